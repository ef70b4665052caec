// Stand-in for the discovery SDK's click handler (quaveFen.AdClickHandler, missing from this package): it opens
// the clicked ad's page, and its reporter queues each report as an action in AdManager's action store.
package quaveFen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tencent.qqpim.discovery.internal.model.AdRecord;

class AdClickHandler {
    final Context context;
    final Reporter reporter = new Reporter();

    AdClickHandler(Context context) {
        this.context = context;
    }

    /**
     * Opens the ad's page, with the extras, when the record names one.
     */
    void performClick(AdRecord record, AdDisplayModel model, Bundle extras) {
        if (record.jumpUrl == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(record.jumpUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    static class Reporter {
        /**
         * Queues the report as an action of the record; a time of 0 means now.
         */
        void report(AdRecord record, int phase, long time, int extra) {
            ActionModel action = new ActionModel();
            action.activityId = record.uniqueKey;
            action.phase = phase;
            action.timeStamp = time != 0 ? time : System.currentTimeMillis();
            AdManager.getInstance().getActionDao().add(action);
        }
    }
}
