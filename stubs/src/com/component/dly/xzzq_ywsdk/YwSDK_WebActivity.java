// Stand-in for the YwSDK web screen (com.component.dly.xzzq_ywsdk.YwSDK_WebActivity, a Kotlin class: the Java
// callers go through its Companion): a plain placeholder screen, built in code, naming the media user.
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class YwSDK_WebActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void open(Activity activity) {
            activity.startActivity(new Intent(activity, YwSDK_WebActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("发现\n" + YwSDK.Companion.getMediaUserId());
        view.setTextColor(Color.parseColor("#212121"));
        view.setBackgroundColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        setContentView(view);
    }
}
