// Stand-in for the YwSDK task SDK entry (com.component.dly.xzzq_ywsdk.YwSDK, a Kotlin class: the Java callers go
// through its Companion). The application calls init once; the media user id is kept in SharedPreferences.
package com.component.dly.xzzq_ywsdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class YwSDK {
    public static final Companion Companion = new Companion();

    private YwSDK() {
    }

    public static final class Companion {
        private Context context;

        private Companion() {
        }

        public final void init(Context context) {
            this.context = context.getApplicationContext();
        }

        public final void refreshMediaUserId(String mediaUserId) {
            prefs().edit().putString("mediaUserId", mediaUserId).apply();
        }

        final String getMediaUserId() {
            return prefs().getString("mediaUserId", null);
        }

        private SharedPreferences prefs() {
            if (context == null) throw new IllegalStateException("YwSDK.Companion.init was not called");
            return context.getSharedPreferences("ywsdk", Context.MODE_PRIVATE);
        }
    }
}
