// Stand-in for the Coral ad (com.tz.sdk.coral.ad.CoralAD): one ad handed to the app, made from what the Shanhu
// loader delivered. The stand-in's plain ads name no app, download or video.
package com.tz.sdk.coral.ad;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;

public class CoralAD {
    private Object extra;
    private String adType;
    private String positionId;

    public CoralAD() {
    }

    public CoralAD(AdMetaInfo metaInfo) {
    }

    public CoralAD(NativeUnifiedADData data) {
    }

    public CoralAD(AdDisplayModel model) {
    }

    /**
     * The loader that delivered this ad.
     */
    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPackageName() {
        return null;
    }

    public String getDownloadUrl() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    /**
     * Plays the video of an ad delivered by a reward video loader.
     */
    public void playVideo() {
        if (extra instanceof RewardVideo) ((RewardVideo) extra).play();
    }

    @Override
    public String toString() {
        return "CoralAD{adType=" + adType + ", positionId=" + positionId + '}';
    }
}
