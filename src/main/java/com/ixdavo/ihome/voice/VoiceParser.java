/*
 * Turns a recognised voice command string into a scene, music, security-mode or device action by
 * keyword matching. Execution is then handed to a VoiceCommand built around the caller's callback.
 * parser() first rejects any command that contains a negation word, then tests the categories in a
 * fixed order and sends the command to one do*Action method. Each action method reads the current
 * house id from AppPref_, fetches candidates through LocalRepository, and picks the first entry
 * whose digit-normalised name occurs in the command. When nothing is found, the outcome is
 * reported through OnParserCallback.onNoAction with a user-facing message.
 */
package com.ixdavo.ihome.voice;

import android.text.TextUtils;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 语音指令解析器
 *
 */
public class VoiceParser {

    /**
     * Callback from the latest parser() call; every helper reports through it and checks it for
     * null first.
     */
    private OnParserCallback mOnParserCallback;

    /**
     * Rebuilt on each parser() call that passes the negation check, so it carries the current
     * callback; every do*Action method depends on it being set before it runs.
     */
    private VoiceCommand mVoiceCommand;

    /**
     * Keyword tables. Each check is a plain substring test, so a one-character key, such as the
     * single negation word or the single close word, matches anywhere in the command, even inside
     * a longer word.
     */
    public String[] donotKeys = new String[]{"不要", "不", "别",};
    public String[] sceneKeys = new String[]{"场景",};
    public String[] openKeys = new String[]{"打开", "执行", "开启", "开", "启动",};
    public String[] closeKeys = new String[]{"关闭", "关掉", "关上", "关",};
    public String[] defenseOnKeys = new String[]{"布防",};
    public String[] defenseOffKeys = new String[]{"撤防",};
    public String[] playKeys = new String[]{"播放",};
    public String[] pauseKeys = new String[]{"暂停",};
    /**
     * Overlaps with playKeys, and closeMusicKeys overlaps with closeKeys; which table decides a
     * command depends on the branch order in parser() and executeMusic().
     */
    public String[] playMusicKeys = new String[]{"播放", "放", "放首", "放一首", "来首", "来一首",};
    public String[] closeMusicKeys = new String[]{"关闭", "关掉", "关上", "关", "退出", "暂停", "停止",};
    public String[] lastMusicKeys = new String[]{"上一首", "前一首", "上一曲", "前一曲",};
    public String[] nextMusicKeys = new String[]{"下一首", "后一首", "下一曲", "后一曲",};
    public String[] musicModels = new String[]{"音乐", "歌曲", "歌",};
    public String[] tempKeys = new String[]{"温度",};
    public String[] modelKeys = new String[]{"模式",};
    public String[] windKeys = new String[]{"风速",};
    public String[] airModels = new String[]{"智能", "制热", "制冷", "除湿", "送风",};
    public String[] speedModels = new String[]{"低速", "中速", "高速",};

