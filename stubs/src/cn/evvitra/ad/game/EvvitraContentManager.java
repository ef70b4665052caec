// Stand-in for the Evvitra interact ad manager (cn.evvitra.ad.game.EvvitraContentManager): getInteractAd opens the
// interact ad of the two ids as a dialog holding a plain placeholder.
package cn.evvitra.ad.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class EvvitraContentManager {
    public static EvvitraContentManager init() {
        return new EvvitraContentManager();
    }

    public void getInteractAd(Context context, String mediaId, String adId) {
        TextView view = new TextView(context);
        view.setText("广告 " + mediaId + " " + adId);
        view.setTextColor(Color.parseColor("#212121"));
        view.setBackgroundColor(Color.parseColor("#FFE0B2"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 48, 48, 48);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.show();
    }
}
