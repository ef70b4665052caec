/*
 * Loads card ads through ADCard for the single adId and sends every SDK callback to the handlers
 * inherited from CoralTypeBase. prepareAdId returns false only when the base method does.
 * Otherwise it starts the load and returns true without waiting for any result.
 */
package app.ad.loader;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADCard;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

/*
通用配置项:{@link CoralTypeBase}
*/
public class CardAd extends CoralTypeBase<CardAd, CoralADListener> {

    public CardAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean prepareAdId() {
        if (!super.prepareAdId()) {
            return false;
        }
        adLoader = new ADCard();
        ((ADCard) adLoader).load(context, new AdInfoListener() {

            @Override
            public void onGDTEventStatusChanged(int gdtEventType) {
                // Each event-status change is wrapped, together with this loader and the event
                // type, in a GdtEventTask and handed to the worker. With no worker the event is
                // dropped.
                GdtEventTask task = new GdtEventTask(CardAd.this, gdtEventType);
                BaseWorker w = CardAd.this.worker;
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
            // Double-brace initialisation builds an anonymous ArrayList subclass with one entry,
            // so every load asks for exactly one ad id.
            add(adId);
        }});
        return true;
    }

}
