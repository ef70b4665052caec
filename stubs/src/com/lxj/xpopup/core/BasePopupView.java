// Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup): inflates getImplLayoutId() into itself
// on the first show(), then calls onCreate(); shown and dismissed in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean dismissOnTouchOutside = true;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Where the popup sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    public void setDismissOnTouchOutside(boolean dismiss) {
        dismissOnTouchOutside = dismiss;
    }

    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(getPopupGravity());
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
