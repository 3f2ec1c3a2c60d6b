/*
 * Stand-in for com.renvovio.api.IVIEWSAVAPIs, the P2P client of the doorbell/cat-eye device SDK
 * (not served). The device is not rebuilt: a session started with a device id and a token is kept
 * in this process, comes up as a P2P link and reports the device online, and the device answers the
 * requests the app sends (AV start 20 -> 22, AV stop 21 -> 23, unlock 100 -> 101). There is no
 * camera, so no audio or video frames arrive. Callbacks come from the SDK's own thread.
 * ctrlJava2c packs and unpacks the control messages AvClient exchanges with the device.
 */
package com.renvovio.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IVIEWSAVAPIs {

    public interface AVAPISCallback {
        void callback(int result, int command, int value, byte[] data);
    }

    /** Link type reported for a session: a direct P2P link. */
    private static final int LINK_P2P = 1;
    private static final int RESULT_CONNECTION = 1;
    private static final int RESULT_DATA = 2;
    private static final int RESULT_P2P = 3;
    /** Answer of the device to an unlock request: unlocked. */
    private static final byte UNLOCK_DONE = 1;

    private static final Map<Integer, Session> sessions = new HashMap<>();
    private static final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "IVIEWSAVAPIs");
        t.setDaemon(true);
        return t;
    });
    private static String serverDomain;
    private static int nextIndex = 0;

    private static class Session {
        final String uid;
        final AVAPISCallback callback;
        final int linkType;

        Session(String uid, AVAPISCallback callback, int linkType) {
            this.uid = uid;
            this.callback = callback;
            this.linkType = linkType;
        }
    }

    /** Sets the P2P server domain; sessions can start only after it. */
    public static int init(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return -1;
        }
        serverDomain = domain;
        return 0;
    }

    /** Returns the session index, or -1 before init or without a device id and token. */
    public static int start(String uid, String token, AVAPISCallback callback) {
        if (serverDomain == null || TextUtils.isEmpty(uid) || TextUtils.isEmpty(token) || callback == null) {
            return -1;
        }
        final int index;
        final Session session = new Session(uid, callback, LINK_P2P);
        synchronized (sessions) {
            index = nextIndex++;
            sessions.put(index, session);
        }
        events.execute(() -> {
            if (isOpen(index, session)) {
                session.callback.callback(RESULT_P2P, 0, session.linkType, null);
            }
            if (isOpen(index, session)) {
                // value 0: the device is online
                session.callback.callback(RESULT_CONNECTION, 0, 0, null);
            }
        });
        return index;
    }

    public static int stop(int index) {
        synchronized (sessions) {
            return sessions.remove(index) != null ? 0 : -1;
        }
    }

    public static int getType(int index) {
        Session session = session(index);
        return session != null ? session.linkType : -1;
    }

    /** Sends a request to the device; returns the bytes sent, or -1 without a session. */
    public static int send(int index, int channel, byte[] data, int len) {
        final Session session = session(index);
        if (session == null || len < 0 || (data == null && len > 0) || (data != null && len > data.length)) {
            return -1;
        }
        final int reply;
        final byte[] payload;
        switch (channel) {
            case JavaToC.APP_CTRL_AV_START_REQ:
                reply = JavaToC.APP_CTRL_AV_START_RESP;
                payload = null;
                break;
            case JavaToC.APP_CTRL_AV_STOP_REQ:
                reply = JavaToC.APP_CTRL_AV_STOP_RESP;
                payload = null;
                break;
            case JavaToC.APP_CTRL_UNLOCK_REQ:
                reply = JavaToC.APP_CTRL_UNLOCK_RESP;
                payload = new byte[]{UNLOCK_DONE};
                break;
            default:
                // talk audio and requests this device has no answer for
                return len;
        }
        events.execute(() -> {
            if (isOpen(index, session)) {
                session.callback.callback(RESULT_DATA, reply, payload == null ? 0 : payload.length, payload);
            }
        });
        return len;
    }

    /** Push registration needs the push server, which this stand-in does not reach. */
    public static int[] pushJava2c(int type, byte[] did, int didsum, byte[] token) {
        return new int[]{JavaToC.APP_CTRL_DATA_ANALYSIS_FAILED};
    }

    /**
     * Packs a request into out and returns its length (104, 108, 136), or unpacks a device answer
     * into out and longs and returns 0 (101, 103, 105, 107, 109, 111, 137) or the status byte (129).
     * Multi-byte values are little-endian. Returns APP_CTRL_DATA_ANALYSIS_FAILED for short input or
     * an unknown type.
     */
    public static int ctrlJava2c(int msgType, byte[] out, long[] longs, byte[] data, int size) {
        final int failed = JavaToC.APP_CTRL_DATA_ANALYSIS_FAILED;
        if (out == null || longs == null) {
            return failed;
        }
        int available = data == null ? 0 : Math.min(size, data.length);
        switch (msgType) {
            case JavaToC.APP_CTRL_SET_ALARM_SETTING_REQ:
                // motion, voice, start (U16), end (U16), delay
                if (available < 3 || longs.length < 2 || out.length < 7) {
                    return failed;
                }
                out[0] = data[0];
                out[1] = data[1];
                putLittle(out, 2, longs[0], 2);
                putLittle(out, 4, longs[1], 2);
                out[6] = data[2];
                return 7;
            case JavaToC.APP_CTRL_GET_ALARM_SETTING_RESP:
                if (available < 7 || longs.length < 2 || out.length < 3) {
                    return failed;
                }
                out[0] = data[0];
                out[1] = data[1];
                out[2] = data[6];
                longs[0] = getLittle(data, 2, 2);
                longs[1] = getLittle(data, 4, 2);
                return 0;
            case JavaToC.APP_CTRL_SET_RECORD_SETTING_REQ:
                if (available < 1 || out.length < 1) {
                    return failed;
                }
                out[0] = data[0];
                return 1;
            case JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_REQ:
                // U8 mode, U32 time
                if (longs.length < 2 || out.length < 5) {
                    return failed;
                }
                out[0] = (byte) longs[0];
                putLittle(out, 1, longs[1], 4);
                return 5;
            case JavaToC.APP_CTRL_GET_RECORD_SETTING_RESP:
                if (available < 5 || longs.length < 1 || out.length < 1) {
                    return failed;
                }
                out[0] = data[0];
                longs[0] = getLittle(data, 1, 4);
                return 0;
            case JavaToC.APP_CTRL_UNLOCK_RESP:
            case JavaToC.APP_CTRL_SET_ALARM_SETTING_RESP:
            case JavaToC.APP_CTRL_SET_RECORD_SETTING_RESP:
            case JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_RESP:
                if (available < 1 || out.length < 1) {
                    return failed;
                }
                out[0] = data[0];
                return 0;
            case JavaToC.APP_CTRL_GET_FIRMWARE_VERSION_RESP:
                if (available < 1) {
                    return failed;
                }
                System.arraycopy(data, 0, out, 0, Math.min(available, out.length));
                return 0;
            case JavaToC.APP_CTRL_LEARN_IR_RESP:
                // status, sub-command, payload length (U32), payload
                if (available < 6 || longs.length < 1) {
                    return failed;
                }
                longs[0] = getLittle(data, 2, 4);
                return data[0];
            default:
                return failed;
        }
    }

    /** Eight bytes, little-endian, as the device sends its timestamps. */
    public static long bytes2Long(byte[] value) {
        return value == null || value.length < 8 ? 0 : getLittle(value, 0, 8);
    }

    private static Session session(int index) {
        synchronized (sessions) {
            return sessions.get(index);
        }
    }

    private static boolean isOpen(int index, Session session) {
        return session(index) == session;
    }

    private static void putLittle(byte[] out, int offset, long value, int length) {
        for (int i = 0; i < length; i++) {
            out[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static long getLittle(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }
}
