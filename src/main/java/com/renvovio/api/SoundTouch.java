package com.renvovio.api;

/**
 * Loading the native library at class init throws if it is missing, and the class is then
 * unusable.
 */
public final class SoundTouch {

	/**
	 * 1 channel at 8000 Hz, with rate, pitch and tempo all at 1.
	 */
	public SoundTouch() {
		initSoundTouchWithSet(1, 8000, 1, 1, 1);
	}

	static {
		System.loadLibrary("soundtouch");
	}

	/**
	 * 初始化soundtouch
	 */
	private native void initSoundTouch();
	
	/**
	 * 根据参数初始化soundtouch
	 * @param numChannels	采样通道数
	 * @param sampleRate	采样率
	 * @param rate			速率
	 * @param pitch			音调
	 * @param tempo			节拍
	 */
	private native void initSoundTouchWithSet(int numChannels, int sampleRate, float rate, double pitch, float tempo);
	
	/**
	 * 设置采样率
	 * @param sampleRate	采样率
	 */
	public native void setSampleRate(int sampleRate);
	
	/**
	 * 设置音效通道数
	 * @param numChannels	音效通道数
	 */
	public native void setChannels(int numChannels);
	
	/**
	 * 设置半音
	 * @param semiTones		半音
	 */
	public native void setPitchSemiTones(int semiTones);
	
	/**
	 * 设置音调
	 * @param pitch		音调
	 */
	public native void setPitch(double pitch);
	
	/**
	 * 设置速率
	 * @param rate			速率
	 */
	public native void setRate(float rate);
	
	/**
	 * 设置节拍
	 * @param tempo		节拍
	 */
	public native void setTempo(float tempo);

	public native void setRateChange(float rate);

	public native void setTempoChange(float tempoChange);

	public native void putSamples(short[] inBuffer, int size);

	public native short[] receiveShortSamples();

	public native byte[] receiveByteSamples();

	public native void releaseSoundTouch();
}
