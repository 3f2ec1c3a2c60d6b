/*
 * Gives one session its own set of the eleven DAOs. The constructor copies each DaoConfig that
 * DaoMaster registered and attaches an identity scope of the requested type to the copy. It then
 * builds the DAO on that copy, with this session as owner, and registers it under its entity
 * class. That registration lets the base class route entity-level calls to the right DAO. clear
 * empties the eleven caches without touching the database, and the getters return the same DAO
 * objects for the whole life of the session.
 */
package com.ixdavo.bean.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These configs belong to this session alone. Their identity scopes are the caches that
     * clear() empties.
     */
    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig floorBeanDaoConfig;
    private final DaoConfig houseBeanDaoConfig;
    private final DaoConfig iotUpgradeBeanDaoConfig;
    private final DaoConfig linkageBeanDaoConfig;
    private final DaoConfig linkageConditionBeanDaoConfig;
    private final DaoConfig linkageTaskBeanDaoConfig;
    private final DaoConfig realDeviceBeanDaoConfig;
    private final DaoConfig sceneBeanDaoConfig;
    private final DaoConfig sceneDeviceBeanDaoConfig;
    private final DaoConfig zoneBeanDaoConfig;

    /**
     * Assigned once in the constructor, so every getter call on a session returns the same object.
     */
    private final DeviceBeanDao deviceBeanDao;
    private final FloorBeanDao floorBeanDao;
    private final HouseBeanDao houseBeanDao;
    private final IotUpgradeBeanDao iotUpgradeBeanDao;
    private final LinkageBeanDao linkageBeanDao;
    private final LinkageConditionBeanDao linkageConditionBeanDao;
    private final LinkageTaskBeanDao linkageTaskBeanDao;
    private final RealDeviceBeanDao realDeviceBeanDao;
    private final SceneBeanDao sceneBeanDao;
    private final SceneDeviceBeanDao sceneDeviceBeanDao;
    private final ZoneBeanDao zoneBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so initIdentityScope attaches a cache to the
        // copy instead of overwriting the scope on the config shared through DaoMaster. A DAO
        // class missing from the map makes get() return null, and clone() then throws
        // NullPointerException.
        deviceBeanDaoConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        deviceBeanDaoConfig.initIdentityScope(type);

        floorBeanDaoConfig = daoConfigMap.get(FloorBeanDao.class).clone();
        floorBeanDaoConfig.initIdentityScope(type);

        houseBeanDaoConfig = daoConfigMap.get(HouseBeanDao.class).clone();
        houseBeanDaoConfig.initIdentityScope(type);

        iotUpgradeBeanDaoConfig = daoConfigMap.get(IotUpgradeBeanDao.class).clone();
        iotUpgradeBeanDaoConfig.initIdentityScope(type);

        linkageBeanDaoConfig = daoConfigMap.get(LinkageBeanDao.class).clone();
        linkageBeanDaoConfig.initIdentityScope(type);

        linkageConditionBeanDaoConfig = daoConfigMap.get(LinkageConditionBeanDao.class).clone();
        linkageConditionBeanDaoConfig.initIdentityScope(type);

        linkageTaskBeanDaoConfig = daoConfigMap.get(LinkageTaskBeanDao.class).clone();
        linkageTaskBeanDaoConfig.initIdentityScope(type);

        realDeviceBeanDaoConfig = daoConfigMap.get(RealDeviceBeanDao.class).clone();
        realDeviceBeanDaoConfig.initIdentityScope(type);

        sceneBeanDaoConfig = daoConfigMap.get(SceneBeanDao.class).clone();
        sceneBeanDaoConfig.initIdentityScope(type);

        sceneDeviceBeanDaoConfig = daoConfigMap.get(SceneDeviceBeanDao.class).clone();
        sceneDeviceBeanDaoConfig.initIdentityScope(type);

        zoneBeanDaoConfig = daoConfigMap.get(ZoneBeanDao.class).clone();
        zoneBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope attached. Each DAO receives its
        // session-private config and this session as owner.
        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        floorBeanDao = new FloorBeanDao(floorBeanDaoConfig, this);
        houseBeanDao = new HouseBeanDao(houseBeanDaoConfig, this);
        iotUpgradeBeanDao = new IotUpgradeBeanDao(iotUpgradeBeanDaoConfig, this);
        linkageBeanDao = new LinkageBeanDao(linkageBeanDaoConfig, this);
        linkageConditionBeanDao = new LinkageConditionBeanDao(linkageConditionBeanDaoConfig, this);
        linkageTaskBeanDao = new LinkageTaskBeanDao(linkageTaskBeanDaoConfig, this);
        realDeviceBeanDao = new RealDeviceBeanDao(realDeviceBeanDaoConfig, this);
        sceneBeanDao = new SceneBeanDao(sceneBeanDaoConfig, this);
        sceneDeviceBeanDao = new SceneDeviceBeanDao(sceneDeviceBeanDaoConfig, this);
        zoneBeanDao = new ZoneBeanDao(zoneBeanDaoConfig, this);

        // Maps each entity class to its DAO so base-class methods that take an entity object, such
        // as insert, update or delete, can find the matching DAO. All eleven pairs must be
        // registered for those calls to work on every type.
        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(FloorBean.class, floorBeanDao);
        registerDao(HouseBean.class, houseBeanDao);
        registerDao(IotUpgradeBean.class, iotUpgradeBeanDao);
        registerDao(LinkageBean.class, linkageBeanDao);
        registerDao(LinkageConditionBean.class, linkageConditionBeanDao);
        registerDao(LinkageTaskBean.class, linkageTaskBeanDao);
        registerDao(RealDeviceBean.class, realDeviceBeanDao);
        registerDao(SceneBean.class, sceneBeanDao);
        registerDao(SceneDeviceBean.class, sceneDeviceBeanDao);
        registerDao(ZoneBean.class, zoneBeanDao);
    }
    
    /**
     * Empties every identity-scope cache, so later loads build objects from the database instead
     * of returning cached instances. No rows are deleted. This matters when rows change outside
     * these DAOs, because the cache would otherwise keep returning the old objects.
     */
    public void clear() {
        deviceBeanDaoConfig.clearIdentityScope();
        floorBeanDaoConfig.clearIdentityScope();
        houseBeanDaoConfig.clearIdentityScope();
        iotUpgradeBeanDaoConfig.clearIdentityScope();
        linkageBeanDaoConfig.clearIdentityScope();
        linkageConditionBeanDaoConfig.clearIdentityScope();
        linkageTaskBeanDaoConfig.clearIdentityScope();
        realDeviceBeanDaoConfig.clearIdentityScope();
        sceneBeanDaoConfig.clearIdentityScope();
        sceneDeviceBeanDaoConfig.clearIdentityScope();
        zoneBeanDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the session-private DAOs. Two sessions from the same DaoMaster have
     * separate caches, so one entity loaded in both yields two distinct objects.
     */
    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public FloorBeanDao getFloorBeanDao() {
        return floorBeanDao;
    }

    public HouseBeanDao getHouseBeanDao() {
        return houseBeanDao;
    }

    public IotUpgradeBeanDao getIotUpgradeBeanDao() {
        return iotUpgradeBeanDao;
    }

    public LinkageBeanDao getLinkageBeanDao() {
        return linkageBeanDao;
    }

    public LinkageConditionBeanDao getLinkageConditionBeanDao() {
        return linkageConditionBeanDao;
    }

    public LinkageTaskBeanDao getLinkageTaskBeanDao() {
        return linkageTaskBeanDao;
    }

    public RealDeviceBeanDao getRealDeviceBeanDao() {
        return realDeviceBeanDao;
    }

    public SceneBeanDao getSceneBeanDao() {
        return sceneBeanDao;
    }

    public SceneDeviceBeanDao getSceneDeviceBeanDao() {
        return sceneDeviceBeanDao;
    }

    public ZoneBeanDao getZoneBeanDao() {
        return zoneBeanDao;
    }

}
