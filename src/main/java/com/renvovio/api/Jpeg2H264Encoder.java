/*
 * Turns JPEG or NV21 frames into H.264 and passes each encoded chunk to the registered
 * EncoderListener. It uses a MediaCodec "video/avc" encoder when one could be created, and
 * otherwise encodes in software through the native YUVUtil calls. initMediaCodec picks the input
 * color format and creates the codec but does not configure it, because the frame size is only
 * known when encoderH264 first runs. mWidth, mHeight and mForceIFrame are shared between calls,
 * and the public entry points are synchronized. release() tears down both encoders and drops the
 * listener, so a new listener is needed after it.
 */
package com.renvovio.api;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 图片帧数据转h264
 *
 */
public class Jpeg2H264Encoder {
    /**
     * Sentinel that makes initMediaCodec probe the device's encoders for a color format instead of
     * taking the given value.
     */
    public static final int COLOR_FORMAT_NONE = -10086;
    public static final int ERROR_NONE = 0;
    public static final int ERROR_JPEG_DATA_CONVERT_ERROR = -2;
    public static final int ERROR_ENCODE_FAILED = -1;
    /**
     * A zero width or height means the codec is created but not yet configured, so the next
     * encoderH264 call configures it.
     */
    private int mWidth=0;
    private int mHeight=0;
    /**
     * Read only when the codec is configured, so a new rate takes effect after the next size
     * change or forced key frame.
     */
    private int mFrameRate=12;
    private MediaCodec mMediaCodec = null;
    private EncoderListener mEncoderListener;
    /**
     * Holds a MediaCodecInfo color-format constant; the planar value selects the I420 path and
     * anything else selects NV12.
     */
    private int mColorFormat = 0;
    /**
     * Set by setForceIFrame and cleared by encoderH264 once it has rebuilt the codec.
     */
    private boolean mForceIFrame = false;
    /**
     * These are tags for the colorType argument of encoderH264 and are separate from the
     * MediaCodec color constants; they choose the software fallback converter.
     */
    private final int FORMAT_NV21 = 1;
    private final int FORMAT_NV12 = 2;
    private final int FORMAT_I420 = 3;

    public interface EncoderListener {
        void h264(byte[] h264);
    }

    public Jpeg2H264Encoder() {
        // The key-frame argument of 1 takes the plain initH264Encoder branch.
        initMediaCodec(COLOR_FORMAT_NONE,1);
    }

    public Jpeg2H264Encoder(int colorFormat,int keyIntMax) {
        initMediaCodec(colorFormat,keyIntMax);
    }

