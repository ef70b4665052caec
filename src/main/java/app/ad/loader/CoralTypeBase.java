/*
 * Shared base for ad-position loaders. It validates the request settings, builds the AdID used to
 * load ads, and turns the loader's load, show, click, error and download-status callbacks into
 * CoralAD objects for the listener. Every listener call is wrapped in a Runnable and handed to
 * worker.onAsyncResult, so nothing reaches the listener when worker is null. Subclasses call
 * prepareAdId first, which fills adId before loading starts; fillADInfo copies adId's position
 * into each ad. The rewardSubmitted flag lets submitReward submit a reward only once until the
 * flag is cleared.
 */
package app.ad.loader;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.AdRequestData;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.ad.ADExtras;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.PackageUtil;

import coral.request.AdRequestError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import shanhuAD.b;

/**
 * T is the concrete subclass that withExtras returns for chaining, and L is the listener type that
 * receives every result.
 */
public class CoralTypeBase<T extends CoralTypeBase, L extends CoralADListener> extends ADExtras {
    /**
     * Subclasses set this to the loader they start, and onAdListLoaded and onSingleAdLoaded attach
     * it to each kept ad through setExtra.
     */
    public b adLoader;
    /**
     * Holds the ad from the latest click, and GdtEventTask reads it for the download, install and
     * activation callbacks, so those pass null until a click has happened.
     */
    public CoralAD currentAD;
    public Context context;
    public RewardTask rewardTask;
    /**
     * Set by the first rewarded event and never cleared in this class, so later rewarded events
     * submit nothing.
     */
    public boolean rewardSubmitted;
    public BaseWorker worker;
    /**
     * These three flags let GdtEventTask fire each matching listener callback only once per
     * instance, and it sets them through the static setters below.
     */
    public boolean installed;
    public boolean downloadStarted;
    public boolean downloadSucceeded;
    /**
     * Used as the ad type in fillADInfo only when rewardTask is null.
     */
    public int defaultAdType;
    /**
     * When true, load results drop ads whose package is already installed, and checkRequest may
     * override it from the exclude_installed_package extra.
     */
    public boolean excludeInstalled = true;
    public int adWidth;
    public int adHeight;
    public int adCount;
    public L listener;
    public AdRequestData requestData;
    /**
     * Built by prepareAdId and null until then, in which case fillADInfo leaves the position id
     * unset.
     */
    public AdID adId;

    public CoralTypeBase(Context context, BaseWorker worker) {
        this.context = context;
        this.worker = worker;
    }

    /**
     * Returns the stored value so the call can sit inside an expression.
     */
    public static boolean setInstalled(CoralTypeBase base, boolean installed) {
        base.installed = installed;
        return installed;
    }

    public static boolean setDownloadSucceeded(CoralTypeBase base, boolean downloadSucceeded) {
        base.downloadSucceeded = downloadSucceeded;
        return downloadSucceeded;
    }

    public static boolean setDownloadStarted(CoralTypeBase base, boolean downloadStarted) {
        base.downloadStarted = downloadStarted;
        return downloadStarted;
    }

    /**
     * Sets a count of 0 to 1 and runs checkRequest. On failure the error is reported and no AdID is
     * built. A width, height or count of zero is treated as unset and replaced with a default, for
     * example 0x0 becomes 968x300 and a count of 0 becomes 1.
     */
    @CallSuper
    public boolean prepareAdId() {
        // The count is defaulted before checkRequest so an unset 0 passes its adCount < 1 test,
        // while width and height are defaulted after it, since that check rejects only negatives
        // and lets zero through.
        if (adCount == 0) {
            adCount = 1;
        }
        if (!checkRequest()) {
            return false;
        }
        if (adWidth == 0) {
            adWidth = 968;
        }
        if (adHeight == 0) {
            adHeight = 300;
        }
        // requestData is non-null here because checkRequest returned true.
        this.adId = new AdID(requestData.positionId, null, adWidth, adHeight);
        return true;
    }

    @CallSuper
    public boolean checkRequest() {
        int error;
        if (requestData == null) {
            error = 303;
        } else if ((this.adWidth < 0) || (this.adHeight < 0)) {
            error = 304;
        } else if (this.adCount < 1) {
            error = 305;
        } else {
            // The extra must be a non-null Boolean: a null value fails requireNonNull, any other
            // type fails the cast, and both report 313 and fail the request.
            if (mExtras != null && mExtras.containsKey("exclude_installed_package")) {
                try {
                    excludeInstalled = (boolean) Objects.requireNonNull(mExtras.get("exclude_installed_package"));
                } catch (NullPointerException | ClassCastException e) {
                    e.printStackTrace();
                    error = 313;
                    reportError(error);
                    return false;
                }
            }
            return true;
        }
        reportError(error);
        return false;
    }

