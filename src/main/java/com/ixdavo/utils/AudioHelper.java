package com.ixdavo.utils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.iot.utils.logger.ILogger;

/**
 * 音量控制工具类，建议使用单例模式
 */
public class AudioHelper {
    private final static String TAG = "AudioHelper";

    /**
     * 用于 {@link #adjustVolumeRaise}  提高音量    {@link #adjustVolumeLower}  降低音量  的flag调节，还有一个FLAG_PLAY_SOUND，FLAG_REMOVE_SOUND_AND_VIBRATE，FLAG_VIBRATE
     * 是否显示音量条
     */
    public static int FLAG_SHOW_UI = AudioManager.FLAG_SHOW_UI;
    /**
     * 允许改变铃声的模式，用于 {@link #adjustVolumeRaise}  提高音量    {@link #adjustVolumeLower}  降低音量  的flag调节
     */
    public static int FLAG_ALLOW_RINGER_MODES = AudioManager.FLAG_ALLOW_RINGER_MODES;
    /**
     * 播放一个音符，用于 {@link #adjustVolumeRaise}  提高音量    {@link #adjustVolumeLower}  降低音量  的flag调节
     */
    public static int FLAG_PLAY_SOUND = AudioManager.FLAG_PLAY_SOUND;
    /**
     * 去掉声音和振动，用于 {@link #adjustVolumeRaise}  提高音量    {@link #adjustVolumeLower}  降低音量  的flag调节
     */
    public static int FLAG_REMOVE_SOUND_AND_VIBRATE = AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE;

    /**
     * 震动，用于 {@link #adjustVolumeRaise}  提高音量    {@link #adjustVolumeLower}  降低音量  的flag调节
     */
    public static int FLAG_VIBRATE = AudioManager.FLAG_VIBRATE;


    /**
     * 铃声模式：{@link #RINGER_MODE_SILENT}静音 {@link #RINGER_MODE_VIBRATE}震动 {@link #RINGER_MODE_NORMAL}铃声
     */
    public static int RINGER_MODE_SILENT = AudioManager.RINGER_MODE_SILENT;
    public static int RINGER_MODE_VIBRATE = AudioManager.RINGER_MODE_VIBRATE;
    public static int RINGER_MODE_NORMAL = AudioManager.RINGER_MODE_NORMAL;

    /**
     * 音量流类型：
     * {@link #STREAM_SYSTEM} 系统提示音的音量大小
     * {@link #STREAM_RING} 来电铃声的音量大小
     * {@link #STREAM_NOTIFICATION}  对收到消息时的提示音的 音量大小
     * {@link #STREAM_ALARM}  对闹钟提示音的 音量大小
     * {@link #STREAM_MUSIC}  调视频播放音量的 音量大小
     * {@link #STREAM_VOICE_CALL}  打电话时正在通话的声音（值为0）
     */
    public static int STREAM_SYSTEM = AudioManager.STREAM_SYSTEM;
    public static int STREAM_VOICE_CALL = AudioManager.STREAM_VOICE_CALL;
    public static int STREAM_RING = AudioManager.STREAM_RING;
    public static int STREAM_MUSIC = AudioManager.STREAM_MUSIC;
    public static int STREAM_ALARM = AudioManager.STREAM_ALARM;
    public static int STREAM_NOTIFICATION = AudioManager.STREAM_NOTIFICATION;

    /**
     * 音频模式：{@link #MODE_RINGTONE}铃声 {@link #MODE_IN_CALL}通话 ,{@link #MODE_IN_COMMUNICATION}正在通信
     */
    public static int MODE_NORMAL = AudioManager.MODE_NORMAL;
    public static int MODE_RINGTONE = AudioManager.MODE_RINGTONE;
    public static int MODE_IN_CALL = AudioManager.MODE_IN_CALL;
    public static int MODE_IN_COMMUNICATION = AudioManager.MODE_IN_COMMUNICATION;

    private static AudioHelper instance;
    private final Application mApplication;//用于获取系统音频服务的 application
    private AudioManager mAudioManager;//管理音量的类

    /**
     * Only the first call creates the helper. The application passed on any later call is ignored,
     * so the first caller decides which context supplies the audio service.
     */
    public static synchronized AudioHelper getInstance(Application application) {
        if (instance == null) {
            synchronized (AudioHelper.class) {
                instance = new AudioHelper(application);
            }
        }
        return instance;
    }

