/*
 * Maps RealDeviceBean objects to rows of the REAL_DEVICE_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's fields into a prepared statement's parameters, and readKey
 * and the two readEntity methods turn a cursor row back into an entity. The Properties ordinals,
 * the CREATE TABLE column list, the 1-based bind indices and the 0-based cursor offsets all follow
 * one shared column order, so a column added or moved must change all four together. After an
 * insert, the base class calls updateKeyAfterInsert to copy the SQLite row id into the entity.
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
 * DAO for table "REAL_DEVICE_BEAN".
*/
public class RealDeviceBeanDao extends AbstractDao<RealDeviceBean, Long> {

    /**
     * The table name is also written out literally inside createTable and dropTable, so a rename
     * must change those strings too.
     */
    public static final String TABLENAME = "REAL_DEVICE_BEAN";

    /**
     * Properties of entity RealDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to SQLite's _id column. Each ordinal equals the
         * cursor offset used in readEntity and is one less than the bind index in bindValues; for
         * example, HouseId is ordinal 1, read from offset+1 and bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property ZoneUid = new Property(2, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property DevName = new Property(3, String.class, "devName", false, "DEV_NAME");
        public final static Property DevType = new Property(4, String.class, "devType", false, "DEV_TYPE");
        public final static Property IeeeAddr = new Property(5, String.class, "ieeeAddr", false, "IEEE_ADDR");
        public final static Property PIeeeAddr = new Property(6, String.class, "pIeeeAddr", false, "P_IEEE_ADDR");
        public final static Property ModelId = new Property(7, String.class, "modelId", false, "MODEL_ID");
        /**
         * Main, AddType, PadType, MatchState and BusType are primitive ints stored in NOT NULL
         * columns, so bindValues always binds them and readEntity reads them without a null check.
         */
        public final static Property Main = new Property(8, int.class, "main", false, "MAIN");
        public final static Property AddType = new Property(9, int.class, "addType", false, "ADD_TYPE");
        public final static Property PadType = new Property(10, int.class, "padType", false, "PAD_TYPE");
        public final static Property ExtraJson = new Property(11, String.class, "extraJson", false, "EXTRA_JSON");
        public final static Property MatchState = new Property(12, int.class, "matchState", false, "MATCH_STATE");
        public final static Property BusType = new Property(13, int.class, "busType", false, "BUS_TYPE");
        public final static Property Vendor = new Property(14, String.class, "vendor", false, "VENDOR");
    }

    public RealDeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the session is passed to the base class
     * unchanged.
     */
    public RealDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS
        // "REAL_DEVICE_BEAN", so running it against an existing table does nothing. With false, it
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the row ids of deleted rows. Only the columns
        // backed by primitive fields carry NOT NULL; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_DEVICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"ZONE_UID\" TEXT," + // 2: zoneUid
                "\"DEV_NAME\" TEXT," + // 3: devName
                "\"DEV_TYPE\" TEXT," + // 4: devType
                "\"IEEE_ADDR\" TEXT," + // 5: ieeeAddr
                "\"P_IEEE_ADDR\" TEXT," + // 6: pIeeeAddr
                "\"MODEL_ID\" TEXT," + // 7: modelId
                "\"MAIN\" INTEGER NOT NULL ," + // 8: main
                "\"ADD_TYPE\" INTEGER NOT NULL ," + // 9: addType
                "\"PAD_TYPE\" INTEGER NOT NULL ," + // 10: padType
                "\"EXTRA_JSON\" TEXT," + // 11: extraJson
                "\"MATCH_STATE\" INTEGER NOT NULL ," + // 12: matchState
                "\"BUS_TYPE\" INTEGER NOT NULL ," + // 13: busType
                "\"VENDOR\" TEXT);"); // 14: vendor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RealDeviceBean entity) {
        // The statement may be reused, so it is reset first. A field that is null now is left
        // unbound, and without the reset it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so the insert passes NULL for _id and SQLite assigns the next
        // row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(3, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(4, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(5, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(6, ieeeAddr);
        }
 
        String pIeeeAddr = entity.getPIeeeAddr();
        if (pIeeeAddr != null) {
            stmt.bindString(7, pIeeeAddr);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(8, modelId);
        }
        // The bind index is the property ordinal plus one: main is ordinal 8, so it is bound at
        // index 9.
        stmt.bindLong(9, entity.getMain());
        stmt.bindLong(10, entity.getAddType());
        stmt.bindLong(11, entity.getPadType());
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(12, extraJson);
        }
        stmt.bindLong(13, entity.getMatchState());
        stmt.bindLong(14, entity.getBusType());
 
        String vendor = entity.getVendor();
        if (vendor != null) {
            stmt.bindString(15, vendor);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but against the raw Android
     * statement type. Both must stay identical, or stored rows would differ depending on which
     * statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RealDeviceBean entity) {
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
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(4, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(5, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(6, ieeeAddr);
        }
 
        String pIeeeAddr = entity.getPIeeeAddr();
        if (pIeeeAddr != null) {
            stmt.bindString(7, pIeeeAddr);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(8, modelId);
        }
        stmt.bindLong(9, entity.getMain());
        stmt.bindLong(10, entity.getAddType());
        stmt.bindLong(11, entity.getPadType());
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(12, extraJson);
        }
        stmt.bindLong(13, entity.getMatchState());
        stmt.bindLong(14, entity.getBusType());
 
        String vendor = entity.getVendor();
        if (vendor != null) {
            stmt.bindString(15, vendor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RealDeviceBean readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; with offset 3, houseId
        // is read from column 4 and vendor from column 17. The id and text columns are checked
        // with isNull, while the NOT NULL integer columns are read directly.
        RealDeviceBean entity = new RealDeviceBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zoneUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ieeeAddr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pIeeeAddr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // modelId
            cursor.getInt(offset + 8), // main
            cursor.getInt(offset + 9), // addType
            cursor.getInt(offset + 10), // padType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extraJson
            cursor.getInt(offset + 12), // matchState
            cursor.getInt(offset + 13), // busType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // vendor
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RealDeviceBean entity, int offset) {
        // Writes every column into an existing instance, in the same order as the constructor call
        // in the other readEntity, instead of creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setZoneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIeeeAddr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPIeeeAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModelId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMain(cursor.getInt(offset + 8));
        entity.setAddType(cursor.getInt(offset + 9));
        entity.setPadType(cursor.getInt(offset + 10));
        entity.setExtraJson(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMatchState(cursor.getInt(offset + 12));
        entity.setBusType(cursor.getInt(offset + 13));
        entity.setVendor(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RealDeviceBean entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it means hasKey then
        // returns true and later updates or deletes can locate the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RealDeviceBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RealDeviceBean entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null. A false result
        // means no id has been assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as mutable, which updateKeyAfterInsert and the
        // setter-based readEntity depend on.
        return true;
    }

}
