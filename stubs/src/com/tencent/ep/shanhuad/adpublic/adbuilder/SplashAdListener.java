// Stand-in for the Shanhu SDK's splash listener (com.tencent.ep.shanhuad.adpublic.adbuilder.SplashAdListener).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.tencent.ep.shanhuad.adpublic.ADError;

public interface SplashAdListener {
    void onADDismissed();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADPresent();

    void onADClicked();

    void onAdError(ADError error);
}
