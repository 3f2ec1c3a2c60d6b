/*
 * Narrows a device condition to lock events by event code, unlock method and user.
 */
package com.ixdavo.bean.db.condition;

public class LockCondition extends BaseDevCondition {


    /**
     * 事件码(-1为不限) 0:验证成功开锁 1:验证失败报警
     */
    private int evtCode = -1;

    /**
     * 开锁方式(-1为不限) 0:	指纹 1:	密码 2:	IC卡 3:	机械钥匙 4:	远程遥控 5:	蓝牙 6:	人像 7:	门卡
     */
    private int evtSrc = -1;

    /**
     * 用户id (-1:不限定)
     */
    private int userId = -1;

    /**
     * All three criteria start at -1, meaning unrestricted, so a fresh instance matches any lock
     * event until setters narrow it.
     */
    public int getEvtCode() {
        return evtCode;
    }

    public void setEvtCode(int evtCode) {
        this.evtCode = evtCode;
    }

    public int getEvtSrc() {
        return evtSrc;
    }

    public void setEvtSrc(int evtSrc) {
        this.evtSrc = evtSrc;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
