/*
 * Persists KhanePaniCounter name/value pairs in a two-column SQLite table through greenDAO, with
 * no primary key at all, hence the Void key type. Writes bind name and value to slots 1 and 2, and
 * reads take them from offset and offset plus one. Each key hook returns null or false, so no row
 * can be found, updated or deleted by key through this DAO.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "KHANE_PANI_COUNTER".
*/
public class KhanePaniCounterDao extends AbstractDao<KhanePaniCounter, Void> {

    public static final String TABLENAME = "KHANE_PANI_COUNTER";

    /**
     * Properties of entity KhanePaniCounter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public KhanePaniCounterDao(DaoConfig config) {
        super(config);
    }
    
    public KhanePaniCounterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither column is unique or NOT NULL, so one name may appear in several rows and either
        // value may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"KHANE_PANI_COUNTER\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"VALUE\" TEXT);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KHANE_PANI_COUNTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KhanePaniCounter entity) {
        // Clearing keeps a null name or value from inheriting the previous entity's binding on a
        // reused statement.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KhanePaniCounter entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields a null key.
        return null;
    }    

    @Override
    public KhanePaniCounter readEntity(Cursor cursor, int offset) {
        KhanePaniCounter entity = new KhanePaniCounter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KhanePaniCounter entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The SQLite row id of the new row is discarded because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(KhanePaniCounter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(KhanePaniCounter entity) {
        return null;
    }

    @Override
    public boolean hasKey(KhanePaniCounter entity) {
        // Always false, since no entity here can carry a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