    //region execute : report error / click / gdt event
    /**
     * 错误，异步通知
     *
     * @param type 错误类型常量
     */
    public void reportError(int type) {
        final AdRequestError error = new AdRequestError(type);
        LogUtil.error("TZSDK_CoralTypeBase_whenAdError", error.toString(), false);
        // The listener is read when the task runs rather than now, so a listener set or cleared
        // before then decides who hears the error; with no worker the error is only logged.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(error);
                }
            }
        };
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
    }

    /**
     * A null ad is replaced by an empty CoralAD, so currentAD is non-null after this call, and
     * that ad becomes the target of later download-status events.
     */
    public void handleClick(CoralAD ad) {
        if (ad == null) {
            ad = new CoralAD();
        }
        currentAD = ad;
        fillADInfo(currentAD);
        if (listener != null) {
            // This binding happens at once on the calling thread, before the queued click callback
            // runs.
            listener.bindToH5Listener(currentAD);
        }
        LogUtil.debug("TZSDK_CoralTypeBase_whenAdClicked", currentAD.toString(), true);
        // Captured in a final local so the task reports this click even if currentAD changes
        // before it runs.
        final CoralAD clickedAd = currentAD;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The listener's return value decides whether this click earns the reward.
                    boolean shouldReward = listener.onAdClicked(clickedAd);
                    submitReward(shouldReward, clickedAd);
                }
            }
        };
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
        // Reporting happens here on the calling thread and does not depend on the worker.
        ReporterEngine.get().onAdEvent(ADEvent.Click, this.currentAD);
    }

    /**
     * The status is handled later on the worker by GdtEventTask and is dropped when worker is
     * null.
     */
    public void dispatchGdtEvent(int status) {
        GdtEventTask task = new GdtEventTask(this, status);
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
    }

    /**
     * Prefers metaInfo over the native data when both are given, and with neither it builds a
     * CoralAD from a null AdMetaInfo.
     */
    public void onAdClick2(NativeUnifiedADData data, AdMetaInfo metaInfo) {
        CoralAD coralAD;
        if (metaInfo != null) {
            coralAD = new CoralAD(metaInfo);
        } else if (data != null) {
            coralAD = new CoralAD(data);
        } else {
            coralAD = new CoralAD((AdMetaInfo) null);
        }
        handleClick(coralAD);
    }

    public void onAdShow2(AdMetaInfo metaInfo) {
        handleShow(new CoralAD(metaInfo));
    }

    public void handleShow(CoralAD ad) {
        if (ad == null) {
            ad = new CoralAD();
        }
        fillADInfo(ad);
        LogUtil.debug("TZSDK_CoralTypeBase_whenAdShow", ad.toString(), true);
        final CoralAD shownAd = ad;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    boolean shouldReward = listener.onAdShow(shownAd);
                    submitReward(shouldReward, shownAd);
                }
            }
        };
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
        ReporterEngine.get().onAdEvent(ADEvent.Show, ad);
    }

    public void onAdError2(ADError error) {
        // Unlike reportError, this keeps the loader's own code and message.
        final AdRequestError resultError = new AdRequestError(error.code, error.msg);
        LogUtil.error("TZSDK_CoralTypeBase_whenAdError", resultError.toString(), false);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(resultError);
                }
            }
        };
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
    }

    public void onAdListLoaded(List<AdMetaInfo> metaInfos) {
        final List<CoralAD> adList = new ArrayList<>();
        // Each metaInfo becomes a CoralAD, and installed apps are skipped when excludeInstalled is
        // set; for example, three results with one installed give the listener two ads, and the
        // list may be empty.
        for (AdMetaInfo metaInfo : metaInfos) {
            CoralAD coralAD = new CoralAD(metaInfo);
            if (!isInstalled(coralAD)) {
                coralAD.setExtra(adLoader);
                fillADInfo(coralAD);
                adList.add(coralAD);
            }
        }
        LogUtil.debug("TZSDK_CoralTypeBase_whenAdLoaded", adList.toString(), true);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(adList);
                }
            }
        };
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
    }

    public void onSingleAdLoaded(CoralAD ad) {
        // A null ad sends a null list to onAdLoaded, while a non-null ad that is installed sends
        // an empty list.
        final List<CoralAD> adList = ad == null ? null : new ArrayList<CoralAD>();

        if ((adList != null) && !isInstalled(ad)) {
            ad.setExtra(adLoader);
            fillADInfo(ad);
            adList.add(ad);
        }

        LogUtil.debug("TZSDK_CoralTypeBase_whenAdLoaded", String.valueOf(adList), true);

        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(adList);
                }
            }
        };
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
    }
    //endregion

    //region submit reward
    public void submitReward(boolean shouldReward, CoralAD ad) {
        // Only a true answer from the listener counts, and only the first one, while no reward has
        // been submitted; with no rewardTask the flag is still set and nothing is submitted.
        if (shouldReward && !rewardSubmitted) {
            rewardSubmitted = true;
            if (rewardTask != null) {
                rewardTask.submit(context, ad, listener);
            }
        }
    }

    public boolean isInstalled(CoralAD ad) {
        // With excludeInstalled off, every ad is kept whatever its package.
        if (excludeInstalled) {
            return PackageUtil.isPackageInstalled(context, ad.getPackageName());
        } else {
            return false;
        }
    }
    //endregion


    public final void fillADInfo(CoralAD ad) {
        // The reward task's type wins over defaultAdType when a task is present; for example, with
        // no task and defaultAdType 2 the ad type becomes "2".
        ad.setAdType(String.valueOf(rewardTask != null ? rewardTask.getTaskType() : defaultAdType));
        if (this.adId != null) {
            ad.setPositionId(String.valueOf(this.adId.posID));
        }
    }

    /**
     * A typed form of with for chaining, where the unchecked cast makes the caller receive the
     * result as T.
     */
    public T withExtras(@NonNull HashMap<String, Object> extras) {
        return (T) super.with(extras);
    }

    @Override
    public Object with(@NonNull HashMap<String, Object> extras) {
        return super.with(extras);
    }

    @Override
    public Object with(@NonNull String key, Object value) {
        return super.with(key, value);
    }
}
