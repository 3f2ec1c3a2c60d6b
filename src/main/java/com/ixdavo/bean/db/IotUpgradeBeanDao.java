/*
 * Maps IotUpgradeBean to the SQLite table IOT_UPGRADE_BEAN through greenDAO's AbstractDao.
 * Properties gives each field a column index, Java type and column name; createTable declares the
 * columns in that same order; the two bindValues methods fill statement parameters 1 to 16 from
 * the getters; and the readEntity methods read cursor columns offset+0 to offset+15 back into the
 * entity. All four must agree on column order, since a mismatch silently stores or loads values in
 * the wrong fields. The udid and devNo lists have no column and are not saved.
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
 * DAO for table "IOT_UPGRADE_BEAN".
 */
public class IotUpgradeBeanDao extends AbstractDao<IotUpgradeBean, Long> {

    /**
     * Must match the table name used in createTable, dropTable and the class comment.
     */
    public static final String TABLENAME = "IOT_UPGRADE_BEAN";

    /**
     * Properties of entity IotUpgradeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary key; it maps the entity's id to SQLite's conventional "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Md5 = new Property(1, String.class, "md5", false, "MD5");
        public final static Property HouseId = new Property(2, long.class, "houseId", false, "HOUSE_ID");
        public final static Property Offset = new Property(3, int.class, "offset", false, "OFFSET");
        public final static Property Progress = new Property(4, float.class, "progress", false, "PROGRESS");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property IeeeAddr = new Property(7, String.class, "ieeeAddr", false, "IEEE_ADDR");
        public final static Property Fields = new Property(8, String.class, "fields", false, "FIELDS");
        public final static Property Suffix = new Property(9, String.class, "suffix", false, "SUFFIX");
        public final static Property UpdateTime = new Property(10, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property GwLimit = new Property(11, int.class, "gwLimit", false, "GW_LIMIT");
        public final static Property FileSize = new Property(12, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property Version = new Property(13, int.class, "version", false, "VERSION");
        public final static Property UpgradeType = new Property(14, int.class, "upgradeType", false, "UPGRADE_TYPE");
        /**
         * A boolean property stored as an INTEGER column holding 0 or 1.
         */
        public final static Property Uploading = new Property(15, boolean.class, "uploading", false, "UPLOADING");
    }


    public IotUpgradeBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The variant that also receives the DaoSession this DAO belongs to.
     */
    public IotUpgradeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of the statement failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Object-typed fields (id and the strings) get nullable columns and primitive fields get
        // NOT NULL columns, matching how bindValues and readEntity treat null; AUTOINCREMENT lets
        // SQLite assign the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"IOT_UPGRADE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MD5\" TEXT," + // 1: md5
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 2: houseId
                "\"OFFSET\" INTEGER NOT NULL ," + // 3: offset
                "\"PROGRESS\" REAL NOT NULL ," + // 4: progress
                "\"FILE_NAME\" TEXT," + // 5: fileName
                "\"PATH\" TEXT," + // 6: path
                "\"IEEE_ADDR\" TEXT," + // 7: ieeeAddr
                "\"FIELDS\" TEXT," + // 8: fields
                "\"SUFFIX\" TEXT," + // 9: suffix
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: updateTime
                "\"GW_LIMIT\" INTEGER NOT NULL ," + // 11: gwLimit
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 12: fileSize
                "\"VERSION\" INTEGER NOT NULL ," + // 13: version
                "\"UPGRADE_TYPE\" INTEGER NOT NULL ," + // 14: upgradeType
                "\"UPLOADING\" INTEGER NOT NULL );"); // 15: uploading
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IOT_UPGRADE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameter numbers are the Properties index plus one; for example HouseId has index 2 and is
     * bound to parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IotUpgradeBean entity) {
        // The statement is reused between entities, so old bindings are cleared first; a null
        // field is then simply not bound and is written as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the id unbound on insert stores NULL, so SQLite picks the next row id, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
        stmt.bindLong(3, entity.getHouseId());
        stmt.bindLong(4, entity.getOffset());
        // The float progress is widened to double because the statement only binds doubles; the
        // REAL column holds it at that precision.
        stmt.bindDouble(5, entity.getProgress());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }

        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(8, ieeeAddr);
        }

        String fields = entity.getFields();
        if (fields != null) {
            stmt.bindString(9, fields);
        }

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(10, suffix);
        }
        stmt.bindLong(11, entity.getUpdateTime());
        stmt.bindLong(12, entity.getGwLimit());
        stmt.bindLong(13, entity.getFileSize());
        stmt.bindLong(14, entity.getVersion());
        stmt.bindLong(15, entity.getUpgradeType());
        // The boolean becomes 1 or 0 to fit the INTEGER column.
        stmt.bindLong(16, entity.getUploading() ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; the two
     * bodies must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IotUpgradeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
        stmt.bindLong(3, entity.getHouseId());
        stmt.bindLong(4, entity.getOffset());
        stmt.bindDouble(5, entity.getProgress());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }

        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(8, ieeeAddr);
        }

        String fields = entity.getFields();
        if (fields != null) {
            stmt.bindString(9, fields);
        }

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(10, suffix);
        }
        stmt.bindLong(11, entity.getUpdateTime());
        stmt.bindLong(12, entity.getGwLimit());
        stmt.bindLong(13, entity.getFileSize());
        stmt.bindLong(14, entity.getVersion());
        stmt.bindLong(15, entity.getUpgradeType());
        stmt.bindLong(16, entity.getUploading() ? 1L : 0L);
    }

    /**
     * The key is column offset+0; a NULL there yields a null key instead of 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The offset is where this entity's columns begin in the cursor row, so the same code works
     * when the row also carries other columns before it. Nullable columns are checked with isNull
     * so that NULL comes back as null rather than 0 or an empty string.
     */
    @Override
    public IotUpgradeBean readEntity(Cursor cursor, int offset) {
        IotUpgradeBean entity = new IotUpgradeBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // md5
                cursor.getLong(offset + 2), // houseId
                cursor.getInt(offset + 3), // offset
                cursor.getFloat(offset + 4), // progress
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ieeeAddr
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fields
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // suffix
                cursor.getLong(offset + 10), // updateTime
                cursor.getInt(offset + 11), // gwLimit
                cursor.getInt(offset + 12), // fileSize
                cursor.getInt(offset + 13), // version
                cursor.getInt(offset + 14), // upgradeType
                cursor.getShort(offset + 15) != 0 // uploading
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the cursor with the same column mapping; fields
     * with no column, such as the two lists, keep whatever they held.
     */
    @Override
    public void readEntity(Cursor cursor, IotUpgradeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHouseId(cursor.getLong(offset + 2));
        entity.setOffset(cursor.getInt(offset + 3));
        entity.setProgress(cursor.getFloat(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIeeeAddr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFields(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSuffix(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateTime(cursor.getLong(offset + 10));
        entity.setGwLimit(cursor.getInt(offset + 11));
        entity.setFileSize(cursor.getInt(offset + 12));
        entity.setVersion(cursor.getInt(offset + 13));
        entity.setUpgradeType(cursor.getInt(offset + 14));
        // Any non-zero stored value reads back as true.
        entity.setUploading(cursor.getShort(offset + 15) != 0);
    }

    /**
     * After an insert the new SQLite row id becomes the entity's id; for example the first insert
     * into an empty table gives row id 1, which is both stored and returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(IotUpgradeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(IotUpgradeBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; true once the entity has been inserted or its id set by hand.
     */
    @Override
    public boolean hasKey(IotUpgradeBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update existing rows of this entity, not only insert and delete
     * them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
