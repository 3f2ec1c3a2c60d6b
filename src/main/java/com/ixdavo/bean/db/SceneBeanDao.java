/*
 * Maps SceneBean objects to the SCENE_BEAN SQLite table through greenDAO's AbstractDao, keyed by
 * the nullable Long id. createTable and dropTable manage the schema. The two bindValues overloads
 * copy an entity's seven stored fields into statement parameters, and readKey and the two
 * readEntity methods rebuild or refresh an entity from a cursor row. The Properties ordinals, the
 * CREATE TABLE column list, the 1-based bind indices and the cursor offsets follow one shared
 * order and must change together. SceneBean's in-memory fields, such as devList and isSelect, are
 * never written or read here.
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
 * DAO for table "SCENE_BEAN".
*/
public class SceneBeanDao extends AbstractDao<SceneBean, Long> {

    /**
     * The table name is repeated literally inside createTable and dropTable, so a rename must
     * change those strings as well.
     */
    public static final String TABLENAME = "SCENE_BEAN";

    /**
     * Properties of entity SceneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index; for example, SceneNo is ordinal 3, read from offset+3 and bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property SceneUid = new Property(2, String.class, "sceneUid", false, "SCENE_UID");
        /**
         * sceneNo is a primitive int in a NOT NULL column, so it is always bound and is read
         * without a null check.
         */
        public final static Property SceneNo = new Property(3, int.class, "sceneNo", false, "SCENE_NO");
        public final static Property SceneName = new Property(4, String.class, "sceneName", false, "SCENE_NAME");
        public final static Property ZoneUid = new Property(5, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property ExtraJson = new Property(6, String.class, "extraJson", false, "EXTRA_JSON");
    }

    public SceneBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the session is passed to the base class
     * unchanged.
     */
    public SceneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces CREATE TABLE IF NOT EXISTS "SCENE_BEAN" (...), which does nothing when the
        // table already exists; false makes that case fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOUSE_ID and SCENE_NO are NOT NULL because their fields are primitives, while the text
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"SCENE_UID\" TEXT," + // 2: sceneUid
                "\"SCENE_NO\" INTEGER NOT NULL ," + // 3: sceneNo
                "\"SCENE_NAME\" TEXT," + // 4: sceneName
                "\"ZONE_UID\" TEXT," + // 5: zoneUid
                "\"EXTRA_JSON\" TEXT);"); // 6: extraJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneBean entity) {
        // Resetting the bindings first stops a reused statement from keeping the previous entity's
        // value for a field that is null now and so stays unbound.
        stmt.clearBindings();
 
        // An unbound id inserts NULL into _id, which lets SQLite choose the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(3, sceneUid);
        }
        stmt.bindLong(4, entity.getSceneNo());
 
        String sceneName = entity.getSceneName();
        if (sceneName != null) {
            stmt.bindString(5, sceneName);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(6, zoneUid);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload, because which one runs depends on the
     * statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneBean entity) {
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
        stmt.bindLong(4, entity.getSceneNo());
 
        String sceneName = entity.getSceneName();
        if (sceneName != null) {
            stmt.bindString(5, sceneName);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(6, zoneUid);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset+0 is _id; a NULL value there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SceneBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+6 in table order; with offset 0, extraJson comes
        // from column 6. Only the nullable columns are checked with isNull.
        SceneBean entity = new SceneBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sceneUid
            cursor.getInt(offset + 3), // sceneNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sceneName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zoneUid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // extraJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SceneBean entity, int offset) {
        // Refreshes an existing instance in place using the same column order, leaving in-memory
        // fields such as devList and isSelect untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setSceneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSceneNo(cursor.getInt(offset + 3));
        entity.setSceneName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZoneUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SceneBean entity, long rowId) {
        // Copies the row id SQLite assigned during the insert into the entity, so hasKey then
        // returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SceneBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SceneBean entity) {
        // The entity must not be null, because it is dereferenced here. false means no id has been
        // assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks SceneBean as mutable, which updateKeyAfterInsert and the
        // setter-based readEntity depend on.
        return true;
    }

}
