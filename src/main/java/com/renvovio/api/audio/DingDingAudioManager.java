/*
 * Runs a two-way audio session over an AvClient: device audio plays through DeviceAudioPlayer and
 * phone capture comes from PhoneAudioRecorder, both at 16 kHz mono. The constructor initialises
 * AudioProcessing and builds the recorder only when recording is permitted. It gives the player
 * the recorder's session id, starts playout at once and registers the two static callbacks. Played
 * frames go to processPcmIn and the client's cache. Captured frames go to processPcmOut and
 * PhonePcmBuffer, then are halved to 8 kHz, optionally pitch-shifted, encoded and sent.
 * startIntercom and stopIntercom control only capture, and release tears everything down.
 */
package com.renvovio.api.audio;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.BaseApplication;
import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.AudioProcessing;
import com.renvovio.api.AvClient;
import com.renvovio.api.JavaToC;
import com.renvovio.api.SoundTouch;

import java.util.Arrays;

public class DingDingAudioManager {

    private PhoneAudioRecorder mPhoneAudioRecorder;
    private DeviceAudioPlayer mDeviceAudioPlayer;
    private PhonePcmBuffer mPhonePcmBuffer = null;
    private SoundTouch soundTouch;

    private final int sampleRateDevice = 16000;
    private final int channelsDevice = 1;
    private final int sampleRatePhone = 16000;
    private final int channelsPhone = 1;
    private byte[] audioSend;
    public ObservableBoolean loadingBool = new ObservableBoolean();
    private AvClient client;

    public DingDingAudioManager(AvClient client){
        AudioProcessing.init(sampleRateDevice, channelsDevice,
                0f,
                sampleRatePhone, channelsPhone,
                0f);
        this.client = client;
        int sessionId = 0;
        // Without the recording permission no recorder exists, the player gets session 0, and
        // startIntercom always returns -1.
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED){
            mPhoneAudioRecorder = new PhoneAudioRecorder(sampleRatePhone, channelsPhone);
            sessionId = mPhoneAudioRecorder.getSessionId();
        }
        mDeviceAudioPlayer = new DeviceAudioPlayer(sampleRateDevice, channelsDevice, sessionId);
        // Playout starts right away, before any intercom starts.
        mDeviceAudioPlayer.startPlayout();
        mPhonePcmBuffer = new PhonePcmBuffer(48000);
        audioSend = new byte[1024];
        //设备声音播放的回调
        DeviceAudioPlayer.setOnAudioReady(new DeviceAudioPlayer.AudioPlayReadyCallback() {
            // Runs on the player thread for each unmuted frame that held buffered data. Because
            // the player reuses the frame array, it is converted to a new byte array here before
            // caching.
            @Override
            public void onAudioPlayReadyCallback(short[] audioFrame) {
                //将播放的音频送入音频处理模块
                AudioProcessing.processPcmIn(audioFrame,audioFrame.length,0);
                //缓存播放的音频数据
                if (DingDingAudioManager.this.client != null) {
                    DingDingAudioManager.this.client.cachePcmData(AudioUtil.shortToBytesLittle(audioFrame));
                }
            }
        });

