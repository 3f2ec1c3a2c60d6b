/*
 * Part of the stand-in for the Baidu speech SDK (not served): the recognition ("asr") and wake-up
 * ("wp") engines behind EventManager. Heard text (from SpeechInput) comes out as the SDK's events
 * on the main thread: recognition sends asr.begin, asr.partial (partial_result, then final_result,
 * the text ending with the recogniser's full stop), asr.end, asr.finish and asr.exit; wake-up sends
 * wp.data with errorCode 0 and the word heard. Cancelling or stopping ends with asr.exit / wp.exit.
 */
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class SpeechEngine implements EventManager {
    static final String ASR = "asr";
    static final String WAKE_UP = "wp";
    private static final String FULL_STOP = "\u3002";

    private final String type;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean listening;
    private boolean grammarLoaded;

    SpeechEngine(String type) {
        this.type = type;
    }

    @Override
    public void registerListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        if (name == null || !name.startsWith(type + ".")) {
            return;
        }
        switch (name) {
            case "asr.start":
            case "wp.start":
                listening = true;
                emit(type + ".ready", "{}");
                SpeechInput.startListening(this);
                break;
            case "asr.cancel":
            case "asr.stop":
            case "wp.stop":
                if (listening) {
                    listening = false;
                    SpeechInput.stopListening(this);
                    emit(type + ".exit", "{}");
                }
                break;
            case "asr.kws.load":
                grammarLoaded = true;
                emit("asr.loaded", "{}");
                break;
            case "asr.kws.unload":
                if (grammarLoaded) {
                    grammarLoaded = false;
                    emit("asr.unloaded", "{}");
                }
                break;
            default:
                break;
        }
    }

    /** One utterance, heard while listening. */
    void hear(String text) {
        if (ASR.equals(type)) {
            // a recognition session ends with its result
            listening = false;
            SpeechInput.stopListening(this);
            String sentence = text + FULL_STOP;
            emit("asr.begin", "{}");
            emit("asr.partial", result(sentence, "partial_result"));
            emit("asr.end", "{}");
            emit("asr.partial", result(sentence, "final_result"));
            emit("asr.finish", "{\"error\":0}");
            emit("asr.exit", "{}");
        } else {
            JSONObject wake = new JSONObject();
            try {
                wake.put("errorCode", 0);
                wake.put("word", text);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            emit("wp.data", wake.toString());
        }
    }

    private static String result(String sentence, String resultType) {
        JSONObject json = new JSONObject();
        try {
            json.put("results_recognition", new JSONArray().put(sentence));
            json.put("result_type", resultType);
            json.put("best_result", sentence);
            json.put("error", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private void emit(String name, String params) {
        main.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }
}
