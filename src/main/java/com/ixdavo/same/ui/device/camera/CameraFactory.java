/*
 * Maps a camera type string to a new camera object in two ways. createCamera uses a fixed switch.
 * createRealCamera scans CameraEnum by deviceType, ignores the support flag, and needs each class
 * to have an accessible no-argument constructor. Both throw IllegalArgumentException for an
 * unmatched type, and a null type fails with NullPointerException.
 */
package com.ixdavo.same.ui.device.camera;

import com.ixdavo.same.ui.device.camera.impl.AbstractCamera;
import com.ixdavo.same.ui.device.camera.impl.CameraInterface;
import com.ixdavo.same.ui.device.camera.product.CameraEnum;
import com.ixdavo.same.ui.device.camera.product.TpLinkCamera;
import com.ixdavo.same.ui.device.camera.product.YsCamera;

public class CameraFactory {

    public static CameraInterface createCamera(String type) {
        switch (type) {
            case "YS_CAMERA":
                return new YsCamera();
            case "TP_LINK_CAMERA":
                return new TpLinkCamera();
            default:
                throw new IllegalArgumentException("Unknown camera type: " + type);
        }
    }

    public static AbstractCamera createRealCamera(String type) throws IllegalAccessException, InstantiationException {
        for (CameraEnum mCameraEnum : CameraEnum.values()) {
            if (type.equals(mCameraEnum.getDeviceType())) {
                return (AbstractCamera) mCameraEnum.getCamera().newInstance();
            }
        }
        throw new IllegalArgumentException("Unknown camera type: " + type);
    }
}
