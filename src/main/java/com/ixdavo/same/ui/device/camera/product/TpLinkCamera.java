/*
 * Camera type created for the TP_LINK_CAMERA string. Each method returns without acting, so
 * initialize has no effect and checkCameraStatus never calls its callback.
 */
package com.ixdavo.same.ui.device.camera.product;

import android.app.Application;

import com.ixdavo.same.ui.device.camera.impl.AbstractCamera;
import com.ixdavo.same.ui.device.camera.impl.OnCameraStatusCallback;

public class TpLinkCamera extends AbstractCamera {

    @Override
    public void initialize(Application mApplication) {

    }

    @Override
    public void startPreview() {
    }

    @Override
    public void stopPreview() {
    }

    @Override
    public void release() {

    }

    @Override
    public void checkCameraStatus(OnCameraStatusCallback callback) {

    }
}
