/*
 * Merges the eleven per-table repository interfaces into one local-database contract and adds
 * session clearing, clearing of one house or of everything, and a zone-information string lookup.
 */
package com.ixdavo.repository.db;

/**
 * 本地数据库操作api
 */
public interface ILocalRepository extends IHouseRepository, IFloorRepository,
        IZoneRepository, IRealDeviceRepository, IDeviceRepository, ISceneRepository,
        ISceneDeviceRepository, ILinkageRepository, ILinkageConditionRepository,
        ILinkageTaskRepository, IIotUpgradeRepository {

    void clearDaoSession();

    void clearHouseData(long houseId);

    void clearAll();

    /**
     * 根据区域id获取区域和区域下所有的分组信息名称
     *
     * @param zoneId 区域id
     */
    String getZoneInfo(long houseId, String zoneId);
}
