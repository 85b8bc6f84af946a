package com.dorvenia.swmcp_pda.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 서버의 버전 문서(<info><version><code/><name/></version><url/></info>)를 받아 앱 버전과 비교할 수 있게 한다
public class AppUpdater {
    /**
     * The one shared instance has no fields, so one checker serves every caller.
     */
    private static final AppUpdater INSTANCE = new AppUpdater();

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    public interface CheckVersionListener {
        /**
         * Both methods are called on the main thread. version is null when the document has no
         * code element.
         */
        void complete(Version version, AppUpdater checker);

        void onError(Exception e);
    }

    public static class Version {
        private final int versionCode;
        private final String versionName;
        private final String downloadUrl;

        Version(int versionCode, String versionName, String downloadUrl) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.downloadUrl = downloadUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        @Override
        public String toString() {
            return versionCode + "(" + versionName + ") " + downloadUrl;
        }
    }

    public static class VersionParseXML {
        public Version parse(InputStream in) throws Exception {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Only code is required: name falls back to "" and url to null.
            String code = null, name = "", url = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only start tags matter. A code, name or url element anywhere in the document is
                // read, and the last one of each name wins.
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "code":
                        // nextText returns the element's text, and trim drops the whitespace and
                        // line breaks around it.
                        code = parser.nextText().trim();
                        break;
                    case "name":
                        name = parser.nextText().trim();
                        break;
                    case "url":
                        url = parser.nextText().trim();
                        break;
                }
            }
            // A code that is not an integer throws NumberFormatException, which reaches the
            // listener's onError.
            return code == null ? null : new Version(Integer.parseInt(code), name, url);
        }
    }

    // 버전 문서는 작업 스레드에서 받고, 결과는 메인 스레드로 알린다
    public void checkVersionAsync(final String url, final VersionParseXML parser, final CheckVersionListener listener) {
        // The handler on the main looper sends the listener's calls to the main thread, whichever
        // thread called this.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // 5 s to connect and 10 s per read. A timeout reaches onError as an exception.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                final Version version;
                try (InputStream in = conn.getInputStream()) {
                    version = parser.parse(in);
                } finally {
                    // The connection is released even when reading or parsing throws.
                    conn.disconnect();
                }
                // The listener is called only after the stream is closed and the connection
                // released.
                main.post(() -> listener.complete(version, AppUpdater.this));
            } catch (final Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "AppUpdater").start();
    }
}
