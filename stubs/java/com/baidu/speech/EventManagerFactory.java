/*
 * Stand-in for com.baidu.speech.EventManagerFactory of the Baidu speech SDK (not served): makes the
 * recognition ("asr") and wake-up ("wp") engines. No audio can be recognised here: the engines
 * hear what SpeechInput is given, as text.
 */
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {

    /** Null for an engine type other than "asr" and "wp". */
    public static EventManager create(Context context, String type) {
        if (SpeechEngine.ASR.equals(type) || SpeechEngine.WAKE_UP.equals(type)) {
            return new SpeechEngine(type);
        }
        return null;
    }
}
