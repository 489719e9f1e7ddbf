/*
 * Maps BankingService objects to and from the BANKING_SERVICE SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable manage the schema. The base class calls
 * bindValues to fill insert statements and readEntity to build objects from query cursors, and
 * both use the column order given by the Properties ordinals. The table has no primary key, so the
 * key type is Void and every key hook returns null or false. Rows can be inserted, loaded and
 * queried, but no single entity can be found by key.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.home.model.BankingService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANKING_SERVICE".
*/
public class BankingServiceDao extends AbstractDao<BankingService, Void> {

    /**
     * The SQL in createTable and dropTable spells this name out as a literal, so a rename must
     * change both places.
     */
    public static final String TABLENAME = "BANKING_SERVICE";

    /**
     * Properties of entity BankingService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions: readEntity reads column offset + ordinal, and
         * bindValues binds parameter ordinal + 1. The false flag on every property means none of
         * them is the primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property UniqueIdentifier = new Property(1, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * The field is a primitive boolean, so the column is NOT NULL and holds 1 or 0.
         */
        public final static Property IsNewService = new Property(5, boolean.class, "isNewService", false, "IS_NEW_SERVICE");
        public final static Property AppOrder = new Property(6, Integer.class, "appOrder", false, "APP_ORDER");
    }

    public BankingServiceDao(DaoConfig config) {
        super(config);
    }
    
    public BankingServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "BANKING_SERVICE" (...) and leaves an existing table as it is; with false, SQLite raises
        // an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared as primary key, so SQLite keeps only its hidden rowid and
        // identical rows can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"BANKING_SERVICE\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 1: uniqueIdentifier
                "\"TYPE\" TEXT," + // 2: type
                "\"STATUS\" TEXT," + // 3: status
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"IS_NEW_SERVICE\" INTEGER NOT NULL," + // 5: isNewService
                "\"APP_ORDER\" INTEGER);"); // 6: appOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the statement becomes DROP TABLE IF EXISTS "BANKING_SERVICE"; with
        // false, it fails when the table is missing. Either way, every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANKING_SERVICE\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameters 1 to 7 in column order. clearBindings runs first because greenDAO reuses
     * statements between entities; without it, a null field would keep the previous entity's value
     * instead of becoming NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BankingService entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        // This parameter is always bound: true becomes 1 and false becomes 0, which matches the
        // NOT NULL column.
        stmt.bindLong(6, entity.getIsNewService() ? 1L: 0L);
 
        // A null appOrder leaves parameter 7 unbound and is stored as NULL; otherwise the Integer
        // is widened to a long.
        Integer appOrder = entity.getAppOrder();
        if (appOrder != null) {
            stmt.bindLong(7, appOrder);
        }
    }

    /**
     * Does the same binding on the raw Android SQLiteStatement path. The two overloads must stay
     * identical, or a row's contents would depend on which path wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BankingService entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        stmt.bindLong(6, entity.getIsNewService() ? 1L: 0L);
 
        Integer appOrder = entity.getAppOrder();
        if (appOrder != null) {
            stmt.bindLong(7, appOrder);
        }
    }

    /**
     * There is no key column, so there is no key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * offset is the index of this table's first column in the cursor. Each nullable column is
     * tested with isNull first so that NULL stays null rather than reading as 0. Example:
     * APP_ORDER NULL and IS_NEW_SERVICE 1 give appOrder null and isNewService true.
     */
    @Override
    public BankingService readEntity(Cursor cursor, int offset) {
        BankingService entity = new BankingService( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
            cursor.getShort(offset + 5) != 0, // isNewService
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // appOrder
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same column layout and overwrites every field, setting
     * nulls as well.
     */
    @Override
    public void readEntity(Cursor cursor, BankingService entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUniqueIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsNewService(cursor.getShort(offset + 5) != 0);
        entity.setAppOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /**
     * greenDAO passes the new rowid here after an insert, but the entity has no key property to
     * hold it, so the value is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(BankingService entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BankingService entity) {
        return null;
    }

    /**
     * Returning false makes greenDAO's save always insert, so saving the same object twice stores
     * two rows.
     */
    @Override
    public boolean hasKey(BankingService entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
