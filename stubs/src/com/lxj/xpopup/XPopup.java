// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members the app calls.
// A popup is a view of its own, shown in a Dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOnTouchOutside(dismissOnTouchOutside);
            return popupView;
        }
    }
}
