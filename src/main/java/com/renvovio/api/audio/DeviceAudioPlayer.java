/*
 * Plays 16-bit PCM through a streaming AudioTrack, fed by one high-priority thread that pulls 10
 * ms frames from the shared DevicePcmBuffer singleton. startPlayout starts the track first and
 * then the thread. Each pass zero-fills the frame, fills it from the buffer, silences it when
 * speakerMute is set or else hands it to the static callback, and then writes it, so the blocking
 * write paces the loop. onPause and onPlay only toggle the thread's flag. stopPlayout releases the
 * buffer, ends the thread and releases the track. The mute flag and the callback are static and
 * shared by every instance.
 */
package com.renvovio.api.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Arrays;

public class DeviceAudioPlayer {
    // 每次播放的音频帧时长（毫秒）
    public static final int kChunkSizeMs = 10;

    private static final int DEFAULT_USAGE = getDefaultUsageAttribute();
    private static int usageAttribute = DEFAULT_USAGE;

    /**
     * Static, so one callback serves every player. The playback thread reads it on each frame, and
     * null disables it.
     */
    private static AudioPlayReadyCallback audioPlayReadyCallback;

    //播放声音器是否静音
    public static volatile boolean speakerMute = false;

    //所播放的声音对象
    private AudioTrack mAudioTrack = null;

    //设备数据源数据类
    private DevicePcmBuffer mDevicePcmBuffer = null;

    //声音播放线程
    private AudioTrackThread mAudioThread;

    /**
     * The same array is reused for every write and holds one kChunkSizeMs chunk of samples.
     */
    private short[] pcm;

