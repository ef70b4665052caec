/*
 * Screen that reuses the welcome layout and sets up no views of its own.
 */
package com.daltavel.www.activity;

import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;

public class YouxiActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.welcome;
    }

    @Override
    protected void initUI() {
    }

}
