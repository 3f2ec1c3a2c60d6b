/*
 * Maps LinkageTaskBean objects to rows of the LINKAGE_TASK_BEAN SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. Both bindValues methods copy an
 * entity's fields into statement parameters 1 to 7. readKey and the readEntity methods read them
 * back from cursor columns offset+0 to offset+6, and updateKeyAfterInsert writes the assigned row
 * id back onto the entity. The Property ordinals, the CREATE TABLE column order, the bind indexes
 * and the cursor offsets must all stay in the same order.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * DAO for table "LINKAGE_TASK_BEAN".
*/
public class LinkageTaskBeanDao extends AbstractDao<LinkageTaskBean, Long> {

    public static final String TABLENAME = "LINKAGE_TASK_BEAN";

    /**
     * Properties of entity LinkageTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a boxed Long mapped to "_id" as the primary key, so a null id lets SQLite
         * AUTOINCREMENT assign the value on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * HouseId uses primitive long, which is why its column is NOT NULL and bindValues binds it
         * without a null check.
         */
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property LinkageUid = new Property(2, String.class, "linkageUid", false, "LINKAGE_UID");
        /**
         * TaskType is a primitive int, so like HouseId it is always bound and always read without
         * an isNull check.
         */
        public final static Property TaskType = new Property(3, int.class, "taskType", false, "TASK_TYPE");
        public final static Property DevUid = new Property(4, String.class, "devUid", false, "DEV_UID");
        public final static Property SceneUid = new Property(5, String.class, "sceneUid", false, "SCENE_UID");
        public final static Property ConfigJson = new Property(6, String.class, "configJson", false, "CONFIG_JSON");
    }

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END

    public LinkageTaskBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LinkageTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing; with false,
        // SQLite rejects the statement because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINKAGE_TASK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LINKAGE_UID\" TEXT," + // 2: linkageUid
                "\"TASK_TYPE\" INTEGER NOT NULL ," + // 3: taskType
                "\"DEV_UID\" TEXT," + // 4: devUid
                "\"SCENE_UID\" TEXT," + // 5: sceneUid
                "\"CONFIG_JSON\" TEXT);"); // 6: configJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKAGE_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkageTaskBean entity) {
        // The statement is reused across entities and null fields skip their bind, so without
        // clearing, a value left from the previous entity would be stored. For example, devUid "x"
        // from one insert would carry over to a next entity whose devUid is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so parameter n holds the Property with ordinal n-1.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
        stmt.bindLong(4, entity.getTaskType());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(6, sceneUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(7, configJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkageTaskBean entity) {
        // Same binding as the DatabaseStatement overload but on a raw Android statement; a column
        // change has to be made in both.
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
        stmt.bindLong(4, entity.getTaskType());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(6, sceneUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(7, configJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when they
        // follow other columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LinkageTaskBean readEntity(Cursor cursor, int offset) {
        // Arguments must follow the seven-argument LinkageTaskBean constructor's order. Nullable
        // columns are checked with isNull so that SQL NULL becomes Java null.
        LinkageTaskBean entity = new LinkageTaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkageUid
            cursor.getInt(offset + 3), // taskType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devUid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sceneUid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // configJson
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LinkageTaskBean entity, int offset) {
        // Refills an existing instance in place, using the same column offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setLinkageUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskType(cursor.getInt(offset + 3));
        entity.setDevUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSceneUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConfigJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LinkageTaskBean entity, long rowId) {
        // Storing the row id SQLite assigned gives the entity a key, so later update or delete
        // calls target this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LinkageTaskBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LinkageTaskBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must not pass null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run UPDATE statements for this entity.
        return true;
    }
    
    // KEEP METHODS - put your custom methods here
    // KEEP METHODS END

}
