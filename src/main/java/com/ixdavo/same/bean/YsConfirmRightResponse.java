package com.ixdavo.same.bean;

/**
 * Answer of a camera ownership confirmation in the camera cloud. meta.code 200 means confirmed.
 */
public class YsConfirmRightResponse {
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public static class Meta {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
