/*
 * Captures 16-bit PCM from an AudioRecord on one high-priority thread, reading 160 samples at a
 * time and handing each block to a static callback shared by every instance. When the constructor
 * cannot build a working record it leaves mAudioRecord null, so startRecording returns false. It
 * attaches a platform echo canceler when one is available. startRecording starts the record and
 * then the thread. stopRecording only flags the thread to end, and the thread stops the record
 * itself. Reads and that final stop run under the recorder's lock, which startRecording,
 * stopRecording and releaseAudioResources also take.
 */
package com.renvovio.api.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.util.Log;

import com.renvovio.api.AudioProcessing;

import java.util.Arrays;

public class PhoneAudioRecorder {

    private static final int DEFAULT_AUDIO_SOURCE = getDefaultAudioSource();
    private static int audioSource = DEFAULT_AUDIO_SOURCE;
    /**
     * Static, so one callback receives samples from every recorder.
     */
    private static AudioRecordSamplesReadyCallback audioSamplesReadyCallback;

    private static volatile boolean microphoneMute = false;

    private AudioRecord mAudioRecord = null;
    private AudioRecordThread mAudioThread;
    /**
     * Present only when the platform offers echo cancellation and creation succeeded.
     */
    private AcousticEchoCanceler acousticEchoCanceler;


    /**
     * 构造方法
     * @param sampleRate 采样率
     * @param nChannels 声道数
     */
    public PhoneAudioRecorder(int sampleRate, int nChannels) {
        int channelConfig = channelCountToConfiguration(nChannels);
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT);