    /**
     * Returns true as soon as any key is a substring of cmd; an empty array gives false.
     */
    private boolean isAction(String cmd, String[] array) {
        for (String key : array) {
            if (cmd.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNoAction(String cmd) {
        return isAction(cmd, donotKeys);
    }

    /**
     * A scene keyword alone is not enough. A command that also carries a close, arm, disarm,
     * music-play or pause word fails here and is left for the later branches of parser().
     */
    private boolean isSceneAction(String cmd) {
        return isAction(cmd, sceneKeys)
                && !isCloseAction(cmd)
                && !isDefenseOnAction(cmd)
                && !isDefenseOffAction(cmd)
                && !isPlayMusicAction(cmd)
                && !isPauseAction(cmd);
    }

    private boolean isOpenAction(String cmd) {
        return isAction(cmd, openKeys);
    }

    private boolean isCloseAction(String cmd) {
        return isAction(cmd, closeKeys);
    }

    private boolean isDefenseAction(String cmd) {
        return isDefenseOnAction(cmd) || isDefenseOffAction(cmd);
    }

    private boolean isDefenseOnAction(String cmd) {
        return isAction(cmd, defenseOnKeys);
    }

    private boolean isDefenseOffAction(String cmd) {
        return isAction(cmd, defenseOffKeys);
    }

    private boolean isPlayAction(String cmd) {
        return isAction(cmd, playKeys);
    }

    private boolean isPauseAction(String cmd) {
        return isAction(cmd, pauseKeys);
    }

    /**
     * Needs both a music noun and a music verb. A bare next-track phrase with no music noun fails
     * here and can reach a music device only through doDevOtherAction, when that device's name is
     * spoken.
     */
    private boolean isMusicAction(String cmd) {
        return musicModels(cmd) && (isPlayMusicAction(cmd)
                || isCloseMusicAction(cmd) || isLastMusicAction(cmd) || isNextMusicAction(cmd));
    }

    private boolean musicModels(String cmd) {
        return isAction(cmd, musicModels);
    }

    private boolean isPlayMusicAction(String cmd) {
        return isAction(cmd, playMusicKeys);
    }

    private boolean isCloseMusicAction(String cmd) {
        return isAction(cmd, closeMusicKeys);
    }

    private boolean isLastMusicAction(String cmd) {
        return isAction(cmd, lastMusicKeys);
    }

    private boolean isNextMusicAction(String cmd) {
        return isAction(cmd, nextMusicKeys);
    }

    private boolean isTemperatureAction(String cmd) {
        return isAction(cmd, tempKeys);
    }

    private boolean isModelAction(String cmd) {
        return isAction(cmd, modelKeys);
    }

    private boolean isWindAction(String cmd) {
        return isAction(cmd, windKeys);
    }

    /**
     * 语音指令解析
     * isNoAction() yes-》 onNoAction()
     * isScene()    yes-》 doScene()
     * isMusic()    yes-》 doMusic()
     * isDefense()  yes-》 doDefense()
     * isOpen()     yes-》 doDevSwitch(true)
     * isClose()    yes-》 doDevSwitch(false)
     * others
     */
    public void parser(String cmd, OnParserCallback callback) {
        mOnParserCallback = callback;
        // Any negation word aborts before a VoiceCommand is created, so a negated command is never
        // executed.
        if (isNoAction(cmd)) {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("听不懂你在说什么。。。");
            }
            return;
        }
        mVoiceCommand = new VoiceCommand(mOnParserCallback);
        // Branch order settles ambiguous commands, and open is tested before close, so a command
        // holding both an open and a close key switches the device on. Example: a close word plus
        // a device name, with no scene, music, arm or open key, reaches doDevSwitchAction(cmd,
        // false).
        if (isSceneAction(cmd)) {
            doSceneAction(cmd);
        } else if (isMusicAction(cmd)) {
            doMusicAction(cmd);
        } else if (isDefenseAction(cmd)) {
            doDefenseAction(cmd);
        } else if (isOpenAction(cmd)) {
            doDevSwitchAction(cmd, true);
        } else if (isCloseAction(cmd)) {
            doDevSwitchAction(cmd, false);
        } else {
            doDevOtherAction(cmd);
        }
    }

    private void doSceneAction(String cmd) {
        long houseId = getHouseId();
        // getHouseId has already reported a missing house, so a non-positive id just returns; the
        // other action methods follow the same rule.
        if (houseId <= 0) {
            return;
        }
        SceneBean sceneBean = getSceneBean(cmd);
        if (sceneBean != null) {
            mVoiceCommand.ctrlScene(sceneBean);
        } else {
            // Reached both when the house has no scenes and when no scene name occurs in the
            // command.
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("您还没有创建场景，请先创建场景吧");
            }
        }
    }

    private void doDevSwitchAction(String cmd, boolean open) {
        long houseId = getHouseId();
        if (houseId <= 0) {
            return;
        }
        DeviceBean deviceBean = getDeviceBean(cmd);
        if (deviceBean != null) {
            mVoiceCommand.ctrlSwitch(deviceBean, open);
        } else {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("您还没有该设备呢");
            }
        }
    }

