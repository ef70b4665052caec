// Stand-in for the Evvitra video manager (cn.evvitra.ad.moudle.video.VideoManager). It does the mediation core's
// part: each ad id gets an InMobi slot (account id: the app's package; placement: 1, 2, ... in the order ad ids are
// first asked for), and a request runs the project's InMobiInterstitialAdapter with that slot, reporting to the
// screen's listener. Image size, orientation and scaling do not apply to the placeholder ad.
package cn.evvitra.ad.moudle.video;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.evvitra.ad.inmobi.InMobiInterstitialAdapter;
import cn.evvitra.ad.mediation.common.BaseAdAdapter;
import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

public final class VideoManager {
    /**
     * The code a request without an Activity fails with.
     */
    public static final int NO_ACTIVITY = 1;
    private static final VideoManager INSTANCE = new VideoManager();
    private final Map<String, Integer> placements = new HashMap<>();
    private BaseAdAdapter adapter;

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public void setImageAcceptedSize(int width, int height) {
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setAdScalingModel(int model) {
    }

    /**
     * Starts loading a video for the ad id. An earlier request's adapter is dropped and reports no more.
     */
    public void getEvviTraVideoView(Context context, String adId, VideoViewListener listener) {
        onDestroy();
        if (!(context instanceof Activity)) {
            listener.onRequestFailed(adId, NO_ACTIVITY, "context is not an Activity");
            return;
        }
        if (!placements.containsKey(adId)) placements.put(adId, placements.size() + 1);
        MulAdData.DataBean slot = new MulAdData.DataBean(context.getPackageName(), String.valueOf(placements.get(adId)));
        adapter = new InMobiInterstitialAdapter((Activity) context, slot);
        adapter.setAdListener(listener);
        adapter.initEvvitraMulVideoView();
    }

    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    public void showVideo() {
        if (adapter != null) adapter.onShow();
    }

    public void onPause() {
        if (adapter != null) adapter.onPause();
    }

    public void onResume() {
        if (adapter != null) adapter.onResume();
    }

    public void onDestroy() {
        if (adapter == null) return;
        adapter.setAdListener(null);
        adapter.onDestroy();
        adapter = null;
    }
}
