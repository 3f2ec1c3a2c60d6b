/*
 * Stores and queries the local database copy of houses, floors, zones, physical devices, logical
 * devices, scenes, linkages and firmware upgrade records through greenDAO. Nearly every record
 * belongs to a house through a houseId column and is found by that plus a uid. Most methods fetch
 * their DAO again from the GreenDao singleton's current session before use, so the session in
 * force at call time is the one that counts. Single-record writes are upserts that merge duplicate
 * rows, and list writes for scene devices, linkage conditions and linkage tasks replace the whole
 * set. Deleting a device, scene or linkage removes the rows that point at it, and that happens
 * here in code rather than in the database. ExecutorServices handed to addCallback are shut down
 * when onCleared runs.
 */
package com.ixdavo.repository;

import android.text.TextUtils;

import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.db.DaoSession;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.DeviceBeanDao;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.FloorBeanDao;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.HouseBeanDao;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.bean.db.IotUpgradeBeanDao;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageBeanDao;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageConditionBeanDao;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.LinkageTaskBeanDao;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.RealDeviceBeanDao;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneBeanDao;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.SceneDeviceBeanDao;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.ZoneBeanDao;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.database.GreenDao;
import com.ixdavo.repository.db.ILocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class LocalRepository extends BaseModel implements ILocalRepository {

    private static final String TAG = "LocalRepository";
    /**
     * These are set together by the constructor, and only when GreenDao is already initialised;
     * otherwise they all start null. Most methods overwrite their own field from the current
     * session before using it, so a field holds the last DAO fetched rather than a fixed one.
     */
    private DaoSession daoSession;
    private HouseBeanDao houseDao;
    private FloorBeanDao floorDao;
    private ZoneBeanDao zoneDao;
    private RealDeviceBeanDao realDeviceDao;
    private DeviceBeanDao deviceDao;
    private SceneBeanDao sceneDao;
    private SceneDeviceBeanDao sceneDeviceDao;
    private LinkageBeanDao linkageDao;
    private LinkageConditionBeanDao linkageConditionDao;
    private LinkageTaskBeanDao linkageTaskDao;
    private IotUpgradeBeanDao iotUpgradeDao;

    public LocalRepository() {
        // If the database is not ready yet, construction still succeeds and every DAO field stays
        // null. isInitSuccess reports that state, and checkInitRealDeviceDao can fill one field in
        // later.
        if (!GreenDao.getInstance().isInit()) return;
        daoSession = GreenDao.getInstance().getDaoSession();
        houseDao = daoSession.getHouseBeanDao();
        floorDao = daoSession.getFloorBeanDao();
        zoneDao = daoSession.getZoneBeanDao();
        realDeviceDao = daoSession.getRealDeviceBeanDao();
        deviceDao = daoSession.getDeviceBeanDao();
        sceneDao = daoSession.getSceneBeanDao();
        sceneDeviceDao = daoSession.getSceneDeviceBeanDao();
        linkageDao = daoSession.getLinkageBeanDao();
        linkageConditionDao = daoSession.getLinkageConditionBeanDao();
        linkageTaskDao = daoSession.getLinkageTaskBeanDao();
        iotUpgradeDao = daoSession.getIotUpgradeBeanDao();

    }

    /**
     * True only when GreenDao is initialised now and houseDao has been fetched, either by the
     * constructor or by a later house method, from a live session.
     */
    public boolean isInitSuccess() {
        return GreenDao.getInstance().isInit() && houseDao != null;
    }

    public void checkInitRealDeviceDao() {
        // Only the real-device DAO is filled in lazily here. Other fields that are still null stay
        // null until a method that fetches its own DAO runs.
        if (realDeviceDao == null) {
            realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        }
    }

    /**
     * The repository takes ownership of the executor from here on, and onCleared shuts it down.
     */
    public void addCallback(ExecutorService callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // callbacks comes from BaseModel and may hold other kinds of objects, so only
        // ExecutorService entries are shut down. shutdownNow interrupts running tasks and drops
        // any that are still queued.
        for (Object callback : callbacks) {
            if (callback instanceof ExecutorService) {
                ((ExecutorService) callback).shutdownNow();
            }
        }
        // Emptying the list drops the references, and a second onCleared then finds nothing left
        // to shut down.
        callbacks.clear();
    }

    @Override
    public void clearDaoSession() {
        // Only greenDAO's in-memory entity cache for the session is cleared. The stored rows stay,
        // and later loads build fresh objects from the database.
        GreenDao.getInstance().getDaoSession().clear();
    }

    @Override
    public void clearAll() {
        // Removes every row of all eleven tables for every house. It reaches each DAO through the
        // session directly, so it works even when the constructor left the fields null.
        GreenDao.getInstance().getDaoSession().getHouseBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getFloorBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getZoneBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getDeviceBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getSceneBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getLinkageBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao().deleteAll();
        GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao().deleteAll();
    }

    @Override
    public void clearHouseData(long houseId) {
        // Removes the house's floors, zones, real devices, devices, scenes with their scene
        // devices, and linkages with their conditions and tasks. The HouseBean row and the upgrade
        // records stay. Device rows go in bulk, without the per-device cascade of
        // deleteDevice(DeviceBean).
        deleteFloorList(houseId);
        deleteZoneList(houseId);
        deleteRealDeviceList(houseId);
        deleteDeviceList(houseId);
        deleteSceneList(houseId);
        deleteLinkageList(houseId);
    }

    @Override
    public String getZoneInfo(long houseId, String zoneUid) {
        // Any failure returns an empty string. That includes a missing zone or floor, which gives
        // null and then an exception on the getter, and unique() throwing when several rows match.
        try {
            ZoneBean zone = getZone(houseId, zoneUid);
            List<FloorBean> floorList = getFloorList(zone.getHouseId());
            // The floor name is added only when the house has two or more floors. Example: with
            // floors F1 and F2 and zone Kitchen on F2, the result is "F2 Kitchen"; in a one-floor
            // house it is just "Kitchen".
            if (floorList.size() > 1) {
                FloorBean floor = getFloor(zone.getHouseId(), zone.getFloorUid());
                return floor.getFloorName() + " " + zone.getZoneName();
            }
            return zone.getZoneName();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void addHouse(HouseBean houseBean) {
        // A null bean is ignored rather than raising an error.
        if (houseBean == null) return;
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        List<HouseBean> list = houseDao.queryBuilder()
                .where(HouseBeanDao.Properties.HouseId.eq(houseBean.getHouseId()))
                .list();
        // Upsert keyed on HouseId. One match takes that row's primary key and is overwritten. No
        // match inserts. Several matches are all deleted in one transaction and then a single
        // fresh row is inserted, so duplicates merge into one.
        switch (list.size()) {
            case 1:
                // greenDAO updates by primary key, so copying the stored id is what makes update
                // hit the existing row instead of failing.
                houseBean.setId(list.get(0).getId());
                houseDao.update(houseBean);
                break;
            case 0:
                houseDao.insert(houseBean);
                break;
            default:
                houseDao.deleteInTx(list);
                houseDao.insert(houseBean);
                break;
        }
    }

    @Override
    public void addHouse(List<HouseBean> houseList) {
        // A null list is ignored. Each house runs through the single upsert, which costs one query
        // per house.
        if (houseList != null) {
            for (HouseBean houseBean : houseList) {
                addHouse(houseBean);
            }
        }
    }

    @Override
    public void deleteHouse(HouseBean houseBean) {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        // Deletes by the bean's primary key, not by HouseId. Floors, zones, devices and other
        // child rows stay untouched.
        houseDao.delete(houseBean);
    }

    @Override
    public void deleteHouse(long houseId) {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        // Finds every row with this HouseId so that duplicate rows are removed too. Child tables
        // are left to clearHouseData.
        List<HouseBean> list = houseDao.queryBuilder()
                .where(HouseBeanDao.Properties.HouseId.eq(houseId))
                .list();
        houseDao.deleteInTx(list);
    }

    @Override
    public void deleteHouseList() {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        houseDao.deleteAll();
    }

    @Override
    public HouseBean getHouse(long houseId) {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        List<HouseBean> list = houseDao.queryBuilder()
                .where(HouseBeanDao.Properties.HouseId.eq(houseId))
                .list();
        // When duplicates exist, the first row the query returns is used. No match gives null.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<HouseBean> getHouseList() {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        return houseDao.queryBuilder().list();
    }

    @Override
    public List<HouseBean> getHouseListForBuild() {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        // Only houses whose HouseId is -1 or lower are returned.
        return houseDao.queryBuilder()
                .where(HouseBeanDao.Properties.HouseId.le(-1))
                .list();
    }

    @Override
    public void updateHouse(HouseBean houseBean) {
        houseDao = GreenDao.getInstance().getDaoSession().getHouseBeanDao();
        // update matches on the primary key, so the bean must already carry its row id, as beans
        // read through getHouse do.
        houseDao.update(houseBean);
    }

    @Override
    public void addFloor(FloorBean floorBean) {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        // Same upsert pattern as addHouse, keyed on HouseId plus FloorUid. On insert, whatever id
        // the bean carries is kept.
        List<FloorBean> list = floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(floorBean.getHouseId()),
                        FloorBeanDao.Properties.FloorUid.eq(floorBean.getFloorUid()))
                .list();
        switch (list.size()) {
            case 1:
                floorBean.setId(list.get(0).getId());
                floorDao.update(floorBean);
                break;
            case 0:
                floorDao.insert(floorBean);
                break;
            default:
                floorDao.deleteInTx(list);
                floorDao.insert(floorBean);
                break;
        }

    }

    @Override
    public void addFloorList(List<FloorBean> floorList) {
        // A null list is ignored, and each floor goes through addFloor one by one.
        if (floorList != null) {
            for (FloorBean floorBean : floorList) {
                addFloor(floorBean);
            }
        }
    }

    @Override
    public void deleteFloor(FloorBean floorBean) {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        // Deletes by primary key only. Zones that name this floor are not removed.
        floorDao.delete(floorBean);

    }

    @Override
    public void deleteFloor(long houseId, String floorUid) {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        // Removes the floor rows only. Zones on that floor stay unless deleteZoneList(houseId,
        // floorUid) is also called.
        List<FloorBean> list = floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(houseId),
                        FloorBeanDao.Properties.FloorUid.eq(floorUid))
                .list();
        floorDao.deleteInTx(list);

    }

    @Override
    public void deleteFloorList(long houseId) {
        // The list is read through getFloorList first, which also fetches floorDao. The rows are
        // then deleted in one transaction.
        List<FloorBean> list = getFloorList(houseId);
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        floorDao.deleteInTx(list);
    }

    @Override
    public void deleteFloorList() {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        floorDao.deleteAll();
    }

    @Override
    public FloorBean getFloor(long houseId, String floorUid) {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        // unique() returns null when nothing matches and throws when several rows match. It
        // therefore relies on addFloor having merged any duplicates.
        return floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(houseId),
                        FloorBeanDao.Properties.FloorUid.eq(floorUid))
                .unique();
    }

    @Override
    public List<FloorBean> getFloorList(long houseId) {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        // Floors come back sorted by their Sort column, lowest first.
        return floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(houseId))
                .orderAsc(FloorBeanDao.Properties.Sort)
                .list();
    }

    @Override
    public void updateFloor(FloorBean floorBean) {
        floorDao = GreenDao.getInstance().getDaoSession().getFloorBeanDao();
        // update matches on the primary key, so the bean must already carry its row id.
        floorDao.update(floorBean);

    }

    @Override
    public void addZone(ZoneBean zoneBean) {
        // Same upsert pattern as addHouse, keyed on HouseId plus ZoneUid.
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        List<ZoneBean> list = zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(zoneBean.getHouseId()),
                        ZoneBeanDao.Properties.ZoneUid.eq(zoneBean.getZoneUid()))
                .list();
        switch (list.size()) {
            case 1:
                zoneBean.setId(list.get(0).getId());
                zoneDao.update(zoneBean);
                break;
            case 0:
                zoneDao.insert(zoneBean);
                break;
            default:
                zoneDao.deleteInTx(list);
                zoneDao.insert(zoneBean);
                break;
        }

    }

    @Override
    public void addZoneList(List<ZoneBean> zoneList) {
        // A null list is ignored, and each zone goes through addZone.
        if (zoneList != null) {
            for (ZoneBean zoneBean : zoneList) {
                addZone(zoneBean);
            }
        }
    }

    @Override
    public void deleteZone(ZoneBean zoneBean) {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        // Deletes by primary key. Devices, gateways and scenes that name the zone are not changed.
        zoneDao.delete(zoneBean);

    }

    @Override
    public void deleteZone(long houseId, String zoneUid) {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        // Every row for this house and zone uid is removed, including duplicates. Devices in the
        // zone keep their ZoneUid.
        List<ZoneBean> list = zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId),
                        ZoneBeanDao.Properties.ZoneUid.eq(zoneUid))
                .list();
        zoneDao.deleteInTx(list);

    }

    @Override
    public void deleteZoneList(List<ZoneBean> zoneList) {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        // The given beans are deleted by primary key in one transaction.
        zoneDao.deleteInTx(zoneList);

    }

    @Override
    public void deleteZoneList(long houseId) {
        // All zones of the house are read with getZoneList and then deleted in one transaction.
        List<ZoneBean> list = getZoneList(houseId);
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        zoneDao.deleteInTx(list);
    }

    @Override
    public void deleteZoneList(long houseId, String floorUid) {
        // Only zones of the given floor are removed. The floor row itself stays.
        List<ZoneBean> list = getZoneList(houseId, floorUid);
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        zoneDao.deleteInTx(list);
    }

    @Override
    public void deleteZoneList() {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        zoneDao.deleteAll();
    }

    @Override
    public ZoneBean getZone(long houseId, String zoneUid) {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        // Returns null when nothing matches and throws when several rows match.
        return zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId),
                        ZoneBeanDao.Properties.ZoneUid.eq(zoneUid))
                .unique();
    }

    @Override
    public List<ZoneBean> getZoneList(long houseId) {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        // Zones of the whole house, sorted by their Sort column.
        return zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId))
                .orderAsc(ZoneBeanDao.Properties.Sort)
                .list();
    }

    @Override
    public List<ZoneBean> getZoneList(long houseId, String floorUid) {
        zoneDao = GreenDao.getInstance().getDaoSession().getZoneBeanDao();
        // The floor uid is always applied here, with no empty-uid shortcut.
        return zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId),
                        ZoneBeanDao.Properties.FloorUid.eq(floorUid))
                .orderAsc(ZoneBeanDao.Properties.Sort)
                .list();
    }

    @Override
    public void addRealDevice(RealDeviceBean deviceBean) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // Upsert keyed on HouseId plus IeeeAddr, so one physical address is stored once per house.
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(deviceBean.getHouseId()),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(deviceBean.getIeeeAddr()))
                .list();
        if (list != null) {
            switch (list.size()) {
                case 1:
                    deviceBean.setId(list.get(0).getId());
                    realDeviceDao.update(deviceBean);
                    break;
                case 0:
                    // The id is cleared before insert so the database assigns a new key instead of
                    // reusing one the bean carried in.
                    deviceBean.setId(null);
                    realDeviceDao.insert(deviceBean);
                    break;
                default:
                    realDeviceDao.deleteInTx(list);
                    deviceBean.setId(null);
                    realDeviceDao.insert(deviceBean);
                    break;
            }
        } else {
            realDeviceDao.insert(deviceBean);
        }
    }

    @Override
    public void addRealDeviceList(List<RealDeviceBean> deviceList) {
        // A null list is ignored, and each device goes through the addRealDevice upsert.
        if (deviceList != null) {
            for (RealDeviceBean deviceBean : deviceList) {
                addRealDevice(deviceBean);
            }
        }

    }

    @Override
    public void deleteAllRealDevice() {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // Removes real-device rows for every house.
        realDeviceDao.deleteAll();
    }

    @Override
    public void deleteRealDevice(RealDeviceBean deviceBean) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // Deletes by primary key. Logical DeviceBean rows on this address stay.
        realDeviceDao.delete(deviceBean);

    }

    @Override
    public void deleteRealDevice(long houseId, String ieeeAddr) {
        // An empty or null address returns at once without touching the table.
        if (TextUtils.isEmpty(ieeeAddr)) return;
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
        if (list != null)
            realDeviceDao.deleteInTx(list);

    }

    @Override
    public void deleteRealDeviceList() {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        realDeviceDao.deleteAll();
    }

    @Override
    public void deleteRealDeviceList(List<RealDeviceBean> deviceList) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        realDeviceDao.deleteInTx(deviceList);
    }

    @Override
    public void deleteRealDeviceList(long houseId) {
        // Reads the house's real devices with no zone filter and deletes them in one transaction.
        deleteRealDeviceList(getRealDeviceList(houseId));

    }

    @Override
    public RealDeviceBean getMainGateway(long houseId) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // The filter is Main equal to 1. unique() throws if the house holds more than one such
        // gateway row and returns null if there is none.
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.Main.eq(1),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .unique();
    }

    @Override
    public RealDeviceBean getRealDevice(long houseId, String ieeeAddr) {
        if (TextUtils.isEmpty(ieeeAddr)) {
            return null;
        }
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
        // When duplicates exist the first row wins. No match, or an empty address, gives null.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<RealDeviceBean> getGatewayList(long houseId) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // All DNK_GATEWAY rows of the house, main or not.
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<RealDeviceBean> getGatewayList(long houseId, String zoneUid) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        // The zone filter is added only for a non-empty zoneUid. Later where calls are ANDed with
        // it, so an empty uid lists every gateway in the house.
        if (!TextUtils.isEmpty(zoneUid))
            builder.where(RealDeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        return builder.where(
                        RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<RealDeviceBean> getGatewayListByFloor(long houseId, String floorUid) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // Returns null, not an empty list, both for an empty floorUid and for a floor with no
        // zones. Otherwise it returns gateways whose ZoneUid is among that floor's zone uids.
        if (!TextUtils.isEmpty(floorUid)) {
            List<ZoneBean> zoneList = getZoneList(houseId, floorUid);
            if (zoneList == null || zoneList.size() == 0) return null;
            List<String> zoneUidList = new ArrayList<>();
            for (ZoneBean zoneBean : zoneList) {
                zoneUidList.add(zoneBean.getZoneUid());
            }
            return realDeviceDao.queryBuilder()
                    .where(
                            RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                            RealDeviceBeanDao.Properties.ZoneUid.in(zoneUidList),
                            RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY))
                    .list();
        }
        return null;
    }

    @Override
    public List<RealDeviceBean> getGatewayList(long houseId, int main, String zoneUid) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        // Same empty-zone rule as above. main is matched exactly against the Main column.
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(RealDeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(
                        RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.Main.eq(main),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<RealDeviceBean> getSubGatewayList(long houseId) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // The filter is Main equal to 0, the counterpart of getMainGateway.
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.Main.eq(0),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<RealDeviceBean> getRealDeviceList(long houseId) {
        // An empty zoneUid turns off the zone filter in the overload below.
        return getRealDeviceList(houseId, "");
    }

    @Override
    public List<RealDeviceBean> getRealDeviceList(long houseId, String zoneUid) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid))
            builder.where(RealDeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        return builder.where(
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }


    @Override
    public List<RealDeviceBean> getRealDeviceList(long houseId, List<String> includeTypes, List<String> excludeTypes) {
        // LOG_SQL is a static greenDAO switch. Setting it here turns off SQL logging for every
        // query builder in the process, not just this one.
        QueryBuilder.LOG_SQL = false;
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        // Each include type other than DNK_PANEL gains a twin with the DNK_PANEL_ prefix, and the
        // twins are appended to the caller's own list. The list must therefore be mutable, and the
        // caller sees it changed. Example: [T], where T is not DNK_PANEL, becomes [T,
        // DNK_PANEL_T].
        if (includeTypes != null && includeTypes.size() > 0) {
            List<String> typeList = new ArrayList<>();
            for (String type : includeTypes) {
                if (!type.equals(DeviceType.DNK_PANEL)) {
                    typeList.add("DNK_PANEL_" + type);
                }
            }
            if (typeList.size() > 0) {
                includeTypes.addAll(typeList);
            }
            int size = includeTypes.size();
            // Size 1 is reached only when the sole entry is DNK_PANEL, because any other single
            // type has gained its twin. That case filters on exact equality.
            if (size == 1) {
                String type = includeTypes.get(0);
                if (type.equals(DeviceType.DNK_PANEL))
                    builder.where(RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_PANEL));
            } else {
                // From two entries up, each type becomes a prefix LIKE and all are joined with OR.
                // The array holds the entries after the first two, because whereOr takes two
                // conditions plus varargs. Example: [T, DNK_PANEL_T] gives an empty array and
                // matches types starting with T or with DNK_PANEL_T.
                WhereCondition[] cond = new WhereCondition[includeTypes.size() - 2];
                for (int i = 0; i < cond.length; i++) {
                    cond[i] = RealDeviceBeanDao.Properties.DevType
                            .like(includeTypes.get(i + 2) + "%");
                }
                builder.whereOr(
                        RealDeviceBeanDao.Properties.DevType
                                .like(includeTypes.get(0) + "%"),
                        RealDeviceBeanDao.Properties.DevType
                                .like(includeTypes.get(1) + "%"), cond
                );
            }
        }
        // Each excluded type that does not already start with DNK_PANEL also gains its DNK_PANEL_
        // twin, appended to the caller's list. Exclusion is by exact value through NOT IN, not by
        // prefix.
        if (excludeTypes != null && excludeTypes.size() > 0) {
            List<String> typeList = new ArrayList<>();
            for (String type : excludeTypes) {
                if (!type.startsWith(DeviceType.DNK_PANEL)) {
                    typeList.add("DNK_PANEL_" + type);
                }
            }
            if (typeList.size() > 0) {
                excludeTypes.addAll(typeList);
            }
            return builder.where(RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                            RealDeviceBeanDao.Properties.DevType.notIn(excludeTypes))
                    .list();
        } else {
            // With no exclusions, the only extra filter is the house.
            return builder.where(RealDeviceBeanDao.Properties.HouseId.eq(houseId)).list();
        }

    }

    @Override
    public List<RealDeviceBean> getGatewayDeviceList(long houseId, String gatewayUid) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // Child devices are found through their PIeeeAddr column, which is compared with the given
        // gateway uid.
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                        RealDeviceBeanDao.Properties.PIeeeAddr.eq(gatewayUid))
                .list();
    }

    @Override
    public void updateDevice(DeviceBean deviceBean) {
        if (deviceBean != null) {
            deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
            // insertOrReplace works by primary key, unlike addDevice. A bean with an id replaces
            // that row. A bean without one is inserted as a new row even if the same house and
            // devUid already exist.
            deviceDao.insertOrReplace(deviceBean);
        }
    }

    @Override
    public void addDevice(DeviceBean deviceBean) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // Upsert keyed on HouseId plus DevUid. On insert the id is cleared so the database assigns
        // a new key.
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(deviceBean.getHouseId()),
                        DeviceBeanDao.Properties.DevUid.eq(deviceBean.getDevUid()))
                .list();
        if (list != null) {
            switch (list.size()) {
                case 1:
                    deviceBean.setId(list.get(0).getId());
                    deviceDao.update(deviceBean);
                    break;
                case 0:
                    deviceBean.setId(null);
                    deviceDao.insert(deviceBean);
                    break;
                default:
                    deviceDao.deleteInTx(list);
                    deviceBean.setId(null);
                    deviceDao.insert(deviceBean);
                    break;
            }
        } else {
            deviceDao.insert(deviceBean);
        }
    }

    @Override
    public void addDeviceList(List<DeviceBean> deviceList) {
        if (deviceList != null) {
            for (DeviceBean deviceBean : deviceList) {
                // Beans with no devUid get a fresh one from CommonUtils.getUuid before the upsert.
                // The bean itself is changed, and each such bean becomes its own row instead of
                // matching others on an empty uid.
                if (TextUtils.isEmpty(deviceBean.getDevUid())) {
                    deviceBean.setDevUid(CommonUtils.getUuid());
                }
                addDevice(deviceBean);
            }
        }
    }

    @Override
    public void deleteDevice(DeviceBean deviceBean) {
        // For an RTU type, every device in the same house whose gateway info names this devUid as
        // its busUid is removed first, together with its real-device row. This works by recursion,
        // so the children's scene and linkage rows go too, and an RTU child cascades further.
        // devUid must be non-null here, or equals throws.
        if (DeviceUtils.isRTU(deviceBean.getDevType())) {
            List<DeviceBean> deviceList = getDeviceList(deviceBean.getHouseId());
            for (DeviceBean device : deviceList) {
                if (device.getGatewayDeviceInfo() != null) {
                    if (deviceBean.getDevUid().equals(device.getGatewayDeviceInfo().getBusUid())) {
                        deleteRealDevice(device.getHouseId(), device.getIeeeAddr());
                        deleteDevice(device);
                    }
                }
            }
        }
        // Next go the device row and the rows that name its houseId and devUid: scene entries,
        // inner linkages bound to it, and linkage conditions and tasks. The inner linkages go
        // before the conditions, since they are found through their conditions.
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        deviceDao.delete(deviceBean);
        deleteSceneDevice(deviceBean);
        deleteInnerLinkage(deviceBean);
        deleteLinkageDevice(deviceBean);
    }

    /**
     * Removes only this device's entries from scenes. The scenes stay, and each entry is deleted
     * one at a time rather than in one transaction.
     */
    public void deleteSceneDevice(DeviceBean deviceBean) {
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        List<SceneDeviceBean> list = sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(deviceBean.getHouseId())
                        , SceneDeviceBeanDao.Properties.DevUid.eq(deviceBean.getDevUid()))
                .list();
        if (list != null && list.size() > 0) {
            for (SceneDeviceBean sceneDevice : list) {
                sceneDeviceDao.delete(sceneDevice);
            }
        }
    }

    /**
     * Both lists are read before either delete, then conditions and tasks are removed in two
     * separate transactions. The parent linkage rows stay and may be left with fewer conditions or
     * tasks.
     */
    public void deleteLinkageDevice(DeviceBean deviceBean) {
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        List<LinkageConditionBean> conditionList = linkageConditionDao.queryBuilder()
                .where(LinkageConditionBeanDao.Properties.HouseId.eq(deviceBean.getHouseId())
                        , LinkageConditionBeanDao.Properties.DevUid.eq(deviceBean.getDevUid()))
                .list();
        List<LinkageTaskBean> taskList = linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(deviceBean.getHouseId())
                        , LinkageTaskBeanDao.Properties.DevUid.eq(deviceBean.getDevUid()))
                .list();
        linkageConditionDao.deleteInTx(conditionList);
        linkageTaskDao.deleteInTx(taskList);
    }

    /**
     * Each linkage found goes through deleteLinkage, so the linkage row and all of its conditions
     * and tasks are removed, not just the ones naming this device.
     */
    public void deleteInnerLinkage(DeviceBean deviceBean) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        List<LinkageBean> linkageBeanList = getDevInnerLinkageList(deviceBean.getHouseId(), deviceBean.getDevUid());
        if (linkageBeanList == null || linkageBeanList.isEmpty()) return;
        for (LinkageBean linkageBean : linkageBeanList) {
            deleteLinkage(linkageBean);
        }
    }

    @Override
    public void deleteDevice(long houseId, String devUid) {
        // Unlike deleteDevice(DeviceBean), this removes only the matching device rows. RTU
        // children, scene entries and linkage rows are left alone.
        if (TextUtils.isEmpty(devUid)) return;
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevUid.eq(devUid))
                .list();
        deviceDao.deleteInTx(list);
    }

    @Override
    public void deleteDeviceListForIeeAddr(long houseId, String ieeeAddr) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // Every logical device on this physical address goes through the full cascade of
        // deleteDevice(DeviceBean).
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
        if (list != null) {
            for (DeviceBean deviceBean : list
            ) {
                deleteDevice(deviceBean);
            }
        }
    }

    @Override
    public void deleteDeviceListForUdid(long houseId, String udid) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // Scans every device of the house once. For each device whose gateway info names udid as
        // its gateway uid, it removes the real-device row and every device that shares its IEEE
        // address. getGatewayUid must be non-null whenever gateway info is present.
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId)).list();
        List<String> ieeeList = new ArrayList<>();
        for (DeviceBean deviceBean : list) {
            String ieeeAddr = deviceBean.getIeeeAddr();
            // The scanned list was loaded before any deletes, so later devices on an address
            // already handled are skipped here instead of being deleted twice.
            if (ieeeList.contains(ieeeAddr)) continue;
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null && gatewayDeviceInfo.getGatewayUid().equals(udid)) {
                ieeeList.add(ieeeAddr);
                deleteRealDevice(houseId, ieeeAddr);
                deleteDeviceListForIeeAddr(houseId, ieeeAddr);
            }
        }
        ieeeList.clear();
    }

    @Override
    public void deleteDeviceList() {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        deviceDao.deleteAll();
    }

    @Override
    public void deleteDeviceList(List<DeviceBean> deviceList) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        deviceDao.deleteInTx(deviceList);
    }

    @Override
    public void deleteDeviceList(long houseId) {
        // Device rows of the house go in one transaction, with no per-device cascade into scenes
        // or linkages.
        deleteDeviceList(getDeviceList(houseId));

    }

    @Override
    public void deleteAllDevice() {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // Removes device rows for every house, the same as deleteDeviceList().
        deviceDao.deleteAll();
    }

    @Override
    public DeviceBean getDevice(long houseId, String devUid) {
        // An empty or null uid gives null without a query. When duplicates exist, the first row
        // wins.
        if (TextUtils.isEmpty(devUid)) {
            return null;
        }
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevUid.eq(devUid))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<DeviceBean> getDeviceList(long houseId) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // All devices of the house, unfiltered and unsorted.
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<DeviceBean> getDeviceListByZone(long houseId, String zoneUid) {
        // -1 for both flags means no security filter and no visibility filter.
        return getDeviceListByZone(houseId, zoneUid, -1, -1);
    }

    @Override
    public List<DeviceBean> getDeviceListByZone(long houseId, String zoneUid, int isSecurity, int isShow) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId));
        // Flag encoding for isSecurity and isShow: a negative value skips the filter, 0 requires
        // false, and any positive value requires true. Example: getDeviceListForHome passes 0 and
        // 1, which selects non-security devices that are shown.
        if (isSecurity >= 0) {
            builder.where(DeviceBeanDao.Properties.IsSecurity.eq(isSecurity > 0));
        }
        if (isShow >= 0) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(isShow > 0));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getDeviceListByFloor(long houseId, String floorUid) {
        return getDeviceListByFloor(houseId, floorUid, -1, -1);
    }

    @Override
    public List<DeviceBean> getDeviceListByFloor(long houseId
            , String floorUid, int isSecurity, int isShow) {

        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId));
        // With a floor uid, the result is limited to devices in that floor's zones. A floor with
        // no zones returns null rather than an empty list. An empty floorUid applies no zone
        // filter at all.
        if (!TextUtils.isEmpty(floorUid)) {
            List<ZoneBean> zoneList = getZoneList(houseId, floorUid);
            if (zoneList == null || zoneList.size() == 0) return null;
            List<String> zoneUidList = new ArrayList<>();
            for (ZoneBean zoneBean : zoneList) {
                zoneUidList.add(zoneBean.getZoneUid());
            }
            builder.where(DeviceBeanDao.Properties.ZoneUid.in(zoneUidList));
        }
        if (isSecurity >= 0) {
            builder.where(DeviceBeanDao.Properties.IsSecurity.eq(isSecurity > 0));
        }
        if (isShow >= 0) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(isShow > 0));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getDeviceListByTypes(long houseId, List<String> types) {
        return getDeviceListByTypes(houseId, types, -1, -1, null);
    }

    @Override
    public List<DeviceBean> getDeviceListByTypes(long houseId
            , List<String> types, int isSecurity, int isShow) {
        return getDeviceListByTypes(houseId, types, isSecurity, isShow, null);
    }

    @Override
    public List<DeviceBean> getDeviceListByTypes(long houseId
            , List<String> types, int isSecurity, int isShow, List<String> filterType) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId));
        // Types match as prefixes through LIKE. whereOr needs two conditions plus varargs, so one,
        // two, and three or more types are built separately. Example: [A, B, C] gives A%, B% and a
        // one-element array holding C%.
        if (types != null && types.size() > 0) {
            switch (types.size()) {
                case 1:
                    builder.where(DeviceBeanDao.Properties.DevType.like(types.get(0) + "%"));
                    break;
                case 2:
                    builder.whereOr(
                            DeviceBeanDao.Properties.DevType.like(types.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(types.get(1) + "%")
                    );
                    break;
                default:
                    WhereCondition[] cond = new WhereCondition[types.size() - 2];
                    for (int i = 0; i < cond.length; i++) {
                        cond[i] = DeviceBeanDao.Properties.DevType
                                .like(types.get(i + 2) + "%");
                    }
                    builder.whereOr(
                            DeviceBeanDao.Properties.DevType
                                    .like(types.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType
                                    .like(types.get(1) + "%"),
                            cond
                    );
                    break;
            }
        }
        if (isSecurity >= 0) {
            builder.where(DeviceBeanDao.Properties.IsSecurity.eq(isSecurity > 0));
        }
        if (isShow >= 0) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(isShow > 0));
        }
        // Same DNK_PANEL_ twin expansion as getRealDeviceList, appended to the caller's filterType
        // list, followed by exclusion by exact value.
        if (filterType != null && filterType.size() > 0) {
            List<String> typeList = new ArrayList<>();
            for (String type : filterType) {
                if (!type.startsWith(DeviceType.DNK_PANEL)) {
                    typeList.add("DNK_PANEL_" + type);
                }
            }
            if (typeList.size() > 0) {
                filterType.addAll(typeList);
            }
            return builder.where(DeviceBeanDao.Properties.DevType.notIn(filterType)).list();
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getIrDeviceByIeee(long houseId, String ieeeAddr, boolean remote) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // With remote true, only the IR row on this address is kept. With remote false, every
        // other type on the address is kept.
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        remote ? DeviceBeanDao.Properties.DevType.eq(DeviceType.IR) :
                                DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
    }

    @Override
    public List<DeviceBean> getDeviceListByIeee(long houseId, String ieeeAddr, boolean isIr) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr));
        // With isIr true, the IR, DEV_GW_AIR_SWITCH and DEV_GW_AIR rows on this address are
        // dropped. With isIr false, only those three types are kept.
        if (isIr) {
            builder.where(DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR),
                    DeviceBeanDao.Properties.DevType.notEq(DeviceType.DEV_GW_AIR_SWITCH),
                    DeviceBeanDao.Properties.DevType.notEq(DeviceType.DEV_GW_AIR));
        } else {
            builder.whereOr(DeviceBeanDao.Properties.DevType.eq(DeviceType.IR),
                    DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_GW_AIR_SWITCH),
                    DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_GW_AIR));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getDeviceListByIeee(long houseId, String ieeeAddr) {
        // An empty address gives null rather than an empty list.
        if (TextUtils.isEmpty(ieeeAddr)) return null;
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
    }

    @Override
    public List<DeviceBean> getDeviceListForHome(long houseId, String zoneUid) {
        // 0 and 1 select non-security devices that are shown, optionally within one zone.
        return getDeviceListByZone(houseId, zoneUid, 0, 1);
    }

    @Override
    public List<DeviceBean> getDeviceListForHome(long houseId, List<String> typeList) {
        // Same flags as above, with prefix type matching instead of a zone.
        return getDeviceListByTypes(houseId, typeList, 0, 1);
    }

    /**
     * 获取布防列表设备
     */
    @Override
    public List<DeviceBean> getSecurityList(long houseId, String zoneUid) {
        // An empty zoneUid covers the whole house. Devices must have both IsSecurity and IsShow
        // true.
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId)
                        , DeviceBeanDao.Properties.IsSecurity.eq(true)
                        , DeviceBeanDao.Properties.IsShow.eq(true))
                .list();
    }

    @Override
    public List<DeviceBean> getSecurityList(long houseId, String zoneUid, String devType) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        // Like the overload above, plus an exact match on devType.
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId)
                        , DeviceBeanDao.Properties.IsSecurity.eq(true)
                        , DeviceBeanDao.Properties.DevType.eq(devType)
                        , DeviceBeanDao.Properties.IsShow.eq(true))
                .list();
    }

    /**
     * Builds a device list in layers: an optional zone, optional type prefixes, fixed exclusions,
     * removal of devices on security-module addresses, and then separate rules for condition lists
     * (isIf) and action lists. All where and whereOr groups are ANDed together.
     */
    @Override
    public List<DeviceBean> getLinkageDevList(long houseId, boolean isIf, String zoneUid, List<String> typeList) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }

        // Same prefix matching and whereOr split as getDeviceListByTypes.
        if (typeList != null && typeList.size() > 0) {
            switch (typeList.size()) {
                case 1:
                    builder.where(DeviceBeanDao.Properties.DevType.like(typeList.get(0) + "%"));
                    break;
                case 2:
                    builder.whereOr(
                            DeviceBeanDao.Properties.DevType.like(typeList.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(typeList.get(1) + "%")
                    );
                    break;
                default:
                    WhereCondition[] cond = new WhereCondition[typeList.size() - 2];
                    for (int i = 0; i < cond.length; i++) {
                        cond[i] = DeviceBeanDao.Properties.DevType
                                .like(typeList.get(i + 2) + "%");
                    }
                    builder.whereOr(
                            DeviceBeanDao.Properties.DevType
                                    .like(typeList.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType
                                    .like(typeList.get(1) + "%"),
                            cond
                    );
                    break;
            }
        }
        // Raw StringConditions name the DEV_TYPE column directly, so renaming that column breaks
        // them only when the query runs. Types starting with 03 are dropped, along with the three
        // exact types listed.
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId)
                , DeviceBeanDao.Properties.DevType.notEq(DeviceType.YS_CAMERA)
                , DeviceBeanDao.Properties.DevType.notEq(DeviceType.THERMOSTAT)
                , DeviceBeanDao.Properties.DevType.notEq(DeviceType.DEV_GW_AIR_SWITCH)
                , new WhereCondition.StringCondition("(DEV_TYPE not like '03%')")
        );
        // This OR group is ANDed with everything else, so a type starting with 04 survives only if
        // it is DEV_WUHENG or DEV_CLOTHESHORSE.
        builder.whereOr(
                DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_WUHENG),
                DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_CLOTHESHORSE),
                new WhereCondition.StringCondition("(DEV_TYPE not like '04%')")
        );
        // Devices on the IEEE address of any DNK_PAD_SECURITY_MODULE real device in the house are
        // excluded. The singleton is copied into an ArrayList because getRealDeviceList may append
        // DNK_PANEL_ twins to the list it receives.
        List<String> ieeeList = new ArrayList<>();
        List<RealDeviceBean> realDevList = getRealDeviceList(houseId
                , new ArrayList<>(Collections.singleton(DeviceType.DNK_PAD_SECURITY_MODULE)), null);
        if (realDevList != null && realDevList.size() > 0) {
            for (RealDeviceBean realDev : realDevList) {
                ieeeList.add(realDev.getIeeeAddr());
            }
        }
        if (ieeeList.size() > 0) {
            builder.where(DeviceBeanDao.Properties.IeeeAddr.notIn(ieeeList));
        }
        List<DeviceBean> list;
        // For condition lists, more types are hidden, along with MarkType 3 and the 05 and 0F
        // prefixes. An in-memory pass then keeps a device only if it has gateway info and that
        // info has an empty product id or the type passes DeviceUtils.isSecurity. Devices without
        // gateway info never appear in this branch.
        if (isIf) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(true),
                    DeviceBeanDao.Properties.DevType.notEq(DeviceType.DEV_CLOTHESHORSE),
                    DeviceBeanDao.Properties.DevType.notEq(DeviceType.DEV_WUHENG),
                    DeviceBeanDao.Properties.DevType.notEq(DeviceType.DEV_LIUHENG),
                    DeviceBeanDao.Properties.MarkType.notEq(3),
                    DeviceBeanDao.Properties.DevType.notEq(DeviceType.ALARM_SOUND_LIGHT),
                    new WhereCondition.StringCondition("(DEV_TYPE not like '05%')"),
                    new WhereCondition.StringCondition("(DEV_TYPE not like '0F%')")
            );
            list = builder.list();
            List<DeviceBean> deviceList = new ArrayList<>();
            for (DeviceBean bean : list) {
                if (bean.getGatewayDeviceInfo() != null) {
                    if (TextUtils.isEmpty(bean.getGatewayDeviceInfo().getProductId()) ||
                            DeviceUtils.isSecurity(bean.getDevType())) {
                        deviceList.add(bean);
                    }
                }
            }
            return deviceList;
        }
        // For action lists, a device qualifies if it is shown and is not in getSecurity24Types,
        // not IR and not prefixed 0C or 0E. It also qualifies if it is hidden and is one of the
        // five IR_ types listed.
        builder.whereOr(
                builder.and(
                        DeviceBeanDao.Properties.IsShow.eq(true),
                        DeviceBeanDao.Properties.DevType.notIn(DeviceUtils.getSecurity24Types()),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR),
                        new WhereCondition.StringCondition("(DEV_TYPE not like '0C%')"),
                        new WhereCondition.StringCondition("(DEV_TYPE not like '0E%')")
                ),
                builder.and(
                        DeviceBeanDao.Properties.IsShow.eq(false),
                        builder.or(
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_AIR),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_TV),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_DVD),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_BOX),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_STUDY)
                        )
                )
        );
        return builder.list();
    }

    /**
     * Uses the same zone and prefix handling as getLinkageDevList. It then keeps only shown
     * security devices outside a fixed set of exact types, the getSecurity24Types list and the 0C,
     * 0E, 03 and 04 prefixes, and drops devices on security-module addresses.
     */
    @Override
    public List<DeviceBean> getSecuritySceneDevList(long houseId, int isIf, String zoneUid, List<String> typeList) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        if (typeList != null && typeList.size() > 0) {
            switch (typeList.size()) {
                case 1:
                    builder.where(DeviceBeanDao.Properties.DevType.like(typeList.get(0) + "%"));
                    break;
                case 2:
                    builder.whereOr(
                            DeviceBeanDao.Properties.DevType.like(typeList.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(typeList.get(1) + "%")
                    );
                    break;
                default:
                    WhereCondition[] cond = new WhereCondition[typeList.size() - 2];
                    for (int i = 0; i < cond.length; i++) {
                        cond[i] = DeviceBeanDao.Properties.DevType
                                .like(typeList.get(i + 2) + "%");
                    }
                    builder.whereOr(
                            DeviceBeanDao.Properties.DevType
                                    .like(typeList.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType
                                    .like(typeList.get(1) + "%"),
                            cond
                    );
                    break;
            }
        }
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.IsSecurity.eq(true),
                        DeviceBeanDao.Properties.IsShow.eq(true),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.YS_CAMERA),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.ALARM_SOUND_LIGHT),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.THERMOSTAT),
                        DeviceBeanDao.Properties.DevType.notIn(DeviceUtils.getSecurity24Types()),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR_STUDY),
                        new WhereCondition.StringCondition("(DEV_TYPE not like '0C%')"),
                        new WhereCondition.StringCondition("(DEV_TYPE not like '0E%')"),
                        new WhereCondition.StringCondition("(DEV_TYPE not like '03%')"),
                        new WhereCondition.StringCondition("(DEV_TYPE not like '04%')")
        );
        // The singleton is copied into a mutable list because getRealDeviceList may append to the
        // list it is given.
        List<String> ieeeList = new ArrayList<>();
        List<RealDeviceBean> realDevList = getRealDeviceList(houseId
                , new ArrayList<>(Collections.singleton(DeviceType.DNK_PAD_SECURITY_MODULE)), null);
        if (realDevList != null && realDevList.size() > 0) {
            for (RealDeviceBean realDev : realDevList) {
                ieeeList.add(realDev.getIeeeAddr());
            }
        }
        if (ieeeList.size() > 0) {
            builder.where(DeviceBeanDao.Properties.IeeeAddr.notIn(ieeeList));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getRtuList(long houseId) {
        // Exact match against DeviceUtils.getRtuTypes(), with no prefix matching.
        List<String> rtuTypes = DeviceUtils.getRtuTypes();
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevType.in(rtuTypes))
                .list();
    }

    @Override
    public List<DeviceBean> getIrRemoteList(long houseId, String ieeeAddr) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
    }

    @Override
    public List<DeviceBean> getDevListSyncGw(long houseId) {
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        // A device qualifies through any of four groups, and each group repeats the house check so
        // the OR cannot pull in other houses. The groups are: shown devices outside the listed
        // types and the RTU types; IR_AIR, IR_TV or EXTENSION_902 whatever their visibility;
        // hidden devices of six listed types; and any DEV_SANHENG device.
        builder.whereOr(
                builder.and(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.THERMOSTAT),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.IR),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.ALARM_SOUND_LIGHT),
                        DeviceBeanDao.Properties.DevType.notIn(DeviceUtils.getRtuTypes()),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.LOCK),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.LOCK_TAI_XI),
                        DeviceBeanDao.Properties.DevType.notEq(DeviceType.SEN_BODY_PRESENCE),
                        DeviceBeanDao.Properties.IsShow.eq(true)
                ),
                builder.and(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        builder.or(
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_AIR),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.IR_TV),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.EXTENSION_902)
                        )
                ),
                builder.and(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.IsShow.eq(false),
                        builder.or(
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.AIR),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.FRESH),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.SEN_TEMP_HUM),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.AIR_BOX),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_WUHENG_FILTER),
                                DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_WUHENG_VALVE)
                        )
                ),
                builder.and(
                        DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevType.eq(DeviceType.DEV_SANHENG)
                )
        );
        return builder.list();
    }

    @Override
    public boolean isExitInLinkage(String devUid) {
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        // Loads every condition row, and then every task row, of every house into memory and
        // compares uids ignoring case. A condition hit returns before tasks are loaded. devUid
        // must be non-null.
        List<LinkageConditionBean> conditionList = linkageConditionDao.loadAll();
        if (conditionList != null) {
            for (LinkageConditionBean conditionBean : conditionList) {
                if (devUid.equalsIgnoreCase(conditionBean.getDevUid())) {
                    return true;
                }
            }
        }
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        List<LinkageTaskBean> taskList = linkageTaskDao.loadAll();
        if (taskList != null) {
            for (LinkageTaskBean taskBean : taskList) {
                if (devUid.equalsIgnoreCase(taskBean.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isExitInScene(String devUid) {
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        // Loads all scene entries of all houses and compares uids ignoring case. devUid must be
        // non-null.
        List<SceneDeviceBean> deviceBeans = sceneDeviceDao.loadAll();
        if (deviceBeans != null) {
            for (SceneDeviceBean deviceBean : deviceBeans) {
                if (devUid.equalsIgnoreCase(deviceBean.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isExitBindDevice(String devUid) {
        if (TextUtils.isEmpty(devUid)) {
            return false;
        }
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // Looks the device up by uid alone, across houses, and inspects only the first row. The
        // result is true when that row's gateway info has a non-empty bind list.
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DevUid.eq(devUid))
                .list();
        if (list != null && list.size() > 0) {
            GatewayDeviceInfo gatewayDeviceInfo = list.get(0).getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                return !TextUtils.isEmpty(gatewayDeviceInfo.getBindList());
            }
        }
        return false;
    }

    @Override
    public boolean isBindInDevice(String devUid) {
        if (TextUtils.isEmpty(devUid)) return false;
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        // Loads every device of every house and tests whether each stored bind list text contains
        // devUid as a substring.
        List<DeviceBean> deviceList = deviceDao.loadAll();
        for (DeviceBean deviceBean : deviceList) {
            GatewayDeviceInfo deviceInfo = deviceBean.getGatewayDeviceInfo();
            if (deviceInfo != null) {
                String bindList = deviceInfo.getBindList();
                if (!TextUtils.isEmpty(bindList) && bindList.contains(devUid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void addScene(SceneBean sceneBean) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        // Same upsert pattern as addHouse, keyed on HouseId plus SceneUid.
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(sceneBean.getHouseId()),
                        SceneBeanDao.Properties.SceneUid.eq(sceneBean.getSceneUid()))
                .list();
        switch (list.size()) {
            case 1:
                sceneBean.setId(list.get(0).getId());
                sceneDao.update(sceneBean);
                break;
            case 0:
                sceneDao.insert(sceneBean);
                break;
            default:
                sceneDao.deleteInTx(list);
                sceneDao.insert(sceneBean);
                break;
        }

    }

    @Override
    public void addSceneList(List<SceneBean> sceneList) {
        // A null list is ignored, and each scene goes through addScene.
        if (sceneList != null) {
            for (SceneBean sceneBean : sceneList) {
                addScene(sceneBean);
            }
        }
    }


    @Override
    public void deleteScene(SceneBean sceneBean) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        // Removes the scene by primary key, then its device entries, then every linkage task of
        // the same house that points at this scene uid.
        sceneDao.delete(sceneBean);
        deleteSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        List<LinkageTaskBean> linkageTaskList = linkageTaskDao.queryBuilder()
                .where(
                        LinkageTaskBeanDao.Properties.HouseId.eq(sceneBean.getHouseId())
                        , LinkageTaskBeanDao.Properties.SceneUid.eq(sceneBean.getSceneUid())
                )
                .list();
        linkageTaskDao.deleteInTx(linkageTaskList);
    }

    @Override
    public void deleteScene(long houseId, String sceneUid) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId),
                        SceneBeanDao.Properties.SceneUid.eq(sceneUid))
                .list();
        sceneDao.deleteInTx(list);
        deleteSceneDeviceList(houseId, sceneUid);
        // Here linkage tasks are matched on SceneUid alone, across all houses, unlike
        // deleteScene(SceneBean).
        List<LinkageTaskBean> linkageTaskList = linkageTaskDao.queryBuilder()
                .where(
                        LinkageTaskBeanDao.Properties.SceneUid.eq(sceneUid)
                )
                .list();
        linkageTaskDao.deleteInTx(linkageTaskList);
    }

    @Override
    public void deleteSceneList(List<SceneBean> list) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        // Scene device rows go scene by scene, then the scenes in one transaction. Linkage tasks
        // that point at these scenes stay, unlike in deleteScene.
        for (SceneBean sceneBean : list) {
            deleteSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        }
        sceneDao.deleteInTx(list);
    }

    @Override
    public void deleteSceneList(long houseId) {
        deleteSceneList(getSceneList(houseId));

    }

    @Override
    public void deleteAllScene() {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        // Removes scenes and scene entries of every house. Linkage tasks that point at scenes are
        // not touched.
        sceneDao.deleteAll();
        sceneDeviceDao.deleteAll();
    }

    @Override
    public SceneBean getScene(long houseId, String sceneUid) {
        // An empty uid gives null. Several matching rows make unique() throw.
        if (TextUtils.isEmpty(sceneUid)) {
            return null;
        }
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        return sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId),
                        SceneBeanDao.Properties.SceneUid.eq(sceneUid))
                .unique();
    }

    @Override
    public SceneBean getScene(long houseId, int sceneNo) {
        // A negative number gives null without a query. When several scenes share the number, the
        // first one returned wins.
        if (sceneNo < 0) return null;
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId),
                        SceneBeanDao.Properties.SceneNo.eq(sceneNo))
                .list();
        if (list != null && list.size() > 0) return list.get(0);
        return null;
    }

    @Override
    public List<SceneBean> getSceneList(long houseId) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        // Sorted by SceneNo, lowest first.
        return sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId))
                .orderAsc(SceneBeanDao.Properties.SceneNo)
                .list();
    }

    @Override
    public List<SceneBean> getSceneList(long houseId, String zoneUid) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        // The zone uid is always applied as an exact match. Unlike the device queries, there is no
        // empty-uid shortcut.
        return sceneDao.queryBuilder()
                .where(
                        SceneBeanDao.Properties.HouseId.eq(houseId),
                        SceneBeanDao.Properties.ZoneUid.eq(zoneUid)
                )
                .orderAsc(SceneBeanDao.Properties.SceneNo)
                .list();
    }

    @Override
    public List<SceneBean> getSceneList(long houseId, boolean isExtended) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        // isExtended selects scene numbers 101 to 104 inclusive. Otherwise the numbers are 100 or
        // below, so numbers from 105 up fall into neither list.
        if (isExtended) {
            return sceneDao.queryBuilder()
                    .where(SceneBeanDao.Properties.HouseId.eq(houseId),
                            SceneBeanDao.Properties.SceneNo.between(101, 104))
                    .list();
        }
        return sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId),
                        SceneBeanDao.Properties.SceneNo.le(100))
                .list();
    }

    @Override
    public void addSceneDeviceList(long houseId, String sceneUid, List<SceneDeviceBean> deviceList) {
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        // Replaces the scene's whole device set: old rows are deleted first, and an empty sceneUid
        // skips that delete so the new rows are only added. The scene uid is not stamped here, so
        // each bean must already carry it to be found again.
        deleteSceneDeviceList(houseId, sceneUid);
        for (SceneDeviceBean deviceBean : deviceList) {
            // Clearing the id lets each bean be inserted as a new row, and setting houseId ties it
            // to this house. The caller's beans are changed in place.
            deviceBean.setId(null);
            deviceBean.setHouseId(houseId);
        }
        sceneDeviceDao.insertInTx(deviceList);

    }

    @Override
    public void deleteSceneDeviceList(long houseId, String sceneUid) {
        // An empty uid deletes nothing, which protects rows whose scene uid is empty.
        if (TextUtils.isEmpty(sceneUid)) {
            return;
        }
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        List<SceneDeviceBean> list = sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(houseId),
                        SceneDeviceBeanDao.Properties.SceneUid.eq(sceneUid))
                .list();
        sceneDeviceDao.deleteInTx(list);
    }

    @Override
    public void deleteSceneDeviceList(List<SceneDeviceBean> list) {
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        // Deletes the given beans by primary key in one transaction.
        sceneDeviceDao.deleteInTx(list);

    }

    @Override
    public List<SceneDeviceBean> getSceneDeviceList(long houseId, int sceneNo) {
        sceneDao = GreenDao.getInstance().getDaoSession().getSceneBeanDao();
        // Resolves the number to the first matching scene's uid and reads that scene's entries. It
        // returns null when no scene has the number.
        List<SceneBean> sceneBeans = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId),
                        SceneBeanDao.Properties.SceneNo.eq(sceneNo))
                .list();
        if (sceneBeans != null && sceneBeans.size() > 0) {
            SceneBean sceneBean = sceneBeans.get(0);
            return getSceneDeviceList(houseId, sceneBean.getSceneUid());
        }
        return null;
    }

    @Override
    public List<SceneDeviceBean> getSceneDeviceList(long houseId, String sceneUid) {
        // An empty uid gives a new empty list, not null.
        if (TextUtils.isEmpty(sceneUid)) {
            return new ArrayList<>();
        }
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        return sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(houseId),
                        SceneDeviceBeanDao.Properties.SceneUid.eq(sceneUid))
                .list();
    }

    public List<SceneDeviceBean> getSceneDeviceList(long houseId, String sceneUid, String devUid) {
        // Either uid being empty gives null, unlike the two-argument version, which gives an empty
        // list.
        if (TextUtils.isEmpty(sceneUid) || TextUtils.isEmpty(devUid)) {
            return null;
        }
        sceneDeviceDao = GreenDao.getInstance().getDaoSession().getSceneDeviceBeanDao();
        return sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(houseId),
                        SceneDeviceBeanDao.Properties.SceneUid.eq(sceneUid),
                        SceneDeviceBeanDao.Properties.DevUid.eq(devUid))
                .list();
    }

    @Override
    public void addLinkage(LinkageBean linkageBean) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        // Same upsert pattern as addHouse, keyed on HouseId plus LinkageUid. Conditions and tasks
        // are stored separately.
        List<LinkageBean> list = linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(linkageBean.getHouseId()),
                        LinkageBeanDao.Properties.LinkageUid.eq(linkageBean.getLinkageUid()))
                .list();
        if (list != null) {
            switch (list.size()) {
                case 1:
                    linkageBean.setId(list.get(0).getId());
                    linkageDao.update(linkageBean);
                    break;
                case 0:
                    linkageDao.insert(linkageBean);
                    break;
                default:
                    linkageDao.deleteInTx(list);
                    linkageDao.insert(linkageBean);
                    break;
            }
        } else {
            linkageDao.insert(linkageBean);
        }

    }

    @Override
    public void addLinkageList(List<LinkageBean> linkageList) {
        // A null list is ignored, and each linkage goes through addLinkage.
        if (linkageList != null) {
            for (LinkageBean linkageBean : linkageList) {
                addLinkage(linkageBean);
            }
        }
    }


    @Override
    public void deleteAllLinkage() {
        // Removes linkages, conditions and tasks of every house.
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        linkageDao.deleteAll();
        linkageConditionDao.deleteAll();
        linkageTaskDao.deleteAll();
    }

    @Override
    public void deleteLinkage(LinkageBean linkageBean) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        // Deletes the linkage by primary key, then its conditions and tasks by house and uid. An
        // empty LinkageUid leaves those child rows in place.
        linkageDao.delete(linkageBean);
        deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());

    }

    @Override
    public void deleteLinkage(long houseId, String linkageUid) {
        // Every matching linkage row is removed, then the conditions and tasks keyed on the same
        // house and uid.
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        List<LinkageBean> list = linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
        linkageDao.deleteInTx(list);
        deleteLinkageConditionList(houseId, linkageUid);
        deleteLinkageTaskList(houseId, linkageUid);

    }

    @Override
    public void deleteLinkageList(List<LinkageBean> list) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();

        // Conditions and tasks go first, linkage by linkage, and then the linkage rows in one
        // transaction.
        for (LinkageBean bean : list
        ) {
            deleteLinkageConditionList(bean.getHouseId(), bean.getLinkageUid());
            deleteLinkageTaskList(bean.getHouseId(), bean.getLinkageUid());
        }
        linkageDao.deleteInTx(list);
    }

    @Override
    public void deleteLinkageList(long houseId) {
        // Covers every linkage of the house, including ones bound to a device through LinkDevUid.
        deleteLinkageList(getAllLinkageList(houseId));

    }

    @Override
    public LinkageBean getLinkage(long houseId, String linkageUid) {
        // An empty uid gives null. Several matching rows make unique() throw.
        if (TextUtils.isEmpty(linkageUid)) {
            return null;
        }
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        return linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkageUid.eq(linkageUid))
                .unique();
    }

    @Override
    public LinkageBean getDevCountdownLinkage(long houseId, String devUid) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        QueryBuilder<LinkageBean> builder = linkageDao.queryBuilder();
        // Joins each linkage to its conditions by LinkageUid. It keeps linkages bound to devUid
        // through LinkDevUid that have a condition with ConditionType -1, and returns the first
        // one or null.
        builder.join(LinkageBeanDao.Properties.LinkageUid, LinkageConditionBean.class,
                        LinkageConditionBeanDao.Properties.LinkageUid)
                .where(LinkageConditionBeanDao.Properties.ConditionType.eq(-1));
        List<LinkageBean> list = builder.where(
                        LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkDevUid.eq(devUid))
                .list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取除开内部联动
     */
    @Override
    public List<LinkageBean> getLinkageList(long houseId) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        // Rows with any LinkDevUid value are left out. The result is sorted by LinkageNo, lowest
        // first.
        return linkageDao.queryBuilder()
                .where(
                        LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkDevUid.isNull()
                )
                .orderAsc(LinkageBeanDao.Properties.LinkageNo)
                .list();
    }

    /**
     * 获取所有联动
     */
    @Override
    public List<LinkageBean> getAllLinkageList(long houseId) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        // No LinkDevUid filter is applied, so device-bound linkages are included.
        return linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId))
                .orderAsc(LinkageBeanDao.Properties.LinkageNo)
                .list();
    }

    /**
     * 获取内部联动列表
     */
    @Override
    public List<LinkageBean> getDevInnerLinkageList(long houseId, String devUid) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        QueryBuilder<LinkageBean> builder = linkageDao.queryBuilder();
        // Same join as getDevCountdownLinkage with the ConditionType test inverted. A linkage
        // matches when at least one of its conditions has a type other than -1.
        builder.join(LinkageBeanDao.Properties.LinkageUid, LinkageConditionBean.class,
                        LinkageConditionBeanDao.Properties.LinkageUid)
                .where(LinkageConditionBeanDao.Properties.ConditionType.notEq(-1));
        return builder.where(
                        LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkDevUid.eq(devUid))
                .list();
    }

    @Override
    public int getMaxLinkageNo(long houseId) {
        linkageDao = GreenDao.getInstance().getDaoSession().getLinkageBeanDao();
        // Takes the single highest non-null LinkageNo of the house and returns one more. Example:
        // a highest value of 1005 gives 1006. With no numbered linkage the result is 1000. The
        // result is the next number to use, not the maximum itself.
        List<LinkageBean> list = linkageDao.queryBuilder()
                .where(
                        LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkageNo.isNotNull())
                .orderDesc(LinkageBeanDao.Properties.LinkageNo)
                .limit(1)
                .list();
        if (list.size() > 0) {
            return list.get(0).getLinkageNo() + 1;
        }
        return 1000;
    }

    @Override
    public void addLinkageConditionList(long houseId, String linkageUid
            , List<LinkageConditionBean> conditionList) {
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        // Replaces the linkage's condition set: old rows are deleted unless linkageUid is empty,
        // then each bean has its id cleared and houseId set before one batch insert. LinkageUid is
        // not stamped here, so the beans must already carry it.
        deleteLinkageConditionList(houseId, linkageUid);
        for (LinkageConditionBean conditionBean : conditionList) {
            conditionBean.setId(null);
            conditionBean.setHouseId(houseId);
        }
        linkageConditionDao.insertInTx(conditionList);
    }

    @Override
    public void deleteLinkageConditionList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) {
            return;
        }
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        // Finds the conditions by house and linkage uid and deletes them in one transaction.
        List<LinkageConditionBean> list = linkageConditionDao.queryBuilder()
                .where(LinkageConditionBeanDao.Properties.HouseId.eq(houseId),
                        LinkageConditionBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
        linkageConditionDao.deleteInTx(list);
    }

    @Override
    public void deleteLinkageConditionList(List<LinkageConditionBean> conditionList) {
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        // Deletes the given beans by primary key in one transaction.
        linkageConditionDao.deleteInTx(conditionList);
    }

    @Override
    public List<LinkageConditionBean> getLinkageConditionList(long houseId, String linkageUid) {
        // An empty uid gives a new, mutable empty list.
        if (TextUtils.isEmpty(linkageUid)) {
            return new ArrayList<>();
        }
        linkageConditionDao = GreenDao.getInstance().getDaoSession().getLinkageConditionBeanDao();
        return linkageConditionDao.queryBuilder()
                .where(LinkageConditionBeanDao.Properties.HouseId.eq(houseId),
                        LinkageConditionBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
    }

    @Override
    public void addLinkageTaskList(long houseId, String linkageUid
            , List<LinkageTaskBean> taskList) {
        // Replaces the linkage's task set in the same way as addLinkageConditionList. The caller's
        // beans are changed in place.
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        deleteLinkageTaskList(houseId, linkageUid);
        for (LinkageTaskBean taskBean : taskList) {
            taskBean.setId(null);
            taskBean.setHouseId(houseId);
        }
        linkageTaskDao.insertInTx(taskList);
    }

    @Override
    public void deleteLinkageTaskList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) {
            return;
        }
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        // Finds the tasks by house and linkage uid and deletes them in one transaction.
        List<LinkageTaskBean> list = linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(houseId),
                        LinkageTaskBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
        linkageTaskDao.deleteInTx(list);
    }

    @Override
    public void deleteLinkageTaskList(List<LinkageTaskBean> taskList) {
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        // Deletes the given beans by primary key in one transaction.
        linkageTaskDao.deleteInTx(taskList);
    }

    @Override
    public List<LinkageTaskBean> getLinkageTaskList(long houseId) {
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        // Tasks of every linkage in the house.
        return linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<LinkageTaskBean> getLinkageTaskList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) {
            // Collections.emptyList() is immutable, so callers must not add to the result when the
            // uid is empty.
            return Collections.emptyList();
        }
        linkageTaskDao = GreenDao.getInstance().getDaoSession().getLinkageTaskBeanDao();
        return linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(houseId),
                        LinkageTaskBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
    }

    @Override
    public List<IotUpgradeBean> getAllUpgrade(long houseId) {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // All upgrade records of one house, unsorted.
        return iotUpgradeDao.queryBuilder()
                .where(IotUpgradeBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public void addIotUpgrade(IotUpgradeBean iotUpgradeBean) {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // A plain insert with no lookup, so repeated calls can create several rows for the same
        // device.
        iotUpgradeDao.insert(iotUpgradeBean);
    }

    @Override
    public void updateUpgrade(IotUpgradeBean iotUpgradeBean) {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // insertOrReplace works by primary key. A bean without an id is inserted as a new row.
        iotUpgradeDao.insertOrReplace(iotUpgradeBean);
    }

    @Override
    public void deleteIotUpgrade(IotUpgradeBean iotUpgradeBean) {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // Deletes by primary key.
        iotUpgradeDao.delete(iotUpgradeBean);
    }

    @Override
    public void deleteIotUpgrade(String md5) {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // Matches on Md5 across all houses.
        List<IotUpgradeBean> list = iotUpgradeDao.queryBuilder()
                .where(IotUpgradeBeanDao.Properties.Md5.eq(md5))
                .list();
        iotUpgradeDao.deleteInTx(list);
    }

    @Override
    public void deleteAllIotUpgrade() {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // Removes upgrade records of every house.
        iotUpgradeDao.deleteAll();
    }

    public List<DeviceBean> getGroupList(long houseId) {
        // Devices of the house whose MarkType equals 3.
        deviceDao = GreenDao.getInstance().getDaoSession().getDeviceBeanDao();
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId), DeviceBeanDao.Properties.MarkType.eq(3))
                .list();
    }

    public boolean isExistGatewayByIeee(String ieeeAddr) {
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // True when any house holds a DNK_GATEWAY row with this address whose PadType is not 2.
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.PadType.notEq(2),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
        if (list.size() > 0) {
            return true;
        }
        return false;
    }

    public String getRealDeviceHouseName(String ieeeAddr) {
        if (TextUtils.isEmpty(ieeeAddr)) return null;
        realDeviceDao = GreenDao.getInstance().getDaoSession().getRealDeviceBeanDao();
        // Finds a gateway with this address in any house and uses the first hit. An empty address
        // gives null, and no hit gives an empty string.
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq(DeviceType.DNK_GATEWAY),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();
        if (list != null && list.size() > 0) {
            long houseId = list.get(0).getHouseId();
            HouseBean houseBean = getHouse(houseId);
            // If the owning house is missing or not isNewBuilder, that gateway row is deleted as a
            // side effect and an empty string is returned.
            if (houseBean != null && houseBean.isNewBuilder()) {
                return houseBean.getHouseName();
            } else {
                deleteRealDevice(list.get(0));
            }
        }
        return "";
    }

    public List<IotUpgradeBean> getUpgradeByFileName(String name) {
        iotUpgradeDao = GreenDao.getInstance().getDaoSession().getIotUpgradeBeanDao();
        // Loads every upgrade row of every house and compares file names in memory with equals. A
        // row with a null file name would throw.
        List<IotUpgradeBean> all = iotUpgradeDao.queryBuilder().list();
        List<IotUpgradeBean> list = new ArrayList<>();
        for (IotUpgradeBean upgradeBean : all
        ) {
            if (upgradeBean.getFileName().equals(name)) {
                list.add(upgradeBean);
            }
        }
        return list;
    }

    public IotUpgradeBean getUpgradeByIeeeAddr(String ieeeAddr, long houseId) {
        // Returns the first record of the house whose address equals ieeeAddr, or null. Every
        // stored record needs a non-null address, or equals throws.
        List<IotUpgradeBean> list = getAllUpgrade(houseId);
        if (list == null || list.size() == 0) return null;
        for (IotUpgradeBean upgradeBean : list
        ) {
            if (upgradeBean.getIeeeAddr().equals(ieeeAddr)) return upgradeBean;
        }
        return null;
    }

    public void deleteSubGwDev(long houseId, String udid) {
        // For each device in the house whose gateway info names udid as its gateway uid, the
        // device rows with that uid are removed and its address is collected. The removal has no
        // scene or linkage cascade. udid must be non-null.
        List<DeviceBean> deviceList = getDeviceList(houseId);
        Set<String> ieeeList = new HashSet<>();
        if (deviceList == null || deviceList.size() == 0) return;
        for (DeviceBean device : deviceList
        ) {
            if (device.getGatewayDeviceInfo() != null) {
                if (udid.equals(device.getGatewayDeviceInfo().getGatewayUid())) {
                    deleteDevice(houseId, device.getDevUid());
                    ieeeList.add(device.getIeeeAddr());
                }
            }
        }
        // The Set holds each address once, so each real-device row is looked up and deleted only
        // once.
        for (String ieee : ieeeList) {
            RealDeviceBean dev = getRealDevice(houseId, ieee);
            if (dev != null) {
                deleteRealDevice(houseId, ieee);
            }
        }

    }

}
