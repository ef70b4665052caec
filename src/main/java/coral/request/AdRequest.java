/*
 * Builds one ad request and hands it to a loader for its ad type. The request's public fields must
 * be set before run: adType, count, width and height, and optionally taskType and a reward task.
 * run checks count and maps adType to an AdConfig.BUSINESS name. It builds an AdConfig from
 * taskType when set, otherwise from that business. AdConfigManager resolves the config to
 * AdRequestData, and dispatchRequest picks a CoralTypeBase subclass, copies the request's fields
 * into it and calls prepareAdId. Every failure goes through failWithCode, which logs an
 * AdRequestError and posts onAdFailed to the listener through onAsyncResult.
 */
package coral.request;

import android.content.Context;
import android.os.Bundle;

import com.tmsdk.module.coin.AdConfig;
import com.tmsdk.module.coin.AdConfigManager;
import com.tmsdk.module.coin.AdRequestData;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralBannerListener;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.loader.IADLoaderListener;
import com.tz.sdk.core.utils.LogUtil;

import app.ad.loader.BannerAd;
import app.ad.loader.CardAd;
import app.ad.loader.CoralTypeBase;
import app.ad.loader.DownloadAd;
import app.ad.loader.FeedAd;
import app.ad.loader.NativeAd;
import app.ad.loader.RewardVideoAd;
import app.ad.loader.ScreenCoralAd;
import app.ad.loader.SplashImageAd;

/**
 * ad request worker used to pull ad by ad type
 * <p>including setting to ad request</p>
 */
public final class AdRequest extends BaseWorker<AdRequest, CoralADListener> {

    /**
     * get a new ADRequest
     */
    public AdRequest(Context context) {
        // The context is kept so dispatchRequest can pass it to whichever loader it creates.
        this.context = context;
    }

    /**
     * task type, -1 if not set
     */
    public int taskType = -1;

    /**
     * ad type
     */
    public ADType adType;
    /**
     * ad request count
     */
    public int count = 1;
    /**
     * ad slot view width
     */
    public int width;
    /**
     * ad slot view height
     */
    public int height;

    /**
     * reward task
     */
    public RewardTask rewardTask;

    /**
     * context
     */
    public Context context;

    /**
     * Returns the inherited mIADLoaderListener, which may be null; the Runnable in failWithCode
     * uses it to read the listener when it runs.
     */
    public static IADLoaderListener getListener(AdRequest request) {
        return request.mIADLoaderListener;
    }

    /**
     * Returns the same field as getListener.
     */
    public static IADLoaderListener getListenerOf(AdRequest request) {
        return request.mIADLoaderListener;
    }

    @Override
    public void doNext() {

    }

    /**
     * set RewardTask to ad request
     */
    public AdRequest setRewardTask(RewardTask task) {
        this.rewardTask = task;
        // Only a listener already present is bound here, so a listener attached after this call is
        // not bound by this method.
        if (mIADLoaderListener != null) mIADLoaderListener.bindTask(rewardTask);
        return this;
    }

