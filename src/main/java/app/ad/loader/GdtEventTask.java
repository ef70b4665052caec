/*
 * A Runnable posted by CoralTypeBase.dispatchGdtEvent that maps a loader status code to one
 * listener callback about the owner's current ad, reports the matching event and passes the
 * listener's answer to submitReward. Statuses 4, 8 and 1 each fire at most once per owner, guarded
 * by its downloadStarted, downloadSucceeded and installed flags. Status 1 then posts status 666,
 * which has no guard and triggers onAppActivated. Any other status only calls submitReward with
 * false, which does nothing.
 */
package app.ad.loader;

import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.core.utils.LogUtil;

public class GdtEventTask implements Runnable {
    public final int status;
    public final CoralTypeBase owner;

    public GdtEventTask(CoralTypeBase owner, int status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void run() {
        // With no listener nothing happens, not even a flag update.
        if (owner.listener != null) {
            boolean shouldReward = false;
            switch (status) {
                case 4:
                    if (!owner.downloadStarted) {
                        // The flag is set before the listener call, so a repeated status 4 is
                        // ignored.
                        CoralTypeBase.setDownloadStarted(owner, true);
                        shouldReward = owner.listener.onAppDownloading(owner.currentAD,
                                owner.currentAD != null ? owner.currentAD.getDownloadUrl() : null);
                        LogUtil.debug("TZSDK_CoralTypeBase_whenGDTEvent", "start downloading: " + owner.currentAD, true);
                        if (owner.currentAD != null) {
                            ReporterEngine.get().onAdEvent(ADEvent.Download_Start, owner.currentAD);
                        }
                    }
                    break;

                case 8:
                    if (!owner.downloadSucceeded) {
                        CoralTypeBase.setDownloadSucceeded(owner, true);
                        shouldReward = owner.listener.onAppDownloaded(owner.currentAD,
                                owner.currentAD != null ? owner.currentAD.getDownloadUrl() : null, null);
                        LogUtil.debug("TZSDK_CoralTypeBase_whenGDTEvent", "download success: " + owner.currentAD, true);
                        if (owner.currentAD != null) {
                            ReporterEngine.get().onAdEvent(ADEvent.Download_Success, owner.currentAD);
                        }
                    }
                    break;

                case 1:
                    if (!owner.installed) {
                        CoralTypeBase.setInstalled(owner, true);
                        shouldReward = owner.listener.onAppInstalled(owner.currentAD,
                                owner.currentAD != null ? owner.currentAD.getDownloadUrl() : null, null);
                        LogUtil.debug("TZSDK_CoralTypeBase_whenGDTEvent", "install success: " + owner.currentAD, true);
                        if (owner.currentAD != null) {
                            ReporterEngine.get().onAdEvent(ADEvent.Install_Success, owner.currentAD);
                        }
                        // Posts a new task instead of handling activation inline, so activation
                        // runs after this task through the same worker, and the install reward is
                        // submitted first.
                        owner.dispatchGdtEvent(666);
                    }
                    break;
                case 666://安装成功后自行派发的激活事件
                    shouldReward = owner.listener.onAppActivated(owner.currentAD,
                            owner.currentAD != null ? owner.currentAD.getDownloadUrl() : null, null);
                    LogUtil.debug("TZSDK_CoralTypeBase_whenGDTEvent", "app activated: " + owner.currentAD, true);
                    if (owner.currentAD != null) {
                        ReporterEngine.get().onAdEvent(ADEvent.Activated, owner.currentAD);
                    }
                    break;

                default:
                    break;

            }
            // Runs for every status, but only a true answer from the listener can submit the
            // reward.
            owner.submitReward(shouldReward, owner.currentAD);
        }
    }
}
