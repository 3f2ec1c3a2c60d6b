/*
 * Stand-in for libIVIEWSAPM.so, the audio processing library (echo cancelling, noise
 * suppression, gain) behind com.renvovio.api.AudioProcessing.
 *
 * No echo canceller or noise suppressor is here: the PCM passes through, with only the
 * caller's gain (in dB) applied. init must come before processing; unInit ends it.
 */
#include <jni.h>
#include <math.h>

static int initialised = 0;

static void applyGain(JNIEnv *env, jshortArray pcm, jfloat gainDb) {
    if (!initialised || pcm == NULL || gainDb == 0.0f) return;
    jsize n = (*env)->GetArrayLength(env, pcm);
    jshort *s = (*env)->GetShortArrayElements(env, pcm, NULL);
    double factor = pow(10.0, gainDb / 20.0);
    for (jsize i = 0; i < n; i++) {
        double v = s[i] * factor;
        s[i] = (jshort) (v > 32767 ? 32767 : (v < -32768 ? -32768 : v));
    }
    (*env)->ReleaseShortArrayElements(env, pcm, s, 0);
}

JNIEXPORT jint JNICALL
Java_com_renvovio_api_AudioProcessing_init(JNIEnv *env, jclass cls, jint enable8K, jint ecLevel,
                                           jfloat eqdB, jint ssType, jint ssDb, jfloat gainDb) {
    initialised = 1;
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_renvovio_api_AudioProcessing_unInit(JNIEnv *env, jclass cls) {
    if (!initialised) return -1;
    initialised = 0;
    return 0;
}

JNIEXPORT void JNICALL
Java_com_renvovio_api_AudioProcessing_processPcmIn(JNIEnv *env, jclass cls, jshortArray pcm,
                                                   jint agcMethod, jfloat sgcGain) {
    applyGain(env, pcm, sgcGain);
}

JNIEXPORT void JNICALL
Java_com_renvovio_api_AudioProcessing_processPcmOut(JNIEnv *env, jclass cls, jshortArray pcm,
                                                    jint agcMethod, jfloat sgcGain) {
    applyGain(env, pcm, sgcGain);
}

JNIEXPORT jint JNICALL
Java_com_renvovio_api_AudioProcessing_processPcmOutStop(JNIEnv *env, jclass cls) {
    return initialised ? 0 : -1;
}
