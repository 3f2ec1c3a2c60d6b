package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Door lock users kept in a device's extra JSON, and the names of lock events.
 */
public class LockHelper {

    /**
     * Event sources of a lock operation: how the lock was worked.
     */
    public static class EventSource {
        public static final int PASSWORD = 0;
        public static final int REMOTE = 1;
        public static final int KEY = 2;
        public static final int CARD = 3;
        public static final int FINGERPRINT = 4;
        public static final int FACE = 5;
        public static final int PALM_VEIN = 6;

        /**
         * Operation code of an unlock, the one a lock reports with every source.
         */
        public static final int EVT_CODE_UNLOCK = 2;

        /**
         * The name of an unlock method, "" for an unknown source.
         */
        public static String getOperateType(int evtSrc) {
            switch (evtSrc) {
                case PASSWORD:
                    return ResourceUtil.getString(R.string.type_password);
                case REMOTE:
                    return ResourceUtil.getString(R.string.type_remote_ctrl);
                case KEY:
                    return ResourceUtil.getString(R.string.type_door_key);
                case CARD:
                    return ResourceUtil.getString(R.string.type_card);
                case FINGERPRINT:
                    return ResourceUtil.getString(R.string.type_fingerprint);
                case FACE:
                    return ResourceUtil.getString(R.string.type_face);
                case PALM_VEIN:
                    return ResourceUtil.getString(R.string.type_palm_vein);
                default:
                    return "";
            }
        }

        /**
         * The operation code an unlock by this source reports.
         */
        public static int getLockEvtCode(int evtSrc) {
            return EVT_CODE_UNLOCK;
        }
    }

    /**
     * The stored extra, or null when the JSON is empty or not a lock extra.
     */
    public static LockExtra getLocalLockExtra(String extraJson) {
        if (TextUtils.isEmpty(extraJson)) {
            return null;
        }
        try {
            return JSON.parseObject(extraJson, LockExtra.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The user with this id, or null.
     */
    public static LockUserBean getLocalLockUser(List<LockUserBean> lockUserList, int userId) {
        if (lockUserList == null) {
            return null;
        }
        for (LockUserBean lockUser : lockUserList) {
            if (lockUser.getUserId() == userId) {
                return lockUser;
            }
        }
        return null;
    }

    /**
     * The name shown for a user the app has no name for, e.g. "User 3".
     */
    public static String getLockUserName(int userId) {
        return ResourceUtil.getString(R.string.unlock_user) + " " + userId;
    }

    /**
     * The name stored for the user, or "" when there is none.
     */
    public static String getLockUserName(LockExtra lockExtra, int userId) {
        if (lockExtra == null) {
            return "";
        }
        LockUserBean lockUser = getLocalLockUser(lockExtra.getLockUserList(), userId);
        if (lockUser == null || TextUtils.isEmpty(lockUser.getUserName())) {
            return "";
        }
        return lockUser.getUserName();
    }

    /**
     * The users the lock reports, each keeping what the app stored for the same id (name, mobile,
     * app user, time limit). A user new to the app gets its default name; users the lock no longer
     * has are dropped.
     */
    public static LockExtra mergeLocalLockExtra(List<LockUserBean> lockUserList, String extraJson) {
        LockExtra localExtra = getLocalLockExtra(extraJson);
        List<LockUserBean> localUsers = localExtra == null ? null : localExtra.getLockUserList();
        List<LockUserBean> merged = new ArrayList<>();
        if (lockUserList != null) {
            for (LockUserBean lockUser : lockUserList) {
                LockUserBean local = getLocalLockUser(localUsers, lockUser.getUserId());
                if (local != null) {
                    lockUser.setUserName(local.getUserName());
                    lockUser.setMobile(local.getMobile());
                    lockUser.setAppUserId(local.getAppUserId());
                    lockUser.setTimeLimit(local.getTimeLimit());
                }
                if (TextUtils.isEmpty(lockUser.getUserName())) {
                    lockUser.setUserName(getLockUserName(lockUser.getUserId()));
                }
                merged.add(lockUser);
            }
        }
        LockExtra lockExtra = new LockExtra();
        lockExtra.setLockUserList(merged);
        return lockExtra;
    }

    /**
     * What a lock record tells: "locked" for lock state 1, otherwise how the door was unlocked.
     */
    public static String getUnlockEventTypeName(int lockState, int evtSrc, int evtCode) {
        if (lockState == 1) {
            return ResourceUtil.getString(R.string.lock_info_locked);
        }
        switch (evtSrc) {
            case EventSource.PASSWORD:
                return ResourceUtil.getString(R.string.unlock_type_password);
            case EventSource.REMOTE:
                return ResourceUtil.getString(R.string.unlock_type_remote);
            case EventSource.KEY:
                return ResourceUtil.getString(R.string.unlock_type_key);
            case EventSource.CARD:
                return ResourceUtil.getString(R.string.unlock_type_card);
            case EventSource.FINGERPRINT:
                return ResourceUtil.getString(R.string.unlock_type_fingerprint);
            case EventSource.FACE:
                return ResourceUtil.getString(R.string.unlock_type_face);
            case EventSource.PALM_VEIN:
                return ResourceUtil.getString(R.string.unlock_type_palm_vein);
            default:
                return ResourceUtil.getString(R.string.unlock_type_unknown);
        }
    }

    /**
     * A cat eye snapshot's event: its detailed type when the device sent one, else its type.
     */
    public static String getCatEyeEventTypeName(String eventType, String eventTypeDetail) {
        if (!TextUtils.isEmpty(eventTypeDetail)) {
            return eventTypeDetail;
        }
        return eventType == null ? "" : eventType;
    }
}
