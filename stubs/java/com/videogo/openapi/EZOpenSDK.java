/*
 * Stand-in for com.videogo.openapi.EZOpenSDK, the EZVIZ camera SDK (not served). The camera cloud
 * is not rebuilt: the cameras of each account (one account per access token) are kept in this
 * process. Any serial stands for an online camera; probing tells whether it is new (no error),
 * already added by this account (120020) or by another (120022). Added cameras have one channel,
 * can be read, deleted and played (EZPlayer); what they record to their storage card
 * (recordToStorage) can be found and played back. They send one plain picture, no video, which
 * the player captures and records.
 */
package com.videogo.openapi;

import android.app.Application;
import android.text.TextUtils;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {
    static final int ERROR_TOKEN = 400902;
    static final int ERROR_DEVICE_NOT_EXIST = 120002;
    static final int ERROR_VERIFY_CODE = 120010;
    static final int ERROR_ADDED_BY_SELF = 120017;
    static final int ERROR_ONLINE_ADDED_BY_SELF = 120020;
    static final int ERROR_ADDED_BY_OTHER = 120022;
    static final int ERROR_PARAM = 110001;
    private static final int STATUS_ONLINE = 1;
    /** supportWifi value of a camera that takes smart config. */
    private static final int WIFI_SMART_CONFIG = 3;

    private static EZOpenSDK instance;

    /** access token -> (serial -> camera) */
    private final Map<String, Map<String, Camera>> accounts = new HashMap<>();
    private final String appKey;
    private String accessToken;

    static final class Camera {
        final EZDeviceInfo info;
        final String verifyCode;
        /** the recordings on its storage card */
        final List<EZDeviceRecordFile> recordings = new ArrayList<>();

        Camera(EZDeviceInfo info, String verifyCode) {
            this.info = info;
            this.verifyCode = verifyCode;
        }
    }

    private EZOpenSDK(String appKey) {
        this.appKey = appKey;
    }

    public static boolean initLib(Application application, String appKey) {
        if (application == null || TextUtils.isEmpty(appKey)) {
            return false;
        }
        synchronized (EZOpenSDK.class) {
            if (instance == null || !appKey.equals(instance.appKey)) {
                instance = new EZOpenSDK(appKey);
            }
        }
        return true;
    }

    /** Null before initLib. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    /** The stand-in writes no log of its own. */
    public static void showSDKLog(boolean show) {
    }

    /** Links to the stand-in cameras need no P2P set-up. */
    public static void enableP2P(boolean enable) {
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public synchronized EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        if (TextUtils.isEmpty(accessToken)) {
            return new EZProbeDeviceInfoResult(null, new BaseException("access token not set", ERROR_TOKEN));
        }
        if (TextUtils.isEmpty(deviceSerial)) {
            return new EZProbeDeviceInfoResult(null, new BaseException("no such device", ERROR_DEVICE_NOT_EXIST));
        }
        EZProbeDeviceInfo info = new EZProbeDeviceInfo(STATUS_ONLINE, WIFI_SMART_CONFIG, 0);
        String owner = ownerOf(deviceSerial);
        if (owner == null) {
            return new EZProbeDeviceInfoResult(info, null);
        }
        if (owner.equals(accessToken)) {
            return new EZProbeDeviceInfoResult(info, new BaseException("online, added by this account", ERROR_ONLINE_ADDED_BY_SELF));
        }
        return new EZProbeDeviceInfoResult(info, new BaseException("added by another account", ERROR_ADDED_BY_OTHER));
    }

    public synchronized boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        Map<String, Camera> cameras = account();
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no such device", ERROR_DEVICE_NOT_EXIST);
        }
        String owner = ownerOf(deviceSerial);
        if (owner != null) {
            if (owner.equals(accessToken)) {
                throw new BaseException("already added by this account", ERROR_ADDED_BY_SELF);
            }
            throw new BaseException("added by another account", ERROR_ADDED_BY_OTHER);
        }
        if (TextUtils.isEmpty(verifyCode)) {
            throw new BaseException("verify code is wrong", ERROR_VERIFY_CODE);
        }
        cameras.put(deviceSerial, new Camera(new EZDeviceInfo(), verifyCode));
        return true;
    }

    public synchronized boolean deleteDevice(String deviceSerial) throws BaseException {
        if (account().remove(deviceSerial) == null) {
            throw new BaseException("no such device", ERROR_DEVICE_NOT_EXIST);
        }
        return true;
    }

    public synchronized EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        return camera(deviceSerial).info;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    public synchronized boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        EZConstants.EZVideoLevel level = EZConstants.EZVideoLevel.fromLevel(videoLevel);
        if (level == null) {
            throw new BaseException("no such video level", ERROR_PARAM);
        }
        channel(deviceSerial, cameraNo).setVideoLevel(level);
        return true;
    }

    /** The stand-in cameras have no motor to turn; the command is checked and taken. */
    public synchronized boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                                           EZConstants.EZPTZAction action, int speed) throws BaseException {
        channel(deviceSerial, cameraNo);
        if (command == null || action == null) {
            throw new BaseException("no command", ERROR_PARAM);
        }
        return true;
    }

    public synchronized boolean formatStorage(String deviceSerial, int partitionIndex) throws BaseException {
        camera(deviceSerial);
        return partitionIndex >= 0;
    }

    /** The recordings on the camera's storage card that overlap the period, oldest first. */
    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                                           Calendar startTime, Calendar endTime) throws BaseException {
        channel(deviceSerial, cameraNo);
        if (startTime == null || endTime == null || startTime.after(endTime)) {
            throw new BaseException("bad period", ERROR_PARAM);
        }
        List<EZDeviceRecordFile> found = new ArrayList<>();
        for (EZDeviceRecordFile recording : camera(deviceSerial).recordings) {
            if (recording.getStartTime().before(endTime) && recording.getStopTime().after(startTime)) {
                found.add(recording);
            }
        }
        return found;
    }

    /**
     * A camera of the signed-in account records a period to its storage card (as its motion
     * detection or schedule would).
     */
    public synchronized void recordToStorage(String deviceSerial, Calendar startTime, Calendar stopTime) throws BaseException {
        camera(deviceSerial).recordings.add(new EZDeviceRecordFile(startTime, stopTime));
    }

    /**
     * What the camera cloud's open API stand-in (standin.camera.CameraCloudStandIn) reads and
     * changes: the camera of the account of accessToken, or null.
     */
    public synchronized EZDeviceInfo cloudCamera(String accessToken, String deviceSerial) {
        Map<String, Camera> cameras = accessToken == null ? null : accounts.get(accessToken);
        Camera camera = cameras == null ? null : cameras.get(deviceSerial);
        return camera == null ? null : camera.info;
    }

    /**
     * A confirmed right: the camera, added by another account, moves to the account of
     * accessToken. False when no account has the serial.
     */
    public synchronized boolean confirmRight(String accessToken, String deviceSerial) {
        String owner = ownerOf(deviceSerial);
        if (owner == null || TextUtils.isEmpty(accessToken)) {
            return false;
        }
        Camera camera = accounts.get(owner).remove(deviceSerial);
        accounts.computeIfAbsent(accessToken, k -> new LinkedHashMap<>()).put(deviceSerial, camera);
        return true;
    }

    /** The camera of this account, or null. */
    synchronized Camera findCamera(String deviceSerial) {
        Map<String, Camera> cameras = accessToken == null ? null : accounts.get(accessToken);
        return cameras == null ? null : cameras.get(deviceSerial);
    }

    private Map<String, Camera> account() throws BaseException {
        if (TextUtils.isEmpty(accessToken)) {
            throw new BaseException("access token not set", ERROR_TOKEN);
        }
        return accounts.computeIfAbsent(accessToken, k -> new LinkedHashMap<>());
    }

    private Camera camera(String deviceSerial) throws BaseException {
        Camera camera = account().get(deviceSerial);
        if (camera == null) {
            throw new BaseException("no such device", ERROR_DEVICE_NOT_EXIST);
        }
        return camera;
    }

    private EZCameraInfo channel(String deviceSerial, int cameraNo) throws BaseException {
        for (EZCameraInfo info : camera(deviceSerial).info.getCameraInfoList()) {
            if (info.getCameraNo() == cameraNo) {
                return info;
            }
        }
        throw new BaseException("no such channel", ERROR_PARAM);
    }

    private String ownerOf(String deviceSerial) {
        for (Map.Entry<String, Map<String, Camera>> account : accounts.entrySet()) {
            if (account.getValue().containsKey(deviceSerial)) {
                return account.getKey();
            }
        }
        return null;
    }
}
