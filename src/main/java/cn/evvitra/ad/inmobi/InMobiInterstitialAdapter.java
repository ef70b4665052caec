/*
 * Adapts the InMobi interstitial SDK to the shared BaseAdAdapter contract: the constructor takes
 * app and slot ids from the bean and starts the SDK, initEvvitraMulVideoView builds and loads the
 * ad, and isReady, onShow and onDestroy work on that same interstitialAd field. SDK callbacks are
 * translated into adListener events and, when a bean exists, into calls to TrackingReporter with
 * the bean's request, response, impression and click tracking data. So initEvvitraMulVideoView
 * must run before isReady or onShow can find an ad.
 */
package cn.evvitra.ad.inmobi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.mediation.common.BaseAdAdapter;
import cn.evvitra.ad.mediation.common.TrackingReporter;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.Map;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 类描述：inmobi的插屏适配器
 */
public class InMobiInterstitialAdapter extends BaseAdAdapter {

    private String logTag = InMobiInterstitialAdapter.class.getName();
    InMobiInterstitial interstitialAd;

    /**
     * SDK init runs only when the bean is non-null, so with a null bean appId and slotId are never
     * assigned here.
     */
    @SuppressLint("MissingPermission")
    public InMobiInterstitialAdapter(Activity activity, MulAdData.DataBean bean) {
        this.activity = activity;
        this.dataBean = bean;
        if (bean != null) {
            this.appId = bean.getAppid();
            this.slotId = bean.getSlotid();
            //初始化SDK
            InMobiSdk.init(activity, appId);
        }
        // With the prefix cleared, the keys passed on load and show errors match the bare slotId
        // passed by the other callbacks.
        this.adPrefix = "";
    }

    @Override
    public void initEvvitraMulVideoView() {
        // slotId must parse as a long, or Long.parseLong throws NumberFormatException before any
        // tracking or load happens.
        interstitialAd = new InMobiInterstitial(activity, Long.parseLong(slotId), new InterstitialAdEventListener() {
            @Override
            public void onAdDismissed(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdDismissed: ");
                }
                if (adListener != null) {
                    adListener.onVideoClosed(slotId);
                }
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdDisplayed: ");
                }
            }

            // A failed display is sent to the listener as a play failure with code 22 and no
            // message.
            @Override
            public void onAdDisplayFailed(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdDisplayFailed: ");
                }
                if (adListener != null) {
                    adListener.onVideoPlayFailed(slotId, 22, "");
                }
            }

            // Load failures go through reportLoadError with code 9 and the SDK's status message,
            // not directly to adListener.
            @Override
            public void onAdLoadFailed(InMobiInterstitial interstitialAd, InMobiAdRequestStatus requestStatus) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdLoadFailed: " + requestStatus.getMessage());
                }
                //回传加载失败
                reportLoadError(adPrefix + slotId, 9, requestStatus.getMessage());
            }

            // Response tracking fires before the listener hears of the load, so it is sent even
            // when no listener is set.
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdLoadSucceeded: ");
                }
                // 上报资源加载成功
                if (dataBean != null) {
                    TrackingReporter.track(null, dataBean.getResp_tracking());
                }
                //回传请求成功
                if (adListener != null) {
                    adListener.onLoadVideo(adPrefix + slotId);
                }
            }

            // The listener's default click handling runs first, then click tracking, then the
            // listener callback.
            @Override
            public void onAdClicked(InMobiInterstitial interstitialAd, Map<Object, Object> params) {
                super.onAdClicked(interstitialAd, params);
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdClicked: ");
                }

                // 上报点击
                if (dataBean != null) {
                    TrackingReporter.track(null, dataBean.getClk_tracking());
                }
                //回传点击
                if (adListener != null) {
                    adListener.onVideoClicked(slotId);
                }
            }

            // Play start and impression tracking are tied to the will-display event, not
            // onAdDisplayed, so they fire before the ad is on screen.
            @Override
            public void onAdWillDisplay(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdWillDisplay: ");
                }
                //上报展示
                if (adListener != null) {
                    adListener.onVideoPlayStart(slotId);
                }
                //上报资源展示成功
                if (dataBean != null) {
                    TrackingReporter.track(null, dataBean.getImp_tracking());
                }
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onUserLeftApplication: ");
                }
            }

            @Override
            public void onAdReceived(InMobiInterstitial interstitialAd) {
                if (ADManager.isSDKDebug()) {
                    Log.e(logTag, "onAdReceived: ");
                }
            }
        });
        //上报请求资源
        if (dataBean != null) {
            // Request tracking is sent after the listener is attached but before load(), so every
            // load attempt is counted once.
            TrackingReporter.track(null, dataBean.getReq_tracking());
        }
        interstitialAd.load();
    }

    @Override
    public boolean isReady() {
        // Gives false both before initEvvitraMulVideoView and after onDestroy, since the field is
        // null in each case.
        if (interstitialAd != null) {
            if (ADManager.isSDKDebug()) {
                Log.e(logTag, "isReady: " + interstitialAd.isReady());
            }
            return interstitialAd.isReady();
        }
        return false;
    }

    @Override
    public void onResume() {
        //inmobi 没有此方法
    }

    @Override
    public void onPause() {
        //inmobi 没有此方法
    }

    @Override
    public void onShow() {
        // Calling this before the ad is built, or after onDestroy, reports a show error instead of
        // throwing.
        if (interstitialAd != null) {
            interstitialAd.show();
        } else {
            reportShowError(adPrefix + slotId);
        }
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped, with no SDK release call; afterwards isReady gives false
        // and onShow reports a show error until the view is built again.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }
}
