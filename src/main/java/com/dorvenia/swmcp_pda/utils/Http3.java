/*
 * Sends form-encoded POST requests, or a query-string GET, through one shared OkHttp client and
 * returns the response body as a string, blocking the caller. Each overload builds its request,
 * clears the shared rtnResponse and rtnError fields, and starts a thread that runs the call and
 * stores either the body or the IOException. The caller then sleeps in 500 ms steps until
 * rtnResponse becomes non-null, and throws the stored error if there is one.
 */
package com.dorvenia.swmcp_pda.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Http3 {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * A connection attempt fails after 5 seconds and a read after 3 minutes of silence; either
     * failure reaches the caller as the IOException stored in rtnError.
     */
    final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(3, TimeUnit.MINUTES)
            .build();

    int Time = 1000*120;
    /**
     * Null means no result yet. The worker sets it to the body, or to an empty string on failure,
     * and that ends the polling loop.
     */
    String rtnResponse = null;
    /**
     * Checked after the loop so that a failed call throws instead of returning the empty-string
     * marker.
     */
    IOException rtnError = null;

    public Http3() {
    }

    // Runs the request on a worker thread and polls until a response arrives; a failed request throws its IOException
    public String post(String url, String encrypt , String sql) throws IOException {
        // Both fields are cleared first so that a previous call's values don't end this call's
        // loop at once or throw its old error.
        rtnResponse = null;
        rtnError = null;
        FormBody formBody = new FormBody.Builder()
                .add("encrypt", encrypt)
                .add("sql",sql)
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", "OkHttp Bot")
                .post(formBody)
                .build();

        // execute() blocks, so it runs on its own thread, while this method still waits for the
        // result by polling.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Response response = client.newCall(request).execute();
                    rtnResponse = response.body().string();
                } catch (IOException e) {
                    rtnError = e;
                    // The error is assigned before the marker, so it is already set by the time
                    // the loop sees a non-null value.
                    rtnResponse = "";
                }
            }
        }).start();

        // A response may wait up to 500 ms here before it is returned.
        while(rtnResponse == null) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt is only printed, and the loop keeps waiting.
                e.printStackTrace();
            }
        }

        if (rtnError != null) throw rtnError;
        return rtnResponse;

    }//end of post

    /**
     * Each string is wrapped as an object under "sqlData" and sent as a JSON array in the
     * "ArrayList" field. For example, ["a","b"] becomes [{"sqlData":"a"},{"sqlData":"b"}], and an
     * empty list sends "[]".
     */
    public String post(String url, String encrypt , ArrayList<String> sqlList) throws IOException {
        rtnResponse = null;
        rtnError = null;
        JSONArray ja = new JSONArray();

        for (int i = 0;i<sqlList.size();i++){
            JSONObject jo = new JSONObject();

            try {
                jo.put("sqlData",sqlList.get(i));
                ja.put(jo);
            } catch (JSONException e) {
                // A failed put drops only that entry; the rest are still sent.
                e.printStackTrace();
            }
        }

        FormBody formBody = new FormBody.Builder()
                .add("encrypt", encrypt)
                .add("ArrayList",ja.toString())
                .build();

        final Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", "OkHttp Bot")
                .post(formBody)
                .build();

        new Thread(new Runnable() {
            public void run() {
                try {
                    Response response = client.newCall(request).execute();
                    rtnResponse = response.body().string();
                } catch (IOException e) {
                    rtnError = e;
                    rtnResponse = "";
                }
            }
        }).start();

        while(rtnResponse == null) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (rtnError != null) throw rtnError;
        return rtnResponse;

    }//end of post


    /**
     * This overload sends a GET, since no post() is set. "encrypt" is added once per map entry, so
     * two entries give encrypt=e&k1=v1&encrypt=e&k2=v2, and a null or empty map adds nothing to
     * the url.
     */
    public String post(String url, String encrypt , Map<String,String> sql) throws IOException {
        rtnResponse = null;
        rtnError = null;
        Request request = null;

        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();

        if(sql != null) {
            for (Map.Entry<String, String> entry : sql.entrySet()) {
                urlBuilder.addQueryParameter("encrypt", encrypt);
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

            request = new Request.Builder()
                    .url(urlBuilder.build())
                    .build();


        // request is reassigned after being declared null, so the anonymous class can only capture
        // it through this final copy.
        final Request requestfinal = request;

        new Thread(new Runnable() {
            public void run() {
                try {
                    Response response = client.newCall(requestfinal).execute();
                    rtnResponse = response.body().string();
                } catch (IOException e) {
                    rtnError = e;
                    rtnResponse = "";
                }
            }
        }).start();

        while(rtnResponse == null) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (rtnError != null) throw rtnError;
        return rtnResponse;
    }

} //end of class
