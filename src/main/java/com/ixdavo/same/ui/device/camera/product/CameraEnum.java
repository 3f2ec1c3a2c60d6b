/*
 * Registry of camera types. Each entry ties the type string matched by createRealCamera to a
 * camera class and to a support flag read by the manager's initialize. An entry built with only a
 * class gets a null deviceType and a false flag, so lookups never match it and initialize skips
 * it.
 */
package com.ixdavo.same.ui.device.camera.product;

import com.ixdavo.same.ui.device.camera.impl.AbstractCamera;

public enum CameraEnum {
    YS_CAMERA("YS_CAMERA", YsCamera.class, true),
    TP_LINK_CAMERA("TP_LINK_CAMERA", TpLinkCamera.class, true);

    private String deviceType;
    private boolean support;
    private Class<? extends AbstractCamera> camera;

    CameraEnum(String deviceType, Class<? extends AbstractCamera> camera, boolean support) {
        this.deviceType = deviceType;
        this.camera = camera;
        this.support = support;
    }

    CameraEnum(Class<? extends AbstractCamera> camera) {
        this.camera = camera;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public boolean isSupport() {
        return support;
    }

    public Class<? extends AbstractCamera> getCamera() {
        return camera;
    }
}
