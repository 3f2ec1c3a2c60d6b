/*
 * Holds the server's copy of the user, which can also travel between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the fields in the same order
 * and with the same types: strings, each boolean as one byte, mqttPort as an int, and the
 * third-party login info as a nested Parcelable. Fields without setters (id, nickname, role,
 * language, WeChat push switch, IoT account, MQTT address) stay as received.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;

/**
 * The logged-in user as the server keeps it: contact data, the push id and language the server
 * pushes with, the notification switches, and the IoT account and MQTT address of the app.
 * isDefault is true while the account still has the password it was created with.
 */
public class UserBean implements Parcelable {
    private String appUserId;
    private String nickName;
    private String mobile;
    private String email;
    private String profilePicture;
    private boolean isDefault;
    private boolean hasEngineerRole;
    private String pushId;
    private String lan;
    private boolean switchPushMessage;
    private boolean switchPushSysMessage;
    private boolean switchPushWechat;
    private boolean switchVoice;
    private boolean switchShock;
    private String iotDeviceName;
    private String iotProductKey;
    private String iotDeviceSecret;
    private String mqttUrl;
    /**
     * mqttPort is 0 when it was never set.
     */
    private int mqttPort;
    /**
     * May be null. Parcel writes a null marker for it, and the read side then gets null back.
     */
    private ThirdInfoBean thirdUserBean;

    public UserBean() {
    }

    /**
     * Reads the fields in writeToParcel order.
     */
    protected UserBean(Parcel in) {
        appUserId = in.readString();
        nickName = in.readString();
        mobile = in.readString();
        email = in.readString();
        profilePicture = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads as
        // true.
        isDefault = in.readByte() != 0;
        hasEngineerRole = in.readByte() != 0;
        pushId = in.readString();
        lan = in.readString();
        switchPushMessage = in.readByte() != 0;
        switchPushSysMessage = in.readByte() != 0;
        switchPushWechat = in.readByte() != 0;
        switchVoice = in.readByte() != 0;
        switchShock = in.readByte() != 0;
        iotDeviceName = in.readString();
        iotProductKey = in.readString();
        iotDeviceSecret = in.readString();
        mqttUrl = in.readString();
        // Read with readInt to match writeInt. Reading it as another type would shift every field
        // after it.
        mqttPort = in.readInt();
        // ThirdInfoBean's class loader is passed so the nested object's class can be found while
        // unparcelling.
        thirdUserBean = in.readParcelable(ThirdInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by its name CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUserId);
        dest.writeString(nickName);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(profilePicture);
        // Each boolean is turned into byte 1 or 0, matching the readByte checks in the parcel
        // constructor.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (hasEngineerRole ? 1 : 0));
        dest.writeString(pushId);
        dest.writeString(lan);
        dest.writeByte((byte) (switchPushMessage ? 1 : 0));
        dest.writeByte((byte) (switchPushSysMessage ? 1 : 0));
        dest.writeByte((byte) (switchPushWechat ? 1 : 0));
        dest.writeByte((byte) (switchVoice ? 1 : 0));
        dest.writeByte((byte) (switchShock ? 1 : 0));
        dest.writeString(iotDeviceName);
        dest.writeString(iotProductKey);
        dest.writeString(iotDeviceSecret);
        dest.writeString(mqttUrl);
        dest.writeInt(mqttPort);
        // The same flags are passed on, so the nested object is written under the caller's write
        // flags.
        dest.writeParcelable(thirdUserBean, flags);
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isHasEngineerRole() {
        return hasEngineerRole;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getLan() {
        return lan;
    }

    public boolean isSwitchPushMessage() {
        return switchPushMessage;
    }

    public void setSwitchPushMessage(boolean switchPushMessage) {
        this.switchPushMessage = switchPushMessage;
    }

    public boolean isSwitchPushSysMessage() {
        return switchPushSysMessage;
    }

    public void setSwitchPushSysMessage(boolean switchPushSysMessage) {
        this.switchPushSysMessage = switchPushSysMessage;
    }

    public boolean isSwitchPushWechat() {
        return switchPushWechat;
    }

    public boolean isSwitchVoice() {
        return switchVoice;
    }

    public void setSwitchVoice(boolean switchVoice) {
        this.switchVoice = switchVoice;
    }

    public boolean isSwitchShock() {
        return switchShock;
    }

    public void setSwitchShock(boolean switchShock) {
        this.switchShock = switchShock;
    }

    public String getIotDeviceName() {
        return iotDeviceName;
    }

    public String getIotProductKey() {
        return iotProductKey;
    }

    public String getIotDeviceSecret() {
        return iotDeviceSecret;
    }

    public String getMqttUrl() {
        return mqttUrl;
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public ThirdInfoBean getThirdUserBean() {
        return thirdUserBean;
    }

    /**
     * Replacing this changes what the next writeToParcel puts into the parcel.
     */
    public void setThirdUserBean(ThirdInfoBean thirdUserBean) {
        this.thirdUserBean = thirdUserBean;
    }
}