    public DeviceAudioPlayer(int sampleRate, int nChannels, int sessionId){
        int audioChannel = channelCountToConfiguration(nChannels);
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, audioChannel, AudioFormat.ENCODING_PCM_16BIT);
        mAudioTrack = createAudioTrackOnLollipopOrHigher(sampleRate, audioChannel, minBufferSize, sessionId);
        // The minimum buffer size becomes the track buffer, and sessionId 0 asks the platform for
        // a new session. At 16000 Hz the frame below holds 16000 * 10 / 1000 = 160 samples.
        mDevicePcmBuffer = DevicePcmBuffer.getInstance();
        //每帧kChunkSizeMs毫秒的采样数
        pcm = new short[sampleRate * kChunkSizeMs  / 1000];
    }


    private static AudioTrack createAudioTrackOnLollipopOrHigher(int sampleRate, int channelMask,
                                                                 int bufferSizeInBytes, int sessionId) {

        return new AudioTrack(new AudioAttributes.Builder().setUsage(usageAttribute)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(),
                new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate).setChannelMask(channelMask).build(),
                bufferSizeInBytes, AudioTrack.MODE_STREAM, sessionId);
    }

    /**
     * 开始播放
     */
    public synchronized boolean startPlayout() {
        //如果目前没有设备，直接返回
        if(mAudioTrack == null){
            return false;
        }
        //播放线程已存在
        if(mAudioThread != null){
            return false;
        }
        // 判断当前播放状态，已在播放则直接返回
        if(mAudioTrack.getPlayState() ==  AudioTrack.PLAYSTATE_PLAYING){
            // Returns true without starting a writer thread when the track is already playing.
            return true;
        }
        //开始播放
        try {
            mAudioTrack.play();
        } catch (IllegalStateException e) {//说明对象有问题
            // A failed play releases and nulls the track, so every later startPlayout returns
            // false at the first check.
            releaseAudioResources();
            e.printStackTrace();
            return false;
        }
        // The state is checked again after play, and a track that is not playing is released just
        // like after a failed play.
        if (mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            releaseAudioResources();
            return false;
        }

        //开始线程
        mAudioThread = new AudioTrackThread("AudioTrackJavaThread");
        mAudioThread.start();
        return true;
    }


    /**
     * Pausing only stops writes. The track stays in the playing state, and the thread polls every
     * 500 ms until onPlay clears the flag.
     */
    public boolean onPause(){
        if (mAudioThread != null) {
            mAudioThread.pauseThread();
        }
        return true;
    }

    public boolean onPlay(){
        if (mAudioThread != null) {
            mAudioThread.resumeThread();
        }
        return true;
    }

    /**
     * 停止播放
     */
    public synchronized boolean stopPlayout() {
        // The shared buffer is released before the thread stops, which also clears the singleton
        // so the next getInstance builds a new buffer. Until the thread sees keepAlive false, it
        // writes silent frames.
        if (mDevicePcmBuffer != null){
            mDevicePcmBuffer.release();
        }
        mDevicePcmBuffer = null;
        //停止线程
        if (mAudioThread != null) {
            mAudioThread.stopThread();
            // interrupt wakes a thread sleeping in the pause branch, so it can notice keepAlive is
            // false.
            mAudioThread.interrupt();
            mAudioThread = null;
            // The track is released only when a thread existed. false means no thread was running,
            // although the buffer was still released.
            releaseAudioResources();
            return true;
        }else{
            return false;
        }

    }

    private class AudioTrackThread extends java.lang.Thread{
        private volatile boolean keepAlive = true;
        private volatile boolean pause = false;

        public AudioTrackThread(String threadName){
            super(threadName);
        }

        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

            // If stopPlayout has already nulled the buffer, the thread returns at once without
            // touching the track.
            if(mDevicePcmBuffer != null){
                // 48000 samples hold three seconds at 16 kHz. An existing buffer is only cleared
                // and keeps its capacity.
                mDevicePcmBuffer.init(48000);
                while (keepAlive) {
                    if (pause){
                        try {
                            sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        // Zero-filling first means a short read or an empty buffer still gives
                        // silence in the unfilled part.
                        Arrays.fill(pcm, (short) 0);
                        if(mDevicePcmBuffer != null){
                            if (mDevicePcmBuffer.getBuffer16k( pcm )){
                                // Muting after the fetch still drains buffered audio at playback
                                // speed, and muted frames skip the callback.
                                if (speakerMute){
                                    Arrays.fill(pcm, (short) 0);
                                }else {
                                    if (audioPlayReadyCallback != null) {
                                        //回调即将播放的音频帧
                                        audioPlayReadyCallback.onAudioPlayReadyCallback(pcm);
                                    }
                                }
                            }
                        }
                        // The frame is written even when no data arrived, which keeps the track
                        // fed with silence while the blocking write holds the loop to real time.
                        writeBytes(mAudioTrack, pcm, pcm.length);

                    }


                }
                // The thread stops the track itself, after its last write.
                stopAudioTrack();
                if(mDevicePcmBuffer != null){
                    mDevicePcmBuffer.release();
                }
            }

        }

        /**
         * Returns the count reported by write, or -1 when the track is null.
         */
        private int writeBytes(AudioTrack audioTrack, short[] shorts, int len){
            int bytesWrite = 0;
            if (audioTrack != null) {
                //audioTrack的write方法是阻塞的
                bytesWrite = audioTrack.write(shorts, 0, len);
                return bytesWrite;
            } else {
                return -1;
            }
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

    public static void setSpeakerMute(boolean mute){
        speakerMute = mute;
    }

    /**
     * An IllegalStateException from stop is swallowed, so the thread can still release the buffer
     * afterwards.
     */
    private synchronized void stopAudioTrack(){
        if(mAudioTrack != null){
            try {
                mAudioTrack.stop();
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Nulling the field makes repeated calls do nothing and makes startPlayout return false.
     */
    private synchronized void releaseAudioResources() {
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    public static void setOnAudioReady(AudioPlayReadyCallback callback){
        audioPlayReadyCallback = callback;
    }

    public interface AudioPlayReadyCallback{
        void onAudioPlayReadyCallback(short[] audioFrame);
    }

    /**
     * 将声道数转换成AudioFormat声音格式
     * @param numOfChannels 声道数
     * @return AudioFormat声道格式
     */
    private int channelCountToConfiguration(int numOfChannels) {
        // Only 1 maps to mono. Any other count, including 0, maps to stereo.
        return (numOfChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO);
    }

    private static int getDefaultUsageAttribute() {
            return 1;
    }
}
