// Stand-in for InMobi's interstitial ad (com.inmobi.ads.InMobiInterstitial). load() answers on the main thread: it
// fails before InMobiSdk.init, for a placement id below 1 or with no active network, and otherwise gets a plain ad
// ready. show() puts the ad on screen as a dialog with a placeholder; closing the dialog dismisses the ad.
package com.inmobi.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

public class InMobiInterstitial {
    private final Context context;
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String error = !InMobiSdk.isInitialized() ? "InMobi SDK is not initialized"
                    : placementId < 1 ? "invalid placement id " + placementId
                    : !online() ? "network unavailable" : null;
            if (error != null) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(error));
                return;
            }
            listener.onAdReceived(this);
            ready = true;
            listener.onAdLoadSucceeded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows the loaded ad once; with no ad ready the display fails.
     */
    public void show() {
        if (!ready) {
            listener.onAdDisplayFailed(this);
            return;
        }
        ready = false;
        listener.onAdWillDisplay(this);
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text("广告", "#FFE0B2"), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
        layout.addView(text("关闭", "#BDBDBD"));
        layout.getChildAt(0).setOnClickListener(v -> listener.onAdClicked(this, new HashMap<>()));
        layout.getChildAt(1).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.onAdDismissed(this));
        dialog.show();
        listener.onAdDisplayed(this);
    }

    private TextView text(String text, String background) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#212121"));
        view.setBackgroundColor(Color.parseColor(background));
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private boolean online() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
