/*
 * Camera type created for the YS_CAMERA string; only the status check acts.
 */
package com.ixdavo.same.ui.device.camera.product;

import android.app.Application;

import com.ixdavo.same.ui.device.camera.impl.AbstractCamera;
import com.ixdavo.same.ui.device.camera.impl.OnCameraStatusCallback;

public class YsCamera extends AbstractCamera {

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
        // Only onStart is reported, and a null callback throws NullPointerException here.
        callback.onStart();

    }
}