    private void doMusicAction(String cmd) {
        long houseId = getHouseId();
        if (houseId <= 0) {
            return;
        }
        // Ignores any device name in the command and controls the first device, in repository
        // order, whose type DeviceUtils reports as music.
        LocalRepository repository = new LocalRepository();
        List<DeviceBean> list = repository.getDeviceList(houseId);
        for (DeviceBean bean : list) {
            if (DeviceUtils.isMusic(bean.getDevType())) {
                executeMusic(bean, cmd);
                return;
            }
        }
        if (mOnParserCallback != null) {
            mOnParserCallback.onNoAction("您还没有音乐设备呢");
        }
    }

    private void doDefenseAction(String cmd) {
        long houseId = getHouseId();
        if (houseId <= 0) {
            return;
        }
        DeviceBean deviceBean = getSecurityBean(cmd);
        if (deviceBean != null) {
            // The flag is true whenever the arm key is present. Because isDefenseAction held, a
            // command without the arm key must carry the disarm key.
            mVoiceCommand.ctrlDefence(deviceBean, isDefenseOnAction(cmd));
        } else {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("您还没有该设备呢");
            }
        }
    }

    private void doDevOtherAction(String cmd) {
        long houseId = getHouseId();
        if (houseId <= 0) {
            return;
        }
        DeviceBean deviceBean = getDeviceBean(cmd);
        if (deviceBean != null) {
            // The matched device's type decides which sub-keywords count. A command whose keywords
            // don't fit that type does nothing and sends no callback.
            if (DeviceUtils.isMusic(deviceBean.getDevType())) {
                executeMusic(deviceBean, cmd);
            } else if (DeviceUtils.isCurtainControl(deviceBean.getDevType())) {
                // Curtains only get a stop here, on a pause word; open and close for them go
                // through doDevSwitchAction earlier.
                if (isPauseAction(cmd)) {
                    mVoiceCommand.ctrlCurtainStop(deviceBean);
                }
            } else if (DeviceUtils.isAir(deviceBean.getDevType())) {
                // Mode, wind speed and temperature are tested in that order, so a command naming
                // both a mode and a temperature only changes the mode.
                if (isModelAction(cmd)) {
                    mVoiceCommand.ctrlAirMode(deviceBean, getAirMode(cmd));
                } else if (isWindAction(cmd)) {
                    mVoiceCommand.ctrlAirSpeed(deviceBean, getSpeed(cmd));
                } else if (isTemperatureAction(cmd)) {
                    mVoiceCommand.ctrlAirTemp(deviceBean, getTemperature(cmd));
                }
            } else if (DeviceUtils.isFresh(deviceBean.getDevType())) {
                if (isWindAction(cmd)) {
                    mVoiceCommand.ctrlFreshSpeed(deviceBean, getSpeed(cmd));
                }
            } else if (DeviceUtils.isHeat(deviceBean.getDevType())) {
                if (isTemperatureAction(cmd)) {
                    mVoiceCommand.ctrlHeatTemp(deviceBean, getTemperature(cmd));
                }
            } else if (DeviceUtils.isIrAir(deviceBean.getDevType())) {

            }
        } else {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("听不懂你在说什么。。。");
            }
        }
    }

    /**
     * Play words win over close, previous and next: a command holding both a play word and a
     * next-track phrase starts playback instead of skipping. ctrlNextMusic takes true for next and
     * false for previous.
     */
    private void executeMusic(DeviceBean bean, String cmd) {
        if (isPlayMusicAction(cmd)) {
            mVoiceCommand.ctrlPlayMusic(bean, true);
        } else if (isCloseMusicAction(cmd)) {
            mVoiceCommand.ctrlPlayMusic(bean, false);
        } else if (isLastMusicAction(cmd)) {
            mVoiceCommand.ctrlNextMusic(bean, false);
        } else if (isNextMusicAction(cmd)) {
            mVoiceCommand.ctrlNextMusic(bean, true);
        }
    }

    /**
     * Reports a missing house itself, so callers only need to check the sign and return.
     */
    private long getHouseId() {
        long houseId = AppPref_.getInstance().getHouseId();
        if (houseId <= 0) {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("您还没有创建房屋，请先创建房屋吧");
            }
        }
        return houseId;
    }

    private SceneBean getSceneBean(String cmd) {
        long houseId = getHouseId();
        if (houseId > 0) {
            List<SceneBean> scenes = new LocalRepository().getSceneList(houseId);
            if (scenes != null && scenes.size() > 0) {
                for (SceneBean bean : scenes) {
                    // The first match wins. When one name is contained in another, list order
                    // decides which scene is picked; getDeviceBean and getSecurityBean behave the
                    // same way.
                    if (cmd.contains(parserDevName(bean.getSceneName()))) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    private DeviceBean getDeviceBean(String cmd) {
        long houseId = getHouseId();
        if (houseId > 0) {
            List<DeviceBean> devices = new LocalRepository().getDeviceList(houseId);
            if (devices != null && devices.size() > 0) {
                for (DeviceBean bean : devices) {
                    if (cmd.contains(parserDevName(bean.getDevName()))) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    private DeviceBean getSecurityBean(String cmd) {
        long houseId = getHouseId();
        if (houseId > 0) {
            // Same name matching as getDeviceBean, but over the repository's security list,
            // queried with a null second argument.
            List<DeviceBean> devices = new LocalRepository().getSecurityList(houseId, null);
            if (devices != null && devices.size() > 0) {
                for (DeviceBean bean : devices) {
                    if (cmd.contains(parserDevName(bean.getDevName()))) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    private int getTemperature(String cmd) {
        // Uses the first run of ASCII digits and clamps it to 16..30: 35 gives 30 and 10 gives 16.
        // A command with no digits gives -1, and a run too long for int makes parseInt throw.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(cmd);
        while (matcher.find()) {
            String str = matcher.group();
            if (!TextUtils.isEmpty(str)) {
                int temp = Integer.parseInt(str);
                // 温度限制在 16 ~ 30 之间
                return Math.min(30, Math.max(16, temp));
            }
        }
        return -1;
    }

    /**
     * Maps mode words to codes: 0 auto or smart, 1 heat, 2 cool, 3 fan, 4 dehumidify, and -1 when
     * none is present. If a command holds several mode words, the earlier check wins.
     */
    private int getAirMode(String cmd) {
        if (cmd.contains("自动") || cmd.contains("智能")) {
            return 0;
        } else if (cmd.contains("加热") || cmd.contains("制热")) {
            return 1;
        } else if (cmd.contains("制冷")) {
            return 2;
        } else if (cmd.contains("送风")) {
            return 3;
        } else if (cmd.contains("除湿")) {
            return 4;
        }
        return -1;
    }

    /**
     * Returns 0, 1 or 2 for the low, medium and high speed words, and -1 otherwise.
     */
    private int getSpeed(String cmd) {
        if (cmd.contains("低速")) {
            return 0;
        } else if (cmd.contains("中速")) {
            return 1;
        } else if (cmd.contains("高速")) {
            return 2;
        }
        return -1;
    }

    /**
     * Rewrites each ASCII digit in a stored name as its Chinese numeral so the name can be found
     * in recognised text. For example, a name ending in 2 becomes the same name ending in 二; a
     * name with no digits is returned unchanged.
     */
    private static String parserDevName(String devName) {
        char[] charArray = devName.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char c : charArray) {
            builder.append(changeToNum(c));
        }
        return builder.toString();
    }

    private static String changeToNum(char c) {
        String string = String.valueOf(c);
        String pattern = ".*\\d+.*";
        // The pattern is applied to a single character, so it matches exactly when that character
        // is a digit 0-9, and the digit indexes straight into the numeral table.
        if (Pattern.compile(pattern).matcher(string).matches()) {
            String[] weekNum = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九",};
            int index = Integer.parseInt(string);
            string = weekNum[index];
        }
        return string;
    }

    /**
     * 解析完毕回调
     */
    public interface OnParserCallback {
        void onSuccess(String message);

        void onError(String message);

        void onNoAction(String message);

        void onAction(String message);
    }

}
