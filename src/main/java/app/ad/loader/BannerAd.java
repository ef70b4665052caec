/*
 * Checks the banner options in mExtras, then loads an ADBanner and relays its callbacks.
 * prepareAdId reads the fields that checkRequest fills, so the container and refresh interval take
 * effect only when checkRequest has run first. When a banner view arrives, attaching it to the
 * container and notifying the listener happen inside one task handed to the worker. The close
 * notification also goes through the worker. Clicks, shows and errors go straight to the inherited
 * handlers without an ad object.
 */
package app.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADBanner;
import com.tencent.ep.shanhuad.adpublic.adbuilder.BannerAdListener;
import com.tz.sdk.coral.callback.CoralBannerListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

/**
 * 接收取值如下:
 * <ul>
 *     <li>banner_container_viewgroup: android.support.annotation.NonNull.ViewGroup container</li>
 *     <li>banner_refresh_time: 0 或 30<=x<=120</li>
 * </ul>
 */
public final class BannerAd extends CoralTypeBase<BannerAd, CoralBannerListener> {
    /**
     * Stays null unless mExtras supplies banner_container_viewgroup. While it is null, a loaded
     * view is not attached anywhere but is still passed to the listener.
     */
    public ViewGroup bannerContainer;
    // rule: 0 or [30,120]
    public int refreshInterval = 30;

    public BannerAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkRequest() {
        if (!super.checkRequest()) {
            return false;
        }
        // A non-Activity context fails here with 302, which is what lets prepareAdId cast context
        // to Activity without its own check.
        if (!(context instanceof Activity)) {
            reportError(302);
            return false;
        }
        // If the key is missing, the container stays null and the request still passes. If the key
        // is present with a null or non-ViewGroup value, the request fails with 310.
        if (mExtras != null && mExtras.containsKey("banner_container_viewgroup")) {
            try {
                bannerContainer = (ViewGroup) Objects.requireNonNull(mExtras.get("banner_container_viewgroup"));
            } catch (NullPointerException | ClassCastException e) {
                e.printStackTrace();
                reportError(310);
                return false;
            }
        }
        if (mExtras != null && mExtras.containsKey("banner_refresh_time")) {
            try {
                // The cast unboxes an Integer, so a value of another boxed type such as Long
                // throws ClassCastException and ends in 311. Example: 0 returns true at once, 45
                // passes, and 20 or 150 fail with 312.
                refreshInterval = (int) Objects.requireNonNull(mExtras.get("banner_refresh_time"));
                if (refreshInterval < 30 || refreshInterval > 120) {
                    // Zero is the only value outside 30 to 120 that is accepted. It stays in
                    // refreshInterval and is handed to ADBanner as it is.
                    if (refreshInterval == 0) {
                        return true;
                    }
                    reportError(312);
                    return false;
                }
            } catch (NullPointerException | ClassCastException e) {
                e.printStackTrace();
                reportError(311);
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean prepareAdId() {
        if (!super.prepareAdId()) {
            return false;
        }
        // refreshInterval is passed by value here, so changing the field after this call does not
        // affect this banner.
        adLoader = new ADBanner((Activity) context, refreshInterval);
        ((ADBanner) adLoader).load(adId, new BannerAdListener() {
            @Override
            public void onADLoaded(final View view) {
                LogUtil.debug("TZSDK_CoralBanner_onADLoaded", view.toString(), true);
                // set container
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (bannerContainer != null) {
                            // Android refuses to add a view that already has a parent, so the view
                            // is first detached from wherever it currently sits.
                            ViewGroup container = (ViewGroup) view.getParent();
                            if (container != null) {
                                container.removeView(view);
                            }
                            // The container is cleared first so repeated loads into one container
                            // never stack several banners.
                            if (bannerContainer.getChildAt(0) != null) {
                                bannerContainer.removeAllViews();
                            }
                            bannerContainer.addView(view);
                        }
                        if (BannerAd.this.listener != null) {
                            BannerAd.this.listener.onAdLoaded(view);
                        }
                    }
                };
                // Attaching and notifying run only through the worker. With no worker, the view is
                // neither attached nor reported.
                BaseWorker w = BannerAd.this.worker;
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onADClicked() {
                onAdClick2(null, null);
            }

            @Override
            public void onADShow() {
                handleShow(null);
            }

            @Override
            public void onClose() {
                // The SDK banner is destroyed right away in the callback, while onAdClosed runs
                // later inside the worker task.
                if (adLoader != null && adLoader instanceof ADBanner) {
                    ((ADBanner) adLoader).destroy();
                }
                LogUtil.debug("TZSDK_CoralBanner_onClose", String.valueOf(currentAD), true);
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (BannerAd.this.listener != null) {
                            BannerAd.this.listener.onAdClosed();
                        }
                    }
                };
                BaseWorker w = BannerAd.this.worker;
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onAdError(ADError error) {
                onAdError2(error);
            }
        });
        return true;
    }
}
