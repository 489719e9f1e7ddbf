/*
 * Persists DateNtimeDetail objects as rows of two TEXT columns in DATE_NTIME_DETAIL, a table with
 * no primary key, hence the Void key type. DaoMaster calls createTable and dropTable. The base
 * class fills statements through bindValues and builds objects through readEntity, while every key
 * method reports that no key exists. Rows can only be told apart by their date and time values.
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
 * DAO for table "DATE_NTIME_DETAIL".
*/
public class DateNtimeDetailDao extends AbstractDao<DateNtimeDetail, Void> {

    public static final String TABLENAME = "DATE_NTIME_DETAIL";

    /**
     * Properties of entity DateNtimeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property Date = new Property(0, String.class, "date", false, "DATE");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
    }

    public DateNtimeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public DateNtimeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_NTIME_DETAIL\" (" + //
                "\"DATE\" TEXT," + // 0: date
                "\"TIME\" TEXT);"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_NTIME_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateNtimeDetail entity) {
        // Clears the slots left from the previous row, so a null date or time is stored as NULL
        // rather than the last bound value.
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            // SQLite bind slots start at 1, so slot 1 holds ordinal 0 and slot 2 holds ordinal 1.
            stmt.bindString(1, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateNtimeDetail entity) {
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so every row yields a null key.
        return null;
    }    

    @Override
    public DateNtimeDetail readEntity(Cursor cursor, int offset) {
        // With offset 2, date comes from cursor column 2 and time from column 3. NULL columns
        // become null fields.
        DateNtimeDetail entity = new DateNtimeDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // date
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DateNtimeDetail entity, int offset) {
        entity.setDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The SQLite row id from an insert is dropped rather than stored in the object.
     */
    @Override
    protected final Void updateKeyAfterInsert(DateNtimeDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DateNtimeDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(DateNtimeDetail entity) {
        // Always false, so no instance counts as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
