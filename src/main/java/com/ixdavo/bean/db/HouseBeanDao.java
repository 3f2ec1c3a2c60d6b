/*
 * Maps HouseBean objects to the HOUSE_BEAN SQLite table for greenDAO. Properties, createTable,
 * both bindValues overloads and both readEntity methods rely on one shared column order, ordinals
 * 0 to 11, so a new column must be added at the same position in every one of them. On insert the
 * id is left unbound when it is null, so SQLite assigns one, and updateKeyAfterInsert writes that
 * row id back into the entity.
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
 * DAO for table "HOUSE_BEAN".
 */
public class HouseBeanDao extends AbstractDao<HouseBean, Long> {

    public static final String TABLENAME = "HOUSE_BEAN";

    /**
     * Properties of entity HouseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's position in createTable and its cursor offset in
         * readEntity, and it is one less than its bind index. The key uses the "_id" column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property TuyaHouseId = new Property(2, long.class, "tuyaHouseId", false, "TUYA_HOUSE_ID");
        public final static Property HouseName = new Property(3, String.class, "houseName", false, "HOUSE_NAME");
        public final static Property DefaultFlag = new Property(4, int.class, "defaultFlag", false, "DEFAULT_FLAG");
        public final static Property RoleType = new Property(5, int.class, "roleType", false, "ROLE_TYPE");
        public final static Property HasEngineer = new Property(6, boolean.class, "hasEngineer", false, "HAS_ENGINEER");
        public final static Property HousePosition = new Property(7, String.class, "housePosition", false, "HOUSE_POSITION");
        public final static Property SeasonMonth = new Property(8, String.class, "seasonMonth", false, "SEASON_MONTH");
        public final static Property SunWork = new Property(9, String.class, "sunWork", false, "SUN_WORK");
        public final static Property UpdateTime = new Property(10, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsNewBuilder = new Property(11, boolean.class, "isNewBuilder", false, "IS_NEW_BUILDER");
    }


    public HouseBeanDao(DaoConfig config) {
        super(config);
    }

    public HouseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a call on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns, while String and Long fields are nullable.
        // Booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"TUYA_HOUSE_ID\" INTEGER NOT NULL ," + // 2: tuyaHouseId
                "\"HOUSE_NAME\" TEXT," + // 3: houseName
                "\"DEFAULT_FLAG\" INTEGER NOT NULL ," + // 4: defaultFlag
                "\"ROLE_TYPE\" INTEGER NOT NULL ," + // 5: roleType
                "\"HAS_ENGINEER\" INTEGER NOT NULL ," + // 6: hasEngineer
                "\"HOUSE_POSITION\" TEXT," + // 7: housePosition
                "\"SEASON_MONTH\" TEXT," + // 8: seasonMonth
                "\"SUN_WORK\" TEXT," + // 9: sunWork
                "\"UPDATE_TIME\" TEXT," + // 10: updateTime
                "\"IS_NEW_BUILDER\" INTEGER NOT NULL );"); // 11: isNewBuilder
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, no error is raised when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseBean entity) {
        // Clearing first matters because the statement is reused. A null field skips its bind, so
        // without clearing it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound inserts NULL into the INTEGER PRIMARY KEY AUTOINCREMENT column, so
        // SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, so each one is the Properties ordinal plus one. For example,
        // houseId has ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getHouseId());
        stmt.bindLong(3, entity.getTuyaHouseId());
 
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(4, houseName);
        }
        stmt.bindLong(5, entity.getDefaultFlag());
        stmt.bindLong(6, entity.getRoleType());
        // true becomes 1 and false becomes 0, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(7, entity.getHasEngineer() ? 1L: 0L);
 
        String housePosition = entity.getHousePosition();
        if (housePosition != null) {
            stmt.bindString(8, housePosition);
        }
 
        String seasonMonth = entity.getSeasonMonth();
        if (seasonMonth != null) {
            stmt.bindString(9, seasonMonth);
        }
 
        String sunWork = entity.getSunWork();
        if (sunWork != null) {
            stmt.bindString(10, sunWork);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(11, updateTime);
        }
        stmt.bindLong(12, entity.getIsNewBuilder() ? 1L: 0L);
    }

    /**
     * This overload makes the same bindings as the DatabaseStatement one, but on the raw Android
     * SQLiteStatement. The two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
        stmt.bindLong(3, entity.getTuyaHouseId());
 
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(4, houseName);
        }
        stmt.bindLong(5, entity.getDefaultFlag());
        stmt.bindLong(6, entity.getRoleType());
        stmt.bindLong(7, entity.getHasEngineer() ? 1L: 0L);
 
        String housePosition = entity.getHousePosition();
        if (housePosition != null) {
            stmt.bindString(8, housePosition);
        }
 
        String seasonMonth = entity.getSeasonMonth();
        if (seasonMonth != null) {
            stmt.bindString(9, seasonMonth);
        }
 
        String sunWork = entity.getSunWork();
        if (sunWork != null) {
            stmt.bindString(10, sunWork);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(11, updateTime);
        }
        stmt.bindLong(12, entity.getIsNewBuilder() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. The key is at offset+0 and is
        // null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @return The entity Id. */
    @Override
    public Long getKey(HouseBean entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    /** @return true if the entity has a key property, false if the key property is assigned later. */
    @Override
    public boolean hasKey(HouseBean entity) {
        // An entity with a null id is treated as new, and insert will assign its key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public HouseBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, while NOT NULL columns are read
        // directly. For example, with offset 0, houseName comes from column 3.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        long houseId = cursor.getLong(offset + 1);
        long tuyaHouseId = cursor.getLong(offset + 2);
        String houseName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        int defaultFlag = cursor.getInt(offset + 4);
        int roleType = cursor.getInt(offset + 5);
        // Any non-zero stored value reads as true.
        boolean hasEngineer = cursor.getShort(offset + 6) != 0;
        String housePosition = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        String seasonMonth = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        String sunWork = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        String updateTime = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        boolean isNewBuilder = cursor.getShort(offset + 11) != 0;
        // The values go through the twelve-argument constructor in column order. select is not a
        // column and stays false.
        HouseBean entity = new HouseBean( //
            id, // id
            houseId, // houseId
            tuyaHouseId, // tuyaHouseId
            houseName, // houseName
            defaultFlag, // defaultFlag
            roleType, // roleType
            hasEngineer, // hasEngineer
            housePosition, // housePosition
            seasonMonth, // seasonMonth
            sunWork, // sunWork
            updateTime, // updateTime
            isNewBuilder // isNewBuilder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HouseBean entity, int offset) {
        // Fills an existing instance from the row, using the same column mapping as the method
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setTuyaHouseId(cursor.getLong(offset + 2));
        entity.setHouseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDefaultFlag(cursor.getInt(offset + 4));
        entity.setRoleType(cursor.getInt(offset + 5));
        entity.setHasEngineer(cursor.getShort(offset + 6) != 0);
        entity.setHousePosition(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSeasonMonth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSunWork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsNewBuilder(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HouseBean entity, long rowId) {
        // Copies SQLite's new row id into the entity so that later updates and deletes find the
        // same row. For example, rowId 7 makes getId() return 7.
        entity.setId(rowId);
        return rowId;
    }
}
