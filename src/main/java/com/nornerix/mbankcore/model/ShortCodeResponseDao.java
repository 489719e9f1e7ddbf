/*
 * Maps ShortCodeResponse objects to a one-column SQLite table through greenDAO. createTable and
 * dropTable manage the schema, the bindValues overloads copy the details string into a statement,
 * and the readEntity overloads turn cursor rows back into objects. The table has no primary key,
 * so every key hook returns null or false and no entity is ever reported as having a key.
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
 * DAO for table "SHORT_CODE_RESPONSE".
*/
public class ShortCodeResponseDao extends AbstractDao<ShortCodeResponse, Void> {

    /**
     * The SQL in createTable and dropTable spells the table name out as a quoted literal instead
     * of using this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "SHORT_CODE_RESPONSE";

    /**
     * Properties of entity ShortCodeResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor column that readEntity reads at offset + 0 and, plus one,
         * the bind index 1 used in bindValues.
         */
        public final static Property Details = new Property(0, String.class, "details", false, "DETAILS");
    }

    public ShortCodeResponseDao(DaoConfig config) {
        super(config);
    }
    
    public ShortCodeResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "SHORT_CODE_RESPONSE" ("DETAILS" TEXT); and does nothing on an existing table, while
        // false makes it fail if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHORT_CODE_RESPONSE\" (" + //
                "\"DETAILS\" TEXT);"); // 0: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent; true turns that case into
        // no action.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHORT_CODE_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShortCodeResponse entity) {
        // A statement can be reused across rows, and a null details skips the bind below, so
        // without this clear the previous row's string would be written instead of NULL.
        stmt.clearBindings();
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(1, details);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, applied to the plain Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShortCodeResponse entity) {
        stmt.clearBindings();
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(1, details);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }    

    @Override
    public ShortCodeResponse readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 details
        // comes from column 0; a SQL NULL becomes a null field.
        ShortCodeResponse entity = new ShortCodeResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // details
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShortCodeResponse entity, int offset) {
        // Refills an existing instance in place, using the same column layout as the overload
        // above.
        entity.setDetails(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * rowId is dropped because the entity has no field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShortCodeResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ShortCodeResponse entity) {
        return null;
    }

    @Override
    public boolean hasKey(ShortCodeResponse entity) {
        // False for every instance, matching getKey, which never returns a value.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
