/*
 * Maps DeviceBean objects to rows of the DEVICE_BEAN SQLite table for the greenDAO library, and
 * maps rows back to objects. Properties fixes each field's position, and createTable declares the
 * columns in that same order. Both bindValues write an entity into statement slots at position
 * plus one, and both readEntity read cursor columns at offset plus position. List fields and
 * info-object fields pass through converter instances held as fields, and only non-null values
 * ever reach those converters. After an insert, updateKeyAfterInsert copies the new row id into
 * the entity so that later updates and deletes can find the row.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdavo.bean.db.covert.GatewayDeviceInfoConvert;
import com.ixdavo.bean.db.covert.StringListConvert;
import com.ixdavo.bean.db.covert.WifiDeviceInfoConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_BEAN".
*/
public class DeviceBeanDao extends AbstractDao<DeviceBean, Long> {

    /**
     * Table name constant; createTable and dropTable spell the quoted name out separately, so a
     * rename must touch all three places.
     */
    public static final String TABLENAME = "DEVICE_BEAN";

    /**
     * Properties of entity DeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is both the cursor offset used by readEntity and one less than the
         * bind index, so DevUid at ordinal 2 is read from offset + 2 and bound at index 3. Id is
         * the only key and is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive long, so the column is NOT NULL and is always bound; an unset houseId is
         * stored as the primitive default 0.
         */
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property DevUid = new Property(2, String.class, "devUid", false, "DEV_UID");
        public final static Property ZoneUid = new Property(3, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property DevName = new Property(4, String.class, "devName", false, "DEV_NAME");
        public final static Property DevType = new Property(5, String.class, "devType", false, "DEV_TYPE");
        public final static Property IeeeAddr = new Property(6, String.class, "ieeeAddr", false, "IEEE_ADDR");
        /**
         * Booleans are kept in INTEGER columns as 1 or 0; bindValues writes them and readEntity
         * turns them back into booleans.
         */
        public final static Property IsSecurity = new Property(7, boolean.class, "isSecurity", false, "IS_SECURITY");
        public final static Property IsShow = new Property(8, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property ModelId = new Property(9, String.class, "modelId", false, "MODEL_ID");
        public final static Property MarkType = new Property(10, int.class, "markType", false, "MARK_TYPE");
        /**
         * Declared as String because that is the column type; the entity holds reports and configs
         * as List<String>, and the converters translate between the two forms.
         */
        public final static Property Reports = new Property(11, String.class, "reports", false, "REPORTS");
        public final static Property Configs = new Property(12, String.class, "configs", false, "CONFIGS");
        /**
         * The gateway and wifi info objects are also stored as text, produced and parsed by their
         * converter fields.
         */
        public final static Property GatewayDeviceInfo = new Property(13, String.class, "gatewayDeviceInfo", false, "GATEWAY_DEVICE_INFO");
        public final static Property WifiDeviceInfo = new Property(14, String.class, "wifiDeviceInfo", false, "WIFI_DEVICE_INFO");
        public final static Property ConfigsProfiles = new Property(15, String.class, "configsProfiles", false, "CONFIGS_PROFILES");
        public final static Property ReportsProfiles = new Property(16, String.class, "reportsProfiles", false, "REPORTS_PROFILES");
        public final static Property ExtraJson = new Property(17, String.class, "extraJson", false, "EXTRA_JSON");
        public final static Property Vendor = new Property(18, String.class, "vendor", false, "VENDOR");
        public final static Property MatchState = new Property(19, int.class, "matchState", false, "MATCH_STATE");
    }

    /**
     * Converters between entity values and the TEXT kept in their columns, with a separate
     * StringListConvert instance for reports and another for configs. They are called only with
     * non-null values, because null fields skip conversion and stay SQL NULL.
     */
    private final StringListConvert reportsConverter = new StringListConvert();
    private final StringListConvert configsConverter = new StringListConvert();
    private final GatewayDeviceInfoConvert gatewayDeviceInfoConverter = new GatewayDeviceInfoConvert();
    private final WifiDeviceInfoConvert wifiDeviceInfoConverter = new WifiDeviceInfoConvert();

    public DeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the DaoSession to the base class.
     */
    public DeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads go by position. _id
        // is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id bound makes SQLite assign
        // a new row id that is never reused. Primitive fields are NOT NULL, while every TEXT
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"DEV_UID\" TEXT," + // 2: devUid
                "\"ZONE_UID\" TEXT," + // 3: zoneUid
                "\"DEV_NAME\" TEXT," + // 4: devName
                "\"DEV_TYPE\" TEXT," + // 5: devType
                "\"IEEE_ADDR\" TEXT," + // 6: ieeeAddr
                "\"IS_SECURITY\" INTEGER NOT NULL ," + // 7: isSecurity
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 8: isShow
                "\"MODEL_ID\" TEXT," + // 9: modelId
                "\"MARK_TYPE\" INTEGER NOT NULL ," + // 10: markType
                "\"REPORTS\" TEXT," + // 11: reports
                "\"CONFIGS\" TEXT," + // 12: configs
                "\"GATEWAY_DEVICE_INFO\" TEXT," + // 13: gatewayDeviceInfo
                "\"WIFI_DEVICE_INFO\" TEXT," + // 14: wifiDeviceInfo
                "\"CONFIGS_PROFILES\" TEXT," + // 15: configsProfiles
                "\"REPORTS_PROFILES\" TEXT," + // 16: reportsProfiles
                "\"EXTRA_JSON\" TEXT," + // 17: extraJson
                "\"VENDOR\" TEXT," + // 18: vendor
                "\"MATCH_STATE\" INTEGER NOT NULL );"); // 19: matchState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes the database report an
        // error; with true the call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        // Clearing first matters because a statement can be reused across entities. A null field
        // is skipped below, and without the clear its slot would keep the value bound for the
        // previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL so that SQLite allocates the key on insert; an id that is
        // set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(3, devUid);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(4, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(5, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(6, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(7, ieeeAddr);
        }
        // Booleans become 1L or 0L to fit the INTEGER NOT NULL columns.
        stmt.bindLong(8, entity.getIsSecurity() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsShow() ? 1L: 0L);
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(10, modelId);
        }
        stmt.bindLong(11, entity.getMarkType());
 
        // Lists and info objects are converted to text and bound as strings; null values are left
        // unbound and are therefore stored as NULL.
        List<String> reports = entity.getReports();
        if (reports != null) {
            stmt.bindString(12, reportsConverter.convertToDatabaseValue(reports));
        }
 
        List<String> configs = entity.getConfigs();
        if (configs != null) {
            stmt.bindString(13, configsConverter.convertToDatabaseValue(configs));
        }
 
        GatewayDeviceInfo gatewayDeviceInfo = entity.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            stmt.bindString(14, gatewayDeviceInfoConverter.convertToDatabaseValue(gatewayDeviceInfo));
        }
 
        WifiDeviceInfo wifiDeviceInfo = entity.getWifiDeviceInfo();
        if (wifiDeviceInfo != null) {
            stmt.bindString(15, wifiDeviceInfoConverter.convertToDatabaseValue(wifiDeviceInfo));
        }
 
        String configsProfiles = entity.getConfigsProfiles();
        if (configsProfiles != null) {
            stmt.bindString(16, configsProfiles);
        }
 
        String reportsProfiles = entity.getReportsProfiles();
        if (reportsProfiles != null) {
            stmt.bindString(17, reportsProfiles);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(18, extraJson);
        }
 
        String vendor = entity.getVendor();
        if (vendor != null) {
            stmt.bindString(19, vendor);
        }
        // matchState is primitive and always bound, last at index 20, which is its Properties
        // ordinal 19 plus one.
        stmt.bindLong(20, entity.getMatchState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two must stay identical slot for slot, or rows written through one path would read back
        // differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(3, devUid);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(4, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(5, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(6, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(7, ieeeAddr);
        }
        stmt.bindLong(8, entity.getIsSecurity() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsShow() ? 1L: 0L);
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(10, modelId);
        }
        stmt.bindLong(11, entity.getMarkType());
 
        List<String> reports = entity.getReports();
        if (reports != null) {
            stmt.bindString(12, reportsConverter.convertToDatabaseValue(reports));
        }
 
        List<String> configs = entity.getConfigs();
        if (configs != null) {
            stmt.bindString(13, configsConverter.convertToDatabaseValue(configs));
        }
 
        GatewayDeviceInfo gatewayDeviceInfo = entity.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            stmt.bindString(14, gatewayDeviceInfoConverter.convertToDatabaseValue(gatewayDeviceInfo));
        }
 
        WifiDeviceInfo wifiDeviceInfo = entity.getWifiDeviceInfo();
        if (wifiDeviceInfo != null) {
            stmt.bindString(15, wifiDeviceInfoConverter.convertToDatabaseValue(wifiDeviceInfo));
        }
 
        String configsProfiles = entity.getConfigsProfiles();
        if (configsProfiles != null) {
            stmt.bindString(16, configsProfiles);
        }
 
        String reportsProfiles = entity.getReportsProfiles();
        if (reportsProfiles != null) {
            stmt.bindString(17, reportsProfiles);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(18, extraJson);
        }
 
        String vendor = entity.getVendor();
        if (vendor != null) {
            stmt.bindString(19, vendor);
        }
        stmt.bindLong(20, entity.getMatchState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns; a NULL there yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the current row, reading each column at offset plus its
        // Properties ordinal; with offset 5, devName is read from column 9. Nullable columns are
        // checked with isNull first, so NULL becomes null and never reaches a converter. Primitive
        // columns are read directly.
        DeviceBean entity = new DeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zoneUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // devType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ieeeAddr
            cursor.getShort(offset + 7) != 0, // isSecurity
            cursor.getShort(offset + 8) != 0, // isShow
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // modelId
            cursor.getInt(offset + 10), // markType
            cursor.isNull(offset + 11) ? null : reportsConverter.convertToEntityProperty(cursor.getString(offset + 11)), // reports
            cursor.isNull(offset + 12) ? null : configsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // configs
            cursor.isNull(offset + 13) ? null : gatewayDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)), // gatewayDeviceInfo
            cursor.isNull(offset + 14) ? null : wifiDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 14)), // wifiDeviceInfo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // configsProfiles
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reportsProfiles
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // extraJson
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // vendor
            cursor.getInt(offset + 19) // matchState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, with the same offsets and
        // null handling as the constructing readEntity; the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setDevUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZoneUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDevType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIeeeAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any nonzero value reads as true, which reverses the 1 or 0 written by bindValues.
        entity.setIsSecurity(cursor.getShort(offset + 7) != 0);
        entity.setIsShow(cursor.getShort(offset + 8) != 0);
        entity.setModelId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMarkType(cursor.getInt(offset + 10));
        entity.setReports(cursor.isNull(offset + 11) ? null : reportsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setConfigs(cursor.isNull(offset + 12) ? null : configsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setGatewayDeviceInfo(cursor.isNull(offset + 13) ? null : gatewayDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setWifiDeviceInfo(cursor.isNull(offset + 14) ? null : wifiDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setConfigsProfiles(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReportsProfiles(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExtraJson(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVendor(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMatchState(cursor.getInt(offset + 19));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DeviceBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert and stores it in the entity, so hasKey
        // turns true and later updates or deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeviceBean entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DeviceBean entity) {
        // Expects a non-null entity. It is true only once an id is set, either by the caller or
        // after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the three-argument readEntity refresh an existing entity object in
        // place.
        return true;
    }
    
}
