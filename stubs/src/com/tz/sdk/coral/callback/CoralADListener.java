// Stand-in for the Coral listener (com.tz.sdk.coral.callback.CoralADListener). Every callback does nothing by
// default; a boolean answer says whether the event earns the task's reward (no, by default).
package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.loader.IADLoaderListener;

import java.util.List;

public abstract class CoralADListener implements IADLoaderListener {
    public void onAdFailed(ADError error) {
    }

    public void onAdLoaded(List<CoralAD> ads) {
    }

    public boolean onAdShow(CoralAD ad) {
        return false;
    }

    public boolean onAdClicked(CoralAD ad) {
        return false;
    }

    public boolean onAppDownloading(CoralAD ad, String downloadUrl) {
        return false;
    }

    public boolean onAppDownloaded(CoralAD ad, String downloadUrl, String path) {
        return false;
    }

    public boolean onAppInstalled(CoralAD ad, String downloadUrl, String path) {
        return false;
    }

    public boolean onAppActivated(CoralAD ad, String downloadUrl, String path) {
        return false;
    }

    public void bindTask(RewardTask task) {
    }

    public void bindToH5Listener(CoralAD ad) {
    }
}
