// Stand-in for the Evvitra SDK core (cn.evvitra.ad.core.ADManager). setClickView makes the entry view report its
// touches; getJsAD opens the media's game as a dialog holding a plain placeholder and tells the callback of the
// click, the start and the close. The SDK runs without debug logs.
package cn.evvitra.ad.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.evvitra.ad.game.inter.EvvitraClickCallback;

public final class ADManager {
    private static final ADManager INSTANCE = new ADManager();
    private EvvitraClickCallback callback;
    private String mediaId;

    public static boolean isSDKDebug() {
        return false;
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public ADManager setClickView(View view, EvvitraClickCallback callback) {
        this.callback = callback;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) callback.onTouch();
            return false;
        });
        return this;
    }

    public ADManager setMediaID(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public void getJsAD(Context context) {
        final EvvitraClickCallback callback = this.callback;
        if (callback != null) callback.onViewClick();
        TextView view = new TextView(context);
        view.setText("小游戏 " + mediaId);
        view.setTextColor(Color.parseColor("#212121"));
        view.setBackgroundColor(Color.parseColor("#C8E6C9"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 48, 48, 48);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        if (callback != null) dialog.setOnDismissListener(d -> callback.onGameClosed());
        dialog.show();
        if (callback != null) callback.onGameStart();
    }
}
