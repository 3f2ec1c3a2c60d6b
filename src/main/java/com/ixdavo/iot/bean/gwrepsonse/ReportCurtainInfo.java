/*
 * Adds blind tilt percent and tilt angle to ReportStateInfo. Both start at -1, so a never-set
 * value can be told apart from any reported uint8.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportCurtainInfo extends ReportStateInfo {
    /**
     * uint8 [1-100] 大于50 表示向上开 小于50表示向下开
     */
    private int tiltPercent = -1;
    /**
     * uint8 窗帘百叶窗倾斜角度
     */
    private int tiltAngle = -1;

    public int getTiltAngle() {
        return tiltAngle;
    }

    public void setTiltAngle(int tiltAngle) {
        this.tiltAngle = tiltAngle;
    }

    public int getTiltPercent() {
        return tiltPercent;
    }

    public void setTiltPercent(int tiltPercent) {
        this.tiltPercent = tiltPercent;
    }
}
