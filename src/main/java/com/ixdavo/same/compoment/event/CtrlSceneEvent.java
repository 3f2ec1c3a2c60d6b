/*
 * Holds one showLoading flag that cannot change after construction; the no-argument constructor
 * sets it false. EVENT equals "CtrlSceneEvent".
 */
package com.ixdavo.same.compoment.event;

public class CtrlSceneEvent{

    public static final String EVENT = CtrlSceneEvent.class.getSimpleName();

    private boolean showLoading;

    public CtrlSceneEvent() {
        this.showLoading = false;
    }

    public CtrlSceneEvent(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isShowLoading() {
        return showLoading;
    }
}
