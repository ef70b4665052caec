/*
 * Shows a full-screen splash layout, waits a fixed delay, then opens the login screen and closes
 * itself. onCreate prepares the window and calls init, which reads a first-run flag from private
 * preferences and posts one delayed message. The handler turns that message into goHome or
 * goGuide, and each of these starts LoginActivity and finishes the splash. onDestroy drops any
 * message still pending.
 */
package com.daltavel.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.daltavel.www.R;

public class WelconmeAct extends Activity {
    private static final long SPLASH_DELAY_MILLIS = 3000;
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;

    boolean isFirstIn = false;

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case GO_HOME:
                    goHome();
                    System.gc();
                    break;
                case GO_GUIDE:
                    goGuide();
                    System.gc();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brings an existing task to the front, the splash closes at once
        // instead of running its delay again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.welcome);
        init();
    }

    private void init() {
        SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME,
                MODE_PRIVATE);
        // A missing key yields the default true, so a fresh install posts GO_GUIDE after 3000 ms.
        isFirstIn = preferences.getBoolean("isFirstIn", true);
        if(!isFirstIn) {
            mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
        }else{
            mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so a delayed message cannot start the login
        // screen after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void goHome() {
        Intent intent = new Intent(WelconmeAct.this,LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void goGuide() {
        Intent intent = new Intent(WelconmeAct.this,LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
