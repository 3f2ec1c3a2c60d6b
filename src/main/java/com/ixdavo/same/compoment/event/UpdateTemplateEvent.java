/*
 * Carries either a single RealDeviceBean or a list of them, and isAdjustChannel tells which one
 * was given: the single-bean constructor sets it false and the list constructor sets it true. The
 * field the other constructor fills stays null, so check isAdjustChannel before choosing a getter.
 * The setters change all three fields independently. EVENT equals "UpdateTemplateEvent".
 */
package com.ixdavo.same.compoment.event;

import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

public class UpdateTemplateEvent {

    public static final String EVENT = UpdateTemplateEvent.class.getSimpleName();

    private boolean isAdjustChannel;
    private RealDeviceBean mRealDeviceBean;
    private List<RealDeviceBean> adjustList;

    public UpdateTemplateEvent(RealDeviceBean realDeviceBean) {
        isAdjustChannel = false;
        mRealDeviceBean = realDeviceBean;
    }

    public UpdateTemplateEvent(List<RealDeviceBean> adjustList) {
        isAdjustChannel = true;
        this.adjustList = adjustList;
    }

    public boolean isAdjustChannel() {
        return isAdjustChannel;
    }

    public void setAdjustChannel(boolean adjustChannel) {
        isAdjustChannel = adjustChannel;
    }

    public RealDeviceBean getRealDeviceBean() {
        return mRealDeviceBean;
    }

    public void setRealDeviceBean(RealDeviceBean realDeviceBean) {
        mRealDeviceBean = realDeviceBean;
    }

    public List<RealDeviceBean> getAdjustList() {
        return adjustList;
    }

    public void setAdjustList(List<RealDeviceBean> adjustList) {
        this.adjustList = adjustList;
    }
}
