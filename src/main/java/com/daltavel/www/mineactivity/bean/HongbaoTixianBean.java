package com.daltavel.www.mineactivity.bean;

/**
 * Wallet withdrawal form data: the balance and the payee's name, phone and a note, all as text.
 */
public class HongbaoTixianBean {
    private boolean success;
    private String message;
    /**
     * One object, not a list; it is null if nothing set it, so check it before reading the form
     * fields.
     */
    private DataanBean datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataanBean getDataan() {
        return datab;
    }

    public static class DataanBean {

        /**
         * The balance as text; parse it before comparing it with an amount.
         */
        private String paper;
        private String name;
        private String phone;
        private String beizhu;

        public String getPaper() {
            return paper;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getBeizhu() {
            return beizhu;
        }
    }
}
