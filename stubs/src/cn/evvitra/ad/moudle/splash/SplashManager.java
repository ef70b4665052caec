// Stand-in for the Evvitra splash manager (cn.evvitra.ad.moudle.splash.SplashManager). showSplash answers on the
// main thread and ends with exactly one of: onRequestFailed (no active network), onShowFailed (no container), or
// onSplashClosed once a plain placeholder ad has shown in the container and either the skip view was clicked or
// its display time ran out. onDestroy ends it silently. Only what the app asks for is supported: no target class,
// no auto jump; image size and scaling do not apply to the placeholder.
package cn.evvitra.ad.moudle.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;

public final class SplashManager {
    public static final int NO_NETWORK = 1;
    public static final int NO_CONTAINER = 2;
    public static final long DISPLAY_MILLIS = 3000;
    private static final SplashManager INSTANCE = new SplashManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private TextView skip;
    private Object session;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void setTargetClass(Class<?> targetClass) {
    }

    public void setAutoJumpToTargetWhenShowFailed(boolean autoJump) {
    }

    public void setImageAcceptedSize(int width, int height) {
    }

    public void setSplashViewContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSkip_ad(TextView skip) {
        this.skip = skip;
    }

    public void setAdScalingModel(int model) {
    }

    public void showSplash(final Activity activity, final String adId, final SplashViewListener listener) {
        end();
        final Object current = new Object();
        final ViewGroup container = this.container;
        final TextView skip = this.skip;
        session = current;
        main.post(() -> {
            ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                end();
                listener.onRequestFailed(adId, NO_NETWORK, "network unavailable");
                return;
            }
            if (container == null) {
                end();
                listener.onShowFailed(adId, NO_CONTAINER, "no splash container");
                return;
            }
            TextView ad = new TextView(activity);
            ad.setText("广告");
            ad.setTextColor(Color.parseColor("#212121"));
            ad.setBackgroundColor(Color.parseColor("#FFE0B2"));
            ad.setGravity(Gravity.CENTER);
            ad.setOnClickListener(v -> listener.onSplashClicked(adId));
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onShowSuccess(adId);
            Runnable close = () -> {
                if (session != current) return;
                end();
                listener.onSplashClosed(adId);
            };
            if (skip != null) skip.setOnClickListener(v -> close.run());
            main.postDelayed(close, DISPLAY_MILLIS);
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        end();
        container = null;
        skip = null;
    }

    private void end() {
        main.removeCallbacksAndMessages(null);
        session = null;
    }
}
