// Stand-in for the discovery SDK's URL reporter (quaveFen.UrlReporter, missing from this package): a GET of each
// report URL through OkHttp, on the calling thread (the report threads call it).
package quaveFen;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class UrlReporter {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static void reportUrl(String url, int reportType) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            LogUtil.d("UrlReporter", "type " + reportType + " " + url + ": " + response.code());
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.d("UrlReporter", "type " + reportType + " " + url + " failed: " + e);
        }
    }
}
