/*
 * Stand-in for libServerInterface.so, the native video/audio library behind
 * com.renvovio.Lancensapp.JNIInterface (doorbell and cat-eye streams).
 *
 * Only the members the app calls are here: initMoreDecode, initVideo, decodeVideoMore,
 * getFrameMore, decodeG711Audio and encodeG711Audio.
 * - G.711 is coded for real (A-law, 16-bit little-endian PCM).
 * - There is no H.264 decoder here: decodeVideoMore reads the picture size from the stream's
 *   sequence parameter set and counts each slice as a frame; getFrameMore then hands out a
 *   mid-grey I420 picture of that size, so the renderer sees the stream's geometry and timing.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>

#define MAX_DECODERS 16

typedef struct {
    int width;
    int height;
    int frameReady;
} Decoder;

static Decoder decoders[MAX_DECODERS];
static int decoderCount = 0;

/* ---------- H.264 sequence parameter set (only the picture size is read) ---------- */

typedef struct {
    const uint8_t *data; /* RBSP, emulation-prevention bytes removed */
    int size;
    int bit;
} BitReader;

static int readBit(BitReader *br) {
    if (br->bit >= br->size * 8) return 0;
    int v = (br->data[br->bit >> 3] >> (7 - (br->bit & 7))) & 1;
    br->bit++;
    return v;
}

static unsigned readBits(BitReader *br, int n) {
    unsigned v = 0;
    while (n-- > 0) v = (v << 1) | (unsigned) readBit(br);
    return v;
}

static unsigned readUe(BitReader *br) {
    int zeros = 0;
    while (!readBit(br) && zeros < 32) zeros++;
    return ((1u << zeros) - 1) + readBits(br, zeros);
}

static int readSe(BitReader *br) {
    unsigned k = readUe(br);
    return (k & 1) ? (int) ((k + 1) / 2) : -(int) (k / 2);
}

static void skipScalingList(BitReader *br, int size) {
    int last = 8, next = 8;
    for (int j = 0; j < size; j++) {
        if (next != 0) next = (last + readSe(br) + 256) % 256;
        last = next == 0 ? last : next;
    }
}

/* nal points at the byte after the start code (the NAL header). Returns 0 on success. */
static int parseSps(const uint8_t *nal, int len, int *width, int *height) {
    uint8_t rbsp[512];
    int n = 0;
    for (int i = 1; i < len && n < (int) sizeof(rbsp); i++) {
        if (i >= 3 && nal[i] == 3 && nal[i - 1] == 0 && nal[i - 2] == 0) continue;
        rbsp[n++] = nal[i];
    }
    BitReader br = {rbsp, n, 0};
    unsigned profile = readBits(&br, 8);
    readBits(&br, 16); /* constraint flags, level */
    readUe(&br);       /* seq_parameter_set_id */
    unsigned chromaFormat = 1;
    if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 ||
        profile == 83 || profile == 86 || profile == 118 || profile == 128 || profile == 138 ||
        profile == 139 || profile == 134 || profile == 135) {
        chromaFormat = readUe(&br);
        if (chromaFormat == 3) readBit(&br);
        readUe(&br); /* bit_depth_luma */
        readUe(&br); /* bit_depth_chroma */
        readBit(&br);
        if (readBit(&br)) {
            int lists = chromaFormat != 3 ? 8 : 12;
            for (int i = 0; i < lists; i++) {
                if (readBit(&br)) skipScalingList(&br, i < 6 ? 16 : 64);
            }
        }
    }
    readUe(&br); /* log2_max_frame_num */
    unsigned pocType = readUe(&br);
    if (pocType == 0) {
        readUe(&br);
    } else if (pocType == 1) {
        readBit(&br);
        readSe(&br);
        readSe(&br);
        unsigned cycle = readUe(&br);
        for (unsigned i = 0; i < cycle && i < 256; i++) readSe(&br);
    }
    readUe(&br); /* max_num_ref_frames */
    readBit(&br);
    unsigned mbWidth = readUe(&br) + 1;
    unsigned mapHeight = readUe(&br) + 1;
    unsigned frameMbsOnly = readBit(&br);
    if (!frameMbsOnly) readBit(&br);
    readBit(&br); /* direct_8x8_inference */
    unsigned cropLeft = 0, cropRight = 0, cropTop = 0, cropBottom = 0;
    if (readBit(&br)) {
        cropLeft = readUe(&br);
        cropRight = readUe(&br);
        cropTop = readUe(&br);
        cropBottom = readUe(&br);
    }
    int w = (int) (mbWidth * 16);
    int h = (int) ((2 - frameMbsOnly) * mapHeight * 16);
    int cropX = chromaFormat == 3 ? 1 : 2;
    int cropY = (chromaFormat == 1 ? 2 : 1) * (2 - (int) frameMbsOnly);
    w -= (int) (cropLeft + cropRight) * cropX;
    h -= (int) (cropTop + cropBottom) * cropY;
    if (w <= 0 || h <= 0 || w > 4096 || h > 4096) return -1;
    *width = w;
    *height = h;
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_renvovio_Lancensapp_JNIInterface_initMoreDecode(JNIEnv *env, jclass cls, jint count) {
    if (count <= 0 || count > MAX_DECODERS) return -1;
    memset(decoders, 0, sizeof(decoders));
    decoderCount = count;
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_renvovio_Lancensapp_JNIInterface_initVideo(JNIEnv *env, jclass cls, jint index) {
    if (index < 0 || index >= decoderCount) return -1;
    memset(&decoders[index], 0, sizeof(Decoder));
    return 0;
}

/* Returns the number of bytes taken as a frame, 0 while no picture size is known, -1 on bad input. */
JNIEXPORT jint JNICALL
Java_com_renvovio_Lancensapp_JNIInterface_decodeVideoMore(JNIEnv *env, jclass cls, jbyteArray frame,
                                                          jint size, jint index) {
    if (frame == NULL || index < 0 || index >= decoderCount) return -1;
    jsize len = (*env)->GetArrayLength(env, frame);
    if (size <= 0 || size > len) return -1;
    jbyte *bytes = (*env)->GetByteArrayElements(env, frame, NULL);
    const uint8_t *p = (const uint8_t *) bytes;
    Decoder *d = &decoders[index];
    int slice = 0;
    for (int i = 0; i + 3 < size; i++) {
        if (p[i] != 0 || p[i + 1] != 0 || p[i + 2] != 1) continue;
        int start = i + 3;
        int end = start;
        while (end + 2 < size && !(p[end] == 0 && p[end + 1] == 0 && (p[end + 2] == 1 || p[end + 2] == 0))) end++;
        if (end + 2 >= size) end = size;
        int type = p[start] & 0x1f;
        if (type == 7) {
            parseSps(p + start, end - start, &d->width, &d->height);
        } else if (type == 1 || type == 5) {
            slice = 1;
        }
        i = end - 1;
    }
    (*env)->ReleaseByteArrayElements(env, frame, bytes, JNI_ABORT);
    if (!slice || d->width == 0) return 0;
    d->frameReady = 1;
    return size;
}

/* Writes one I420 picture into data and its size into wh; returns 1, or 0 when no new frame. */
JNIEXPORT jint JNICALL
Java_com_renvovio_Lancensapp_JNIInterface_getFrameMore(JNIEnv *env, jclass cls, jbyteArray data,
                                                       jintArray wh, jint index) {
    if (data == NULL || wh == NULL || index < 0 || index >= decoderCount) return -1;
    Decoder *d = &decoders[index];
    if (!d->frameReady) return 0;
    jsize need = d->width * d->height * 3 / 2;
    if ((*env)->GetArrayLength(env, data) < need || (*env)->GetArrayLength(env, wh) < 2) return -1;
    jbyte *out = (*env)->GetByteArrayElements(env, data, NULL);
    memset(out, 0x80, (size_t) need);
    (*env)->ReleaseByteArrayElements(env, data, out, 0);
    jint size[2] = {d->width, d->height};
    (*env)->SetIntArrayRegion(env, wh, 0, 2, size);
    d->frameReady = 0;
    return 1;
}

/* ---------- G.711 A-law ---------- */

static int16_t alawToLinear(uint8_t a) {
    a ^= 0x55;
    int t = (a & 0x0f) << 4;
    int seg = (a & 0x70) >> 4;
    if (seg == 0) t += 8;
    else if (seg == 1) t += 0x108;
    else t = (t + 0x108) << (seg - 1);
    return (int16_t) ((a & 0x80) ? t : -t);
}

static uint8_t linearToAlaw(int16_t pcm) {
    static const int segEnd[8] = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};
    int v = pcm >> 3;
    uint8_t mask;
    if (v >= 0) {
        mask = 0xD5;
    } else {
        mask = 0x55;
        v = -v - 1;
    }
    int seg = 0;
    while (seg < 8 && v > segEnd[seg]) seg++;
    if (seg >= 8) return (uint8_t) (0x7F ^ mask);
    uint8_t a = (uint8_t) (seg << 4);
    a |= seg < 2 ? (v >> 1) & 0x0F : (v >> seg) & 0x0F;
    return (uint8_t) (a ^ mask);
}

