/*
 * Operations each camera type implements; status checks report back through
 * OnCameraStatusCallback.
 */
package com.ixdavo.same.ui.device.camera.impl;

import android.app.Application;

public interface CameraInterface {

    void initialize(Application mApplication);

    void startPreview();

    void stopPreview();

    void release();

    void checkCameraStatus(OnCameraStatusCallback callback);
}
