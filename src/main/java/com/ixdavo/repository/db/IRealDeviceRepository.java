/*
 * Declares local-database operations on RealDeviceBean records addressed by house id and an IEEE
 * address string, alongside gateway queries: gateways per house or per floor, sub-gateways,
 * devices under one gateway, a filtered gateway query and a single main gateway.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

/**
 * 本地数据库真实设备操作api
 */
public interface IRealDeviceRepository {

    void addRealDevice(RealDeviceBean realDeviceBean);

    void addRealDeviceList(List<RealDeviceBean> realDeviceBeans);

    void deleteRealDevice(RealDeviceBean realDeviceBean);

    void deleteRealDevice(long houseId, String ieeeAddr);

    void deleteRealDeviceList(List<RealDeviceBean> realDeviceBeans);

    void deleteRealDeviceList(long houseId);

    void deleteRealDeviceList();

    void deleteAllRealDevice();

    RealDeviceBean getRealDevice(long houseId, String ieeeAddr);

    List<RealDeviceBean> getGatewayList(long houseId);

    List<RealDeviceBean> getRealDeviceList(long houseId);

    /**
     * Narrows one house's list by both an include list and an exclude list of type strings.
     */
    List<RealDeviceBean> getRealDeviceList(long houseId, List<String> includeTypes, List<String> excludeTypes);

    List<RealDeviceBean> getRealDeviceList(long houseId, String gatewayIeee);

    List<RealDeviceBean> getSubGatewayList(long houseId);

    List<RealDeviceBean> getGatewayListByFloor(long houseId, String fId);

    List<RealDeviceBean> getGatewayDeviceList(long houseId, String uGatewayNo);

    List<RealDeviceBean> getGatewayList(long houseId, String fId);

    /**
     * Here types is a single String and isConfigZigbee an int, unlike the list-typed filters
     * above.
     */
    List<RealDeviceBean> getGatewayList(long houseId, int isConfigZigbee, String types);

    //得到主网关
    RealDeviceBean getMainGateway(long houseId);
}
