/*
 * Builds camera objects from a type string and initializes them with the Application. The no-type
 * initialize covers every CameraEnum entry flagged as supported and builds each one by reflection.
 * The typed methods go through CameraFactory instead. Nothing is cached, so each call builds a
 * fresh instance.
 */
package com.ixdavo.same.ui.device.camera;

import android.app.Application;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.camera.impl.AbstractCamera;
import com.ixdavo.same.ui.device.camera.impl.CameraInterface;
import com.ixdavo.same.ui.device.camera.impl.OnCameraStatusCallback;
import com.ixdavo.same.ui.device.camera.product.CameraEnum;

public class CameraDevManager {

    private Application mApplication;

    /**
     * createCamera throws IllegalArgumentException for an unknown type, so null comes back only
     * for a known type whose class does not extend AbstractCamera.
     */
    public CameraInterface getCameraInterface(String type) {
        CameraInterface camera = CameraFactory.createCamera(type);
        if (camera instanceof AbstractCamera) {
            return (AbstractCamera) camera;
        } else {
            return null;
        }
    }

    /**
     * Uses the enum lookup; reflection errors and the unknown-type IllegalArgumentException are
     * both rethrown wrapped in RuntimeException.
     */
    public CameraInterface getCameraAbstract(String type) {
        try {
            return CameraFactory.createRealCamera(type);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initialize(Application application) {
        mApplication = application;
        for (CameraEnum mCameraEnum : CameraEnum.values()) {
            // A failing entry is printed and skipped, so the loop still reaches the entries after
            // it.
            try {
                if (mCameraEnum.isSupport()) {
                    AbstractCamera camera = (AbstractCamera) mCameraEnum.getCamera().newInstance();
                    camera.initialize(application);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initialize(Application application, String type) {
        mApplication = application;
        CameraInterface camera = getCameraInterface(type);
        if (camera != null) {
            camera.initialize(application);
        }
    }

    public void checkCameraStatus(String type, OnCameraStatusCallback callback) {
        CameraInterface camera = CameraFactory.createCamera(type);
        if (camera instanceof AbstractCamera) {
            camera.checkCameraStatus(callback);
        } else {
            ILogger.i(TAG, "checkCameraStatus: Camera type does not support the addCamera method");
        }
    }

    public static class ErrorCode {
        public static int code_ = -1;
    }

    private static final String TAG = "CameraDevManager";
}
