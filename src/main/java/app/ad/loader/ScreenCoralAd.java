/*
 * A screen-type loader. After the base checks and AdID setup succeed, it creates an ADScreen,
 * stores it as adLoader and starts loading the single adId. Each AdInfoListener callback forwards
 * straight to the matching base handler, so listener delivery, install filtering and reward logic
 * all stay in CoralTypeBase.
 */
package app.ad.loader;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADScreen;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public final class ScreenCoralAd extends CoralTypeBase<ScreenCoralAd, CoralADListener> {
    public ScreenCoralAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean prepareAdId() {
        // If validation fails, the error has already been reported and no load starts.
        if (!super.prepareAdId()) {
            return false;
        }
        ADScreen screen = new ADScreen();
        // Assigned before loading starts so that onAdListLoaded attaches this loader to each ad.
        this.adLoader = screen;
        screen.load(new AdInfoListener() {
            @Override
            public void onGDTEventStatusChanged(int status) {
                dispatchGdtEvent(status);
            }

            @Override
            public void onAdClick(NativeUnifiedADData data, AdMetaInfo metaInfo) {
                onAdClick2(data, metaInfo);
            }

            @Override
            public void onAdShow(AdMetaInfo metaInfo) {
                onAdShow2(metaInfo);
            }

            @Override
            public void onAdError(ADError adError) {
                onAdError2(adError);
            }

            @Override
            public void onAdLoaded(List<AdMetaInfo> adList) {
                onAdListLoaded(adList);
            }
        }, new ArrayList<AdID>() {
            {
                // The list holds exactly one id, the adId built by super.prepareAdId.
                add(adId);
            }
        });
        // True means the load was started, and results arrive later through the callbacks above.
        return true;
    }
}
