// Stand-in for the pay library's entry (com.king.pay.app.AppPay). No payment is made: every order answers unpaid
// on the main thread, unless a test has called setPaid.
package com.king.pay.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.pay.alipay.AliPay;

public class AppPay {
    private static boolean paid;
    private AliPay.OnPayListener listener;

    public AppPay(Context context) {
    }

    /**
     * Only tests call this: whether the orders that follow are paid.
     */
    public static void setPaid(boolean paid) {
        AppPay.paid = paid;
    }

    public void setOnAliPayListener(AliPay.OnPayListener listener) {
        this.listener = listener;
    }

    public void sendAliPayReq(String orderInfo) {
        final boolean success = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPayResult(success, success ? "paid" : "unpaid");
        });
    }
}
