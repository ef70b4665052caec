// Stand-in for the Shanhu SDK's reward video loader (com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.qqpim.discovery.AdDisplayModel;

import shanhuAD.b;

public class RewardVideo extends b {
    private static final long VIDEO_MILLIS = 15000;
    /**
     * The loaded ad. Callers read it by reflection, by its type.
     */
    private AdDisplayModel displayModel;
    private RVListener listener;

    public interface RVListener {
        void loaded();

        void onVideoPlay();

        void onVideoComplete();

        void onClose();

        void onClick();

        void onAdError(ADError error);
    }

    public void load(final RVListener listener, Context context, AdID adId) {
        this.listener = listener;
        main.post(() -> {
            displayModel = new AdDisplayModel();
            listener.loaded();
        });
    }

    /**
     * Plays the loaded video: it starts now, completes after its length on the main looper's clock, then closes.
     */
    public void play() {
        listener.onVideoPlay();
        main.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onClose();
        }, VIDEO_MILLIS);
    }
}
