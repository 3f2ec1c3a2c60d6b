package com.ixdavo.same.ui.device.lock.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * One cat eye (door viewer) snapshot record of a third-party lock. createTime is epoch
 * milliseconds and img the snapshot's url. info is the text the device sent; when it is a JSON
 * object it carries the event detail and the snapshot's orientation, read through getCatEyeInfo.
 */
public class LockCatEyeBean {

    private long createTime;
    private String houseId;
    private String deviceName;
    private String ieeeAddr;
    private String img;
    private String eventType;
    private String info;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getEventType() {
        return eventType;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * info read as a JSON object; null when info is empty or plain text.
     */
    public CatEyeInfo getCatEyeInfo() {
        if (TextUtils.isEmpty(info) || !info.trim().startsWith("{")) {
            return null;
        }
        try {
            return JSON.parseObject(info, CatEyeInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The detail a cat eye sends with a snapshot: event_type names the event, orientation is the
     * snapshot's rotation in degrees.
     */
    public static class CatEyeInfo {
        private String event_type;
        private String orientation;

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }
    }
}
