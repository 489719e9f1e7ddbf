/*
 * Maps AirlinesNationality entities, each a code and a name, to the AIRLINES_NATIONALITY table
 * through greenDAO's AbstractDao. The table has no primary key column, so the key type is Void and
 * every key method reports none. readKey and getKey return null, hasKey returns false, and an
 * insert assigns nothing back. The bindValues overloads write rows and the readEntity overloads
 * read them, all in the same two-column order.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesNationality;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AIRLINES_NATIONALITY".
*/
public class AirlinesNationalityDao extends AbstractDao<AirlinesNationality, Void> {

    public static final String TABLENAME = "AIRLINES_NATIONALITY";

    /**
     * Properties of entity AirlinesNationality.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is column 0 of the table and bind index 1; Name follows at ordinal 1 and bind
         * index 2.
         */
        public final static Property Code = new Property(0, String.class, "code", false, "CODE");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public AirlinesNationalityDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesNationalityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CODE is plain TEXT without a key or uniqueness constraint, so the same code can be
        // stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_NATIONALITY\" (" + //
                "\"CODE\" TEXT," + // 0: code
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRLINES_NATIONALITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesNationality entity) {
        // Clearing first makes a null code or name stay NULL instead of reusing the previous
        // entity's binding on a reused statement.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirlinesNationality entity) {
        // Identical to the DatabaseStatement overload, here for Android's SQLiteStatement; keep
        // the two in step.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public AirlinesNationality readEntity(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor row; with offset 2, code comes from
        // column 2 and name from column 3.
        AirlinesNationality entity = new AirlinesNationality( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AirlinesNationality entity, int offset) {
        // Overwrites both fields of an existing entity, setting them to null for NULL columns.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The table has no id column to receive the SQLite row id, so the row id is not stored
     * anywhere.
     */
    @Override
    protected final Void updateKeyAfterInsert(AirlinesNationality entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(AirlinesNationality entity) {
        return null;
    }

    @Override
    public boolean hasKey(AirlinesNationality entity) {
        // No entity ever has a key, whatever its fields hold.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
