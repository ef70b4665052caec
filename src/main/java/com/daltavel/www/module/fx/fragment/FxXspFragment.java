/*
 * Supplies the fragment_fx_xsp layout to BaseFragment; initUI adds no behaviour, so the fragment
 * shows only that layout.
 */
package com.daltavel.www.module.fx.fragment;

import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;

public class FxXspFragment extends BaseFragment{
    @Override
    protected void initUI() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fx_xsp;
    }
}
