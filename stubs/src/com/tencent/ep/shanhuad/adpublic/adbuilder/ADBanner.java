// Stand-in for the Shanhu SDK's banner loader (com.tencent.ep.shanhuad.adpublic.adbuilder.ADBanner).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ep.shanhuad.adpublic.models.AdID;

import shanhuAD.b;

public class ADBanner extends b {
    private final Activity activity;
    private final int refreshSeconds;

    public ADBanner(Activity activity, int refreshSeconds) {
        this.activity = activity;
        this.refreshSeconds = refreshSeconds;
    }

    /**
     * Delivers a plain banner with a close view, then a new one every refreshSeconds (0: never) until destroyed.
     */
    public void load(final AdID adId, final BannerAdListener listener) {
        main.post(() -> {
            LinearLayout banner = new LinearLayout(activity);
            TextView ad = plainView(activity, "广告", Color.parseColor("#FFE0B2"));
            ad.setOnClickListener(v -> listener.onADClicked());
            TextView close = plainView(activity, "关闭", Color.parseColor("#BDBDBD"));
            close.setOnClickListener(v -> listener.onClose());
            banner.addView(ad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            banner.addView(close);
            listener.onADLoaded(banner);
            listener.onADShow();
            if (refreshSeconds > 0) main.postDelayed(() -> load(adId, listener), refreshSeconds * 1000L);
        });
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
