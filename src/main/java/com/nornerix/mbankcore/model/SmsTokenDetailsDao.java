/*
 * Maps SmsTokenDetails objects to a two-column SQLite table through greenDAO. The schema methods
 * create and drop the table, the bindValues overloads write client and token as parameters 1 and
 * 2, and the readEntity overloads read them back from columns offset and offset + 1. With no
 * primary key column, the key hooks return null or false for every entity, so rows carry no
 * identity the DAO can use.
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
 * DAO for table "SMS_TOKEN_DETAILS".
*/
public class SmsTokenDetailsDao extends AbstractDao<SmsTokenDetails, Void> {

    /**
     * createTable and dropTable repeat this name as a literal rather than reading the constant, so
     * the three have to be kept the same by hand.
     */
    public static final String TABLENAME = "SMS_TOKEN_DETAILS";

    /**
     * Properties of entity SmsTokenDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Client is column ordinal 0 and Token ordinal 1; each bind index is the ordinal plus one
         * and each cursor read is offset plus the ordinal.
         */
        public final static Property Client = new Property(0, String.class, "client", false, "CLIENT");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
    }

    public SmsTokenDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public SmsTokenDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so a second call on the same
        // database leaves the existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SMS_TOKEN_DETAILS\" (" + //
                "\"CLIENT\" TEXT," + // 0: client
                "\"TOKEN\" TEXT);"); // 1: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMS_TOKEN_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmsTokenDetails entity) {
        // Clearing is needed because a null field skips its bind; on a reused statement the old
        // value would otherwise stay bound instead of NULL.
        stmt.clearBindings();
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(1, client);
        }
 
        // Parameter 2 must line up with the second column, TOKEN, in the CREATE TABLE order.
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
    }

    /**
     * Same steps as the DatabaseStatement overload, for the plain Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SmsTokenDetails entity) {
        stmt.clearBindings();
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(1, client);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key is read.
        return null;
    }    

    @Override
    public SmsTokenDetails readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, client then token, matching columns offset + 0
        // and offset + 1; with offset 3, for example, client is column 3 and token column 4.
        SmsTokenDetails entity = new SmsTokenDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // client
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // token
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmsTokenDetails entity, int offset) {
        // Overwrites both fields of the given instance, so a column holding NULL clears the field
        // to null rather than keeping the old value.
        entity.setClient(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The insert's rowId is not stored anywhere because the entity has no id field.
     */
    @Override
    protected final Void updateKeyAfterInsert(SmsTokenDetails entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SmsTokenDetails entity) {
        return null;
    }

    @Override
    public boolean hasKey(SmsTokenDetails entity) {
        // Always false, so no SmsTokenDetails is ever seen as already having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
