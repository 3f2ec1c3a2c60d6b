/*
 * Receives the start, messages, and success or coded failure of a camera status check.
 */
package com.ixdavo.same.ui.device.camera.impl;

public interface OnCameraStatusCallback {

    void onStart();

    void onCheckInfo(String msg);

    void onSuccess();

    void onFailed(int code, String msg);


}
