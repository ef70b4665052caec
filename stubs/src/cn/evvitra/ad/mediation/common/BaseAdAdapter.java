// Stand-in for the Evvitra mediation adapter base (cn.evvitra.ad.mediation.common.BaseAdAdapter): one ad network's
// adapter, which reports to the screen's video listener.
package cn.evvitra.ad.mediation.common;

import android.app.Activity;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

public abstract class BaseAdAdapter {
    /**
     * The code a failed display is reported with.
     */
    public static final int SHOW_ERROR = 22;

    protected Activity activity;
    protected MulAdData.DataBean dataBean;
    protected String appId;
    protected String slotId;
    protected String adPrefix;
    protected VideoViewListener adListener;

    public void setAdListener(VideoViewListener adListener) {
        this.adListener = adListener;
    }

    public abstract void initEvvitraMulVideoView();

    public abstract boolean isReady();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onShow();

    public abstract void onDestroy();

    protected void reportLoadError(String adId, int code, String msg) {
        if (adListener != null) adListener.onRequestFailed(adId, code, msg);
    }

    protected void reportShowError(String adId) {
        if (adListener != null) adListener.onVideoPlayFailed(adId, SHOW_ERROR, "no ad loaded");
    }
}
