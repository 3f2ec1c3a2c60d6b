/*
 * Stores ZoneBean objects in the ZONE_BEAN SQLite table through greenDAO's AbstractDao, keyed by a
 * Long id. The table has six columns, and houseId and sort are NOT NULL. Both bindValues overloads
 * write an entity into an insert or update statement. The readEntity methods rebuild or refill an
 * entity from a cursor row, and updateKeyAfterInsert copies the new row id back. Properties
 * ordinals, the createTable column order and the cursor offsets share one order, and each bind
 * position is one higher.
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
 * DAO for table "ZONE_BEAN".
*/
public class ZoneBeanDao extends AbstractDao<ZoneBean, Long> {

    /**
     * The same name is quoted in createTable and dropTable, so changing it means editing all
     * three.
     */
    public static final String TABLENAME = "ZONE_BEAN";

    /**
     * Properties of entity ZoneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. Sort is last, at ordinal 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property ZoneUid = new Property(2, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property ZoneName = new Property(3, String.class, "zoneName", false, "ZONE_NAME");
        public final static Property FloorUid = new Property(4, String.class, "floorUid", false, "FLOOR_UID");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
    }


    public ZoneBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ZoneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the call is harmless when the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ZONE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"ZONE_UID\" TEXT," + // 2: zoneUid
                "\"ZONE_NAME\" TEXT," + // 3: zoneName
                "\"FLOOR_UID\" TEXT," + // 4: floorUid
                "\"SORT\" INTEGER NOT NULL );"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZONE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZoneBean entity) {
        // Statements are reused between entities. Clearing them first means each null string
        // skipped below is stored as NULL and not as the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so AUTOINCREMENT assigns the row id, and updateKeyAfterInsert
        // then copies it into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(3, zoneUid);
        }
 
        // zoneName has ordinal 3, so it binds at position 4.
        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(4, zoneName);
        }
 
        String floorUid = entity.getFloorUid();
        if (floorUid != null) {
            stmt.bindString(5, floorUid);
        }
        // sort is always bound because it is an int, which fills the NOT NULL SORT column at
        // position 6.
        stmt.bindLong(6, entity.getSort());
    }

    /**
     * Makes the same bindings on Android's SQLiteStatement. Both overloads must change together
     * when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZoneBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(3, zoneUid);
        }
 
        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(4, zoneName);
        }
 
        String floorUid = entity.getFloorUid();
        if (floorUid != null) {
            stmt.bindString(5, floorUid);
        }
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset in the cursor row.
        // A NULL _id returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ZoneBean readEntity(Cursor cursor, int offset) {
        // The strings are checked with isNull and become null for NULL columns. houseId and sort
        // are read directly because their columns are NOT NULL.
        ZoneBean entity = new ZoneBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zoneUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zoneName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // floorUid
            cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ZoneBean entity, int offset) {
        // Refills an existing instance at the same offsets as the constructing readEntity, setting
        // all six fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setZoneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZoneName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFloorUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ZoneBean entity, long rowId) {
        // Stores the id SQLite assigned on insert, so the entity can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ZoneBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ZoneBean entity) {
        // Must not be called with null. It returns false until the entity has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
