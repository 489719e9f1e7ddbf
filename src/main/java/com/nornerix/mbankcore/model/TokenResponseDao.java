/*
 * Maps TokenResponse objects to a five-column SQLite table through greenDAO, with no primary key.
 * The bindValues overloads write the fields as parameters 1 to 5 in Properties ordinal order, and
 * the readEntity overloads read the same fields back from columns offset to offset + 4. Since no
 * column is a key, getKey, readKey and updateKeyAfterInsert return null and hasKey is false, so
 * the DAO has no id to tell one stored token from another.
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
 * DAO for table "TOKEN_RESPONSE".
*/
public class TokenResponseDao extends AbstractDao<TokenResponse, Void> {

    /**
     * The SQL in createTable and dropTable names the table with its own literal, so it must be
     * changed together with this constant.
     */
    public static final String TABLENAME = "TOKEN_RESPONSE";

    /**
     * Properties of entity TokenResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AccessToken = new Property(0, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property TokenType = new Property(1, String.class, "tokenType", false, "TOKEN_TYPE");
        public final static Property RefreshToken = new Property(2, String.class, "refreshToken", false, "REFRESH_TOKEN");
        /**
         * ExpiresIn is the only non-text column; its ordinal 3 means bind index 4 and cursor
         * column offset + 3.
         */
        public final static Property ExpiresIn = new Property(3, Integer.class, "expiresIn", false, "EXPIRES_IN");
        public final static Property Scope = new Property(4, String.class, "scope", false, "SCOPE");
    }

    public TokenResponseDao(DaoConfig config) {
        super(config);
    }
    
    public TokenResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the bind indexes and cursor positions used below: ACCESS_TOKEN,
        // TOKEN_TYPE, REFRESH_TOKEN, EXPIRES_IN, SCOPE map to 1 to 5 when binding and offset + 0
        // to offset + 4 when reading.
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_RESPONSE\" (" + //
                "\"ACCESS_TOKEN\" TEXT," + // 0: accessToken
                "\"TOKEN_TYPE\" TEXT," + // 1: tokenType
                "\"REFRESH_TOKEN\" TEXT," + // 2: refreshToken
                "\"EXPIRES_IN\" INTEGER," + // 3: expiresIn
                "\"SCOPE\" TEXT);"); // 4: scope
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails if the table is absent; true turns that into no
        // action.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenResponse entity) {
        // Each null field skips its bind, so without this clear a reused statement would keep the
        // previous token's value in that slot instead of writing NULL.
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(2, tokenType);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
 
        Integer expiresIn = entity.getExpiresIn();
        if (expiresIn != null) {
            // The Integer is widened to long for bindLong; SQLite stores it in the INTEGER column
            // and getInt reads it back, so values stay within int range.
            stmt.bindLong(4, expiresIn);
        }
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(5, scope);
        }
    }

    /**
     * Same steps as the DatabaseStatement overload, for the plain Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenResponse entity) {
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(2, tokenType);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
 
        Integer expiresIn = entity.getExpiresIn();
        if (expiresIn != null) {
            stmt.bindLong(4, expiresIn);
        }
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(5, scope);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    @Override
    public TokenResponse readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, so with offset 0 the access token is column 0
        // and expiresIn is column 3, read with getInt; each NULL column becomes a null field
        // rather than 0.
        TokenResponse entity = new TokenResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accessToken
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tokenType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // refreshToken
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // expiresIn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // scope
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TokenResponse entity, int offset) {
        // Refills every field of an existing instance, so a NULL column clears the field instead
        // of keeping the earlier value.
        entity.setAccessToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTokenType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRefreshToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpiresIn(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setScope(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * rowId is discarded because the entity has no field to store it.
     */
    @Override
    protected final Void updateKeyAfterInsert(TokenResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(TokenResponse entity) {
        return null;
    }

    @Override
    public boolean hasKey(TokenResponse entity) {
        // False for every token, matching getKey and readKey, which never give a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, though without a key greenDAO has no id to find a stored row by.
        return true;
    }
    
}
