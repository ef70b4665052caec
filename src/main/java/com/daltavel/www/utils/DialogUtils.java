package com.daltavel.www.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A confirm dialog: the message with 确定 and 取消; each listener dismisses the dialog itself.
 */
public class DialogUtils {
    /**
     * Either button closes the dialog after its listener runs. The shown dialog is returned so the
     * caller can dismiss it early.
     */
    public static AlertDialog showDialog(Context context, String message, DialogInterface.OnClickListener onOk,
                                         DialogInterface.OnClickListener onCancel) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", onOk)
                .setNegativeButton("取消", onCancel)
                .show();
    }
}
