/*
 * Stores FooterBannerDetail objects in a two-column SQLite table with greenDAO, binding the
 * primitive long id and the image text on write and reading them back by cursor position. Because
 * the id is primitive it is always bound and never left for SQLite to assign, so callers must
 * supply distinct ids themselves. A second row with an id already in use conflicts with the
 * primary key.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FOOTER_BANNER_DETAIL".
*/
public class FooterBannerDetailDao extends AbstractDao<FooterBannerDetail, Long> {

    public static final String TABLENAME = "FOOTER_BANNER_DETAIL";

    /**
     * Properties of entity FooterBannerDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared as long.class, so the key can never be null and is 0 on an entity built with
         * the no-arg constructor.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
    }

    public FooterBannerDetailDao(DaoConfig config) {
        super(config);
    }
    
    public FooterBannerDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL and no AUTOINCREMENT: every row is expected to arrive with its own id.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOTER_BANNER_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"IMAGE\" TEXT);"); // 1: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOTER_BANNER_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FooterBannerDetail entity) {
        stmt.clearBindings();
        // Bound unconditionally, even when it is 0, so two banners both left at 0 map to the same
        // _id.
        stmt.bindLong(1, entity.getId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FooterBannerDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public FooterBannerDetail readEntity(Cursor cursor, int offset) {
        FooterBannerDetail entity = new FooterBannerDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FooterBannerDetail entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FooterBannerDetail entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id equals the bound id, so this writes back the value
        // the entity already had.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FooterBannerDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FooterBannerDetail entity) {
        // A primitive id has no null state to test, so every call throws instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
