/*
 * Carries one response: a success flag, a message and one nested object with three string values.
 * The getters and setters only store and return what they are given, and each value stays null
 * until set.
 */
package com.daltavel.www.bean;

public class UploadImageBean {

    /**
     * The field is named datab but its accessors use dataan, so field-based and accessor-based
     * mappers would see different property names.
     */
    private DataanBean datab;
    private boolean success;
    private String message;

    public DataanBean getDataan() {
        return datab;
    }

    public void setDataan(DataanBean datab) {
        this.datab = datab;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be instantiated without an UploadImageBean; its three values are
     * Strings with no conversion.
     */
    public static class DataanBean {

        private String file_path;
        private String icon_path;
        private String image_url;

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
