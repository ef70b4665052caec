package com.daltavel.www.bean;

/**
 * The update check's answer: the newest version code, where to get it and what changed.
 */
public class GengxinBean {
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

    public static class DataanBean {
        /**
         * Kept as text; compare it with the installed version code as a number, since "10" sorts
         * before "9" as a string.
         */
        private String version;
        private String url;
        private String content;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
