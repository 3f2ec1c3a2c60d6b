/*
 * Receives wake-word detections and wake-engine exit from VoiceRecognize.
 */
package com.ixdavo.ihome.voice;

public interface VoiceWakeUpCallback {

    void onWakeUp();

    void onEnd();
}
