// Stand-in for the Alipay channel of the pay library (com.king.pay.alipay.AliPay): only its listener is used.
package com.king.pay.alipay;

public class AliPay {
    public interface OnPayListener {
        void onPayResult(boolean success, String data);
    }
}
