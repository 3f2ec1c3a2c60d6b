/*
 * Describes one house as a nested tree for syncing. The house holds floors, each floor holds
 * zones, and each zone holds real devices, child devices and scenes; the house also holds its own
 * linkages and scenes. Real devices nest their own device entries, scenes list the devices they
 * configure, and linkages list conditions and tasks. Parts of the tree refer to each other only
 * through uid strings such as devUid and sceneUid, and nothing here checks that those uids
 * resolve. Every class is a mutable holder with no constructor logic, so unset lists stay null,
 * ints stay 0 and booleans stay false.
 */
package com.ixdavo.same.sync.bean;

import com.ixdavo.bean.db.GatewayDeviceInfo;

import java.util.List;

public class SyncServiceBean {

    private long houseId;//房屋id
    private String houseName;//房屋名称
    private String housePosition;//坐标
    private String seasonMonth;//月份
    private String sunWork;//日出日落
    /**
     * Root of the floor, zone and device hierarchy; it is null until set, so code that walks the
     * tree must check it.
     */
    private List<SyncFloorBean> floorList;
    private List<SyncLinkageBean> linkageList;
    /**
     * Has the same element type as the per-zone scene lists, so a scene can appear at house level,
     * at zone level or in both; nothing here decides which list owns it.
     */
    private List<SyncSceneBean> sceneList;


    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHousePosition() {
        return housePosition;
    }

    public void setHousePosition(String housePosition) {
        this.housePosition = housePosition;
    }

    public String getSeasonMonth() {
        return seasonMonth;
    }

    public void setSeasonMonth(String seasonMonth) {
        this.seasonMonth = seasonMonth;
    }

    public String getSunWork() {
        return sunWork;
    }

    public void setSunWork(String sunWork) {
        this.sunWork = sunWork;
    }

