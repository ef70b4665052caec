/*
 * Carries one task-list reply whose data block splits the tasks into two lists. Entries in both
 * lists have name, status, shipin and disanfang; only jinjieBean entries also have a price. Every
 * value is held as a String, and nothing in these classes converts or checks them.
 */
package com.daltavel.www.renwuactivity.bean;

import java.util.List;

/**
 * Task lists: basic (key jichu) and advanced (key jinjie). shipin and disanfang are parsed as ints,
 * so they must be numeric text.
 */
public class RenwuListBean {
    private boolean success;
    private String message;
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

    /**
     * Either list is null if it was never filled, so callers must check before iterating.
     */
    public static class DataanBean {

        private List<jinchuBean> jichu;
        private List<jinjieBean> jinjie;

        public List<jinchuBean> getJichu() {
            return jichu;
        }

        public List<jinjieBean> getJinjie() {
            return jinjie;
        }

        /**
         * A basic task entry; unlike jinjieBean, it has no price field.
         */
        public static class jinchuBean {

            private String name;
            private String status;
            private String shipin;
            private String disanfang;

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getShipin() {
                return shipin;
            }

            public String getDisanfang() {
                return disanfang;
            }
        }

        /**
         * An advanced task entry; its price is kept as text exactly as received.
         */
        public static class jinjieBean {

            private String name;
            private String status;
            private String price;
            private String shipin;
            private String disanfang;

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getPrice() {
                return price;
            }

            public String getShipin() {
                return shipin;
            }

            public String getDisanfang() {
                return disanfang;
            }
        }
    }
}
