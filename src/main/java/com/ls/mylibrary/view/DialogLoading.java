package com.ls.mylibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner in a dialog that the user can't dismiss, shown while a request or a save runs.
 */
public class DialogLoading extends Dialog {
    public DialogLoading(Context context) {
        super(context);
        // Must come before setContentView, or the window refuses the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Neither back nor a tap outside closes it, so whoever shows it must dismiss it.
        setCancelable(false);
    }
}