    public List<SyncFloorBean> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<SyncFloorBean> floorList) {
        this.floorList = floorList;
    }

    public List<SyncLinkageBean> getLinkageList() {
        return linkageList;
    }

    public void setLinkageList(List<SyncLinkageBean> linkageList) {
        this.linkageList = linkageList;
    }

    public List<SyncSceneBean> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<SyncSceneBean> sceneList) {
        this.sceneList = sceneList;
    }

    public static class SyncFloorBean {

        private String floorUid;
        private String floorName;//楼层名称
        /**
         * Only carried for ordering: neither this class nor its parent sorts floorList by it, and
         * an unset value reads as 0.
         */
        private int sort;
        private List<SyncZoneBean> zoneList;

        public String getFloorUid() {
            return floorUid;
        }

        public void setFloorUid(String floorUid) {
            this.floorUid = floorUid;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public List<SyncZoneBean> getZoneList() {
            return zoneList;
        }

        public void setZoneList(List<SyncZoneBean> zoneList) {
            this.zoneList = zoneList;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }


    public static class SyncZoneBean {

        private String zoneUid;
        private String zoneName;//区域名称
        /**
         * Top-level devices of the zone; each may carry its own deviceList of SyncDeviceBean
         * entries.
         */
        private List<SyncRealDevBean> devList;
        /**
         * Uses the same SyncDeviceBean type as SyncRealDevBean.deviceList, so a device can be
         * reached either through a real device or directly from the zone; this code does not keep
         * the two lists in step.
         */
        private List<SyncDeviceBean> childDevList;
        private List<SyncSceneBean> sceneList;

        /**
         * Ordering number like SyncFloorBean.sort; it is carried but not applied here, and reads
         * as 0 when unset.
         */
        private int sort;

        public String getZoneUid() {
            return zoneUid;
        }

        public void setZoneUid(String zoneUid) {
            this.zoneUid = zoneUid;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public List<SyncRealDevBean> getDevList() {
            return devList;
        }

        public void setDevList(List<SyncRealDevBean> devList) {
            this.devList = devList;
        }

        public List<SyncDeviceBean> getChildDevList() {
            return childDevList;
        }

        public void setChildDevList(List<SyncDeviceBean> childDevList) {
            this.childDevList = childDevList;
        }

        public List<SyncSceneBean> getSceneList() {
            return sceneList;
        }

        public void setSceneList(List<SyncSceneBean> sceneList) {
            this.sceneList = sceneList;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }


    /**
     * Device entry identified by ieeeAddr that can name another entry's address through pIeeeAddr.
     * That link is only a string and is not resolved here.
     */
    public static class SyncRealDevBean {

        private String devName; //设备名称
        private String devType;//设备类型
        private String ieeeAddr;//设备mac地址
        /**
         * Stored as an int flag rather than a boolean, so any value fits; the code does not
         * restrict it to 0 or 1.
         */
        private int main;//是否是主设备
        private String pIeeeAddr;//主设备mac地址
        private String modelId;//设备modelId
        /**
         * addType and busType are plain ints with no range checks; an unset value reads as 0,
         * which callers cannot tell apart from an explicit 0.
         */
        private int addType;
        private int padType;//面板类型
        private int busType;
        private String extraJson;//后期扩展 字符串
        /**
         * Children of this entry; the field is null when none were set, not an empty list.
         */
        private List<SyncDeviceBean> deviceList;

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getIeeeAddr() {
            return ieeeAddr;
        }

        public void setIeeeAddr(String ieeeAddr) {
            this.ieeeAddr = ieeeAddr;
        }

        public int getMain() {
            return main;
        }

        public void setMain(int main) {
            this.main = main;
        }

        /**
         * The accessor name keeps the lower-case p, so JavaBeans introspection derives the
         * property name pIeeeAddr from getpIeeeAddr and setpIeeeAddr. Renaming these methods
         * changes that derived name.
         */
        public String getpIeeeAddr() {
            return pIeeeAddr;
        }

        public void setpIeeeAddr(String pIeeeAddr) {
            this.pIeeeAddr = pIeeeAddr;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public int getAddType() {
            return addType;
        }

        public void setAddType(int addType) {
            this.addType = addType;
        }

        public int getPadType() {
            return padType;
        }

        public void setPadType(int padType) {
            this.padType = padType;
        }

        public int getBusType() {
            return busType;
        }

        public void setBusType(int busType) {
            this.busType = busType;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public List<SyncDeviceBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<SyncDeviceBean> deviceList) {
            this.deviceList = deviceList;
        }
    }


    /**
     * Device entry shared by zones and real devices. Besides its identity, it carries
     * configuration and report data both as lists of strings and as single strings, plus gateway
     * details that stay null unless set.
     */
    public static class SyncDeviceBean {

        private String devUid;//设备uid
        private String devName;//设备名称
        private String devType;//设备类型
        private String ieeeAddr;
        /**
         * Boolean field whose name already starts with "is". Its accessors are isIsSecurity and
         * setIsSecurity, which JavaBeans introspection reads as a property named isSecurity.
         */
        private boolean isSecurity;//是否是安防设备
        private boolean isShow;//是否显示
        private int markType;//标记类型
        /**
         * configs and reports hold string lists, separate from the single-string configsProfiles
         * and reportsProfiles fields. The class keeps the two forms independent and never derives
         * one from the other.
         */
        private List<String> configs;
        private List<String> reports;
        private String configsProfiles;
        private String reportsProfiles;
        private String modelId;
        private String extraJson;
        /**
         * Holds whatever GatewayDeviceInfo reference was set, and the getter returns that same
         * instance, so changes made through it are seen by every holder of this bean.
         */
        private GatewayDeviceInfo gatewayDeviceInfo;


        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getIeeeAddr() {
            return ieeeAddr;
        }

        public void setIeeeAddr(String ieeeAddr) {
            this.ieeeAddr = ieeeAddr;
        }

        public boolean isIsSecurity() {
            return isSecurity;
        }

        public void setIsSecurity(boolean security) {
            isSecurity = security;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean show) {
            isShow = show;
        }

        public List<String> getConfigs() {
            return configs;
        }

        public void setConfigs(List<String> configs) {
            this.configs = configs;
        }

        public List<String> getReports() {
            return reports;
        }

        public void setReports(List<String> reports) {
            this.reports = reports;
        }

        public String getConfigsProfiles() {
            return configsProfiles;
        }

        public void setConfigsProfiles(String configsProfiles) {
            this.configsProfiles = configsProfiles;
        }

        public String getReportsProfiles() {
            return reportsProfiles;
        }

        public void setReportsProfiles(String reportsProfiles) {
            this.reportsProfiles = reportsProfiles;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public GatewayDeviceInfo getGatewayDeviceInfo() {
            return gatewayDeviceInfo;
        }

        public void setGatewayDeviceInfo(GatewayDeviceInfo gatewayDeviceInfo) {
            this.gatewayDeviceInfo = gatewayDeviceInfo;
        }

        public int getMarkType() {
            return markType;
        }

        public void setMarkType(int markType) {
            this.markType = markType;
        }
    }


    /**
     * Scene entry used both at house level and in zones; it lists per-device settings in devList.
     */
    public static class SyncSceneBean {
        private String sceneUid;//场景uid
        private String sceneName;//场景名称
        /**
         * Numeric number kept beside sceneUid; nothing here keeps the two consistent or unique.
         */
        private int sceneNo;//场景编号
        private String extraJson;//后期扩展字符串
        /**
         * Shares its field name with SyncZoneBean.devList but holds SyncSceneDeviceBean entries,
         * each a devUid plus its configJson, not full device records.
         */
        private List<SyncSceneDeviceBean> devList;

        public String getSceneUid() {
            return sceneUid;
        }

        public void setSceneUid(String sceneUid) {
            this.sceneUid = sceneUid;
        }

        public String getSceneName() {
            return sceneName;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public int getSceneNo() {
            return sceneNo;
        }

        public void setSceneNo(int sceneNo) {
            this.sceneNo = sceneNo;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public List<SyncSceneDeviceBean> getDevList() {
            return devList;
        }

        public void setDevList(List<SyncSceneDeviceBean> devList) {
            this.devList = devList;
        }
    }

    /**
     * Pairs a device, named only by devUid, with a configuration string for one scene. The uid is
     * a plain string with no object link to any SyncDeviceBean here.
     */
    public static class SyncSceneDeviceBean {

        private String devUid;//设备uid
        /**
         * Kept as an opaque string that this class never parses, so its format is set by whoever
         * fills it.
         */
        private String configJson;//配置string

        public String getConfigJson() {
            return configJson;
        }

        public void setConfigJson(String configJson) {
            this.configJson = configJson;
        }

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }
    }

    public static class SyncLinkageBean {
        private String linkDevUid;//联动对应的虚拟设备uid
        private String linkageName;//联动名称
        private int linkageNo;//联动编号
        /**
         * Both lists are null until set, and nothing here requires at least one condition or task.
         */
        private List<SyncConditionBean> conditionList;//条件集合
        private List<SyncTaskBean> taskList;//任务集合

        public String getLinkDevUid() {
            return linkDevUid;
        }

        public void setLinkDevUid(String linkDevUid) {
            this.linkDevUid = linkDevUid;
        }

        public String getLinkageName() {
            return linkageName;
        }

        public void setLinkageName(String linkageName) {
            this.linkageName = linkageName;
        }

        public int getLinkageNo() {
            return linkageNo;
        }

        public void setLinkageNo(int linkageNo) {
            this.linkageNo = linkageNo;
        }

        public List<SyncConditionBean> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<SyncConditionBean> conditionList) {
            this.conditionList = conditionList;
        }

        public List<SyncTaskBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<SyncTaskBean> taskList) {
            this.taskList = taskList;
        }
    }

    /**
     * One linkage condition. conditionType is a bare int with no enumeration in this code, and
     * configJson is left unparsed.
     */
    public static class SyncConditionBean {

        private int conditionType;//条件类型
        private String devUid;//设备uid
        private String configJson;//配置条件类型配置string

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }

        public String getConfigJson() {
            return configJson;
        }

        public void setConfigJson(String configJson) {
            this.configJson = configJson;
        }
    }

    /**
     * One linkage task that can point at a device through devUid or at a scene through sceneUid.
     * Both fields are independent strings, so a task may carry either, both or neither, and
     * nothing here chooses between them by taskType.
     */
    public static class SyncTaskBean {

        private int taskType;//任务类型
        private String devUid;//任务设备uid
        private String sceneUid;//场景任务uid
        private String configJson;//配置string

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }

        public String getSceneUid() {
            return sceneUid;
        }

        public void setSceneUid(String sceneUid) {
            this.sceneUid = sceneUid;
        }

        public String getConfigJson() {
            return configJson;
        }

        public void setConfigJson(String configJson) {
            this.configJson = configJson;
        }
    }

}
