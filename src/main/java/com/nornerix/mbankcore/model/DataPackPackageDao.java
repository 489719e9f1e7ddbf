/*
 * Maps DataPackPackage objects to and from a keyless table of six nullable text columns.
 * createTable and dropTable manage the table. The two bindValues overloads write an entity's
 * fields into a prepared statement, and the readEntity pair builds or refills an entity from a
 * cursor row. Column order is shared by Properties, the CREATE statement, the bind indexes and the
 * cursor offsets, so all four must change together. The entity has no primary key, so every key
 * method returns null or false.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATA_PACK_PACKAGE".
*/
public class DataPackPackageDao extends AbstractDao<DataPackPackage, Void> {

    public static final String TABLENAME = "DATA_PACK_PACKAGE";

    /**
     * Properties of entity DataPackPackage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index. For example, Code at 0 binds to parameter 1 and
         * is read at offset + 0, while Amount at 5 binds to parameter 6 and is read at offset + 5.
         * The false argument marks no column as primary key.
         */
        public final static Property Code = new Property(0, String.class, "code", false, "CODE");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Validity = new Property(3, String.class, "validity", false, "VALIDITY");
        public final static Property Category = new Property(4, String.class, "category", false, "CATEGORY");
        public final static Property Amount = new Property(5, String.class, "amount", false, "AMOUNT");
    }


    public DataPackPackageDao(DaoConfig config) {
        super(config);
    }
    
    public DataPackPackageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DATA_PACK_PACKAGE"
        // (...), so it does nothing on an existing table instead of raising an SQL error. No
        // column is PRIMARY KEY or NOT NULL, so duplicate rows and all-null rows are both
        // accepted.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_PACK_PACKAGE\" (" + //
                "\"CODE\" TEXT," + // 0: code
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"VALIDITY\" TEXT," + // 3: validity
                "\"CATEGORY\" TEXT," + // 4: category
                "\"AMOUNT\" TEXT);"); // 5: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_PACK_PACKAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataPackPackage entity) {
        // Clearing first means every field skipped below stays NULL instead of keeping a value
        // bound for an earlier entity. For example, a null description leaves parameter 3 NULL.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(4, validity);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataPackPackage entity) {
        // Performs the same bindings as the Database overload, but against Android's
        // SQLiteStatement. The two overloads must stay identical, or rows written through each
        // path would differ.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(4, validity);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
    }

    /**
     * There is no key column, so there is never a key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DataPackPackage readEntity(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's six columns begin, so the same code
        // reads them even when a query places other columns first. SQL NULL becomes Java null.
        DataPackPackage entity = new DataPackPackage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // validity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // category
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // amount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DataPackPackage entity, int offset) {
        // Overwrites every field of an existing object, including setting a field to null when its
        // column is NULL.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValidity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DataPackPackage entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DataPackPackage entity) {
        // Always null, so no stored row of this type can be identified by key.
        return null;
    }

    @Override
    public boolean hasKey(DataPackPackage entity) {
        return false;
    }

    /**
     * Returns true, so the base DAO treats entities of this type as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
