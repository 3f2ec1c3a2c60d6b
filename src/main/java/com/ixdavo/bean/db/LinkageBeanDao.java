/*
 * Maps LinkageBean objects to the eight-column LINKAGE_BEAN table through greenDAO, with the row
 * id as a Long key. Properties gives each column's entity property, index and column name for
 * QueryBuilder, and createTable builds the same columns in the same order. On writes, the
 * bindValues overloads copy fields into 1-based statement slots; on reads, the readEntity
 * overloads take them from 0-based cursor columns counted from an offset. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey then report it.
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
 * DAO for table "LINKAGE_BEAN".
*/
public class LinkageBeanDao extends AbstractDao<LinkageBean, Long> {

    public static final String TABLENAME = "LINKAGE_BEAN";

    /**
     * Properties of entity LinkageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index that readEntity adds to its offset; true marks
         * the primary key, which maps to SQLite's _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property LinkageUid = new Property(2, String.class, "linkageUid", false, "LINKAGE_UID");
        public final static Property LinkDevUid = new Property(3, String.class, "linkDevUid", false, "LINK_DEV_UID");
        public final static Property LinkageNo = new Property(4, int.class, "linkageNo", false, "LINKAGE_NO");
        public final static Property LinkageName = new Property(5, String.class, "linkageName", false, "LINKAGE_NAME");
        public final static Property ExtraJson = new Property(6, String.class, "extraJson", false, "EXTRA_JSON");
        public final static Property TriggerMode = new Property(7, int.class, "triggerMode", false, "TRIGGER_MODE");
    }


    public LinkageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LinkageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns since they always hold a value, while String
        // fields may be NULL; AUTOINCREMENT keeps SQLite from reusing a deleted row's id.
        db.execSQL("CREATE TABLE " + constraint + "\"LINKAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LINKAGE_UID\" TEXT," + // 2: linkageUid
                "\"LINK_DEV_UID\" TEXT," + // 3: linkDevUid
                "\"LINKAGE_NO\" INTEGER NOT NULL ," + // 4: linkageNo
                "\"LINKAGE_NAME\" TEXT," + // 5: linkageName
                "\"EXTRA_JSON\" TEXT," + // 6: extraJson
                "\"TRIGGER_MODE\" INTEGER NOT NULL );"); // 7: triggerMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkageBean entity) {
        // Cached statements are reused across rows, so the previous entity's bindings must be
        // cleared; otherwise a null field here would keep the last row's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so an insert stores NULL there and SQLite assigns the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement slots are 1-based and slot n holds Property n - 1, so houseId (Property 1)
        // goes to slot 2 and triggerMode (Property 7) to slot 8.
        stmt.bindLong(2, entity.getHouseId());
 
        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
 
        String linkDevUid = entity.getLinkDevUid();
        if (linkDevUid != null) {
            stmt.bindString(4, linkDevUid);
        }
        stmt.bindLong(5, entity.getLinkageNo());
 
        String linkageName = entity.getLinkageName();
        if (linkageName != null) {
            stmt.bindString(6, linkageName);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
        stmt.bindLong(8, entity.getTriggerMode());
    }

    /**
     * Same bindings for the platform SQLiteStatement type; the two overloads must stay in step
     * whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkageBean entity) {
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
 
        String linkDevUid = entity.getLinkDevUid();
        if (linkDevUid != null) {
            stmt.bindString(4, linkDevUid);
        }
        stmt.bindLong(5, entity.getLinkageNo());
 
        String linkageName = entity.getLinkageName();
        if (linkageName != null) {
            stmt.bindString(6, linkageName);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
        stmt.bindLong(8, entity.getTriggerMode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0; with offset 3, for example, the id is read from
        // cursor column 3 and triggerMode from column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LinkageBean readEntity(Cursor cursor, int offset) {
        // Arguments go in column order, so LinkageBean's constructor must keep the same parameter
        // order.
        LinkageBean entity = new LinkageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkageUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // linkDevUid
            cursor.getInt(offset + 4), // linkageNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkageName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // extraJson
            cursor.getInt(offset + 7) // triggerMode
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity with the same column mapping, so no earlier
     * value survives.
     */
    @Override
    public void readEntity(Cursor cursor, LinkageBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setLinkageUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLinkDevUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLinkageNo(cursor.getInt(offset + 4));
        entity.setLinkageName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTriggerMode(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LinkageBean entity, long rowId) {
        // Copies the rowid that SQLite assigned back into the entity, so later updates and deletes
        // can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LinkageBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LinkageBean entity) {
        // An entity that was never inserted or loaded has a null id and counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
