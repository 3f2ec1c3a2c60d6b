/*
 * Holds the full configuration of one house as a plain tree of beans with no logic of their own.
 * The root carries house-level settings and three lists: floors, linkages and scenes. Each
 * SFloorBean holds SZoneBean entries, and each zone holds device pairs (SRealDeviceBean),
 * DeviceBean children and its own scenes. Linkages hang off the root as SLinkageBean entries, each
 * with condition and task lists. Every setter stores the given object or list reference as is, and
 * every getter hands back that same reference, so lists are shared with the caller and stay null
 * until set.
 */
package com.ixdavo.same.sync.bean;

import com.ixdavo.bean.db.DeviceBean;

import java.util.List;

/**
 * Root of the tree. Fields default to 0 or null until set, so a response that omits a list leaves
 * its getter returning null rather than an empty list; callers walking floorList, linkageList or
 * sceneList need a null check.
 */
public class SyncServiceResponse {

    private long houseId;       //房屋ID
    private String houseName;   //住户名称
    private String housePosition;   //位置信息
    /**
     * Both this and sunWork are kept as raw strings; nothing here parses or validates their
     * format.
     */
    private String seasonMonth; //自定义四季
    private String sunWork;     //自定义日出日落
    /**
     * Stored as text, not as a date or number, so any ordering or comparison of update times is
     * left to the code that reads it.
     */
    private String updateTime;  //更新时间记录
    /**
     * Entry point of the spatial part of the tree: floor, then zone, then that zone's devices and
     * scenes.
     */
    private List<SFloorBean> floorList;
    private List<SLinkageBean> linkageList; //联动信息 【存放相同的联动信息--包括多个联动任务】
    /**
     * Uses the same SSceneBean type as SZoneBean.sceneList; nothing here links the two lists or
     * stops one scene from appearing in both.
     */
    private List<SSceneBean> sceneList;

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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<SFloorBean> getFloorList() {
        return floorList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getFloorList; the same holds for the other list setters in this file.
     */
    public void setFloorList(List<SFloorBean> floorList) {
        this.floorList = floorList;
    }

    public List<SLinkageBean> getLinkageList() {
        return linkageList;
    }

    public void setLinkageList(List<SLinkageBean> linkageList) {
        this.linkageList = linkageList;
    }

    public List<SSceneBean> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<SSceneBean> sceneList) {
        this.sceneList = sceneList;
    }

    /**
     * One device's settings inside a scene. sceneUid names a scene on its own, apart from the
     * SSceneBean whose devList holds this entry, and no code here checks that the two agree.
     * configJson is an opaque string that this class neither parses nor validates.
     */
    public static class SSceneDeviceBean {
        /**
         * 列表项信息：sceneUid, devUid, configJson
         */
        private String devUid;
        private String sceneUid;
        private String configJson;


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

    /**
     * A scene with its device settings. sceneNo is a primitive int, so an unset number reads as 0
     * and cannot be told apart from a real 0. zoneUid ties the scene to a zone by id only, with no
     * reference to a SZoneBean object.
     */
    public static class SSceneBean {
        /**
         * 列表项信息：houseId, sceneUid, sceneName, sceneNo, zoneUid, extraJson, devList
         */
        private long houseId;       //房屋ID
        private String sceneUid;
        private String sceneName;
        private int sceneNo;
        private String zoneUid;
        private String extraJson;   //额外数据
        private List<SSceneDeviceBean> devList;

