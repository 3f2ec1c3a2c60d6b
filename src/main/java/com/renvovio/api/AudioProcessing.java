package com.renvovio.api;

/**
 * 音频算法对象。
 */

public class AudioProcessing {

    static {
        // Runs once, when the class is first used; if the library cannot be loaded,
        // UnsatisfiedLinkError is thrown and no method here can be called.
        System.loadLibrary("IVIEWSAPM");
    }


    /**
     * 初始化音频算法设置。
     * @param enable8K true：使用8K采样率算法； false：使用16K采样率算法；
     * @param ecLevel 消噪级别
     * @param eqdB 均衡器增益值
     * @param ssType 降噪类型
     * @param ssDb 降噪级别
     * @param gainDb 增益级别
     */
    public static native int init(int enable8K, int ecLevel, float eqdB, int ssType, int ssDb, float gainDb);


    /**
     * 反初始化，关闭音频算法设置。
     */
    public static native int unInit();

    /**
     * 音频输入
     * @param pcm pcm音频数据。
     * @param agcMethod 增益等级
     * @param sgcGain 增益值
     */
    public static native void processPcmIn(short[] pcm, int agcMethod, float sgcGain);

    /**
     * 关闭处理音频输入。
     */
    public static native int processPcmInStop();

    /**
     * 处理音频输出
     * @param pcm pcm音频数据
     * @param agcMethod 增益等级
     * @param sgcGain 增益值
     */
    public static native void processPcmOut(short[] pcm, int agcMethod, float sgcGain);

    /**
     * 关闭处理音频输出。
     */
    public static native int processPcmOutStop();

}
