package com.daltavel.www.fragment;

import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;

/**
 * VideoActivity's first tab; a plain placeholder page that only supplies its layout.
 */
public class VideoFragment extends BaseFragment {
    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    /**
     * Nothing to bind or load; the layout from getLayoutId is the whole page.
     */
    @Override
    protected void initUI() {
    }
}
