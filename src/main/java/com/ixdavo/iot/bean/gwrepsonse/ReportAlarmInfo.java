package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so an alarm report can travel in an Intent or Bundle; the parcel holds values by
 * position only, not by name.
 */
public class ReportAlarmInfo implements Parcelable {
    /**
     * userId = -1 锁定状态为0代表用户重试次数过多
     * 大于0的锁定状态为用户锁定，等待 @time秒
     */
    private int userId = -1;
    /**
     * lockState = -1 等待 @time秒
     * lockState = 0 对应check 错误
     * lockState = 其他 对应check 正确
     */
    private int lockState = -1;
    /**
     * 0 撤防 1 部分布防 2 全部布防
     */
    private int defenceOnOff;

    /**
     * 报警类型: 0 无报警事件
     * 1 锁报警: 超重试次数
     * 2 锁报警: 反锁
     * 3 锁报警: 破坏
     * 4 锁报警: 门未关
     * 5 锁报警: 门锁未上锁
     * 6 锁报警: 强拆
     * 0x40 安防报警
     */
    private int alarmType;
    /**
     * 报警时间
     */
    private long alarmTime;

    /**
     * alarmType是 0x40 安防报警 的具体分类值
     */
    private int value;
    /**
     * 0x40= 0x40 遥控按钮操作 1 本地（面板和异常）操作 2 开锁键盘数码 3
     * 访客密码 4 远程开锁 5 门卡开锁 6 钥匙开锁 7 app内部开锁
     */
    private int evtSrc;
    /**
     * 当evtSrc = 2 ，3，4 , 5，6，7时为 USER_ID
     * 当evtSrc = 0 时，0x00 - OPCODE_DO_CLOSE        //关锁
     * 0x01 - OPCODE_DO_OPEN             //开锁
     * 0x02 - OPCODE_DO_BEEP             //门铃
     * 0x03 - OPCODE_DO_RESTART          //重启
     * 0x04 - OPCODE_DO_FACTORY          //恢复出厂设置
     * 0x05 - OPCODE_DO_TEMP_PASSWORD    //设置临时密码
     * 0x06 - OPCODE_DO_SWITCH_ON_OFF    //切换自动和手动上锁状态
     * 0x07 - OPCODE_DO_AUTO_BLOCK_ON_OFF //自动反锁开关
     *
     * 当evtSrc = 1 时 evtCode 为按键值
     */
    private int evtCode;

    /**
     * 开锁密码 NB motion事件下为pin
     */
    private int pin;

    /**
     * NB motion事件下为时间
     */
    private int time;

    /**
     * Leaves userId and lockState at -1 and every other field at 0, so a fresh instance reads as
     * alarmType 0, no alarm event.
     */
    public ReportAlarmInfo(){

    }

    /**
     * Reads must follow writeToParcel field for field. userId comes after value here, not in
     * declaration order, and swapping any two int reads silently mixes values rather than failing.
     */
    protected ReportAlarmInfo(Parcel in) {
        defenceOnOff = in.readInt();
        alarmType = in.readInt();
        alarmTime = in.readLong();
        value = in.readInt();
        userId = in.readInt();
        evtSrc = in.readInt();
        evtCode = in.readInt();
        lockState = in.readInt();
        pin = in.readInt();
        time = in.readInt();
    }

    /**
     * Android finds this through the public static CREATOR field; the name and modifiers must stay
     * as they are.
     */
    public static final Creator<ReportAlarmInfo> CREATOR = new Creator<ReportAlarmInfo>() {
        @Override
        public ReportAlarmInfo createFromParcel(Parcel in) {
            return new ReportAlarmInfo(in);
        }

        @Override
        public ReportAlarmInfo[] newArray(int size) {
            return new ReportAlarmInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any added field must be written and read at the same position in both methods, and
        // alarmTime must stay a long on both sides.
        dest.writeInt(defenceOnOff);
        dest.writeInt(alarmType);
        dest.writeLong(alarmTime);
        dest.writeInt(value);
        dest.writeInt(userId);
        dest.writeInt(evtSrc);
        dest.writeInt(evtCode);
        dest.writeInt(lockState);
        dest.writeInt(pin);
        dest.writeInt(time);
    }

    public int getDefenceOnOff() {
        return defenceOnOff;
    }

    public void setDefenceOnOff(int defenceOnOff) {
        this.defenceOnOff = defenceOnOff;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEvtSrc() {
        return evtSrc;
    }

    public void setEvtSrc(int evtSrc) {
        this.evtSrc = evtSrc;
    }

    public int getEvtCode() {
        return evtCode;
    }

    public void setEvtCode(int evtCode) {
        this.evtCode = evtCode;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
