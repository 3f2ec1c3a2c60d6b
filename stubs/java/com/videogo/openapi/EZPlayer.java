/*
 * Stand-in for com.videogo.openapi.EZPlayer of the EZVIZ camera SDK (not served): plays a camera
 * of the account and reports to the app's Handler with the SDK's message codes (live: 126
 * connecting, 102 playing, 103 failed; talk: 113 started, 114 failed, 115 stopped; playback: 205
 * playing, 206 failed, 221 stopped), failures carrying an ErrorInfo. A playing stand-in camera
 * sends one plain picture, a solid frame at its channel's resolution (nothing is drawn on the
 * surface): it can be captured, and a local recording writes what the camera sends (the frame's
 * raw pixels, no video coding) to the file and reports the file when it stops.
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_REALPLAY_VOICETALK_STOP = 115;
    private static final int MSG_REALPLAY_CONNECTION_START = 126;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    private static final int MSG_REMOTEPLAYBACK_STOP_SUCCESS = 221;

    private static final int ERROR_DEVICE_NOT_CONNECTED = 400901;
    private static final int ERROR_VERIFY_CODE = 400036;
    private static final int ERROR_NO_RECORD = 400034;
    /** picture heights of the video levels (fluent, balanced, HD), 16:9 */
    private static final int[] HEIGHTS = {360, 720, 1080};
    private static final int PICTURE_COLOR = 0xFF607D8B;

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean realPlaying;
    private boolean talking;
    private boolean sound;
    private boolean released;
    private EZOpenSDKListener.EZStreamDownloadCallback streamDownloadCallback;
    /** the frame being shown, while playing */
    private volatile Bitmap frame;
    private String recordingPath;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public boolean setHandler(Handler handler) {
        this.handler = handler;
        return true;
    }

    public boolean setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        return true;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        if (released) {
            return false;
        }
        send(MSG_REALPLAY_CONNECTION_START, null);
        ErrorInfo error = checkCamera();
        if (error != null) {
            send(MSG_REALPLAY_PLAY_FAIL, error);
            return true;
        }
        realPlaying = true;
        EZConstants.EZVideoLevel level = sdk.findCamera(deviceSerial).info.getCameraInfoList().get(cameraNo - 1).getVideoLevel();
        int height = HEIGHTS[level.getVideoLevel()];
        Bitmap picture = Bitmap.createBitmap(height * 16 / 9, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PICTURE_COLOR);
        frame = picture;
        send(MSG_REALPLAY_PLAY_SUCCESS, null);
        return true;
    }

    public boolean stopRealPlay() {
        boolean wasPlaying = realPlaying;
        // the stream ends, and with it a recording of it
        stopLocalRecord();
        realPlaying = false;
        frame = null;
        talking = false;
        sound = false;
        return wasPlaying;
    }

    public void release() {
        stopRealPlay();
        handler = null;
        surfaceHolder = null;
        streamDownloadCallback = null;
        released = true;
    }

    public boolean openSound() {
        sound = realPlaying;
        return sound;
    }

    public boolean closeSound() {
        boolean wasOn = sound;
        sound = false;
        return wasOn;
    }

    public boolean startVoiceTalk() {
        if (!realPlaying) {
            send(MSG_REALPLAY_VOICETALK_FAIL, new ErrorInfo(ERROR_DEVICE_NOT_CONNECTED, "not playing"));
            return false;
        }
        talking = true;
        send(MSG_REALPLAY_VOICETALK_SUCCESS, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (!talking) {
            return false;
        }
        talking = false;
        send(MSG_REALPLAY_VOICETALK_STOP, null);
        return true;
    }

    /** Half-duplex talk: whether the phone is the side that speaks. */
    public void setVoiceTalkStatus(boolean isPhoneToDevice) {
    }

    /** Bytes received so far; the one plain picture is not counted as a stream. */
    public long getStreamFlow() {
        return 0;
    }

    /** The frame being shown; null when not playing. */
    public Bitmap capturePicture() {
        return frame;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.streamDownloadCallback = callback;
    }

    /**
     * Records what the camera sends to path: the frame shown, as the stand-in camera sends no
     * other. False when not playing, already recording or path can't be written.
     */
    public synchronized boolean startLocalRecordWithFile(String path) {
        Bitmap shown = frame;
        if (shown == null || recordingPath != null) {
            return false;
        }
        ByteBuffer pixels = ByteBuffer.allocate(shown.getByteCount());
        shown.copyPixelsToBuffer(pixels);
        try (FileOutputStream file = new FileOutputStream(path)) {
            file.write(pixels.array());
        } catch (IOException e) {
            return false;
        }
        recordingPath = path;
        return true;
    }

    /** Ends the recording and reports its file to the stream download callback. */
    public synchronized boolean stopLocalRecord() {
        String path = recordingPath;
        if (path == null) {
            return false;
        }
        recordingPath = null;
        if (streamDownloadCallback != null) {
            streamDownloadCallback.onSuccess(path);
        }
        return true;
    }

    /** Plays back a recording the camera holds on its storage card; any other fails. */
    public boolean startPlayback(EZDeviceRecordFile recordFile) {
        if (released) {
            return false;
        }
        ErrorInfo error = checkCamera();
        if (error == null && !sdk.findCamera(deviceSerial).recordings.contains(recordFile)) {
            error = new ErrorInfo(ERROR_NO_RECORD, "no such recording");
        }
        send(error != null ? MSG_REMOTEPLAYBACK_PLAY_FAIL : MSG_REMOTEPLAYBACK_PLAY_SUCCUSS, error);
        return true;
    }

    public boolean stopPlayback() {
        send(MSG_REMOTEPLAYBACK_STOP_SUCCESS, null);
        return true;
    }

    public boolean pausePlayback() {
        return false;
    }

    public boolean resumePlayback() {
        return false;
    }

    public boolean seekPlayback(Calendar time) {
        return false;
    }

    /** The time shown in the picture; null with no picture. */
    public Calendar getOSDTime() {
        return null;
    }

    private ErrorInfo checkCamera() {
        EZOpenSDK.Camera camera = sdk.findCamera(deviceSerial);
        if (camera == null || camera.info.getCameraInfoList().size() < cameraNo || cameraNo < 1) {
            return new ErrorInfo(ERROR_DEVICE_NOT_CONNECTED, "device not connected");
        }
        if (verifyCode != null && !verifyCode.equals(camera.verifyCode)) {
            return new ErrorInfo(ERROR_VERIFY_CODE, "verify code is wrong");
        }
        return null;
    }

    private void send(int what, Object obj) {
        Handler target = handler;
        if (target != null) {
            target.obtainMessage(what, obj).sendToTarget();
        }
    }
}