/* in: size A-law bytes; out: PCM. Returns the PCM bytes written. */
JNIEXPORT jint JNICALL
Java_com_renvovio_Lancensapp_JNIInterface_decodeG711Audio(JNIEnv *env, jclass cls, jbyteArray in,
                                                          jbyteArray out, jint size) {
    if (in == NULL || out == NULL || size <= 0) return -1;
    jsize inLen = (*env)->GetArrayLength(env, in);
    jsize outLen = (*env)->GetArrayLength(env, out);
    if (size > inLen) size = inLen;
    if (size > outLen / 2) size = outLen / 2;
    jbyte *src = (*env)->GetByteArrayElements(env, in, NULL);
    jbyte *dst = (*env)->GetByteArrayElements(env, out, NULL);
    for (int i = 0; i < size; i++) {
        int16_t s = alawToLinear((uint8_t) src[i]);
        dst[2 * i] = (jbyte) (s & 0xff);
        dst[2 * i + 1] = (jbyte) ((s >> 8) & 0xff);
    }
    (*env)->ReleaseByteArrayElements(env, in, src, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, dst, 0);
    return size * 2;
}

/* As the app calls it: the first array receives the A-law bytes, the second holds size bytes of
 * PCM. Returns the A-law bytes written. */
JNIEXPORT jint JNICALL
Java_com_renvovio_Lancensapp_JNIInterface_encodeG711Audio(JNIEnv *env, jclass cls, jbyteArray out,
                                                          jbyteArray in, jint size) {
    if (in == NULL || out == NULL || size <= 1) return -1;
    jsize inLen = (*env)->GetArrayLength(env, in);
    jsize outLen = (*env)->GetArrayLength(env, out);
    if (size > inLen) size = inLen;
    int samples = size / 2;
    if (samples > outLen) samples = outLen;
    jbyte *src = (*env)->GetByteArrayElements(env, in, NULL);
    jbyte *dst = (*env)->GetByteArrayElements(env, out, NULL);
    for (int i = 0; i < samples; i++) {
        int16_t s = (int16_t) (((uint8_t) src[2 * i]) | (((uint8_t) src[2 * i + 1]) << 8));
        dst[i] = (jbyte) linearToAlaw(s);
    }
    (*env)->ReleaseByteArrayElements(env, in, src, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, dst, 0);
    return samples;
}
