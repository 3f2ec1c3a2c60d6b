/*
 * Holds the observable music state for one device and turns UI actions into IotHelper music
 * commands. devInfoDealer fills play, mute, volume, source and mode from reported JSON.
 * setSupportConfig narrows the volume range, source list and mode list from the device profile,
 * and changeMusicSrc and changePlayMode refuse values absent from those lists with a toast. Every
 * command calls setCtrlState(true) before sending and reports through setCtrlResult in its
 * callback. ctrlMusic, play, changePlayMode, changeMusicSrc, changeVolume and setMute also update
 * observable fields before sending.
 */
package com.ixdavo.same.ui.device.music.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportMusicInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class MusicViewModel extends DeviceViewModel {
    private static final String TAG = "MusicViewModel";

    // 音乐播放源类型
    public static final int MUSIC_SRC_SD = 0;
    public static final int MUSIC_SRC_USB = 1;
    public static final int MUSIC_SRC_RADIO = 2;  // 收音机
    public static final int MUSIC_SRC_AUX = 3;  // 外接设备  AUX
    public static final int MUSIC_SRC_BLUETOOTH = 4;  // 蓝牙播放
    public static final int MUSIC_SRC_NET = 5;  // 在线音乐

    // 音乐播放模式
    public static final int MUSIC_PLAY_MODE_COMMON = 0;  // 列表循环
    public static final int MUSIC_PLAY_MODE_RANDOM = 1;  // 随机播放
    public static final int MUSIC_PLAY_MODE_SINGLE = 2;  // 单曲循环

    /**
     * Both start at -1, which matches no source or mode constant until a report arrives;
     * getPlayModeIndex returns 0 in that case.
     */
    public ObservableInt playSrcInt = new ObservableInt(-1);  // 音乐播放源
    public ObservableInt playModeInt = new ObservableInt(-1);  // 音乐播放模式

    public ObservableBoolean mPlay = new ObservableBoolean();  // 是否播放

    public ObservableBoolean mIsMute = new ObservableBoolean();  // 是否处于静音模式

    //音量控制
    public ObservableInt minVolume = new ObservableInt(0);  // 音量最小值
    public ObservableInt maxVolume = new ObservableInt(100);  // 音量最大值
    public ObservableInt mVolume = new ObservableInt(0);  // 音量level

    /**
     * changeVolume sets it to the value actually sent (-1 for a zero request), and setMute(1)
     * resets it to 0; otherwise it is only logged here.
     */
    public int lastVolume = 0;  // 上一次音量level

    /**
     * The default omits MUSIC_SRC_AUX, so an AUX tap is refused with a toast unless the profile
     * supplies a source list containing 3.
     */
    public int[] supportPlaySrc = new int[]{MUSIC_SRC_SD, MUSIC_SRC_USB, MUSIC_SRC_RADIO,
            MUSIC_SRC_BLUETOOTH, MUSIC_SRC_NET};  // 支持的播放源, 默认支持5个
    public int[] supportPlayMode = new int[]{MUSIC_PLAY_MODE_COMMON,
            MUSIC_PLAY_MODE_RANDOM, MUSIC_PLAY_MODE_SINGLE};  // 支持的播放模式

    public MusicViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // Turns off on/off switch support for music devices after the base class loads its info.
        isSupportSwitch.set(false);
    }


    @Override
    public void devInfoDealer(JSONObject object, boolean isInit) {
        // Re-serialises the object and parses it into the generic report type; the anonymous
        // TypeReference keeps ReportMusicInfo as the reports type despite erasure.
        DevReportInfo<ReportMusicInfo> satelliteReportInfo = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportInfo<ReportMusicInfo>>() {});
        if (satelliteReportInfo != null) {
            ReportMusicInfo reports = satelliteReportInfo.getReports();
            if (reports != null) {
                mPlay.set(reports.getPlay() == 1);

                int serverVolume = reports.getVolume();
                int muteState = reports.getMute();

                // A negative reported volume counts as 0 and therefore as mute. When muted,
                // mVolume keeps its previous value. Example: volume 35 with mute 0 gives unmuted
                // and mVolume 35; volume -5 gives muted and leaves mVolume unchanged.
                serverVolume = Math.max(serverVolume, 0);
                if (muteState == 1 || serverVolume == 0) {
                    mIsMute.set(true);
                } else {
                    mIsMute.set(false);
                    mVolume.set(serverVolume);
                }


                int src = reports.getMusicSrc();
                int mode = reports.getPlayMode();
                // Source and mode are copied as reported, without checking them against the
                // support lists.
                playSrcInt.set(src);
                playModeInt.set(mode);
            }
        }
    }

    public void setSupportConfig() {

        // With no bean or an empty profile string, the default range and lists stay as declared.
        if (bean != null) {
            String profiles = bean.getReportsProfiles();
            if (!TextUtils.isEmpty(profiles)) {
                try {
                    JoinInfo.ReportsProfileInfo profileInfo =
                            JSONObject.parseObject(profiles, JoinInfo.ReportsProfileInfo.class);
                    if (profileInfo != null) {
                        int[] volumes = profileInfo.getVolume();
                        // Needs at least two entries: the first is the minimum and the last is the
                        // maximum, and middle entries are ignored. For example, [10, 50, 90] gives
                        // 10..90, while a single-entry array keeps 0..100.
                        if (volumes != null && volumes.length >= 2) {
                            minVolume.set(volumes[0]);
                            maxVolume.set(volumes[volumes.length - 1]);
                        }
                        // A non-null profile array replaces the default entirely; an empty array
                        // would make every source tap fail the membership check.
                        if (profileInfo.getMusicSrc() != null) {
                            supportPlaySrc = profileInfo.getMusicSrc();
                        }
                        if (profileInfo.getPlayMode() != null) {
                            supportPlayMode = profileInfo.getPlayMode();
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is printed and swallowed; any field set before the exception
                    // keeps its new value.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the position of the current mode within supportPlayMode, not the mode value.
     * Example: with supportPlayMode {0, 2} and mode 2 the result is 1; an unknown mode or -1 gives
     * 0.
     */
    public int getPlayModeIndex() {
        for (int i = 0; i < supportPlayMode.length; i++) {
            if (playModeInt.get() == supportPlayMode[i]) {
                return i;
            }
        }
        return 0;
    }

    public void ctrlMusic(boolean isOpen) {
        // 开关控制

        this.isOpen.set(isOpen);
        // The flag is set before the request goes out; onError writes back the inverse of the
        // requested state.
        setCtrlState(true);

        int onOff = isOpen ? 1 : 0;
        // The on/off value is 1 or 0, and the accompanying report value is -1 for on and 0 for
        // off, both passed through to IotHelper.
        int needReport = isOpen ? -1 : 0;

        IotHelper.getInstance().ctrlMusic(this, devNo, devCh, onOff, needReport,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject source) {
                        setCtrlResult(true);
                    }

                    @Override
                    public void onError(JSONObject source, String iccCallerId, int ret) {
                        MusicViewModel.this.isOpen.set(!isOpen);
                        setCtrlResult(false, ret);
                    }
                });
    }

    public void play() {
        // Flips first so the value sent is the new state; for example, if mPlay was true, 0 is
        // sent. onError flips it back and fires updateLiveData.
        mPlay.set(!mPlay.get());
        setCtrlState(true);

        IotHelper.getInstance().ctrlMusicPlay(this, devNo, devCh, mPlay.get() ? 1 : 0,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject source) {
                        setCtrlResult(true);
                    }

                    @Override
                    public void onError(JSONObject source, String iccCallerId, int ret) {
                        mPlay.set(!mPlay.get());

                        updateLiveData.call();
                        setCtrlResult(false, ret);
                    }
                });
    }

    public void next(boolean next) {
        // Changes no local state, so only the command result is reported.
        setCtrlState(true);

        IotHelper.getInstance().ctrlMusicNext(this, devNo, devCh, next ? 1 : 0,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject source) {
                        setCtrlResult(true);
                    }

                    @Override
                    public void onError(JSONObject source, String iccCallerId, int ret) {

                        setCtrlResult(false, ret);
                    }
                });
    }

    public void changePlayMode(final int mode) {
        boolean isContains = false;
        // Linear membership test against the current support list; only listed modes are sent.
        for (int i : supportPlayMode) {
            if (mode == i) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            showToast(getString(R.string.dev_music_not_support_mode));
            return;
        }

        // The new mode is shown at once; the error callback only reports the failure.
        playModeInt.set(mode);
        setCtrlState(true);

        IotHelper.getInstance().ctrlMusicPlayMode(this, devNo, devCh, mode, new ICallback() {
            @Override
            public void onSuccess(JSONObject source) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject source, String iccCallerId, int ret) {
                setCtrlResult(false, ret);
            }
        });
    }

    public void changeMusicSrc(final int src) {
        boolean isContains = false;
        for (int i : supportPlaySrc) {
            if (src == i) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            showToast(getString(R.string.dev_music_not_support_src));
            return;
        }

        playSrcInt.set(src);
        setCtrlState(true);

        IotHelper.getInstance().ctrlMusicSrc(this, devNo, devCh, src,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject source) {
                        setCtrlResult(true);
                    }

                    @Override
                    public void onError(JSONObject source, String iccCallerId, int ret) {

                        // The failure result is posted without the code so that the toast can be
                        // chosen here instead. Code 103 gets the dedicated not-supported message,
                        // and any other code gets the generic result toast.
                        setCtrlResult(false);
                        // 特殊提示处理
                        if (ret == 103) {
                            showToast(MusicViewModel.this.getString(R.string.not_support_the_function));
                        } else {
                            // 通用提示
                            showCtrlResultToast(ret);
                        }

                    }
                });
    }

    public void changeVolume(int volume) {
        // Mute state follows a zero volume, and mVolume takes the raw value before the arguments
        // are rewritten below.
        mIsMute.set(volume == 0);
        mVolume.set(volume);
        ILogger.i(TAG, "changeVolume: lastVolume=" + lastVolume+";volume="+volume);

        int onOff = 0;
        // Maps the slider value to the (volume, onOff) pair that is sent. 40 gives (40, 0); 0
        // gives (-1, 1), which is treated as mute; a negative value such as -3 gives (-3, -1).
        if (volume <= 0) {
            onOff = -1;
            // 音量为0时按静音处理
            if (volume == 0) {
                onOff = 1;
                volume = -1;
            }
        }
        lastVolume = volume;

        setCtrlState(true);

        IotHelper.getInstance().ctrlMusicVolume(this, devNo, devCh, volume, onOff, new ICallback() {
            @Override
            public void onSuccess(JSONObject source) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject source, String iccCallerId, int ret) {
                setCtrlResult(false, ret);
            }
        });
    }


    public void setMute(int isOn) {
        ILogger.i(TAG, "setMute: mute=" + isOn);

        mIsMute.set(isOn == 1);
        // Volume is always sent as -1, with isOn as the on/off argument. Muting zeroes mVolume and
        // lastVolume, while unmuting only clears the flag and leaves mVolume at its current value.
        int volume = -1;
        if (isOn == 1){
            lastVolume = 0;
            mVolume.set(0);
        }
        setCtrlState(true);

        IotHelper.getInstance().ctrlMusicVolume(this, devNo, devCh, volume, isOn, new ICallback() {
            @Override
            public void onSuccess(JSONObject source) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject source, String iccCallerId, int ret) {
                setCtrlResult(false, ret);
            }
        });

    }

    public String getPlayModeName(int playMode) {
        // Unknown modes, including the initial -1, yield an empty string; the names are literal
        // strings rather than resources.
        String playModeName = "";
        switch (playMode){
            case MUSIC_PLAY_MODE_COMMON:
                playModeName = "列表循环";
                break;
            case MUSIC_PLAY_MODE_RANDOM:
                playModeName = "随机播放";
                break;
            case MUSIC_PLAY_MODE_SINGLE:
                playModeName = "单曲循环";
                break;
        }
        return playModeName;
    }

    public String getPlaySrcName(int playSrc) {
        // Same pattern for sources: any value outside the six constants returns an empty string.
        String playSrcName = "";
        switch (playSrc){
            case MUSIC_SRC_AUX:
                playSrcName = "AUX音乐播放源";
                break;
            case MUSIC_SRC_BLUETOOTH:
                playSrcName = "蓝牙音乐播放源";
                break;
            case MUSIC_SRC_NET:
                playSrcName = "在线音乐播放源";
                break;
            case MUSIC_SRC_RADIO:
                playSrcName = "收音机播放源";
                break;
            case MUSIC_SRC_SD:
                playSrcName = "SD卡音乐播放源";
                break;
            case MUSIC_SRC_USB:
                playSrcName = "USB音乐播放源";
                break;
        }
        return playSrcName;
    }

}
