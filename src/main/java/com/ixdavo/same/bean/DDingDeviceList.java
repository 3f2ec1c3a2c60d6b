/*
 * Models a doorbell device list and lets each device's details pass through an Android Parcel. The
 * outer class only wraps a list of device records and is not itself Parcelable, while each
 * DDingDeviceInfo is. Writing goes through writeToParcel, and reading back goes through CREATOR,
 * which calls the Parcel constructor. Those two must visit the same fields in the same order with
 * matching int/String calls, because a Parcel carries no field names. The getters and setters just
 * expose the fields without checks.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DDingDeviceList {
    /**
     * The list reference is stored as given and is null until setDeviceList runs; because this
     * wrapper is not Parcelable, only the DDingDeviceInfo items themselves can be written to a
     * Parcel.
     */
    private List<DDingDeviceInfo> deviceList;

    public List<DDingDeviceInfo> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DDingDeviceInfo> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * Implements Parcelable, which requires writeToParcel, describeContents and a public static
     * field named exactly CREATOR for the platform to rebuild instances.
     */
    public static class DDingDeviceInfo implements Parcelable {
        /**
         * Fields are declared in the same order the Parcel constructor reads them and
         * writeToParcel writes them, so keeping all three aligned makes a missing or misplaced
         * field easy to spot.
         */
        private int users_devices_map_object_sequence;
        //门铃标志
        private String uuid;
        //门铃名称
        private String name;
        private int push;
        //门铃封面
        private String img;
        /**
         * ispush is a String while push and wx_push are ints, so it travels with writeString and
         * readString; changing its type means changing both calls to match.
         */
        private String ispush;
        private int wx_push;
        private int synchro;
        private String product;
        private int configure_mode;
        private String introduction;
        private String time_zone;
        private String device;
        private String wifi;
        /**
         * battery2 and battery are separate ints sent one after the other; if their order were
         * swapped on only one side, both reads would still succeed and the two values would
         * silently trade places.
         */
        private int battery2;
        //电量
        private int battery;
        private int online_type;
        private int rssi;
        private int orientation;
        private int standby_mode;
        private int talk_enable;
        private int screentime_adjable;
        private int unlock_limit;
        private int bat_display_en;
        private int call_screen_on;
        private int talk_mode;
        /**
         * Times and versions are kept as Strings exactly as received; nothing here parses them.
         */
        private String dev_update_time;
        private String macaddr;
        private int pir_en;
        /**
         * No comparison between current_version and latest_version happens in this class.
         */
        private String current_version;
        private String latest_version;
        private int iviews_func;
        private int wet_play;
        /**
         * The EV fields are independent ints with no range check, so nothing stops cur_ev or
         * target_ev from lying outside min_ev..max_ev.
         */
        private int min_ev;
        private int max_ev;
        private int cur_ev;
        private int target_ev;
        private int record_mode;
        private int record_time;
        private int record_sensitivity;
        private int video_able;

        /**
         * Leaves every int at 0 and every String at null; such an object still parcels and
         * unparcels without error, because writeString and readString carry null.
         */
        public DDingDeviceInfo() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, with one readInt for each
         * writeInt and one readString for each writeString. A Parcel is a flat stream, so a
         * mismatch does not fail by name. If a String read met an int slot, every later field
         * would be read from the wrong position. The constructor is protected, so code outside the
         * package and subclasses reaches it through CREATOR.
         */
        protected DDingDeviceInfo(Parcel in) {
            users_devices_map_object_sequence = in.readInt();
            uuid = in.readString();
            name = in.readString();
            push = in.readInt();
            img = in.readString();
            ispush = in.readString();
            wx_push = in.readInt();
            synchro = in.readInt();
            product = in.readString();
            configure_mode = in.readInt();
            introduction = in.readString();
            time_zone = in.readString();
            device = in.readString();
            wifi = in.readString();
            battery2 = in.readInt();
            battery = in.readInt();
            online_type = in.readInt();
            rssi = in.readInt();
            orientation = in.readInt();
            standby_mode = in.readInt();
            talk_enable = in.readInt();
            screentime_adjable = in.readInt();
            unlock_limit = in.readInt();
            bat_display_en = in.readInt();
            call_screen_on = in.readInt();
            talk_mode = in.readInt();
            dev_update_time = in.readString();
            macaddr = in.readString();
            pir_en = in.readInt();
            current_version = in.readString();
            latest_version = in.readString();
            iviews_func = in.readInt();
            wet_play = in.readInt();
            min_ev = in.readInt();
            max_ev = in.readInt();
            cur_ev = in.readInt();
            target_ev = in.readInt();
            record_mode = in.readInt();
            record_time = in.readInt();
            record_sensitivity = in.readInt();
            video_able = in.readInt();
        }

        /**
         * The platform looks up this static field by name to rebuild objects; createFromParcel
         * hands the Parcel straight to the constructor, which expects the Parcel to be positioned
         * at the start of this object's data.
         */
        public static final Creator<DDingDeviceInfo> CREATOR = new Creator<DDingDeviceInfo>() {
            @Override
            public DDingDeviceInfo createFromParcel(Parcel in) {
                return new DDingDeviceInfo(in);
            }

            @Override
            public DDingDeviceInfo[] newArray(int size) {
                // Only allocates an array of the requested size; its slots stay null until filled.
                return new DDingDeviceInfo[size];
            }
        };

        /**
         * These getters and setters pass values straight through, with no validation or side
         * effects, so setting a field after parceling does not change data already written to a
         * Parcel.
         */
        public int getUsers_devices_map_object_sequence() {
            return users_devices_map_object_sequence;
        }

        public void setUsers_devices_map_object_sequence(int users_devices_map_object_sequence) {
            this.users_devices_map_object_sequence = users_devices_map_object_sequence;
        }

        /**
         * Returns the identifier as stored; nothing here enforces uniqueness, so duplicate entries
         * in deviceList are kept as they come.
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPush() {
            return push;
        }

        public void setPush(int push) {
            this.push = push;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIspush() {
            return ispush;
        }

        public void setIspush(String ispush) {
            this.ispush = ispush;
        }

        public int getWx_push() {
            return wx_push;
        }

        public void setWx_push(int wx_push) {
            this.wx_push = wx_push;
        }

        public int getSynchro() {
            return synchro;
        }

        public void setSynchro(int synchro) {
            this.synchro = synchro;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public int getConfigure_mode() {
            return configure_mode;
        }

        public void setConfigure_mode(int configure_mode) {
            this.configure_mode = configure_mode;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTime_zone() {
            return time_zone;
        }

        public void setTime_zone(String time_zone) {
            this.time_zone = time_zone;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public int getBattery2() {
            return battery2;
        }

        public void setBattery2(int battery2) {
            this.battery2 = battery2;
        }

        /**
         * Returned as stored, with no clamping or range check.
         */
        public int getBattery() {
            return battery;
        }

        public void setBattery(int battery) {
            this.battery = battery;
        }

        public int getOnline_type() {
            return online_type;
        }

        public void setOnline_type(int online_type) {
            this.online_type = online_type;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public int getStandby_mode() {
            return standby_mode;
        }

        public void setStandby_mode(int standby_mode) {
            this.standby_mode = standby_mode;
        }

        public int getTalk_enable() {
            return talk_enable;
        }

        public void setTalk_enable(int talk_enable) {
            this.talk_enable = talk_enable;
        }

        public int getScreentime_adjable() {
            return screentime_adjable;
        }

        public void setScreentime_adjable(int screentime_adjable) {
            this.screentime_adjable = screentime_adjable;
        }

        public int getUnlock_limit() {
            return unlock_limit;
        }

        public void setUnlock_limit(int unlock_limit) {
            this.unlock_limit = unlock_limit;
        }

        public int getBat_display_en() {
            return bat_display_en;
        }

        public void setBat_display_en(int bat_display_en) {
            this.bat_display_en = bat_display_en;
        }

        public int getCall_screen_on() {
            return call_screen_on;
        }

        public void setCall_screen_on(int call_screen_on) {
            this.call_screen_on = call_screen_on;
        }

        public int getTalk_mode() {
            return talk_mode;
        }

        public void setTalk_mode(int talk_mode) {
            this.talk_mode = talk_mode;
        }

        public String getDev_update_time() {
            return dev_update_time;
        }

        public void setDev_update_time(String dev_update_time) {
            this.dev_update_time = dev_update_time;
        }

        public String getMacaddr() {
            return macaddr;
        }

        public void setMacaddr(String macaddr) {
            this.macaddr = macaddr;
        }

        public int getPir_en() {
            return pir_en;
        }

        public void setPir_en(int pir_en) {
            this.pir_en = pir_en;
        }

        public String getCurrent_version() {
            return current_version;
        }

        public void setCurrent_version(String current_version) {
            this.current_version = current_version;
        }

        public String getLatest_version() {
            return latest_version;
        }

        public void setLatest_version(String latest_version) {
            this.latest_version = latest_version;
        }

        public int getIviews_func() {
            return iviews_func;
        }

        public void setIviews_func(int iviews_func) {
            this.iviews_func = iviews_func;
        }

        public int getWet_play() {
            return wet_play;
        }

        public void setWet_play(int wet_play) {
            this.wet_play = wet_play;
        }

        public int getMin_ev() {
            return min_ev;
        }

        public void setMin_ev(int min_ev) {
            this.min_ev = min_ev;
        }

        public int getMax_ev() {
            return max_ev;
        }

        public void setMax_ev(int max_ev) {
            this.max_ev = max_ev;
        }

        public int getCur_ev() {
            return cur_ev;
        }

        public void setCur_ev(int cur_ev) {
            this.cur_ev = cur_ev;
        }

        public int getTarget_ev() {
            return target_ev;
        }

        public void setTarget_ev(int target_ev) {
            this.target_ev = target_ev;
        }

        public int getRecord_mode() {
            return record_mode;
        }

        public void setRecord_mode(int record_mode) {
            this.record_mode = record_mode;
        }

        public int getRecord_time() {
            return record_time;
        }

        public void setRecord_time(int record_time) {
            this.record_time = record_time;
        }

        public int getRecord_sensitivity() {
            return record_sensitivity;
        }

        public void setRecord_sensitivity(int record_sensitivity) {
            this.record_sensitivity = record_sensitivity;
        }

        public int getVideo_able() {
            return video_able;
        }

        public void setVideo_able(int video_able) {
            this.video_able = video_able;
        }

        /**
         * Returns 0 because no field is a file descriptor; only ints and Strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in declaration order, and flags is not consulted. To add a field, put
         * the matching write and read calls at the same position here and in the Parcel
         * constructor. Otherwise data written by one side is misread by the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(users_devices_map_object_sequence);
            dest.writeString(uuid);
            dest.writeString(name);
            dest.writeInt(push);
            dest.writeString(img);
            dest.writeString(ispush);
            dest.writeInt(wx_push);
            dest.writeInt(synchro);
            dest.writeString(product);
            dest.writeInt(configure_mode);
            dest.writeString(introduction);
            dest.writeString(time_zone);
            dest.writeString(device);
            dest.writeString(wifi);
            dest.writeInt(battery2);
            dest.writeInt(battery);
            dest.writeInt(online_type);
            dest.writeInt(rssi);
            dest.writeInt(orientation);
            dest.writeInt(standby_mode);
            dest.writeInt(talk_enable);
            dest.writeInt(screentime_adjable);
            dest.writeInt(unlock_limit);
            dest.writeInt(bat_display_en);
            dest.writeInt(call_screen_on);
            dest.writeInt(talk_mode);
            dest.writeString(dev_update_time);
            dest.writeString(macaddr);
            dest.writeInt(pir_en);
            dest.writeString(current_version);
            dest.writeString(latest_version);
            dest.writeInt(iviews_func);
            dest.writeInt(wet_play);
            dest.writeInt(min_ev);
            dest.writeInt(max_ev);
            dest.writeInt(cur_ev);
            dest.writeInt(target_ev);
            dest.writeInt(record_mode);
            dest.writeInt(record_time);
            dest.writeInt(record_sensitivity);
            // video_able is the last value written and must stay the last value read, so anything
            // appended after it must also be appended in the constructor.
            dest.writeInt(video_able);
        }
    }
}
