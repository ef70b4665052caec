package com.daltavel.www;

import android.app.Application;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.lzy.okgo.OkGo;

/**
 * Sets up what the app's calls need from the start: OkGo's HTTP client and YwSDK.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Both run once per process, before any activity or request starts.
        OkGo.getInstance().init(this);
        YwSDK.Companion.init(this);
    }
}
