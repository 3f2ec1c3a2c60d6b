package com.ixdavo.same.ui.device.lock.bean;

/**
 * One lock event from the cloud's unlock history. time is epoch milliseconds; lockState 1 is
 * locked, evtSrc and evtCode tell how it was unlocked (see LockHelper.getUnlockEventTypeName), and
 * userId is the lock user number that names the user through the lock's LockExtra.
 */
public class UnlockRecordBean {

    private long time;
    private int lockState;
    private int evtSrc;
    private int evtCode;
    private int userId;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getEvtSrc() {
        return evtSrc;
    }

    public void setEvtSrc(int evtSrc) {
        this.evtSrc = evtSrc;
    }

    public int getEvtCode() {
        return evtCode;
    }

    public void setEvtCode(int evtCode) {
        this.evtCode = evtCode;
    }

    public int getUserId() {
        return userId;
    }

}
