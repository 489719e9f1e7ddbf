/*
 * Maps BranchDetail objects to the BRANCH_DETAIL table through greenDAO, using the nullable id as
 * the INTEGER PRIMARY KEY. bindValues clears old bindings and then fills parameters in Properties
 * order. readEntity reads the columns back from a cursor offset. updateKeyAfterInsert copies
 * SQLite's rowid into id after an insert, and hasKey, which tests id for null, lets greenDAO's
 * save choose between insert and update.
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
 * DAO for table "BRANCH_DETAIL".
*/
public class BranchDetailDao extends AbstractDao<BranchDetail, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so both must change with it.
     */
    public static final String TABLENAME = "BRANCH_DETAIL";

    /**
     * Properties of entity BranchDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is both cursor column offset + n and statement parameter n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property BranchCode = new Property(2, String.class, "branchCode", false, "BRANCH_CODE");
    }

    public BranchDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BranchDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true, an existing table is left as it is. _id has no NOT NULL, so a row
        // inserted with a null id receives a new rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"BRANCH_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"BRANCH_CODE\" TEXT);"); // 2: branchCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANCH_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings stops a null name or code from keeping the last entity's value on a reused
     * statement, so null fields are stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BranchDetail entity) {
        stmt.clearBindings();
 
        // Example: id null leaves parameter 1 unbound and SQLite picks the rowid, while id 5
        // writes row 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
    }

    /**
     * Does the same binding for the raw SQLiteStatement path; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BranchDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The null checks keep NULL columns from reading as 0, and the arguments follow the
     * constructor's order of id, name, branchCode.
     */
    @Override
    public BranchDetail readEntity(Cursor cursor, int offset) {
        BranchDetail entity = new BranchDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // branchCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BranchDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBranchCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Example: rowid 4 becomes id 4, after which hasKey returns true.
     */
    @Override
    protected final Long updateKeyAfterInsert(BranchDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BranchDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * save updates when this returns true and inserts when it returns false.
     */
    @Override
    public boolean hasKey(BranchDetail entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
