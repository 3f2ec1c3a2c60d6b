/*
 * Declares the native entry points for the ServerInterface library: frame and video decoding, MP4
 * output and G711 audio conversion. AvClient calls them from its decode thread with flag 0.
 */
package com.renvovio.Lancensapp;

import java.nio.ByteBuffer;

public class JNIInterface {

    static {
        // Loads the library when the class is first initialised, so every native method below
        // depends on it. A missing library raises UnsatisfiedLinkError.
        System.loadLibrary("ServerInterface");
    }

    // 解码图片数据对应的h264
    public static native int setFrameData( ByteBuffer uvdata,
                                           int size_uv,
                                           ByteBuffer ydata,
                                           int size_y,
                                           ByteBuffer data,
                                           int iWidth,
                                           int iHeight,
                                           int iformat,
                                           int iIndex);
    public static native int EncoderMp4(
            String dstFileName,
            boolean videoCodeId,
            String sps,
            String pps,
            String fileName,
            int iWidth,
            int iHeight);

    /**
     * AvClient calls this with index 0 when a P2P link is reported and again whenever the stream
     * type changes.
     */
    public static native int initVideo(int index);
    public static native int getFrameMore(byte[] data,int []pmaxlen,int illen);



    /** jpeg 对应的 h264数据
     * @param frameData 数据帧，长度，flag
     * @return 是否成功
     */
    public static native int decodeVideoMore(byte[] frameData, int size, int flag);

    public static native int getBitmapBufferP(byte[] buff, int nIndex);

    public static native int initMoreDecode(int index);


    public static native int decodeVideoH265(byte[] frameData, int size, int flag);


    /**
     * AvClient treats a positive return as the number of decoded bytes written into result. It
     * copies just that many bytes.
     */
    public static native int decodeG711Audio(byte[] bytes, byte[] result, int size);

    public static native int encodeG711Audio(byte[] bytes, byte[] result, int size);

}
