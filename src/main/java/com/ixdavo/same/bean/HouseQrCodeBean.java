/*
 * Holds a QR code string together with an integer expiry value. It has no logic, and the expiry
 * defaults to 0.
 */
package com.ixdavo.same.bean;

public class HouseQrCodeBean {
    private int expireTime;
    private String qrCode;

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
