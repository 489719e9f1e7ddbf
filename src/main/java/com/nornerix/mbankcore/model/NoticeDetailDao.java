/*
 * Maps NoticeDetail objects to the NOTICE_DETAIL table for greenDAO. The key is a long stored in
 * _id and is bound on every write. The two flags, viewed and viewedLocally, are nullable Booleans
 * kept as INTEGER 1, 0 or NULL. bindValues writes an entity into a reused statement, and
 * readEntity and readKey read a cursor row back. updateKeyAfterInsert copies the row id onto the
 * entity after an insert.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.notice.NoticeDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTICE_DETAIL".
*/
public class NoticeDetailDao extends AbstractDao<NoticeDetail, Long> {

    public static final String TABLENAME = "NOTICE_DETAIL";

    /**
     * Properties of entity NoticeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is declared with long.class. The ordinals 0 to 8 fix each column's position for
         * createTable, for the bind indices (ordinal + 1) and for the cursor offsets.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Description = new Property(1, String.class, "description", false, "DESCRIPTION");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Created = new Property(3, String.class, "created", false, "CREATED");
        public final static Property Viewed = new Property(4, Boolean.class, "viewed", false, "VIEWED");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property ClienCode = new Property(6, String.class, "clienCode", false, "CLIEN_CODE");
        public final static Property Channel = new Property(7, String.class, "channel", false, "CHANNEL");
        public final static Property ViewedLocally = new Property(8, Boolean.class, "viewedLocally", false, "VIEWED_LOCALLY");
    }

    public NoticeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite uses it as the rowid and
        // stores the id the entity carries.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"DESCRIPTION\" TEXT," + // 1: description
                "\"TITLE\" TEXT," + // 2: title
                "\"CREATED\" TEXT," + // 3: created
                "\"VIEWED\" INTEGER," + // 4: viewed
                "\"IMAGE\" TEXT," + // 5: image
                "\"CLIEN_CODE\" TEXT," + // 6: clienCode
                "\"CHANNEL\" TEXT," + // 7: channel
                "\"VIEWED_LOCALLY\" INTEGER);"); // 8: viewedLocally
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeDetail entity) {
        // Clearing first stops a reused statement from carrying over values for fields that are
        // null in this entity.
        stmt.clearBindings();
        // The id is bound without a null check, matching the long type declared for Id, so every
        // row gets the entity's own id.
        stmt.bindLong(1, entity.getId());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        Boolean viewed = entity.getViewed();
        if (viewed != null) {
            // Booleans become 1 for true and 0 for false; a null flag is left unbound and stored
            // as NULL.
            stmt.bindLong(5, viewed ? 1L: 0L);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(7, clienCode);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(8, channel);
        }
 
        Boolean viewedLocally = entity.getViewedLocally();
        if (viewedLocally != null) {
            stmt.bindLong(9, viewedLocally ? 1L: 0L);
        }
    }

    /**
     * Same steps as the DatabaseStatement version, for the platform SQLiteStatement; keep the two
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        Boolean viewed = entity.getViewed();
        if (viewed != null) {
            stmt.bindLong(5, viewed ? 1L: 0L);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(7, clienCode);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(8, channel);
        }
 
        Boolean viewedLocally = entity.getViewedLocally();
        if (viewedLocally != null) {
            stmt.bindLong(9, viewedLocally ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no NULL check here, since _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public NoticeDetail readEntity(Cursor cursor, int offset) {
        // Flags come back as true for any non-zero value and null for NULL; for example, a stored
        // 1 gives true and 0 gives false.
        NoticeDetail entity = new NoticeDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // description
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // viewed
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // clienCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // channel
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // viewedLocally
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeDetail entity, int offset) {
        // Overwrites every field of an existing instance, in the same column order as the
        // constructor.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setViewed(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClienCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChannel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setViewedLocally(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NoticeDetail entity, long rowId) {
        // Because _id is the rowid alias, rowId equals the bound id; setting it keeps the entity
        // and the row in agreement.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoticeDetail entity) {
        if(entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoticeDetail entity) {
        // Throws rather than answering, so greenDAO calls that need hasKey, such as save, fail
        // here. Callers must pick insert, insertOrReplace or update themselves.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
