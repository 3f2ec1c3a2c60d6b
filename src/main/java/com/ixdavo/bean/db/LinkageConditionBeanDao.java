/*
 * Stores LinkageConditionBean objects as rows of the LINKAGE_CONDITION_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by a Long id. The two bindValues overloads copy an entity into an
 * insert or update statement. readKey and the readEntity methods turn a cursor row back into a key
 * or an entity, and updateKeyAfterInsert writes the new row id into the entity. The Properties
 * ordinals, the createTable column order and the cursor offsets must all agree, and each bind
 * position is one higher than its ordinal.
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
 * DAO for table "LINKAGE_CONDITION_BEAN".
*/
public class LinkageConditionBeanDao extends AbstractDao<LinkageConditionBean, Long> {

    public static final String TABLENAME = "LINKAGE_CONDITION_BEAN";

    /**
     * Properties of entity LinkageConditionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in createTable and its offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property LinkageUid = new Property(2, String.class, "linkageUid", false, "LINKAGE_UID");
        public final static Property ConditionType = new Property(3, int.class, "conditionType", false, "CONDITION_TYPE");
        public final static Property DevUid = new Property(4, String.class, "devUid", false, "DEV_UID");
        public final static Property ConfigJson = new Property(5, String.class, "configJson", false, "CONFIG_JSON");
    }


    public LinkageConditionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LinkageConditionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it when the
        // table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINKAGE_CONDITION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LINKAGE_UID\" TEXT," + // 2: linkageUid
                "\"CONDITION_TYPE\" INTEGER NOT NULL ," + // 3: conditionType
                "\"DEV_UID\" TEXT," + // 4: devUid
                "\"CONFIG_JSON\" TEXT);"); // 5: configJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKAGE_CONDITION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkageConditionBean entity) {
        // Clearing comes first because greenDAO reuses statements. Null fields are skipped below,
        // and without this step the value bound for the previous entity would stay at that
        // position instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves position 1 unbound, so SQLite's AUTOINCREMENT picks the row id, which
        // then reaches the entity through updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite bind positions start at 1, one above the Property ordinal: houseId has ordinal 1
        // and binds at 2, and configJson has ordinal 5 and binds at 6.
        stmt.bindLong(2, entity.getHouseId());
 
        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
        stmt.bindLong(4, entity.getConditionType());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(6, configJson);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. A column added to one overload must be added to the other at the same
     * position.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkageConditionBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
        stmt.bindLong(4, entity.getConditionType());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(6, configJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // column from there. A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LinkageConditionBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. The nullable columns are checked with isNull so that NULL
        // becomes null, while houseId and conditionType are read directly because their columns
        // are NOT NULL.
        LinkageConditionBean entity = new LinkageConditionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkageUid
            cursor.getInt(offset + 3), // conditionType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devUid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // configJson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LinkageConditionBean entity, int offset) {
        // Refills an existing instance instead of creating one, and sets every field, so nothing
        // from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setLinkageUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConditionType(cursor.getInt(offset + 3));
        entity.setDevUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConfigJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LinkageConditionBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LinkageConditionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LinkageConditionBean entity) {
        // Unlike getKey, this dereferences entity, so it must not be null. It returns false for an
        // entity whose id is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed in place,
        // which updateKeyAfterInsert and the three-argument readEntity both do.
        return true;
    }
    
}
