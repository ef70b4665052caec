/*
 * Shows a splash ad through the splash ad manager's singleton and moves on to LoginActivity when
 * the ad request fails, the ad fails to show, or the ad is closed. The manager is configured first
 * (no target class, no automatic jump, image size, container, skip view and scaling mode), then
 * showSplash starts the ad with a listener. The activity's resume, pause and destroy events are
 * passed on to the same manager.
 */
package com.daltavel.www;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import cn.evvitra.ad.moudle.splash.SplashManager;

import com.daltavel.www.activity.LoginActivity;

import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;

public class Splash extends FragmentActivity {
    private View defaultLayout;
    String TAG = "SplashDemo";
    private RelativeLayout splashAdContainer;
    private boolean mPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        defaultLayout = findViewById(R.id.defaultLayout);
        splashAdContainer = findViewById(R.id.splashAdContainer);
        // With no target class and automatic jumping turned off, the listener callbacks below are
        // the only code here that leaves this screen.
        SplashManager.getInstance().setTargetClass(null);
        SplashManager.getInstance().setAutoJumpToTargetWhenShowFailed(false);
        /**
         * 设置广告图片期望尺寸
         */
        SplashManager.getInstance().setImageAcceptedSize(1080, 1920);
        // The ad view is placed into this container from the layout.
        SplashManager.getInstance().setSplashViewContainer(splashAdContainer);
        /**
         * 跳过按钮
         */
        SplashManager.getInstance().setSkip_ad(findViewById(R.id.tv_show));
        /**
         * 设置广告图片填充模式
         */
        SplashManager.getInstance().setAdScalingModel(4098);
        // The placement id string is passed exactly as given; the callbacks report it back as
        // adPlaceID.
        SplashManager.getInstance().showSplash(this, "26059", new SplashViewListener() {
            @Override
            public void onRequestSuccess(String adPlaceID, int scene, int template) {
                Log.e(TAG, "onRequestSuccess: adId:" + adPlaceID + "," + scene + "," + template);
            }

            @Override
            public void onRequestFailed(String adPlaceID, int scene, String msg) {
                Log.e(TAG, "onRequestFailed: adId:" + adPlaceID + "," + scene + "," + msg);
                // finish after starting LoginActivity removes the splash from the back stack, so
                // pressing back cannot return to it.
                startActivity(new Intent(Splash.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onShowSuccess(String adPlaceID) {
                Log.e(TAG, "onShowSuccess: adId:" + adPlaceID);
            }

            @Override
            public void onShowFailed(String adPlaceID, int scene, String msg) {
                Log.e(TAG, "onShowFailed: adId:" + adPlaceID + "," + scene + "," + msg);
                startActivity(new Intent(Splash.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onSplashClicked(String adPlaceID) {
                Log.e(TAG, "onSplashClicked: adId:" + adPlaceID);
            }

            @Override
            public void onSplashClosed(String adPlaceID) {
                Log.e(TAG, "onSplashClosed: adId:" + adPlaceID);
                startActivity(new Intent(Splash.this, LoginActivity.class));
                finish();
            }
        });
    }

    /**
     * 开屏广告与Activity的onResume/onPause/onDestroy绑定
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Each lifecycle step is forwarded to the manager right after the superclass call, so the
        // manager follows this activity's visible state.
        SplashManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        SplashManager.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SplashManager.getInstance().onDestroy();
    }
}
