/*
 * Stores SceneDeviceBean objects in the SCENE_DEVICE_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Each row has five columns: the id, a NOT NULL houseId, and
 * three nullable text columns for sceneUid, devUid and configJson. bindValues fills insert and
 * update statements from an entity. readKey and readEntity read rows back from a cursor starting
 * at a given offset. updateKeyAfterInsert stores the new row id in the entity.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCENE_DEVICE_BEAN".
*/
public class SceneDeviceBeanDao extends AbstractDao<SceneDeviceBean, Long> {

    /**
     * createTable and dropTable quote this same name, so a rename has to change all three.
     */
    public static final String TABLENAME = "SCENE_DEVICE_BEAN";

    /**
     * Properties of entity SceneDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is both the column's place in createTable and its cursor offset in
         * readEntity. The bind position is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property SceneUid = new Property(2, String.class, "sceneUid", false, "SCENE_UID");
        public final static Property DevUid = new Property(3, String.class, "devUid", false, "DEV_UID");
        public final static Property ConfigJson = new Property(4, String.class, "configJson", false, "CONFIG_JSON");
    }


    public SceneDeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SceneDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"SCENE_UID\" TEXT," + // 2: sceneUid
                "\"DEV_UID\" TEXT," + // 3: devUid
                "\"CONFIG_JSON\" TEXT);"); // 4: configJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneDeviceBean entity) {
        // The statement is reused between entities. Clearing it makes every field skipped below
        // NULL rather than a value left over from the last entity.
        stmt.clearBindings();
 
        // An unset id is not bound, so the AUTOINCREMENT key supplies one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(3, sceneUid);
        }
 
        // devUid has ordinal 3 and so binds at position 4.
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(4, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(5, configJson);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload, bound on Android's SQLiteStatement. Both overloads
     * must bind the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneDeviceBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(3, sceneUid);
        }
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(4, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(5, configJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the entity's columns can start partway along a
        // wider row. The key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SceneDeviceBean readEntity(Cursor cursor, int offset) {
        // Only houseId is read without an isNull check, because it is the one NOT NULL data
        // column. The three strings come back as null when their columns are NULL.
        SceneDeviceBean entity = new SceneDeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sceneUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // configJson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SceneDeviceBean entity, int offset) {
        // Overwrites all five fields of an existing instance from the row at the same offsets that
        // the constructing readEntity uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setSceneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConfigJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SceneDeviceBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Putting it on the entity lets later updates
        // and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SceneDeviceBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SceneDeviceBean entity) {
        // Expects a non-null entity, and returns false while its id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
