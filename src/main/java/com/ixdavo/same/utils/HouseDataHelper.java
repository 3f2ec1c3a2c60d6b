/*
 * Declares empty check entry points for a house and its zones, gateways, devices, linkages and
 * scenes; none reads or changes state.
 */
package com.ixdavo.same.utils;

/**
 * 首页数据辅助类
 */
public class HouseDataHelper {

    public void checkAllData(long houseId) {

    }

    public void checkHouse() {

    }

    public void checkZoneData() {

    }

    public void checkGatewayData() {

    }

    public void checkDeviceData() {

    }

    public void checkLinkageData() {

    }

    public void checkSceneData() {

    }

}
