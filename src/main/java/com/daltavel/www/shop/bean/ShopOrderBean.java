package com.daltavel.www.shop.bean;

/**
 * Reply whose data block is a single string: an order total, or the text of a notice dialog.
 */
public class ShopOrderBean {
    private boolean success;
    private String message;
    private String datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns datab, so a parser that maps JSON by field name looks for datab, not dataan.
     */
    public String getDataan() {
        return datab;
    }
}
