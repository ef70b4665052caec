/*
 * Loads native ads for the single adId through ADNative and hands each SDK callback to the
 * matching handler in CoralTypeBase. Only event-status changes are deferred, wrapped as a
 * GdtEventTask for the worker. prepareAdId fails only when the base preparation fails, and
 * otherwise reports success right after starting the load.
 */
package app.ad.loader;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADNative;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public final class NativeAd extends CoralTypeBase<NativeAd, CoralADListener> {

    public NativeAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean prepareAdId() {
        if (!super.prepareAdId()) {
            return false;
        }
        // A new ADNative replaces any earlier adLoader on each call to prepareAdId.
        adLoader = new ADNative();
        ((ADNative) adLoader).load(new AdInfoListener() {

            @Override
            public void onGDTEventStatusChanged(int gdtEventType) {
                // When the worker is null, the event-status change is silently discarded.
                GdtEventTask task = new GdtEventTask(NativeAd.this, gdtEventType);
                BaseWorker w = NativeAd.this.worker;
                if (w != null) {
                    w.onAsyncResult(task, false);
                }
            }

            @Override
            public void onAdClick(NativeUnifiedADData data, AdMetaInfo adins) {
                onAdClick2(data, adins);
            }

            @Override
            public void onAdError(ADError error) {
                onAdError2(error);
            }

            @Override
            public void onAdLoaded(List<AdMetaInfo> ads) {
                onAdListLoaded(ads);
            }

            @Override
            public void onAdShow(AdMetaInfo adins) {
                onAdShow2(adins);
            }
        }, new ArrayList<AdID>() {{
            // Only adId is requested, through a single-entry anonymous ArrayList subclass.
            add(adId);
        }});
        return true;
    }

}
