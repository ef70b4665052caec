// Stand-in for the Shanhu SDK's list ad listener (com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

public interface AdInfoListener {
    void onAdLoaded(List<AdMetaInfo> ads);

    void onAdShow(AdMetaInfo ad);

    void onAdClick(NativeUnifiedADData data, AdMetaInfo ad);

    void onAdError(ADError error);

    void onGDTEventStatusChanged(int status);
}
