package com.zalrotia.adcommon.login;

/**
 * The server's answer about a user: a result code, a message and the user's data.
 */
public class UserModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        /** 4 is a member. */
        private int userLevel;
        /** The session the server gives at login; later calls send it back. */
        private String cookie;
        /** An order the server made (answer to an order call). */
        private String orderId;

        public String getPhone() {
            return phone;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getCookie() {
            return cookie;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
