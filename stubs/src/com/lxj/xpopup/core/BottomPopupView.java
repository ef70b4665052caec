// Stand-in for XPopup's BottomPopupView (see com.lxj.xpopup.XPopup): a popup along the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
