/*
 * Stands in for the microphone that the Baidu speech SDK (not served) listens to. No audio can be
 * recognised here, so what a person says is given as text: say(text) hands it to the engine that
 * listens now (the one started last), or, when none does, to the next engine that starts.
 */
package com.baidu.speech;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SpeechInput {
    private static final Deque<String> waiting = new ArrayDeque<>();
    private static final Deque<SpeechEngine> listening = new ArrayDeque<>();

    private SpeechInput() {
    }

    public static synchronized void say(String text) {
        SpeechEngine engine = listening.peekLast();
        if (engine != null) {
            engine.hear(text);
        } else {
            waiting.addLast(text);
        }
    }

    static synchronized void startListening(SpeechEngine engine) {
        listening.remove(engine);
        listening.addLast(engine);
        String text = waiting.pollFirst();
        if (text != null) {
            engine.hear(text);
        }
    }

    static synchronized void stopListening(SpeechEngine engine) {
        listening.remove(engine);
    }
}
