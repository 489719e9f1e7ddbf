/*
 * Maps NeaOffice objects to the NEA_OFFICE table for greenDAO. The table has two text columns and
 * no primary key, so the key type is Void and the key methods return null or false: nothing
 * identifies a stored row by key. Writes go through bindValues and reads through readEntity. The
 * column positions are shared by Properties, createTable and both of those methods.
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
 * DAO for table "NEA_OFFICE".
*/
public class NeaOfficeDao extends AbstractDao<NeaOffice, Void> {

    public static final String TABLENAME = "NEA_OFFICE";

    /**
     * Properties of entity NeaOffice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its column position, matching createTable and the cursor
         * offsets in readEntity.
         */
        public final static Property OfficeCode = new Property(0, String.class, "officeCode", false, "OFFICE_CODE");
        public final static Property Office = new Property(1, String.class, "office", false, "OFFICE");
    }

    public NeaOfficeDao(DaoConfig config) {
        super(config);
    }
    
    public NeaOfficeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists; without it, a
        // second create fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEA_OFFICE\" (" + //
                "\"OFFICE_CODE\" TEXT," + // 0: officeCode
                "\"OFFICE\" TEXT);"); // 1: office
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEA_OFFICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NeaOffice entity) {
        // Bindings are cleared first because statements are reused; a null field is then left
        // unbound, which SQLite stores as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(1, officeCode);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(2, office);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NeaOffice entity) {
        stmt.clearBindings();
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(1, officeCode);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(2, office);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is no key to read.
        return null;
    }    

    @Override
    public NeaOffice readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 2, the code comes from column 2 and the
        // name from column 3.
        NeaOffice entity = new NeaOffice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // officeCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // office
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NeaOffice entity, int offset) {
        entity.setOfficeCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOffice(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(NeaOffice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(NeaOffice entity) {
        return null;
    }

    @Override
    public boolean hasKey(NeaOffice entity) {
        // Returning false means greenDAO never treats a NeaOffice as already stored, so save
        // inserts a new row each time.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
