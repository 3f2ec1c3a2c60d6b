/*
 * Declares the local-database operations on DeviceBean records, most scoped by a long house id:
 * adding, updating and deleting one bean, a list, a house's devices or everything, plus many list
 * queries filtered by floor, zone, type list, gateway address or subsystem number. Several queries
 * come in pairs where the longer overload adds offset and limit arguments for paging.
 * ILocalRepository merges this contract with the other repository interfaces.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.DeviceBean;

import java.util.List;

/**
 * 本地数据库设备操作api
 */
public interface IDeviceRepository {

    void addDevice(DeviceBean deviceBean);

    void addDeviceList(List<DeviceBean> deviceBeans);

    void deleteDevice(DeviceBean deviceBean);

    /**
     * Deletes by the same house id and device id string pair that getDevice takes for lookup.
     */
    void deleteDevice(long houseId, String id);

    /**
     * Deletes every device matching the given address within one house, not a single record.
     */
    void deleteDeviceListForIeeAddr(long houseId, String addr);

    void deleteDeviceListForUdid(long houseId, String udid);

    void deleteDeviceList(List<DeviceBean> deviceBeans);

    void deleteDeviceList(long houseId);

    /**
     * Unlike the overload above, this one takes no house id, so nothing limits it to one house.
     */
    void deleteDeviceList();

    void updateDevice(DeviceBean deviceBean);

    void deleteAllDevice();

    DeviceBean getDevice(long houseId, String id);

    List<DeviceBean> getDeviceList(long houseId);

    List<DeviceBean> getDeviceListByFloor(long houseId, String floorId);

    List<DeviceBean> getSecurityList(long houseId, String subsystemNo);

    List<DeviceBean> getSecurityList(long houseId, String subsystemNo, String floorId);

    List<DeviceBean> getDeviceListByFloor(long houseId, String floorId, int offset, int limit);

    List<DeviceBean> getDeviceListByZone(long houseId, String zoneId);

    List<DeviceBean> getDeviceListByZone(long houseId, String zoneId, int offset, int limit);

    List<DeviceBean> getDeviceListByTypes(long houseId, List<String> types);

    List<DeviceBean> getDeviceListByTypes(long houseId, List<String> types, int offset, int limit);

    /**
     * excludeTypes drops types in the same call as the include list and paging arguments.
     */
    List<DeviceBean> getDeviceListByTypes(long houseId, List<String> types, int offset, int limit, List<String> excludeTypes);

    List<DeviceBean> getDeviceListByIeee(long houseId, String gatewayIeee);

    List<DeviceBean> getDeviceListByIeee(long houseId, String gatewayIeee, boolean isGeneralized);

    List<DeviceBean> getIrDeviceByIeee(long houseId, String gatewayIeee, boolean isGeneralized);

    // 根据网关查找其关联的红外遥控器
    List<DeviceBean> getIrRemoteList(long houseId, String gatewayIeee);

    List<DeviceBean> getLinkageDevList(long houseId, boolean generalized, String gatewayIeee, List<String> excludeDevices);

    List<DeviceBean> getSecuritySceneDevList(long houseId, int excludeNo, String gatewayIeee, List<String> scenePanelTypes);

    List<DeviceBean> getRtuList(long houseId);

    /**
     * These two checks answer with a boolean and take only an address string, with no house id.
     */
    boolean isBindInDevice(String bindIeee);

    boolean isExitBindDevice(String ieeeAddr);

    List<DeviceBean> getDeviceListForHome(long houseId, List<String> types);

    List<DeviceBean> getDeviceListForHome(long houseId, String excludeType);

    boolean isExitInScene(String ieeeAddr);

    boolean isExitInLinkage(String ieeeAddr);

    List<DeviceBean> getDevListSyncGw(long houseId);
}
