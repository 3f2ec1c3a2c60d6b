package com.ixdavo.same.ui.device.camera.bean;

/**
 * What the camera adding flow has gathered so far, shared between its steps. A scan stores the
 * code it read here after clearing what an earlier scan left.
 */
public class AddCameraData {

    /**
     * The scanned camera code (for a TP-Link camera, its UID).
     */
    public static String scanResult;

    public static void reset() {
        scanResult = null;
    }
}
