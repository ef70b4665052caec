/*
 * Shows a splash image ad in a container and with a skip view, both supplied by the caller through
 * mExtras. checkRequest requires both views and fails the request if either is missing.
 * prepareAdId then passes them, with adId, to ADSplashImage. Countdown ticks and the dismissal
 * reach the listener as onAdTimeTick and onAdTimesUp through worker tasks. Presentation, exposure,
 * click and error go to the inherited handlers without an ad object.
 */
package app.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADSplashImage;
import com.tencent.ep.shanhuad.adpublic.adbuilder.SplashAdListener;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

/**
 * 接收如下取值
 * <ul>
 *     <li>splash_image_container_viewgroup: android.support.annotation.NonNull.ViewGroup container</li>
 *     <li>splash_image_skip_view: android.support.annotation.NonNull.View skipView</li>
 * </ul>
 */
public final class SplashImageAd extends CoralTypeBase<SplashImageAd, CoralSplashImageListener> {
    /**
     * Set only by checkRequest. prepareAdId passes whatever value the field holds when it runs.
     */
    public ViewGroup splashContainer;
    public View skipView;

    public SplashImageAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkRequest() {
        if (!super.checkRequest()) {
            return false;
        }
        // Unlike the banner options, both keys are required. A missing key, a null value, a wrong
        // type, or a null mExtras all end in NullPointerException or ClassCastException, and then
        // in error 307.
        try {
            splashContainer = (ViewGroup) Objects.requireNonNull(mExtras.get("splash_image_container_viewgroup"));
            skipView = (View) Objects.requireNonNull(mExtras.get("splash_image_skip_view"));
        } catch (NullPointerException | ClassCastException e) {
            e.printStackTrace();
            reportError(307);
            return false;
        }
        return true;
    }

    @Override
    public boolean prepareAdId() {
        if (!super.prepareAdId()) {
            return false;
        }
        // ADSplashImage is built with the context cast to Activity.
        adLoader = new ADSplashImage((Activity) context);
        ((ADSplashImage) adLoader).load(new SplashAdListener() {
            @Override
            public void onADDismissed() {
                LogUtil.debug("TZSDK_CoralSplashImage_onADDismissed", String.valueOf(currentAD), true);
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdTimesUp();
                        }
                    }
                };
                BaseWorker w = worker;
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onADTick(final long millisUntilFinished) {
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdTimeTick(millisUntilFinished);
                        }
                    }
                };
                BaseWorker w = worker;
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onADExposure() {
                handleShow(null);
            }

            // Presentation counts as a single loaded ad with a null object, because this callback
            // carries no ad data.
            @Override
            public void onADPresent() {
                onSingleAdLoaded(null);
            }

            @Override
            public void onADClicked() {
                onAdClick2(null, null);
            }

            @Override
            public void onAdError(ADError error) {
                onAdError2(error);
            }
        }, adId, splashContainer, skipView);
        return true;
    }

}