    public void setFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }

    /**
     * Any keyIntMax of 1 or less uses the native encoder's default setup. A positive colorFormat
     * is stored as given without being checked against the device.
     */
    public synchronized void initMediaCodec(int colorFormat,int keyIntMax) {
        YUVUtil.startConvert();
        if (keyIntMax > 1){
            YUVUtil.initH264EncoderWithIKeyintMax(keyIntMax);
        } else {
            YUVUtil.initH264Encoder();
        }
        if (colorFormat == COLOR_FORMAT_NONE){
            initColorFormat();
        } else {
            mColorFormat = colorFormat;
        }
        // Releasing the old codec and zeroing the size makes the next encoderH264 call configure
        // the new codec from scratch.
        if (mMediaCodec != null) {
            mMediaCodec.release();
        }
        mWidth = 0;
        mHeight = 0;
        try {
            // If creation fails the codec stays null, and every later frame goes through the
            // software encoder.
            mMediaCodec = MediaCodec.createEncoderByType("video/avc");
        } catch (Exception e) {
            e.printStackTrace();
            mMediaCodec = null;
        }
    }

    /**
     * Takes the first encoder that lists "video/avc", then the first entry in its color list that
     * is semi-planar or planar, in the order the device reports them.
     */
    private void initColorFormat(){
        int count = MediaCodecList.getCodecCount();
        MediaCodecInfo mediaCodecInfo = null;
        for (int i = 0; i < count && mediaCodecInfo == null; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                String[] types = info.getSupportedTypes();
                for (String type : types) {
                    if (type.equals("video/avc")) {
                        mediaCodecInfo = info;
                        break;
                    }
                }
            }
        }
        if (mediaCodecInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilities=mediaCodecInfo.getCapabilitiesForType("video/avc");
            int[] colorFormats = capabilities.colorFormats;
            for (int colorFormat : colorFormats) {
                if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {//nv12
                    mColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                    break;
                }else if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {//i420
                    mColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
                    break;
                }
            }
        }
        // If the device lists neither format, or no AVC encoder exists, this falls back to
        // semi-planar (NV12).
        if (mColorFormat<=0){
            mColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }
    }

    /**
     * Stop errors are swallowed so that the codec reference and the size are still reset.
     */
    public synchronized void release() {
        YUVUtil.releseH264Encoder();
        YUVUtil.endConvert();
        try {
            if (mMediaCodec != null) {
                mMediaCodec.stop();
                mMediaCodec.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        mMediaCodec = null;
        mWidth = 0;
        mHeight = 0;
        this.mEncoderListener = null;
    }

    public void setForceIFrame(){
        mForceIFrame = true;
    }

    /**
     *
     * @param jpegData jpeg数据
     * @param displayWidth jpeg显示宽（考虑到截取等问题）
     * @param displayHeight jpeg显示高
     * @param isReverse 是否需要进行镜像
     * @return 错误码
     */
    public synchronized int jpegEncodeH264(byte[] jpegData, int displayWidth, int displayHeight, boolean isReverse){
        int colorFormat;
        YUVUtil.ConvertData convertData;
        // The software path ignores isReverse and does not touch the size fields.
        if (mMediaCodec == null) { // 不支持mediacodec
            byte[] h264 = YUVUtil.jpegToH264(jpegData, displayWidth, displayHeight);
            if (h264 != null) {
                if (mEncoderListener!=null) mEncoderListener.h264(h264);
            } else {
                return ERROR_ENCODE_FAILED;
            }
        } else {
            if (mColorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                convertData = YUVUtil.jpegToI420(jpegData, displayWidth, displayHeight, isReverse);
                colorFormat = FORMAT_I420;
            } else {
                convertData = YUVUtil.jpegToNV12(jpegData, displayWidth, displayHeight, isReverse);
                colorFormat = FORMAT_NV12;
            }
            // A conversion that yields no data or a zero dimension is reported before the codec is
            // touched.
            if (convertData==null || convertData.width==0 || convertData.height==0){
                return ERROR_JPEG_DATA_CONVERT_ERROR;
            }
            return encoderH264(convertData,colorFormat);
        }
        return ERROR_NONE;
    }

    public synchronized int nv21EncoderH264(byte[] nv21, int nv21Width, int nv21Height, boolean isReverse){
        // A null frame produces no output but still reports success.
        if (nv21==null){
            return ERROR_NONE;
        }
        // The converter here only produces NV12, so a codec set to planar input goes to the
        // software encoder instead. That path takes no mirror flag.
        if (mMediaCodec != null && mColorFormat != MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            YUVUtil.ConvertData convertData = YUVUtil.nv21ToNV12(nv21,nv21.length,nv21Width,nv21Height,isReverse);
            if (convertData == null) {
                return ERROR_ENCODE_FAILED;
            }
            return encoderH264(convertData,FORMAT_NV12);
        } else {
            byte[] h264 = YUVUtil.nv21ToH264(nv21, nv21Width, nv21Height);
            if (h264 != null) {
                if (mEncoderListener!=null){
                    mEncoderListener.h264(h264);
                }
                return ERROR_NONE;
            } else {
                return ERROR_ENCODE_FAILED;
            }
        }
    }

    public synchronized int encoderH264(YUVUtil.ConvertData convertData,int colorType){
        try{
            // 首次编码、尺寸变化或需要强制关键帧时才（重新）配置编码器
            boolean needConfigure = true;
            // On the first frame the existing codec is configured directly. A size change or a
            // forced key frame stops and recreates the codec, so the new stream starts again with
            // fresh codec config data. The same size with no force reuses the running codec.
            if (mWidth!=0 && mHeight!=0){
                if (mWidth != convertData.width || mHeight != convertData.height || mForceIFrame) {
                    mMediaCodec.stop();
                    mMediaCodec.release();
                    try {
                        mMediaCodec = MediaCodec.createEncoderByType("video/avc");
                    } catch (IOException e) { // 不支持mediacodec
                        e.printStackTrace();
                        mMediaCodec = null;
                        return ERROR_ENCODE_FAILED;
                    }
                    mForceIFrame = false;
                } else {
                    needConfigure = false;
                }
            }else {
                mForceIFrame = false;
            }
            if (needConfigure) {
                mWidth = convertData.width;
                mHeight = convertData.height;
                MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", mWidth, mHeight);
                // The bit rate is in bits per second, and the frame rate and key-frame interval
                // come from mFrameRate and a fixed 2 seconds.
                mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 6220800);
                mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);
                mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
                mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2); //2秒一个关键帧

                mMediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                mMediaCodec.start();
            }

            ByteBuffer[] inputBuffers = mMediaCodec.getInputBuffers();
            ByteBuffer[] outputBuffers = mMediaCodec.getOutputBuffers();

            // A timeout of -1 blocks until the codec frees an input buffer. The presentation time
            // is the monotonic clock in microseconds.
            int inputBufferIndex = mMediaCodec.dequeueInputBuffer(-1);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();
                inputBuffer.put(convertData.data);
                mMediaCodec.queueInputBuffer(inputBufferIndex, 0, convertData.data.length, System.nanoTime() / 1000, 0);
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // A zero timeout drains only the output that is ready now, so a frame's encoded data
            // may be delivered during a later call. Negative status codes end the loop.
            int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);

            while (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                // Each chunk is copied into a new array before releaseOutputBuffer hands the
                // buffer back to the codec, so the listener may keep it.
                byte[] outData = new byte[bufferInfo.size];
                outputBuffer.get(outData);

                if (mEncoderListener!=null) mEncoderListener.h264(outData);
                mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            }
        }catch (Throwable e){
            e.printStackTrace();
            // Any failure in the codec path, including configure errors, encodes this frame with
            // the native encoder chosen by colorType, and NV12 is the default.
            byte[] h264;
            if (colorType == FORMAT_I420){
                h264 = YUVUtil.i420ToH264(convertData.data, convertData.width, convertData.height);
            }else if (colorType == FORMAT_NV21){
                h264 = YUVUtil.nv21ToH264(convertData.data, convertData.width, convertData.height);
            }else {
                h264 = YUVUtil.nv12ToH264(convertData.data, convertData.width, convertData.height);
            }
            if (h264 != null) {
                if (mEncoderListener!=null) mEncoderListener.h264(h264);
            } else {
                return ERROR_ENCODE_FAILED;
            }
        }
        return ERROR_NONE;
    }

    public void setEncoderListener(EncoderListener encoderListener) {
        this.mEncoderListener = encoderListener;
    }

}
