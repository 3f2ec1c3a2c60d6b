/*
 * Wraps a Baidu speech EventManager in one of two modes chosen at construction: "asr" for command
 * recognition or "wp" for wake-word detection. Only the listener for the chosen mode is
 * registered, so only the matching callback ever fires. In recognition mode, loadOfflineEngine()
 * may first load a grammar with a slot of names, start() opens a session, eventListener turns asr
 * events into VoiceRecognizeCallback calls, and stop() cancels, unloads and drops the manager. In
 * wake mode, wakeUp() starts detection and sleepy() stops it and drops the manager. After either
 * teardown the instance can't be restarted.
 */
package com.ixdavo.ihome.voice;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.utils.logger.ILogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度语音识别
 */
public class VoiceRecognize {

    private static final String TAG = "VoiceRecognize";

    private EventManager eventManager;

    private VoiceRecognizeCallback mVoiceRecognizeCallback;
    private VoiceWakeUpCallback mVoiceWakeUpCallback;

    /**
     * Set when a final result arrives and cleared by start(), so asr.exit reports onEnd only for a
     * session that ended without a final result.
     */
    private boolean isParsed;
    /**
     * Records that asr.kws.load was sent, so stop() sends the matching unload only once.
     */
    private boolean isOfflineEngineLoaded = false;

    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            if (mVoiceRecognizeCallback == null) {
                return;
            }
            if (name.equals("asr.begin")) {
                mVoiceRecognizeCallback.onStart();
            } else if (name.equals("asr.partial")) {
                // The partial event carries both interim and final hypotheses; RecogResult tells
                // them apart.
                RecogResult result = RecogResult.parseJson(params);
                String[] results = result.getResultsRecognition();
                if (result.hasError()) {
                    //识别遇到异常
                    int errorCode = result.getError();
                    ILogger.e("errorCode = " + errorCode);
                    return;
                }
                // Passes on the first hypothesis with its last character dropped, for both interim
                // and final results.
                String asrResult = results[0].substring(0, results[0].length() - 1);
                if (result.isPartialResult()) {
                    //实时识别的结果
                    mVoiceRecognizeCallback.onResult(asrResult);
                } else if (result.isFinalResult()) {
                    //最终识别的结果
                    isParsed = true;
                    mVoiceRecognizeCallback.onFinalResult(asrResult);
                }
            } else if (name.equals("asr.exit")) {
                if (!isParsed) {
                    mVoiceRecognizeCallback.onEnd();
                }
            }
        }
    };

    private EventListener wakeUpEventListener = new EventListener() {
        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            if (mVoiceWakeUpCallback == null) {
                return;
            }
            if (name.equals("wp.data")) {
                // errorCode 为 0 表示唤醒成功
                try {
                    // A malformed payload is only printed, and no callback fires.
                    JSONObject json = new JSONObject(params);
                    int errorCode = json.getInt("errorCode");
                    if (errorCode == 0) {
                        mVoiceWakeUpCallback.onWakeUp();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("wp.exit".equals(name)) {
                mVoiceWakeUpCallback.onEnd();
            }
        }
    };

    /**
     * isWakeUp fixes the mode for the instance's lifetime; the recognition methods and the wake
     * methods each assume the matching mode.
     */
    public VoiceRecognize(Context context, boolean isWakeUp) {
        if (isWakeUp) {
            eventManager = EventManagerFactory.create(context, "wp");
            eventManager.registerListener(wakeUpEventListener);
        } else {
            eventManager = EventManagerFactory.create(context, "asr");
            eventManager.registerListener(eventListener);
        }
    }

    public void setVoiceRecognizeCallback(VoiceRecognizeCallback voiceRecognizeCallback) {
        this.mVoiceRecognizeCallback = voiceRecognizeCallback;
    }

    public void setVoiceWakeUpCallback(VoiceWakeUpCallback voiceWakeUpCallback) {
        this.mVoiceWakeUpCallback = voiceWakeUpCallback;
    }

    public void loadOfflineEngine(List<String> commands) {
        try {
            Map<String, Object> params = new LinkedHashMap<>();

            // Uses decoder 2 with a bundled grammar asset. When commands are given, they fill the
            // grammar's name slot: two device names become {"name":[first,second]} under the
            // slot-data key.
            params.put("decoder", 2);
            params.put("grammar", "assets://baidu_speech_grammar.bsg");

            if (commands != null && commands.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String devName : commands) {
                    jsonArray.put(devName);
                }
                JSONObject nameJson = new JSONObject();
                try {
                    nameJson.put("name", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                HashMap<String, Object> slotData = new HashMap<>();
                slotData.put("slot-data", nameJson);
                params.putAll(slotData);
            }

            String json = new JSONObject(params).toString();
            ILogger.i(TAG, "loadOfflineEngine: json=" + json);
            eventManager.send("asr.kws.load", json, null, 0, 0);

            // Only reached if building and sending the load request did not throw.
            isOfflineEngineLoaded = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Reset before each session so an earlier final result doesn't suppress this session's
        // onEnd.
        isParsed = false;
        try {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("accept-audio-volume", false);
            params.put("enable.long.speech", false);
            // Raw resource ids for the prompt sounds played at start, end, success, error and
            // cancel.
            params.put("sound_start", R.raw.bdspeech_recognition_start);
            params.put("sound_end", R.raw.bdspeech_speech_end);
            params.put("sound_success", R.raw.bdspeech_recognition_success);
            params.put("sound_error", R.raw.bdspeech_recognition_error);
            params.put("sound_cancel", R.raw.bdspeech_recognition_cancel);
            String json = new JSONObject(params).toString();
            ILogger.i(TAG, "start: json=" + json);
            eventManager.send("asr.start", json, null, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (eventManager != null) {
                eventManager.send("asr.cancel", "{}", null, 0, 0);
                // Unloads only what was loaded, then clears the flag.
                if (isOfflineEngineLoaded) {
                    eventManager.send("asr.kws.unload", null, null, 0, 0);
                    isOfflineEngineLoaded = false;
                }
                // Releasing the listener and manager ends this instance's use. A repeated stop()
                // is skipped by the null check, and a later start() throws inside its try and is
                // only printed.
                eventManager.unregisterListener(eventListener);
                eventListener = null;
                eventManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void wakeUp() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();

            // The wake-word model comes from a bundled asset.
            params.put("kws-file", "assets://WakeUp.bin");
            final String json = new JSONObject(params).toString();
            eventManager.send("wp.start", json, null, 0, 0);
        } catch (Exception e) {
            Log.i(TAG, "wakeUp: " + e.getMessage());
        }
    }

    public void sleepy() {
        try {
            // Stops detection before unregistering, so no further wp events reach the callback.
            // The manager is then dropped, so wakeUp() can't run again on this instance.
            eventManager.send("wp.stop", null, null, 0, 0);
            eventManager.unregisterListener(wakeUpEventListener);
            wakeUpEventListener = null;
            eventManager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
