/*
 * A Runnable that carries out one ad click on the given record and model. It then registers the
 * optional callback under the record's unique key, logs the click position and sends a click
 * report through the handler's reporter.
 */
package quaveFen;

import android.os.Bundle;

import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tencent.qqpim.discovery.internal.model.AdRecord;

class AdClickTask implements Runnable {
	final AdClickHandler handler;
	final AdRecord record;
	final AdDisplayModel displayModel;
	final Bundle extras;
	final AdItem callback;
	
	AdClickTask(AdClickHandler handler, AdRecord record, AdDisplayModel displayModel, Bundle extras, AdItem callback) {
		this.handler = handler;
		this.record = record;
		this.displayModel = displayModel;
		this.extras = extras;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The click happens first, before the callback is registered or the report is sent.
		handler.performClick(record, displayModel, extras);
		
		if(callback != null) {
			// With a null callback nothing is registered for this record.
			AdManager.getInstance().db().register(record.uniqueKey, callback);
		}
		if(displayModel.cModel != null){
			com.tencent.ep.commonbase.api.Log.d("adclickPos","click pos : " + displayModel.cModel.toString());
		}else {
			com.tencent.ep.commonbase.api.Log.e("adclickPos","no click pos : ");
			
		}
		// Always sent after the click, with the fixed arguments 4, 0L and 0.
		handler.reporter.report(record, 4, 0L, 0);
	}
	

}
