package com.daltavel.www.address.bean;

import java.util.List;

/**
 * The user's delivery addresses, in the order the server keeps them; a saved index picks one.
 */
public class AddresslistBean {
    private boolean success;
    private String message;
    /**
     * A saved "ressNumber" is an index into this list, so it must be checked against the list's
     * size before use.
     */
    private List<DataanBean> datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataanBean> getDataan() {
        return datab;
    }

    public static class DataanBean {

        private String name;
        private String phone;
        private String place;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlace() {
            return place;
        }
    }
}
