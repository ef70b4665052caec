/*
 * Holds a response with a success flag, a message and one nested DataanBean record carrying three
 * string values. Both the outer and nested types are plain getter/setter holders with no
 * validation, so any field stays null until it is set.
 */
package com.daltavel.www.mineactivity.bean;

public class AliTokenBean {
    private boolean success;
    private String message;
    private DataanBean datab;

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
     * getDataan and setDataan read and write the field named datab; the accessor name and field
     * name differ, so renaming one does not rename the other.
     */
    public DataanBean getDataan() {
        return datab;
    }

    public void setDataan(DataanBean datab) {
        this.datab = datab;
    }

    public static class DataanBean {

        private String RequestId;
        private String VerifyToken;
        private String ticketId;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getVerifyToken() {
            return VerifyToken;
        }

        public void setVerifyToken(String VerifyToken) {
            this.VerifyToken = VerifyToken;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }
    }
}
