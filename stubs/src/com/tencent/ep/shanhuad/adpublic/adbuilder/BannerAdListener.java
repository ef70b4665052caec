// Stand-in for the Shanhu SDK's banner listener (com.tencent.ep.shanhuad.adpublic.adbuilder.BannerAdListener).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.view.View;

import com.tencent.ep.shanhuad.adpublic.ADError;

public interface BannerAdListener {
    void onADLoaded(View view);

    void onADClicked();

    void onADShow();

    void onClose();

    void onAdError(ADError error);
}
