/*
 * Holds the app's stored settings as private fields, with no methods or accessors in this class.
 * It covers session credentials, the current and last house ids, boolean switches for logging and
 * app behaviour, cached configuration beans, and template lists of floors, scenes, linkages and
 * devices.
 */
package com.ixdavo.same.storage;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.bean.YSConfigBean;

import java.util.List;
import java.util.Map;

/**
 * Stored app preferences.
 */
public class AppPref {
    private String appPushId;
    private String appUserId;
    private long checkUpdateTime;
    /**
     * Map from a string key to a long value; its keys are not set anywhere in this class.
     */
    private Map<String, Long> clearLowElectricAlarmMap;
    private CloudDataBean cloudDataBean;
    private int concurrency;
    private List<HouseIotConfigBean> gwInfoList;
    private boolean hasEngineerRole;
    private long houseId;
    private IotConfigBean iotConfigBean;
    private int iotConfigType;
    private boolean isAgreement;
    private boolean isAuthorize;
    private boolean isBuildModule;
    private boolean isInitSDK;
    private boolean isNotRemindNotification;
    private boolean isPrintLog;
    private boolean isRememberPassword;
    private boolean isSaveHttpLog;
    private boolean isSaveLog;
    private boolean isUseApp;
    private String languageTag;
    /**
     * Kept next to houseId, so the current and the previous house id can be stored separately.
     */
    private long lastHouseId;
    private int loginAccountType;
    private String password;
    private List<DeviceCategoryBean> realDeviceCategoryList;
    private String refreshToken;
    private String serverUrl;
    /**
     * In SyncDataManager, a map of the same name read through AppPref_ is keyed by house id and
     * holds the gateway sync MD5.
     */
    private Map<Long, String> syncGatewayDataMD5;
    /**
     * Template channels grouped under a string key, one list per key.
     */
    private Map<String, List<ChannelBean>> templateChannelMap;
    private List<FloorBean> templateFloorList;
    private List<LinkageBean> templateLinkageList;
    private List<RealDeviceBean> templateRealList;
    private List<SceneBean> templateSceneList;
    private int themeType;
    private String token;
    private String tokenType;
    private UserBean userBean;
    private Map<String, UserInfo> userInfoMap;
    private UserInfo userLoginInfo;
    private String username;
    private List<String> wifiRecordList;
    private YSConfigBean ysConfigBean;
}
