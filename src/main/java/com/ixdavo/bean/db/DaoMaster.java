/*
 * Sets up the database schema for eleven entity tables at version 1016 and hands out sessions over
 * a single database. createAllTables and dropAllTables call each table's DAO helper in a fixed
 * order. The constructor registers the same eleven DAO classes, which fills the config map that
 * newSession passes to DaoSession. OpenHelper creates the tables when Android first creates the
 * database file. DevOpenHelper handles an upgrade by dropping every table and recreating it, so
 * stored rows are lost. newDevSession chains these steps: it opens a writable database through
 * DevOpenHelper, wraps it in a DaoMaster and returns a session.
 */
package com.ixdavo.bean.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1016): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base class and the open helpers. Raising it makes an existing database
     * file at a lower version run onUpgrade, which with DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 1016;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is handed unchanged to every DAO. onCreate passes false because it runs on a
        // freshly created file where none of these tables exist yet.
        DeviceBeanDao.createTable(db, ifNotExists);
        FloorBeanDao.createTable(db, ifNotExists);
        HouseBeanDao.createTable(db, ifNotExists);
        IotUpgradeBeanDao.createTable(db, ifNotExists);
        LinkageBeanDao.createTable(db, ifNotExists);
        LinkageConditionBeanDao.createTable(db, ifNotExists);
        LinkageTaskBeanDao.createTable(db, ifNotExists);
        RealDeviceBeanDao.createTable(db, ifNotExists);
        SceneBeanDao.createTable(db, ifNotExists);
        SceneDeviceBeanDao.createTable(db, ifNotExists);
        ZoneBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper passes ifExists true, so a table that the old schema never had does not
        // break the upgrade.
        DeviceBeanDao.dropTable(db, ifExists);
        FloorBeanDao.dropTable(db, ifExists);
        HouseBeanDao.dropTable(db, ifExists);
        IotUpgradeBeanDao.dropTable(db, ifExists);
        LinkageBeanDao.dropTable(db, ifExists);
        LinkageConditionBeanDao.dropTable(db, ifExists);
        LinkageTaskBeanDao.dropTable(db, ifExists);
        RealDeviceBeanDao.dropTable(db, ifExists);
        SceneBeanDao.dropTable(db, ifExists);
        SceneDeviceBeanDao.dropTable(db, ifExists);
        ZoneBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the file through this helper creates the tables if the file is new, or drops and
        // recreates them if the stored version is lower than SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // Each call builds a new helper, master and session; nothing here caches them.
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's Database interface and then runs the main
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class stores db and the version before registration fills daoConfigMap.
        // DaoSession looks up every one of these classes in that map, so leaving one out would
        // make its get() return null and its clone() throw.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DeviceBeanDao.class);
        registerDaoClass(FloorBeanDao.class);
        registerDaoClass(HouseBeanDao.class);
        registerDaoClass(IotUpgradeBeanDao.class);
        registerDaoClass(LinkageBeanDao.class);
        registerDaoClass(LinkageConditionBeanDao.class);
        registerDaoClass(LinkageTaskBeanDao.class);
        registerDaoClass(RealDeviceBeanDao.class);
        registerDaoClass(SceneBeanDao.class);
        registerDaoClass(SceneDeviceBeanDao.class);
        registerDaoClass(ZoneBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope caches entities loaded by key, so repeated loads within one
        // session return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is fine because onCreate is reached only for a database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Nothing is migrated: every row in all eleven tables is discarded.
            dropAllTables(db, true);
            // Rebuilds empty tables at the new version through OpenHelper.onCreate.
            onCreate(db);
        }
    }

}
