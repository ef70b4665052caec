package com.daltavel.www.view.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * A popup along the bottom of the screen: the subclass names its layout in getLayout and wires its
 * views in initView, once the layout is inflated.
 */
public abstract class MyBottomPopupView extends BottomPopupView {
    public MyBottomPopupView(Context context) {
        super(context);
    }

    protected abstract int getLayout();

    public abstract void initView();

    @Override
    protected int getImplLayoutId() {
        // The popup inflates whatever getLayout names, so a subclass must return a real layout id.
        return getLayout();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView follows super.onCreate, so the views of getLayout can be found.
        initView();
    }
}
