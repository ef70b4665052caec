// Stand-in for the Shanhu SDK's splash image loader (com.tencent.ep.shanhuad.adpublic.adbuilder.ADSplashImage).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.ep.shanhuad.adpublic.models.AdID;

import shanhuAD.b;

public class ADSplashImage extends b {
    private static final long DISPLAY_MILLIS = 5000;
    private static final long TICK_MILLIS = 1000;
    private final Activity activity;
    private boolean dismissed;

    public ADSplashImage(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a plain splash in the container. It ticks every second and is dismissed when its time is up or when
     * the skip view is clicked.
     */
    public void load(final SplashAdListener listener, AdID adId, final ViewGroup container, final View skipView) {
        main.post(() -> {
            TextView ad = plainView(activity, "广告", Color.parseColor("#FFE0B2"));
            ad.setOnClickListener(v -> listener.onADClicked());
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            skipView.setOnClickListener(v -> dismiss(listener));
            tick(listener, DISPLAY_MILLIS);
        });
    }

    private void tick(final SplashAdListener listener, final long left) {
        if (dismissed) return;
        if (left <= 0) {
            dismiss(listener);
            return;
        }
        listener.onADTick(left);
        main.postDelayed(() -> tick(listener, left - TICK_MILLIS), TICK_MILLIS);
    }

    private void dismiss(SplashAdListener listener) {
        if (dismissed) return;
        dismissed = true;
        main.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
