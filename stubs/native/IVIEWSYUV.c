/*
 * Stand-in for libIVIEWSYUV.so, the picture conversion and H.264 encoding library behind
 * com.renvovio.api.YUVUtil (used by Jpeg2H264Encoder for doorbells that stream JPEG pictures).
 *
 * The NV21 to NV12 conversion is done for real. There is no JPEG decoder and no H.264 encoder
 * here: those calls return null, which the callers take as a failed conversion or encoding.
 */
#include <jni.h>
#include <string.h>

static int converting = 0;
static int encoderKeyIntMax = 0;

JNIEXPORT jint JNICALL Java_com_renvovio_api_YUVUtil_startConvert(JNIEnv *env, jclass cls) {
    converting = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_renvovio_api_YUVUtil_endConvert(JNIEnv *env, jclass cls) {
    converting = 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_renvovio_api_YUVUtil_initH264Encoder(JNIEnv *env, jclass cls) {
    encoderKeyIntMax = 1;
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_renvovio_api_YUVUtil_initH264EncoderWithIKeyintMax(JNIEnv *env, jclass cls, jint keyIntMax) {
    if (keyIntMax < 1) return -1;
    encoderKeyIntMax = keyIntMax;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_renvovio_api_YUVUtil_releseH264Encoder(JNIEnv *env, jclass cls) {
    encoderKeyIntMax = 0;
    return 0;
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvovio_api_YUVUtil_jpegToH264(JNIEnv *env, jclass cls, jbyteArray jpeg, jint w, jint h) {
    return NULL;
}

JNIEXPORT jobject JNICALL
Java_com_renvovio_api_YUVUtil_jpegToI420(JNIEnv *env, jclass cls, jbyteArray jpeg, jint w, jint h,
                                         jboolean isReverse) {
    return NULL;
}

JNIEXPORT jobject JNICALL
Java_com_renvovio_api_YUVUtil_jpegToNV12(JNIEnv *env, jclass cls, jbyteArray jpeg, jint w, jint h,
                                         jboolean isReverse) {
    return NULL;
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvovio_api_YUVUtil_nv21ToH264(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h) {
    return NULL;
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvovio_api_YUVUtil_nv12ToH264(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h) {
    return NULL;
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvovio_api_YUVUtil_i420ToH264(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h) {
    return NULL;
}

/* NV21 (Y plane, then V/U pairs) to NV12 (Y plane, then U/V pairs), mirrored left to right when
 * isReverse is set. Returns a YUVUtil.ConvertData, or null for a bad size. */
JNIEXPORT jobject JNICALL
Java_com_renvovio_api_YUVUtil_nv21ToNV12(JNIEnv *env, jclass cls, jbyteArray nv21, jint length,
                                         jint width, jint height, jboolean isReverse) {
    if (nv21 == NULL || width <= 0 || height <= 0 || (width & 1) || (height & 1)) return NULL;
    jsize frame = width * height * 3 / 2;
    if (length < frame || (*env)->GetArrayLength(env, nv21) < frame) return NULL;
    jbyte *src = (*env)->GetByteArrayElements(env, nv21, NULL);
    jbyteArray outArray = (*env)->NewByteArray(env, frame);
    jbyte *dst = (*env)->GetByteArrayElements(env, outArray, NULL);
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            int sx = isReverse ? width - 1 - x : x;
            dst[y * width + x] = src[y * width + sx];
        }
    }
    const jbyte *srcUv = src + width * height;
    jbyte *dstUv = dst + width * height;
    int pairs = width / 2;
    for (int y = 0; y < height / 2; y++) {
        for (int x = 0; x < pairs; x++) {
            int sx = isReverse ? pairs - 1 - x : x;
            const jbyte *vu = srcUv + y * width + sx * 2;
            dstUv[y * width + x * 2] = vu[1];
            dstUv[y * width + x * 2 + 1] = vu[0];
        }
    }
    (*env)->ReleaseByteArrayElements(env, nv21, src, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, outArray, dst, 0);

    jclass dataClass = (*env)->FindClass(env, "com/renvovio/api/YUVUtil$ConvertData");
    if (dataClass == NULL) return NULL;
    jobject result = (*env)->AllocObject(env, dataClass);
    (*env)->SetObjectField(env, result, (*env)->GetFieldID(env, dataClass, "data", "[B"), outArray);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, dataClass, "width", "I"), width);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, dataClass, "height", "I"), height);
    return result;
}