        public long getHouseId() {
            return houseId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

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

        public String getZoneUid() {
            return zoneUid;
        }

        public void setZoneUid(String zoneUid) {
            this.zoneUid = zoneUid;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public List<SSceneDeviceBean> getDevList() {
            return devList;
        }

        public void setDevList(List<SSceneDeviceBean> devList) {
            this.devList = devList;
        }
    }


    /**
     * Record of one physical device. The four int codes addType, padType, main and panelsType
     * default to 0 when never set, which is the value the field comments give for the default
     * binding. An unset field and an explicit default therefore read the same.
     */
    public static class RealDevice {
        /**
         * 列表项信息：houseId, addType, padType, main, devName, devType
         * ieeeAddr, pIeeeAddr, modelId, extraJson, panelsType, zoneUid
         */
        private long houseId;       //房屋ID
        private int addType;        //0:默认绑定; 1:手动添加;
        private int padType;        //0:默认绑定; 1:网关的子设备; 2:其他设备下的子设备;
        private int main;           //0:默认绑定; 1:默认主控;
        private String devName;
        private String devType;
        private String ieeeAddr;
        private String pIeeeAddr;
        private String modelId;
        private String extraJson;
        private int panelsType;     //面板类型: 0:默认绑定; 1:网关前面板; 2:网关后面板; 3:子设备前面板; 4:子设备后面板;
        private String zoneUid;     //主控绑定的区域ID, 其他设备默认绑定;

        public long getHouseId() {
            return houseId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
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

        public int getMain() {
            return main;
        }

        public void setMain(int main) {
            this.main = main;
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

        /**
         * The accessors are spelled getpIeeeAddr and setpIeeeAddr. Renaming them to getPIeeeAddr
         * would make JavaBeans-style introspection derive the property name PIeeeAddr instead of
         * pIeeeAddr, so it would no longer match the field name.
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

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public int getPanelsType() {
            return panelsType;
        }

        public void setPanelsType(int panelsType) {
            this.panelsType = panelsType;
        }

        public String getZoneUid() {
            return zoneUid;
        }

        public void setZoneUid(String zoneUid) {
            this.zoneUid = zoneUid;
        }
    }


    /**
     * Pairs one RealDevice with a list of DeviceBean entries. The two parts are set independently;
     * nothing here requires realDevice to be non-null or the list to be non-empty.
     */
    public static class SRealDeviceBean {
        /**
         * 列表项信息：realDevice, deviceList
         */
        private RealDevice realDevice;
        private List<DeviceBean> deviceList;

        public RealDevice getRealDevice() {
            return realDevice;
        }

        public void setRealDevice(RealDevice realDevice) {
            this.realDevice = realDevice;
        }

        public List<DeviceBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceBean> deviceList) {
            this.deviceList = deviceList;
        }
    }


    /**
     * One zone under a floor. Devices appear in two lists: childList holds DeviceBean entries
     * directly, while devList holds SRealDeviceBean pairs that each carry their own DeviceBean
     * list. Code that needs every device in a zone has to read both. floorUid refers back to a
     * floor by id only.
     */
    public static class SZoneBean {
        /**
         * 列表项信息：houseId, zoneUid, zoneName, floorUid, childList, devList, sceneList, sort
         */
        private long houseId;       //房屋ID
        private String zoneUid;     //区域ID
        private String zoneName;    //区域名称
        private String floorUid;    //楼层ID
        private List<DeviceBean> childList;
        private List<SRealDeviceBean> devList;
        private List<SSceneBean> sceneList;
        private int sort;           //区域显示上的排序值

        public long getHouseId() {
            return houseId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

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

        public String getFloorUid() {
            return floorUid;
        }

        public void setFloorUid(String floorUid) {
            this.floorUid = floorUid;
        }

        public List<DeviceBean> getChildList() {
            return childList;
        }

        public void setChildList(List<DeviceBean> childList) {
            this.childList = childList;
        }

        public List<SRealDeviceBean> getDevList() {
            return devList;
        }

        public void setDevList(List<SRealDeviceBean> devList) {
            this.devList = devList;
        }

        public List<SSceneBean> getSceneList() {
            return sceneList;
        }

        public void setSceneList(List<SSceneBean> sceneList) {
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
     * One floor of the house. Its zones carry their own floorUid, and nothing here checks that
     * each one equals this floorUid. sort, like SZoneBean.sort, is a plain int that defaults to 0,
     * so floors never given a value tie at 0 and their order is left to whoever sorts them.
     */
    public static class SFloorBean {
        /**
         * 列表项信息：houseId, floorUid, floorName, zoneList, sort
         */
        private long houseId;       //房屋ID
        private String floorUid;    //楼层ID
        private String floorName;   //楼层名称
        private List<SZoneBean> zoneList;
        private int sort;           //楼层显示上的排序值

        public long getHouseId() {
            return houseId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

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

        public List<SZoneBean> getZoneList() {
            return zoneList;
        }

        public void setZoneList(List<SZoneBean> zoneList) {
            this.zoneList = zoneList;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }


    /**
     * One trigger condition of a linkage. linkageUid points back to the owning SLinkageBean by id
     * only. conditionType is a bare int whose codes are not defined in this class, and configJson
     * is kept as an unparsed string.
     */
    public static class SLinkageConditionBean {
        /**
         * 列表项信息：linkageUid, linkageConditionUid, devUid, conditionType, configJson
         */
        private String linkageUid;
        private String linkageConditionUid;
        private String devUid;
        private int conditionType;
        private String configJson;

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public String getLinkageUid() {
            return linkageUid;
        }

        public void setLinkageUid(String linkageUid) {
            this.linkageUid = linkageUid;
        }

        public String getLinkageConditionUid() {
            return linkageConditionUid;
        }

        public void setLinkageConditionUid(String linkageConditionUid) {
            this.linkageConditionUid = linkageConditionUid;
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
     * One action of a linkage. It has both devUid and sceneUid, and this class neither requires
     * either one to be set nor stops both from being set. taskType is a bare int whose codes are
     * not defined in this class.
     */
    public static class SLinkageTaskBean {
        /**
         * 列表项信息：linkageUid, linkageTaskUid, devUid, sceneUid, taskType, configJson
         */
        private String linkageUid;
        private String linkageTaskUid;
        private String devUid;
        private String sceneUid;
        private int taskType;
        private String configJson;

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getLinkageUid() {
            return linkageUid;
        }

        public void setLinkageUid(String linkageUid) {
            this.linkageUid = linkageUid;
        }

        public String getLinkageTaskUid() {
            return linkageTaskUid;
        }

        public void setLinkageTaskUid(String linkageTaskUid) {
            this.linkageTaskUid = linkageTaskUid;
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


    /**
     * A linkage with its conditions and tasks. The linkageUid here and the linkageUid in each
     * condition and task are separate fields, so an entry moved to another linkage keeps its old
     * id unless it is reset. linkageNo defaults to 0 when unset.
     */
    public static class SLinkageBean {
        /**
         * 列表项信息：houseId, linkageUid, linkageName, linkageNo, linkDevUid
         * conditionList, taskList
         */
        private long houseId;       //房屋ID
        private String linkageUid;
        private String linkageName;
        private int linkageNo;
        private String linkDevUid;      //联动任务中涉及到的设备主控uid
        private List<SLinkageConditionBean> conditionList;
        private List<SLinkageTaskBean> taskList;


        public long getHouseId() {
            return houseId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

        public String getLinkageUid() {
            return linkageUid;
        }

        public void setLinkageUid(String linkageUid) {
            this.linkageUid = linkageUid;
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

        public String getLinkDevUid() {
            return linkDevUid;
        }

        public void setLinkDevUid(String linkDevUid) {
            this.linkDevUid = linkDevUid;
        }

        public List<SLinkageConditionBean> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<SLinkageConditionBean> conditionList) {
            this.conditionList = conditionList;
        }

        public List<SLinkageTaskBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<SLinkageTaskBean> taskList) {
            this.taskList = taskList;
        }
    }
}