    /**
     * The error is built and logged at once, but the listener call is handed to onAsyncResult
     * rather than made inline.
     */
    public final void failWithCode(int code) {
        final AdRequestError error = new AdRequestError(code);
        LogUtil.error("TZSDK_ADRequest_onGetAdFailed", error.toString(), false);
        onAsyncResult(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the Runnable runs and cast to CoralADListener; with no
                // listener the failure is only logged.
                if (getListener(AdRequest.this) != null) ((CoralADListener) getListener(AdRequest.this)).onAdFailed(error);
            }
        }, false);
    }

    @Override
    public void run() {
        // Only a negative count fails, with 305; zero passes this check.
        if (count < 0) {
            failWithCode(305);
            return;
        }

        Bundle bundle = new Bundle();
        int num = count;
        // A zero count is sent to the config as 1, but the loader still receives the raw count at
        // adCount, so count 0 gives AD_NUM 1 and adCount 0.
        if (count == 0) num = 1;
        bundle.putInt(AdConfig.AD_KEY.AD_NUM.name(), num);

        String busiName = "";
        // adType must be set before run, since switching on a null enum throws
        // NullPointerException; a type with no case leaves busiName empty.
        switch (adType) {
            case REWARD_VIDEO:
                busiName = "COIN_VIDEO_EXIT";
                break;
            case APP_DOWNLOAD:
                busiName = "COIN_DOWNLOAD_APP_AD";
                break;
            case SPLASH_IMAGE:
                busiName = "COIN_SPLASH_EXIT";
                break;
            case SPLASH_VIDEO:
                busiName = "COIN_SLASH_VIDEO";
                break;
            case BANNER:
                busiName = "COIN_BANNER_EXIT";
                break;
            case NATIVE:
                busiName = "COIN_SCROLL_EXIT";
                break;
            case INTERSTITIAL:
                busiName = "COIN_TIPS_EXIT";
                break;
            case CARD:
                busiName = "COIN_CARD_GIVE";
                break;
            case INFO_FEED:
                busiName = "COIN_FEED_EXIT";
                break;
        }

        AdConfig.BUSINESS business = null;
        try {
            // An empty or unknown name makes valueOf throw IllegalArgumentException, which is
            // logged and leaves business null.
            business = AdConfig.BUSINESS.valueOf(busiName);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            LogUtil.debug("TZSDK_ADTypeTransformer_transformBy", e
                    .getLocalizedMessage(), true);
        }
        // The business name must resolve even when taskType is set, because this check runs before
        // the taskType branch.
        if (business == null) {
            failWithCode(301);
            return;
        }
        AdConfig config;
        // A taskType other than -1 takes precedence, and the resolved business is then not used in
        // the config.
        if (taskType != -1) config = new AdConfig(taskType, bundle);
        else config = new AdConfig(business, bundle);
        try {
            // An IllegalArgumentException from the check or the lookup ends in 306, and a null
            // result from the lookup ends in 300.
            AdConfig checkedConfig = AdConfigManager.checkParam(config, 5000L);
            AdRequestData rData = AdConfigManager.getSimplePositionAdConfig(checkedConfig);
            if (rData == null) {
                failWithCode(300);
                return;
            }
            dispatchRequest(rData);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            failWithCode(306);
            return;
        }
    }

    /**
     * Also callable directly with already resolved data; it uses adType, the listener and the
     * fields as they stand at call time.
     */
    public final void dispatchRequest(AdRequestData rData) {
        CoralTypeBase typeBase = null;
        switch (adType) {
            // This case and the native, interstitial, card and feed cases accept a listener of any
            // type, including null.
            case APP_DOWNLOAD:
                typeBase = new DownloadAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case SPLASH_IMAGE:
                // Splash, banner and reward video loaders use the listener as a specific type, so a
                // mismatched listener fails with 308 before a loader is made; a null listener passes.
                if (mIADLoaderListener != null && !(mIADLoaderListener instanceof CoralSplashImageListener)) {
                    failWithCode(308);
                    return;
                }
                typeBase = new SplashImageAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case BANNER:
                if (mIADLoaderListener != null && !(mIADLoaderListener instanceof CoralBannerListener)) {
                    failWithCode(308);
                    return;
                }
                typeBase = new BannerAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case NATIVE:
                typeBase = new NativeAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case REWARD_VIDEO:
                if (mIADLoaderListener != null && !(mIADLoaderListener instanceof CoralVideoListener)) {
                    failWithCode(308);
                    return;
                }
                typeBase = new RewardVideoAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case INTERSTITIAL:
                typeBase = new ScreenCoralAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case CARD:
                typeBase = new CardAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;

            case INFO_FEED:
                typeBase = new FeedAd(context, this);
                typeBase.listener = mIADLoaderListener;
                break;
        }
        // Ad types with no loader case (SPLASH_VIDEO) leave typeBase null and fail with 301.
        if (typeBase == null) {
            failWithCode(301);
        } else {
            LogUtil.debug("TZSDK_ADRequest_pullAd", toString(), false);
            // Each loader gets the same request state, with taskType as defaultAdType even when it
            // is -1.
            typeBase.rewardTask = rewardTask;
            typeBase.defaultAdType = taskType;
            typeBase.requestData = rData;
            typeBase.adWidth = width;
            typeBase.adHeight = height;
            typeBase.adCount = count;
            // prepareAdId is the last call, made after every field and the extras have been set on
            // the loader.
            typeBase.withExtras(mExtras).prepareAdId();
        }
    }

    @Override
    public String toString() {
        // This text is what the debug log in dispatchRequest records for a request that reached a
        // loader.
        return "ADRequest{" +
                "mADType=" + adType +
                ", mTaskType=" + taskType +
                ", mCount=" + count +
                ", mWidth=" + width +
                ", mHeight=" + height +
                ", mRewardTask=" + rewardTask +
                ", mExtras=" + mExtras +
                '}';
    }
}
