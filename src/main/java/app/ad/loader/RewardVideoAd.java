/*
 * Loads a reward video for adId, can start playback as soon as it loads, and turns the completion
 * and close callbacks into reward decisions. checkRequest copies the optional video_auto_play flag
 * into autoPlay, which the loaded callback then reads. currentAD is set only in loaded, and the
 * show, click, complete and close callbacks all read it, so any of them arriving before a load
 * sees null. The verdicts from onVideoFinished and onVideoClosed are both passed to submitReward
 * inside worker tasks.
 */
package app.ad.loader;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.ClassUtil;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

/*
通用配置项:{@link CoralTypeBase} :

 - mExtras 特殊配置
    {@code video_auto_play} 是否自动播放:
      - 数据类型: {@link Boolean}
       - 默认值: true
                               */
public final class RewardVideoAd extends CoralTypeBase<RewardVideoAd, CoralVideoListener> {

    /**
     * Only an explicit false in mExtras turns off automatic playback.
     */
    public boolean autoPlay = true;

    public RewardVideoAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkRequest() {
        if (!super.checkRequest()) {
            return false;
        }
        if (mExtras != null && mExtras.containsKey("video_auto_play")) {
            try {
                // The cast unboxes a Boolean. A null value, or a non-Boolean such as the string
                // "false", fails with 309 instead of falling back to the default.
                autoPlay = (boolean) Objects.requireNonNull(mExtras.get("video_auto_play"));
            } catch (NullPointerException | ClassCastException e) {
                e.printStackTrace();
                reportError(309);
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
        // RewardVideo is held in a final local as well as in adLoader so the anonymous listener
        // can pass the concrete object to the field lookup.
        final RewardVideo rewardVideo = new RewardVideo();
        adLoader = rewardVideo;
        rewardVideo.load(new RewardVideo.RVListener() {
            @Override
            public void loaded() {
                // The display model is pulled out of the RewardVideo by field type, because the
                // SDK callback does not hand it over. currentAD wraps whatever this returns.
                AdDisplayModel displayModel = ClassUtil.getFieldObjectByClass(rewardVideo, AdDisplayModel.class);
                currentAD = new CoralAD(displayModel);
                onSingleAdLoaded(currentAD);
                // Playback starts here only when isInstalled(currentAD) is false and autoPlay is
                // true. In every other case nothing starts it in this class.
                if (!isInstalled(currentAD) && autoPlay) {
                    currentAD.playVideo();
                    LogUtil.debug("TZSDK_CoralRewardVideo_playVideo", currentAD.toString(), true);
                }
            }

            @Override
            public void onVideoPlay() {
                handleShow(currentAD);
            }

            @Override
            public void onVideoComplete() {
                LogUtil.debug("TZSDK_CoralRewardVideo_onVideoComplete", String.valueOf(currentAD), true);
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // currentAD can be null if completion arrives without a prior load,
                            // which is why getVideoUrl is guarded. The listener's boolean is what
                            // submitReward receives.
                            boolean shouldReward = listener.onVideoFinished(
                                    currentAD, currentAD != null ? currentAD.getVideoUrl() : null);
                            submitReward(shouldReward, currentAD);
                        }
                    }
                };
                BaseWorker w = RewardVideoAd.this.worker;
                // Without a worker, the listener is never asked and no reward is submitted.
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onClose() {
                LogUtil.debug("TZSDK_CoralRewardVideo_onClose", String.valueOf(currentAD), true);
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // submitReward is called here as well as on completion, and each call
                            // carries the verdict of its own listener method.
                            boolean shouldReward = listener.onVideoClosed(
                                    currentAD, currentAD != null ? currentAD.getVideoUrl() : null);
                            submitReward(shouldReward, currentAD);
                        }
                    }
                };
                BaseWorker w = RewardVideoAd.this.worker;
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onClick() {
                // The click is reported with currentAD, which is null if no load has completed.
                handleClick(currentAD);
            }

            @Override
            public void onAdError(ADError error) {
                onAdError2(error);
            }
        }, context, adId);
        return true;
    }

}
