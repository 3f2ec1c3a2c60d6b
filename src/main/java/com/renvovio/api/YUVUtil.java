package com.renvovio.api;

/**
 * Static native bindings, loaded on first use. Jpeg2H264Encoder pairs startConvert and the encoder
 * init with releseH264Encoder and endConvert on release.
 */
public class YUVUtil {

    static {
        System.loadLibrary("IVIEWSYUV");
    }

    /**
     * 初始化转码
     * @return 状态码
     */
    public static native int startConvert();

    /**
     * 结束转码
     * @return 状态码
     */
    public static native int endConvert();

    /**
     * 初始化编码
     * @return 状态码
     */
    public static native int initH264Encoder();

    /**
     * Jpeg2H264Encoder uses this variant only when keyIntMax is greater than 1.
     */
    public static native int initH264EncoderWithIKeyintMax(int keyIntMax);

    /**
     * 关闭编码
     * @return 状态码
     */
    public static native int releseH264Encoder();

    /**
     * jpg转h264
     * @param jpegData  jpg数据
     * @param jpegWidth 宽
     * @param jpegHeight 高
     * @return h264
     */
    public static native byte[] jpegToH264(byte[] jpegData, int jpegWidth, int jpegHeight);

    /**
     * jpg转I420
     * @param jpegData  jpg数据
     * @param jpegWidth 宽
     * @param jpegHeight 高
     * @return I420
     */
    public static native ConvertData jpegToI420(byte[] jpegData, int jpegWidth, int jpegHeight, boolean isReverse);

    /**
     * jpg转NV12
     * @param jpegData  jpg数据
     * @param jpegWidth 宽
     * @param jpegHeight 高
     * @return nv12
     */
    public static native ConvertData jpegToNV12(byte[] jpegData, int jpegWidth, int jpegHeight, boolean isReverse);

    public static native ConvertData nv21ToNV12(byte[] nv21, int nv21Length, int nv21Width, int nv21Height, boolean isReverse);

    public static native byte[] nv21ToH264(byte[] data, int width, int height);

    public static native byte[] nv12ToH264(byte[] data, int width, int height);

    /**
     * i420转h264
     * @param data  i420数据
     * @param width 宽
     * @param height 高
     * @return h264
     */
    public static native byte[] i420ToH264(byte[] data, int width, int height);

    /**
     * The converted frame and its size. Jpeg2H264Encoder treats a width or height of 0 as a failed
     * conversion and queues the whole data array as one codec input.
     */
    public static class ConvertData {
        public byte[] data;
        public int width;
        public int height;
    }
}