    private AudioHelper(Application application) {
        mApplication = application;
        mAudioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);//音频管理类
    }

    /**
     * Every AudioManager call below runs this first, so a manager the constructor could not obtain
     * is fetched again before use.
     */
    private void init() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * 通过键盘音量加减
     * {@link #handleKeyEvent(KeyEvent, int)}
     */
    private OnVolumeKeyListener mOnVolumeKeyListener;

    /**
     * There is one listener slot, and setting it replaces the previous one. Only
     * adjustStreamVolume and the calls built on it, including handleKeyEvent, report to it.
     * adjustVolume and setStreamVolume change the volume without a callback.
     */
    public void setOnVolumeKeyListener(OnVolumeKeyListener onVolumeKeyListener) {
        this.mOnVolumeKeyListener = onVolumeKeyListener;
    }

    public interface OnVolumeKeyListener {
        void onVolumeChanged(int streamType, int volume);
    }

    /**
     * Returns the field as it is, without calling init first.
     */
    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    /**
     * 设置音频模式
     */
    public void setMode(int mode) {
        init();
        mAudioManager.setMode(mode);
    }

    /**
     * 获取音频模式
     */
    public int getMode() {
        init();
        return mAudioManager.getMode();
    }


    /**
     * 设置手机铃声模式
     */
    public void setRingerMode(int ringerMode) {
        init();
        mAudioManager.setRingerMode(ringerMode);
    }

    /**
     * 获取手机铃声模式
     */
    public int getRingerMode() {
        init();
        return mAudioManager.getRingerMode();
    }

    /**
     * 调节默认的音量
     *
     * @param direction: {@link AudioManager#ADJUST_RAISE}是增大音量 {@link AudioManager#ADJUST_LOWER}是降低音量
     * @param flags：     {@link #FLAG_PLAY_SOUND}播放提示音  {@link #FLAG_SHOW_UI}调节音量时显示
     *                    FLAG_VIBRATE震动
     */
    public void adjustVolume(int direction, int flags) {
        // The system chooses which stream to change here, and no listener is notified.
        init();
        mAudioManager.adjustVolume(direction, flags);
    }

    /**
     * 增大音量
     * 默认显示UI界面
     */
    public void adjustVolumeRaise() {
        adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 增大音量
     *
     * @param flags: {@link #FLAG_PLAY_SOUND}播放提示音  {@link #FLAG_SHOW_UI}调节音量时显示
     *               FLAG_VIBRATE震动
     */
    public void adjustVolumeRaise(int flags) {
        adjustVolume(AudioManager.ADJUST_RAISE, flags);
    }

    /**
     * 降低音量
     * 默认显示UI界面
     */
    public void adjustVolumeLower() {
        adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 降低音量
     *
     * @param flags: {@link #FLAG_PLAY_SOUND}播放提示音  {@link #FLAG_SHOW_UI}调节音量时显示
     *               FLAG_VIBRATE震动
     */
    public void adjustVolumeLower(int flags) {
        adjustVolume(AudioManager.ADJUST_LOWER, flags);
    }


    /**
     * 调节指定流的音量，并通知 {@link OnVolumeKeyListener}
     *
     * @param streamType 调节的流类型
     * @param direction: {@link AudioManager#ADJUST_RAISE}是增大音量 {@link AudioManager#ADJUST_LOWER}是降低音量
     * @param flags：    {@link #FLAG_PLAY_SOUND}播放提示音  {@link #FLAG_SHOW_UI}调节音量时显示
     *                   FLAG_VIBRATE震动
     */
    public void adjustStreamVolume(int streamType, int direction, int flags) {
        init();
        mAudioManager.adjustStreamVolume(streamType, direction, flags);
        // This runs after the adjustment, so the listener receives the volume read back
        // afterwards, not a predicted value.
        notifyVolumeChanged(streamType);
    }

    /**
     * 增大音量
     * 默认显示UI界面
     *
     * @param streamType 调节的流类型
     */
    public void adjustStreamVolumeRaise(int streamType) {
        adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 增大音量
     *
     * @param streamType 调节的流类型
     * @param flags:     {@link #FLAG_PLAY_SOUND}播放提示音  {@link #FLAG_SHOW_UI}调节音量时显示
     *                   FLAG_VIBRATE震动
     */
    public void adjustStreamVolumeRaise(int streamType, int flags) {
        adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, flags);
    }

    /**
     * 降低音量
     * 默认显示UI界面
     *
     * @param streamType 调节的流类型
     */
    public void adjustStreamVolumeLower(int streamType) {
        adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 降低音量
     *
     * @param streamType 调节的流类型
     * @param flags:     {@link #FLAG_PLAY_SOUND}播放提示音  {@link #FLAG_SHOW_UI}调节音量时显示
     *                   FLAG_VIBRATE震动
     */
    public void adjustStreamVolumeLower(int streamType, int flags) {
        adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, flags);
    }


    /**
     * 获取指定Stream的最大音量
     *
     * @param streamType 调节的流类型   {@link #STREAM_SYSTEM}系统音 {@link #STREAM_VOICE_CALL}通话 {@link #STREAM_RING}来电铃声 {@link #STREAM_MUSIC}
     *                   {@link #STREAM_ALARM}闹钟铃声 {@link #STREAM_NOTIFICATION}收到消息，出现通知时的提示音
     * @return 最大音量
     */
    public int getStreamMaxVolume(int streamType) {
        init();
        return mAudioManager.getStreamMaxVolume(streamType);
    }

    /**
     * 获取指定Stream当前音量
     *
     * @param streamType 调节的流类型 {@link #STREAM_SYSTEM}系统音 {@link #STREAM_VOICE_CALL}通话 {@link #STREAM_RING}来电铃声 {@link #STREAM_MUSIC}
     *                   {@link #STREAM_ALARM}闹钟铃声 {@link #STREAM_NOTIFICATION}收到消息，出现通知时的提示音
     * @return 当前音量
     */
    public int getStreamVolume(int streamType) {
        init();
        return mAudioManager.getStreamVolume(streamType);
    }


    /**
     * 设置当前流的音量，异常时只打印堆栈
     *
     * @param streamType 调节的流类型
     * @param flags      参考 FLAG
     */
    public void setStreamVolume(int streamType, int index, int flags) {
        // Any exception from the system is printed and swallowed. A rejected change leaves the
        // volume as it was, and the caller gets no signal.
        init();
        try {
            mAudioManager.setStreamVolume(streamType, index, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置当前流的音量，默认显示音量条
     *
     * @param streamType 调节的流类型
     * @param index      就是数值
     */
    public void setStreamVolume(int streamType, int index) {
        setStreamVolume(streamType, index, AudioManager.FLAG_SHOW_UI);
    }


    /**
     * 是否对流静音
     *
     * @param streamType 流类型
     * @param mute       true为静音
     */
    public void setStreamMute(int streamType, boolean mute) {
        init();
        mAudioManager.setStreamMute(streamType, mute);
    }

    /**
     * 设置麦克风静音，可以通过 isMicrophoneMute()进行查询
     *
     * @param mute true为麦克风静音
     */
    public void setMicrophoneMute(boolean mute) {
        init();
        mAudioManager.setMicrophoneMute(mute);
    }

    public void setSpeakerphoneOn(boolean on) {
        init();
        mAudioManager.setSpeakerphoneOn(on);
    }


    /**
     * 麦克风是否静音
     *
     * @return true 为静音
     */
    public boolean isMicrophoneMute() {
        init();
        return mAudioManager.isMicrophoneMute();
    }

    /**
     * 获取音频设备的列表
     *
     * @param flags AudioManager.GET_DEVICES_INPUTS   表示要返回输入设备列表
     *              AudioManager.GET_DEVICES_OUTPUTS  表示要返回输出设备列表
     * @return 一个包含AudioDeviceInfo列表的数组
     */
    public AudioDeviceInfo[] getDevices(int flags) {
        init();
        return mAudioManager.getDevices(flags);
    }

    /**
     * 耳机是否连接
     *
     * @return true 为有线耳机已连接
     */
    public boolean isWiredHeadsetOn() {
        // Only output devices are checked, and only the wired headphone and wired headset types
        // count.
        AudioDeviceInfo[] devices = getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断蓝牙设备是否连接
     */
    public boolean isBluetoothConnect() {
        AudioDeviceInfo[] devices = getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            // Only A2DP outputs count as connected Bluetooth.
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理音量键按键事件，在{@link Activity#onKeyDown(int, KeyEvent)} 中调用
     *
     * @param event
     * @param streamType: 处理音量时 音量流类型
     */
    public boolean handleKeyEvent(KeyEvent event, int streamType) {
        return handleKeyEvent(event, streamType, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 处理音量键按键事件，在 {@link Activity#onKeyDown(int, KeyEvent)} 中调用
     * 根据提供的按键信息，判断音量增加或减少
     * 通过{@link #setOnVolumeKeyListener(OnVolumeKeyListener)} 监听返回音量streamType，volume
     *
     * @param event
     * @param streamType: 处理音量时 音量流类型
     * @param flags       参考 FLAG
     */
    public boolean handleKeyEvent(KeyEvent event, int streamType, int flags) {


        // Only key-down is handled. Key-up and every other key return false, so the caller can
        // fall back to default handling. A held key sends repeated downs, and each one adjusts by
        // one step.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                ILogger.i(TAG, "onKeyDown: 音量上");
                adjustStreamVolumeRaise(streamType, flags);
                // Returning true from onKeyDown marks the key as consumed, so the system does not
                // also change the volume.
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
                ILogger.i(TAG, "onKeyDown: 音量下");
                adjustStreamVolumeLower(streamType, flags);
                return true;
            }
        }
        return false;
    }

    /**
     * 音量发生变化，交给回调处理
     *
     * @param streamType
     */
    private void notifyVolumeChanged(int streamType) {
        if (mOnVolumeKeyListener != null) {
            int volume = getStreamVolume(streamType);
            mOnVolumeKeyListener.onVolumeChanged(streamType, volume);
        }
    }

    /**
     * 接收音量发生变化的广播
     */
    public class VolumeReceiver extends BroadcastReceiver {
        /**
         * This action has no public Intent constant, so the string is written out here.
         */
        private static final String ACTION_VOLUME = "android.media.VOLUME_CHANGED_ACTION";
        /**
         * This is per receiver instance and starts at 0, so every new registration starts again
         * from 0. It only suppresses repeated log lines.
         */
        private int previousVolume;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Media-button volume keys are only logged; the receiver listener is not called for
            // them.
            if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
                KeyEvent mKeyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (mKeyEvent != null) {
                    int keyCode = mKeyEvent.getKeyCode();
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_VOLUME_UP: {
                            // Always reads STREAM_MUSIC, whatever stream the key actually changed.
                            int streamVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamVolume(AudioManager.STREAM_MUSIC);
                            if (streamVolume != previousVolume) {
                                ILogger.i(TAG, "onReceive:  音量+: " + streamVolume);
                                previousVolume = streamVolume;
                            }
                            break;
                        }
                        case KeyEvent.KEYCODE_VOLUME_DOWN: {
                            int streamVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamVolume(AudioManager.STREAM_MUSIC);
                            if (streamVolume != previousVolume) {
                                ILogger.i(TAG, "onReceive:  音量-: " + streamVolume);
                                previousVolume = streamVolume;
                            }
                            break;
                        }
                    }
                }
            } else if (ACTION_VOLUME.equals(action)) {
                // Reads STREAM_MUSIC whatever stream the broadcast concerns. A change to another
                // stream therefore reports the unchanged music volume.
                int streamVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamVolume(AudioManager.STREAM_MUSIC);
                if (streamVolume != previousVolume) {
                    ILogger.i(TAG, "onReceive:  音量改变: " + streamVolume);
                    previousVolume = streamVolume;
                }

                // The listener is called on every volume broadcast, even when the value equals the
                // previous one. Only the logging is deduplicated.
                if (mOnVolumeReceiverListener != null) {
                    mOnVolumeReceiverListener.onVolumeChanged(streamVolume);
                }
            }
        }
    }


    private VolumeReceiver mVolumeReceiver;

    /**
     * 注册广播，音量发生变化时接收广播
     * 已注册时不会重复注册
     */
    public void registerReceiver(Activity activity) {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        mFilter.addAction(VolumeReceiver.ACTION_VOLUME);
        // Priority only orders delivery of ordered broadcasts; it does not narrow which actions
        // match.
        mFilter.setPriority(1000);
        // The filter is built on every call, but the receiver is registered only when none is
        // held. A second call is ignored, and the receiver stays bound to the first activity.
        if (mVolumeReceiver == null) {
            activity.registerReceiver(mVolumeReceiver = new VolumeReceiver(), mFilter);
        }
    }

    /**
     * Must be given the activity that registered the receiver. The receiver listener is also
     * cleared here, so it has to be set again after registering anew.
     */
    public void unregisterReceiver(Activity activity) {
        if (mVolumeReceiver != null) {
            activity.unregisterReceiver(mVolumeReceiver);
        }
        // Cleared even when nothing was registered, so repeated calls do nothing further.
        mVolumeReceiver = null;
        mOnVolumeReceiverListener = null;
    }


    private OnVolumeReceiverListener mOnVolumeReceiverListener;

    public void setOnVolumeReceiverListener(OnVolumeReceiverListener onVolumeReceiverListener) {
        this.mOnVolumeReceiverListener = onVolumeReceiverListener;
    }

    public interface OnVolumeReceiverListener {
        void onVolumeChanged(int volume);
    }
}
