// Stand-in for the Evvitra tracking reporter (cn.evvitra.ad.mediation.common.TrackingReporter): an asynchronous
// GET of each tracking URL through OkHttp.
package cn.evvitra.ad.mediation.common;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TrackingReporter {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void track(Context context, List<String> urls) {
        if (urls == null) return;
        for (String url : urls) {
            try {
                CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TrackingReporter", url + " failed: " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
            } catch (IllegalArgumentException e) {
                Log.e("TrackingReporter", "bad url " + url);
            }
        }
    }
}
