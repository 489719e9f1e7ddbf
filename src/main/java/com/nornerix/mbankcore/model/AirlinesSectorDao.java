/*
 * Stores AirlinesSector entities, each a code and a name, in the AIRLINES_SECTOR table through
 * greenDAO's AbstractDao. Because the table has no primary key column, its key type is Void, and
 * readKey, getKey, hasKey and updateKeyAfterInsert all report no key. The bindValues and
 * readEntity overloads share one column order, code then name, which must match createTable and
 * Properties.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesSector;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AIRLINES_SECTOR".
*/
public class AirlinesSectorDao extends AbstractDao<AirlinesSector, Void> {

    public static final String TABLENAME = "AIRLINES_SECTOR";

    /**
     * Properties of entity AirlinesSector.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Properties ordinals double as cursor column positions; bind indices are one higher.
         */
        public final static Property Code = new Property(0, String.class, "code", false, "CODE");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public AirlinesSectorDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesSectorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither column carries a key or constraint, so duplicate codes are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_SECTOR\" (" + //
                "\"CODE\" TEXT," + // 0: code
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRLINES_SECTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesSector entity) {
        // Resetting the bindings keeps a null field from inheriting the value bound for the
        // previous entity.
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
    protected final void bindValues(SQLiteStatement stmt, AirlinesSector entity) {
        // Mirror of the DatabaseStatement overload for SQLiteStatement; change both together.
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
    public AirlinesSector readEntity(Cursor cursor, int offset) {
        // Reads the two columns starting at offset. For example, offset 0 takes code from column 0
        // and name from column 1, and a NULL column gives null.
        AirlinesSector entity = new AirlinesSector( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AirlinesSector entity, int offset) {
        // Updates an existing instance in place, using the same offsets.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Returns null because there is no key field to set from the insert's row id.
     */
    @Override
    protected final Void updateKeyAfterInsert(AirlinesSector entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(AirlinesSector entity) {
        return null;
    }

    @Override
    public boolean hasKey(AirlinesSector entity) {
        // Always false, because the entity type has no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
