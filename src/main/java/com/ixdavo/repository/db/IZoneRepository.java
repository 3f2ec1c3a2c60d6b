/*
 * Declares local-database add, delete and lookup operations on ZoneBean records, with deletes and
 * lists narrowable from all zones to one house, one floor id within a house, or one zone id.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.ZoneBean;

import java.util.List;

/**
 * 本地数据库区域操作api
 */
public interface IZoneRepository {

    void addZone(ZoneBean zoneBean);

    void addZoneList(List<ZoneBean> zoneBeans);

    void deleteZone(ZoneBean zoneBean);

    void deleteZone(long houseId, String zoneId);

    void deleteZoneList(List<ZoneBean> zoneBeans);

    void deleteZoneList(long houseId, String fId);

    void deleteZoneList(long houseId);

    void deleteZoneList();

    ZoneBean getZone(long houseId, String zoneId);

    List<ZoneBean> getZoneList(long houseId, String fId);

    List<ZoneBean> getZoneList(long houseId);
}