        try {
          mAudioRecord = new AudioRecord(audioSource, sampleRate, channelConfig,
                  AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
        } catch (IllegalArgumentException e) {
            // A rejected configuration leaves mAudioRecord null, so startRecording returns false
            // and getSessionId returns 0.
            releaseAudioResources();
            return;
        }

        // A record that was built but not initialised is released and nulled, with the same
        // effect.
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            releaseAudioResources();
            return;
        }
        initAEC(mAudioRecord.getAudioSessionId());
    }

    private void initAEC(int id){

        // Creates the canceler once per recorder, bound to the record's session. If create returns
        // null, nothing is enabled.
        if (AcousticEchoCanceler.isAvailable() && acousticEchoCanceler == null) {
            acousticEchoCanceler = AcousticEchoCanceler.create(id);
            Log.d("TAG", "initAEC: ---->ok");

            if (null == acousticEchoCanceler) {
                Log.e("TAG", "initAEC: ----->AcousticEchoCanceler create fail.");
                return;
            }
            acousticEchoCanceler.setEnabled(true);
        }
    }



    /**
     * 开始录音
     */
    public synchronized boolean startRecording(){
        if (mAudioRecord == null){
            return false;
        }
        // Only one thread runs at a time. stopRecording nulls this field, which allows a restart.
        if (mAudioThread != null) {//说明线程正在执行
            return false;
        }
        //判断当前的是否正在执行
        if(mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING){
            // The record is still running for a thread that is ending, so a new thread takes it
            // over and the ending thread leaves the record running.
            mAudioThread = new AudioRecordThread("AudioRecordJavaThread");
            mAudioThread.start();
            return true;
        }
        //开始采集声音
        try {
            // A start failure leaves the record in place, so a later call can retry.
            mAudioRecord.startRecording();
        } catch (IllegalStateException e) {
            return false;
        }
        //再次检测录制状态
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            return false;
        }
        //创建线程开始工作
        mAudioThread = new AudioRecordThread("AudioRecordJavaThread");
        mAudioThread.start();
        return true;
    }

    /**
     * 停止录音
     */
    public synchronized boolean stopRecording(){
        // Only flags the thread, which finishes its current read, normally stops the record and
        // calls processPcmOutStop. Always returns true.
        if(mAudioThread != null){
            mAudioThread.stopThread();
            mAudioThread = null;
        }
        return true;
    }

    /**
     * Pausing leaves the record running. The thread stops reading and checks again every second.
     */
    public boolean onPause(){
        if (mAudioThread != null) {
            mAudioThread.pauseThread();
        }
        return true;
    }

    public boolean onResume(){
        if (mAudioThread != null) {
            mAudioThread.resumeThread();
        }
        return true;
    }

    /**
     * The player takes this id so its track shares the recorder's session. Returns 0 when no
     * record exists.
     */
    public int getSessionId(){
        if (mAudioRecord != null){
            return mAudioRecord.getAudioSessionId();
        }else {
            return 0;
        }

    }

    private class AudioRecordThread extends Thread{

        private volatile boolean keepAlive = true;
        private volatile boolean pause = false;

        public AudioRecordThread(String threadName){
            super(threadName);
        }

        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            // 160 samples are 10 ms at the 16 kHz rate the manager uses.
            int samplesPerRead = 160;
            short[] samples = new short[samplesPerRead];
            int audioReadLen = 0;
            //当线程存在并且没有停
            while (keepAlive && mAudioRecord != null){
                //需要暂停的时候
                if (pause){
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }else {
                    synchronized (PhoneAudioRecorder.this) {
                        // Re-checked under the lock because stopRecording or releaseAudioResources
                        // may have run while this thread waited. Holding the lock during read
                        // keeps the record from being released mid-read.
                        if (!keepAlive || mAudioRecord == null) {
                            break;
                        }
                        audioReadLen = mAudioRecord.read(samples, 0, samples.length);
                    }
                    // The same samples array goes to the callback every time, and only positive
                    // counts reach it. Mute zeroes the block after reading, so the timing is kept.
                    if (audioReadLen > 0) {
                        if (microphoneMute){
                            Arrays.fill(samples, (short) 0);
                        }
                        if (audioSamplesReadyCallback != null) {
                            //回调采集到的音频数据
                            audioSamplesReadyCallback.onAudioRecordSamplesReady(samples);
                        }
                    }else if (audioReadLen == AudioRecord.ERROR_INVALID_OPERATION){
                        // An invalid-operation error ends the thread. Other negative results are
                        // retried on the next pass.
                        keepAlive = false;
                    }
                }

            }
            //停止录音，失败时释放声音录制资源
            synchronized (PhoneAudioRecorder.this) {
                try{
                    // The record is stopped only when no newer thread owns it. A thread started
                    // while this one was ending found the record still recording and keeps it
                    // running.
                    if (mAudioRecord != null && (mAudioThread == null || mAudioThread == this)) {
                        mAudioRecord.stop();
                    }
                } catch (IllegalStateException e) {
                    // A failing stop releases the record and the canceler, so startRecording then
                    // returns false.
                    releaseAudioResources();
                }
            }
            // Called each time a thread ends, after the lock is released.
            AudioProcessing.processPcmOutStop();
        }

        public void stopThread(){
            keepAlive = false;
        }

        public void pauseThread(){
            pause = true;
        }

        public void resumeThread(){
            pause = false;
        }

    }

    /**
     *  用户决定手机发言是否为静音
     */
    public static void setMicrophoneMute(boolean mute){
        microphoneMute = mute;
    }

    /**
     * 释放媒体的资源
     */
    public synchronized  void releaseAudioResources() {
        // Waits for the recorder lock, so it cannot release the record during a read in progress.
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        if (null != acousticEchoCanceler){
            acousticEchoCanceler.release();
        }
        acousticEchoCanceler = null;
    }

    /**
     * 设置录音数据回调
     */
    public static void setOnAudioSamplesReady(AudioRecordSamplesReadyCallback callback){
        audioSamplesReadyCallback = callback;
    }

    /**
     * 返回AudioFormat的声道格式
     */
    private int channelCountToConfiguration(int numOfChannels){
        // Only 1 maps to mono. Any other count maps to stereo.
        return (numOfChannels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
    }

    private static int getDefaultAudioSource(){
        return 7;
    }

    public interface AudioRecordSamplesReadyCallback {
        void onAudioRecordSamplesReady(short[] audioFrame);
    }



}