        // Callbacks are static, so this replaces any set by another manager. It runs on the
        // recorder thread for each block read.
        PhoneAudioRecorder.setOnAudioSamplesReady(new PhoneAudioRecorder.AudioRecordSamplesReadyCallback() {
            @Override
            public void onAudioRecordSamplesReady(short[] shorts) {
                // audioSend is reused for every frame, so it is zeroed before encoding.
                Arrays.fill(audioSend, (byte) 0);

              //将采集的音频送入音频处理模块
                AudioProcessing.processPcmOut(shorts, shorts.length,0);
                //缓存16k采集数据
                PhonePcmBuffer pcmBuffer = mPhonePcmBuffer;
                // The field is read once into a local because release can null it from another
                // thread between the check and the call.
                if (pcmBuffer != null) {
                    pcmBuffer.put16kPcm(shorts);
                }
                //做G711编码，生成数据发给设备
                short[] pcm8k = AudioUtil.pcmResampling16kTo8k(shorts);
                // A 160-sample capture block becomes 80 samples at 8 kHz, or 160 bytes when no
                // pitch shift is active.
                byte[] processedBytes = voiceChanger(pcm8k);
                if (processedBytes != null) {
                    // Only the first encodeLen bytes of audioSend are sent. Nothing is sent when
                    // encodeLen is not positive or the client is gone.
                    int encodeLen = JNIInterface.encodeG711Audio(audioSend, processedBytes, processedBytes.length);
                    if (DingDingAudioManager.this.client != null && encodeLen > 0) {
                        DingDingAudioManager.this.client.send(JavaToC.APP_CTRL_SEND_TYPE_AUDIO, audioSend, encodeLen);
                    }
                }

            }
        });

    }

    //设置扬声器开关，true为打开
    public DingDingAudioManager closeSpeaker(boolean mute) {
        // Passing true clears speakerMute and false mutes. The flag is static, so it affects every
        // player.
        if (mDeviceAudioPlayer != null){
            DeviceAudioPlayer.setSpeakerMute(!mute);
        }
        return this;
    }

    //扬声器是否打开
    public boolean hasOpenSpeaker() {
        return !DeviceAudioPlayer.speakerMute;
    }

    //暂停音频播放
    public void pause() {
        // Only the player's writer thread pauses, while capture and sending go on.
        if (mDeviceAudioPlayer != null) {
            mDeviceAudioPlayer.onPause();
        }
    }

    //停止后继续播放音频
    public void rePlay() {
        if (mDeviceAudioPlayer != null){
            mDeviceAudioPlayer.onPlay();
        }
    }

    //释放所有音频资源
    public void release(){
        // Capture stops and both static callbacks are cleared before the buffers, player and
        // recorder are freed.
        stopIntercom();
        DeviceAudioPlayer.setOnAudioReady(null);
        PhoneAudioRecorder.setOnAudioSamplesReady(null);
        closeVoiceChange();
        if (mPhonePcmBuffer != null){
            mPhonePcmBuffer.release();
        }
        mPhonePcmBuffer = null;
        if (mDeviceAudioPlayer != null){
            mDeviceAudioPlayer.stopPlayout();
        }
        if (mPhoneAudioRecorder != null){
            mPhoneAudioRecorder.releaseAudioResources();
        }
        AudioProcessing.unInit();
        client = null;
    }

    public int startIntercom(){
        // Returns 0 when capture starts, and -1 when there is no recorder or it fails to start.
        if (mPhoneAudioRecorder != null){
            if (mPhoneAudioRecorder.startRecording()){
                return 0;
            }
        }
        return -1;

    }

    public void stopIntercom(){
        if (mPhoneAudioRecorder != null){
            mPhoneAudioRecorder.stopRecording();
        }
        // Playback continues. Only capture ends, and the cached capture audio is cleared.
        if (mPhonePcmBuffer!= null){
            mPhonePcmBuffer.clear();
        }
    }

    // *****************变音功能*****************
    /**
     * 变音
     * @param data 8k 16bit pcm
     * @return 16bit pcm字节，变音后暂无输出时返回null
     */
    private synchronized byte[] voiceChanger(short[] data){
        // Locked together with the open and close methods, so soundTouch cannot be released during
        // a call. Returns null while the pitch shifter has taken samples but produced none yet,
        // and that frame is then not sent.
        if (soundTouch != null) {
            soundTouch.putSamples(data, data.length);
            short[] newData = soundTouch.receiveShortSamples();
            if (newData.length > 0) {
                return AudioUtil.shortToBytesLittle(newData);
            } else {
                return null;
            }
        }else{
            return AudioUtil.shortToBytesLittle(data);
        }
    }

    public synchronized void openVoiceChanger_Lolita(){
        if (soundTouch == null) {
            // An existing instance is kept, so switching presets only changes the pitch: +8
            // semitones here, -6 in openVoiceChanger_Uncle.
            soundTouch = new SoundTouch();
        }
        soundTouch.setPitchSemiTones(8);
    }

    public synchronized void openVoiceChanger_Uncle(){
        if (soundTouch == null) {
            soundTouch = new SoundTouch();
        }
        soundTouch.setPitchSemiTones(-6);
    }

    public synchronized void closeVoiceChange(){
        if (soundTouch != null) {
            // After this, voiceChanger passes samples through unchanged.
            soundTouch.releaseSoundTouch();
        }
        soundTouch = null;
    }

    public synchronized boolean hasOpenVoiceChange(){
        return soundTouch != null;
    }
    //**************变音功能结束****************




}
