/*
 * Saves WalletDetail objects through greenDAO in a five-column WALLET_DETAIL table with no primary
 * key. Properties, createTable, both bindValues overloads and both readEntity methods use the same
 * column order: id, name, icon and the two description labels. These use ordinals 0 to 4 and
 * statement parameters 1 to 5. Null fields are left unbound on write and come back as null on
 * read. The key methods return null or false, since no column is a key.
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
 * DAO for table "WALLET_DETAIL".
*/
public class WalletDetailDao extends AbstractDao<WalletDetail, Void> {

    public static final String TABLENAME = "WALLET_DETAIL";

    /**
     * Properties of entity WalletDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its offset in readEntity. None
         * of the columns is a primary key, not even ID.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property DescOneFieldName = new Property(3, String.class, "descOneFieldName", false, "DESC_ONE_FIELD_NAME");
        public final static Property DescTwoFieldName = new Property(4, String.class, "descTwoFieldName", false, "DESC_TWO_FIELD_NAME");
    }

    public WalletDetailDao(DaoConfig config) {
        super(config);
    }
    
    public WalletDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS so an existing table is kept. With false, calling
        // this when the table already exists makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_DETAIL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ICON\" TEXT," + // 2: icon
                "\"DESC_ONE_FIELD_NAME\" TEXT," + // 3: descOneFieldName
                "\"DESC_TWO_FIELD_NAME\" TEXT);"); // 4: descTwoFieldName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WalletDetail entity) {
        // Bindings are cleared first so every field left unbound below is NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, one above the property ordinal: id goes to 1 and
            // descTwoFieldName goes to 5. The Integer is widened to long for binding.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(4, descOneFieldName);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(5, descTwoFieldName);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but on a raw SQLiteStatement. The two
     * overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WalletDetail entity) {
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(4, descOneFieldName);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(5, descTwoFieldName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Reads columns offset to offset + 4, so the five columns must sit next to each other in the
     * cursor in table order. Each isNull check keeps a NULL as null instead of relying on what
     * getInt or getString return for it.
     */
    @Override
    public WalletDetail readEntity(Cursor cursor, int offset) {
        WalletDetail entity = new WalletDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // descOneFieldName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // descTwoFieldName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WalletDetail entity, int offset) {
        // Overwrites every field of an existing entity, setting a field to null where its column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescOneFieldName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescTwoFieldName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The new rowId is dropped, because there is no key field to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(WalletDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(WalletDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(WalletDetail entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
