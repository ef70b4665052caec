/*
 * Loads download ads through ADDownLoad for the single adId. Unlike the other list loaders, the
 * requested count is passed into the SDK builder instead of being left out. Clicks, errors, loaded
 * lists and shows go to the inherited CoralTypeBase handlers, and event-status changes reach the
 * worker as a GdtEventTask.
 */
package app.ad.loader;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收取值如下:
 * <ul>
 *     <li>count: 需求数交给 ADDownLoad 处理</li>
 * </ul>
 */
public final class DownloadAd extends CoralTypeBase<DownloadAd, CoralADListener> {

    public DownloadAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean prepareAdId() {
        if (!super.prepareAdId()) {
            return false;
        }
        // adCount is read at the moment prepareAdId runs, so it must already hold its final value
        // by then.
        adLoader = new ADDownLoad(adCount);
        ((ADDownLoad) adLoader).load(context, new AdInfoListener() {

            @Override
            public void onGDTEventStatusChanged(int gdtEventType) {
                // When the worker is null, the task is never created into anything useful and the
                // event is lost.
                GdtEventTask task = new GdtEventTask(DownloadAd.this, gdtEventType);
                BaseWorker w = DownloadAd.this.worker;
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
            // The id list always has the single entry adId, whatever adCount is.
            add(adId);
        }});
        return true;
    }

}
