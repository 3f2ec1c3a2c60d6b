/*
 * Reports the start, each step, and the success or coded failure of adding a camera.
 */
package com.ixdavo.same.ui.device.camera.impl;

public interface OnAddCameraCallback {

    void onStart();

    void onAddStep();

    void onSuccess();

    void onFailed(int code, String msg);
}
