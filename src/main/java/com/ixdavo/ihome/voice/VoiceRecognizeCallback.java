/*
 * Receives recognition session events from VoiceRecognize: start, interim text, final text, and an
 * end without a final result.
 */
package com.ixdavo.ihome.voice;

/**
 * 语音识别回调
 */
public interface VoiceRecognizeCallback {

    void onStart();

    void onResult(String hypotheses);

    void onFinalResult(String hypotheses);

    void onEnd();
}
