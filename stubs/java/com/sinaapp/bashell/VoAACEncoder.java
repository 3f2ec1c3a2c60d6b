/*
 * Stand-in for com.sinaapp.bashell.VoAACEncoder, a JNI wrapper of an AAC encoder (not served).
 * No AAC encoder can be had here: Init checks the settings, and Enc yields no AAC frames
 * (null), which Mp4Coder takes as nothing to write, so a recording gets no sound track.
 */
package com.sinaapp.bashell;

public class VoAACEncoder {
    private boolean initialised;

    /** Returns 0, or -1 for settings no AAC encoder takes. */
    public int Init(int sampleRate, int bitRate, short channels, short adtsUsed) {
        if (sampleRate <= 0 || bitRate <= 0 || channels < 1 || channels > 2) {
            return -1;
        }
        this.initialised = true;
        return 0;
    }

    public byte[] Enc(byte[] pcm) {
        return null;
    }

    public int Uninit() {
        if (!initialised) {
            return -1;
        }
        initialised = false;
        return 0;
    }
}
