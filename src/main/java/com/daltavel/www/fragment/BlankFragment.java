package com.daltavel.www.fragment;

import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;

/**
 * Placeholder page for VideoActivity's tabs after the first; it only supplies its layout.
 */
public class BlankFragment extends BaseFragment {
    /**
     * Makes a fresh instance on each call, with no arguments; initUI has nothing to set up.
     */
    public static BlankFragment newInstance() {
        return new BlankFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initUI() {
    }
}
