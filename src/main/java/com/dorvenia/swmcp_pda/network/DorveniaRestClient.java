/*
 * Static wrapper around one shared AsyncHttpClient that sends GET and POST requests to paths under
 * the fixed BASE_URL. Every call prefixes the given relative path with BASE_URL and passes the
 * response to the caller's handler.
 */
package com.dorvenia.swmcp_pda.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.entity.StringEntity;

public class DorveniaRestClient {
        public static CommonUtils Common = new CommonUtils();
        public static String BASE_URL = "http://svc.pda-service.example/swmcp";

        /**
         * A single client instance is shared by all calls, so any client settings apply to every
         * request.
         */
        private static AsyncHttpClient client = new AsyncHttpClient();

        public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
            client.get(getAbsoluteUrl(url), params, responseHandler);
        }

        public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
            client.post(getAbsoluteUrl(url), params, responseHandler);
        }

        public static void post(String url, StringEntity entity, Context context, AsyncHttpResponseHandler responseHandler) {
            // The body is sent as JSON; the context ties the request to its caller.
            client.post(context, getAbsoluteUrl(url), entity, "application/json", responseHandler);
        }

        /**
         * The path is appended directly, so it must start with a separator if BASE_URL lacks one,
         * e.g. "/items".
         */
        private static String getAbsoluteUrl(String relativeUrl) {
            return BASE_URL + relativeUrl;
        }
}
