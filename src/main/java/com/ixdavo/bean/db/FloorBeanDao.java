/*
 * Maps FloorBean objects to rows of the FLOOR_BEAN table for greenDAO, in the same pattern as the
 * device table. Properties fixes each field's ordinal, createTable declares the columns in that
 * order, bindValues writes statement slots at ordinal plus one, and readEntity reads cursor
 * columns at offset plus ordinal. No converters are needed because each field maps directly to a
 * plain column. Changing a field means updating Properties, createTable, both bindValues and both
 * readEntity together.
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
 * DAO for table "FLOOR_BEAN".
*/
public class FloorBeanDao extends AbstractDao<FloorBean, Long> {

    public static final String TABLENAME = "FLOOR_BEAN";

    /**
     * Properties of entity FloorBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals give the read offsets, and bind indexes are the ordinals plus one: FloorName at
         * ordinal 3 is read at offset + 3 and bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property FloorUid = new Property(2, String.class, "floorUid", false, "FLOOR_UID");
        public final static Property FloorName = new Property(3, String.class, "floorName", false, "FLOOR_NAME");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
    }


    public FloorBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FloorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so an existing table
        // is left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Properties order. houseId and sort are primitives and NOT NULL, and
        // _id autoincrements when it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"FLOOR_UID\" TEXT," + // 2: floorUid
                "\"FLOOR_NAME\" TEXT," + // 3: floorName
                "\"SORT\" INTEGER NOT NULL );"); // 4: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloorBean entity) {
        // Clears earlier values so that a null floorUid or floorName is stored as NULL instead of
        // keeping the previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL so SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String floorUid = entity.getFloorUid();
        if (floorUid != null) {
            stmt.bindString(3, floorUid);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(4, floorName);
        }
        // sort is primitive, so it is always bound; an unset sort is stored as 0.
        stmt.bindLong(5, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloorBean entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; both must bind
        // the same slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String floorUid = entity.getFloorUid();
        if (floorUid != null) {
            stmt.bindString(3, floorUid);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(4, floorName);
        }
        stmt.bindLong(5, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FloorBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked before reading so NULL becomes null, while houseId and sort
        // are read directly. With offset 0, sort comes from column 4.
        FloorBean entity = new FloorBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // floorUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // floorName
            cursor.getInt(offset + 4) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FloorBean entity, int offset) {
        // Refreshes an existing entity using the same column offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setFloorUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFloorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FloorBean entity, long rowId) {
        // Stores the row id assigned on insert so the entity can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FloorBean entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(FloorBean entity) {
        // Expects a non-null entity, unlike getKey, which returns null for null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
