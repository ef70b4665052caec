/*
 * When the UI is initialised, asks the content manager for a content fragment with id "26065" and,
 * once it loads, adds it into the fl_show container of the activity_fx layout.
 */
package com.daltavel.www.module.fx.activity;

import androidx.fragment.app.Fragment;

import cn.evvitra.ad.moudle.content.ContentOpenManager;

import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;

import show.vion.cn.vlion_ad_inter.content.ContentViewListener;

public class FxActivity extends BaseActivity{
    @Override
    protected void initUI() {
        ContentOpenManager.initContent().getContentView(this, "26065", new ContentViewListener() {
            @Override
            public void onContentViewLoad(Fragment fragment) {
                // A null fragment is skipped, so the container stays empty and no transaction is
                // committed.
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_show, fragment).commit();
                }
            }

            @Override
            public void onRequestFailed(String contentId, int code, String msg) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fx;
    }
}
