/*
 * Describes one device for use across the app. It can be passed between Android components as a
 * Parcelable and shown as a row in a multi-type list. Besides the twenty core attributes it
 * carries transient state: selection, state, report JSON, error flags, rtuConfigs, and drafts for
 * a scene entry, a linkage condition and a linkage task. The Parcel constructor and writeToParcel
 * must handle fields in the same order and encoding, so a new field has to go into both at the
 * same position. getItemType chooses a row layout from devType. The security flag and markType are
 * linked so that either one can mark a device as security.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class DeviceBean implements Parcelable,MultiItemEntity {

    /**
     * These are view-type codes returned by getItemType, which the list adapter uses to choose a
     * row layout.
     */
    public static final int ITEM_COMMON=0;
    public static final int ITEM_AIR_BOX=1;
    //温湿度
    public static final int ITEM_HUMIDITY=2;
    public static final int ITEM_CURTAIN=3;
    //空气净化设备
    public static final int ITEM_AIR_PURIFIER=4;

    /**
     * A boxed, nullable key. The parcel format writes a presence byte in front of it so that null
     * survives the round trip.
     */
    private Long id;

    private long houseId;

    private String devUid;
    private String zoneUid;
    private String devName;
    private String devType;
    private String ieeeAddr;
    private boolean isSecurity;
    private boolean isShow;
    private String modelId;
    /**
     * getIsSecurity treats markType 1 as security, setIsSecurity(true) writes 1, and
     * isCompositeDevice tests for 2.
     */
    private int markType;//0灯；1安防，2复合设备
    private List<String> reports;

    private List<String> configs;

    private GatewayDeviceInfo gatewayDeviceInfo;
    private WifiDeviceInfo wifiDeviceInfo;
    private String configsProfiles;
    private String reportsProfiles;
    private String extraJson;
    private String vendor;
    private int matchState;

    /**
     * From here down, fields are set only by setters or the Parcel constructor. The
     * twenty-argument constructor leaves them at false, 0 or null.
     */
    private boolean isSelect;
    private int state;
    private String reportJson;
    /**
     * Every constructor resets this to 0. The Parcel constructor then overwrites it with the value
     * read from the parcel.
     */
    private int errorCode=0;
    private SceneDeviceBean sceneTemp;
    private LinkageConditionBean conditionTemp;
    private LinkageTaskBean taskTemp;
    private boolean isError;
    private String rtuConfigs;



    /**
     * Android's Parcelable mechanism uses this to rebuild DeviceBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel in) {
            return new DeviceBean(in);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };

    /**
     * Returns true only when gateway info exists, holds IR info, and that IR info reports state. A
     * null at any step in the chain returns false instead of throwing.
     */
    public boolean isIrStateDev(){
        if(null != gatewayDeviceInfo){
            // Reads through the getter, which returns the same field checked just above.
            IrInfo irInfo = getGatewayDeviceInfo().getIrInfo();
            if(null != irInfo){
                return irInfo.hasState();
            }

        }
        return false;
    }

    public DeviceBean(){
        errorCode=0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every field
     * read after it.
     */
    protected DeviceBean(Parcel in) {
        errorCode=0;
        // A presence byte of 0 means id was null and no long follows. For example, id 42 is
        // written as byte 1 followed by long 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        devUid = in.readString();
        zoneUid = in.readString();
        devName = in.readString();
        devType = in.readString();
        ieeeAddr = in.readString();
        isSecurity = in.readByte() != 0;
        isShow = in.readByte() != 0;
        modelId = in.readString();
        markType = in.readInt();
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // reads back as null rather than as an empty list.
        reports = in.createStringArrayList();
        configs = in.createStringArrayList();
        // Each nested Parcelable is read with its own class's loader. A null written by
        // writeParcelable reads back as null.
        gatewayDeviceInfo = in.readParcelable(GatewayDeviceInfo.class.getClassLoader());
        wifiDeviceInfo = in.readParcelable(WifiDeviceInfo.class.getClassLoader());
        configsProfiles = in.readString();
        reportsProfiles = in.readString();
        extraJson = in.readString();
        vendor = in.readString();
        matchState = in.readInt();
        isSelect = in.readByte() != 0;
        state = in.readInt();
        reportJson = in.readString();
        errorCode = in.readInt();
        sceneTemp = in.readParcelable(SceneDeviceBean.class.getClassLoader());
        conditionTemp = in.readParcelable(LinkageConditionBean.class.getClassLoader());
        taskTemp = in.readParcelable(LinkageTaskBean.class.getClassLoader());
        isError = in.readByte() != 0;
        rtuConfigs = in.readString();
    }

    /**
     * Sets the twenty core fields only. isSecurity is stored without updating markType, as
     * setIsSecurity would, but getIsSecurity still returns true if either value marks the device
     * as security.
     */
    public DeviceBean(Long id, long houseId, String devUid, String zoneUid, String devName, String devType, String ieeeAddr, boolean isSecurity, boolean isShow, String modelId, int markType, List<String> reports, List<String> configs, GatewayDeviceInfo gatewayDeviceInfo, WifiDeviceInfo wifiDeviceInfo,      String configsProfiles,  String reportsProfiles,  String extraJson,  String vendor,  int matchState) {
        errorCode=0;
        this.id = id;
        this.houseId = houseId;
        this.devUid = devUid;
        this.zoneUid = zoneUid;
        this.devName = devName;
        this.devType = devType;
        this.ieeeAddr = ieeeAddr;
        this.isSecurity = isSecurity;
        this.isShow = isShow;
        this.modelId = modelId;
        this.markType = markType;
        this.reports = reports;
        this.configs = configs;
        this.gatewayDeviceInfo = gatewayDeviceInfo;
        this.wifiDeviceInfo = wifiDeviceInfo;
        this.configsProfiles = configsProfiles;
        this.reportsProfiles = reportsProfiles;
        this.extraJson = extraJson;
        this.vendor = vendor;
        this.matchState = matchState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a 0 marker for a null id, or a 1 marker followed by the long, which is what the
        // Parcel constructor expects to read.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(devUid);
        dest.writeString(zoneUid);
        dest.writeString(devName);
        dest.writeString(devType);
        dest.writeString(ieeeAddr);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isSecurity ? 1 : 0));
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeString(modelId);
        dest.writeInt(markType);
        dest.writeStringList(reports);
        dest.writeStringList(configs);
        // flags is passed through so nested Parcelables are written in the same context.
        dest.writeParcelable(gatewayDeviceInfo, flags);
        dest.writeParcelable(wifiDeviceInfo, flags);
        dest.writeString(configsProfiles);
        dest.writeString(reportsProfiles);
        dest.writeString(extraJson);
        dest.writeString(vendor);
        dest.writeInt(matchState);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(state);
        dest.writeString(reportJson);
        dest.writeInt(errorCode);
        dest.writeParcelable(sceneTemp, flags);
        dest.writeParcelable(conditionTemp, flags);
        dest.writeParcelable(taskTemp, flags);
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeString(rtuConfigs);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return this.houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getDevUid() {
        return this.devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getZoneUid() {
        return this.zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getDevName() {
        return this.devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevType() {
        return this.devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getIeeeAddr() {
        return this.ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    /**
     * Returns true when either the flag is set or markType is 1. For example, isSecurity false
     * with markType 1 returns true.
     */
    public boolean getIsSecurity(){
        return this.isSecurity || this.markType == 1;
    }

    /**
     * Setting true also forces markType to 1. Setting false leaves markType unchanged, so
     * getIsSecurity still returns true while markType is 1.
     */
    public void setIsSecurity(boolean isSecurity) {
        this.isSecurity = isSecurity;
        if(isSecurity) {
            setMarkType(1);
        }
    }

    public boolean getIsShow() {
        return this.isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getModelId() {
        return this.modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getMarkType() {
        return this.markType;
    }

    /**
     * Does not touch isSecurity. If markType moves away from 1, getIsSecurity follows the
     * isSecurity flag alone.
     */
    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public List<String> getReports() {
        return this.reports;
    }

    public void setReports(List<String> reports) {
        this.reports = reports;
    }

    public List<String> getConfigs() {
        return this.configs;
    }

    public void setConfigs(List<String> configs) {
        this.configs = configs;
    }

    public GatewayDeviceInfo getGatewayDeviceInfo() {
        return this.gatewayDeviceInfo;
    }

    public void setGatewayDeviceInfo(GatewayDeviceInfo gatewayDeviceInfo) {
        this.gatewayDeviceInfo = gatewayDeviceInfo;
    }

    public WifiDeviceInfo getWifiDeviceInfo() {
        return this.wifiDeviceInfo;
    }

    public void setWifiDeviceInfo(WifiDeviceInfo wifiDeviceInfo) {
        this.wifiDeviceInfo = wifiDeviceInfo;
    }

    public String getConfigsProfiles() {
        return this.configsProfiles;
    }

    public void setConfigsProfiles(String configsProfiles) {
        this.configsProfiles = configsProfiles;
    }

    public String getReportsProfiles() {
        return this.reportsProfiles;
    }

    public void setReportsProfiles(String reportsProfiles) {
        this.reportsProfiles = reportsProfiles;
    }

    public String getExtraJson() {
        return this.extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public String getVendor() {
        return this.vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public int getMatchState() {
        return this.matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }


    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReportJson() {
        return this.reportJson;
    }

    public void setReportJson(String reportJson) {
        this.reportJson = reportJson;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public SceneDeviceBean getSceneTemp() {
        return sceneTemp;
    }

    public void setSceneTemp(SceneDeviceBean sceneTemp) {
        this.sceneTemp = sceneTemp;
    }

    public LinkageConditionBean getConditionTemp() {
        return conditionTemp;
    }

    public void setConditionTemp(LinkageConditionBean conditionTemp) {
        this.conditionTemp = conditionTemp;
    }

    public LinkageTaskBean getTaskTemp() {
        return taskTemp;
    }

    public void setTaskTemp(LinkageTaskBean taskTemp) {
        this.taskTemp = taskTemp;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getRtuConfigs() {
        return rtuConfigs;
    }

    public void setRtuConfigs(String rtuConfigs) {
        this.rtuConfigs = rtuConfigs;
    }

    /**
     * True only for markType 2. Calling setIsSecurity(true) sets markType to 1, so afterwards this
     * returns false.
     */
    public boolean isCompositeDevice(){
        return markType == 2;
    }

    @Override
    public int getItemType() {
        // Tests run in order and the first match wins, so a devType matching more than one test
        // gets the earlier code. A devType matching none of them falls through to ITEM_COMMON.
        if(DeviceUtils.isAirBox(devType)){
            return ITEM_AIR_BOX;
        }else if(DeviceUtils.isTempHumSen(devType)){
            return ITEM_HUMIDITY;
        }else if(DeviceUtils.isCurtain(devType)){
            return ITEM_CURTAIN;
        }else {
            return ITEM_COMMON;
        }

    }
}
