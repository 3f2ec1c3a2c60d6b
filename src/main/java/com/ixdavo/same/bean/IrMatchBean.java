/*
 * Pairs an integer key id with a result string. Both default to 0 and null until they are set.
 */
package com.ixdavo.same.bean;

public class IrMatchBean {
    private int keyid;
    private String result;

    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
