package com.ixdavo.bean.db.task;

/**
 * IR key task. keyFun is the one-based key sent to the gateway, keyName the key's shown name.
 */
public class IrOtherTask extends BaseDevTask {

    /**
     * 按键功能
     */
    private int keyFun;

    /**
     * 按键名称
     */
    private String keyName;

    public int getKeyFun() {
        return keyFun;
    }

    public void setKeyFun(int keyFun) {
        this.keyFun = keyFun;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
}
