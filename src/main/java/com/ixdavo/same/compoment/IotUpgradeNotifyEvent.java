/*
 * Mutable holder for a device upgrade notice: a float progress, an int devNo and an optional
 * status string. EVENT holds the simple class name, "IotUpgradeNotifyEvent".
 */
package com.ixdavo.same.compoment;

public class IotUpgradeNotifyEvent {

    public static final String EVENT = IotUpgradeNotifyEvent.class.getSimpleName();

    private float progress;
    private int devNo;
    private String status;

    /**
     * Leaves status null. Use the three-argument constructor when a status is known.
     */
    public IotUpgradeNotifyEvent(float progress, int devNo) {
        this.progress = progress;
        this.devNo = devNo;
    }

    public IotUpgradeNotifyEvent(float progress, int devNo, String status) {
        this.progress = progress;
        this.devNo = devNo;
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
