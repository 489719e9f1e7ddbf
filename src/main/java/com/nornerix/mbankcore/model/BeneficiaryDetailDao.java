/*
 * Maps BeneficiaryDetail objects to the BENEFICIARY_DETAIL table through greenDAO. Every field,
 * the id included, is a nullable object type, so bindValues leaves null fields unbound and they
 * are stored as NULL. A null id lets SQLite pick the rowid on insert. updateKeyAfterInsert then
 * writes that rowid back, so the same object can later be updated or deleted. hasKey lets
 * greenDAO's save choose between insert and update, and readEntity reads the columns in Properties
 * order from a cursor offset.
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
 * DAO for table "BENEFICIARY_DETAIL".
*/
public class BeneficiaryDetailDao extends AbstractDao<BeneficiaryDetail, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so both must change with it.
     */
    public static final String TABLENAME = "BENEFICIARY_DETAIL";

    /**
     * Properties of entity BeneficiaryDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is both cursor column offset + n and statement parameter n + 1; the true flag
         * marks id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AccountNumber = new Property(2, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property BranchCode = new Property(3, String.class, "branchCode", false, "BRANCH_CODE");
        public final static Property BankBranchId = new Property(4, Long.class, "bankBranchId", false, "BANK_BRANCH_ID");
    }

    public BeneficiaryDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BeneficiaryDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without NOT NULL lets an insert with a null id receive a fresh
        // rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"BENEFICIARY_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ACCOUNT_NUMBER\" TEXT," + // 2: accountNumber
                "\"BRANCH_CODE\" TEXT," + // 3: branchCode
                "\"BANK_BRANCH_ID\" INTEGER);"); // 4: bankBranchId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BENEFICIARY_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a null field becomes NULL instead of keeping the previous
     * entity's value on a reused statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BeneficiaryDetail entity) {
        stmt.clearBindings();
 
        // Example: a new beneficiary with id null leaves parameter 1 unbound and SQLite assigns
        // the next rowid, while one with id 7 is written as row 7.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(4, branchCode);
        }
 
        Long bankBranchId = entity.getBankBranchId();
        if (bankBranchId != null) {
            stmt.bindLong(5, bankBranchId);
        }
    }

    /**
     * Does the same binding for the raw SQLiteStatement path; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BeneficiaryDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(4, branchCode);
        }
 
        Long bankBranchId = entity.getBankBranchId();
        if (bankBranchId != null) {
            stmt.bindLong(5, bankBranchId);
        }
    }

    /**
     * The isNull check keeps a NULL _id from reading as 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each column is null-checked before it is read, so NULL stays null instead of becoming 0. The
     * arguments follow the constructor's parameter order.
     */
    @Override
    public BeneficiaryDetail readEntity(Cursor cursor, int offset) {
        BeneficiaryDetail entity = new BeneficiaryDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // branchCode
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // bankBranchId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance, setting nulls as well.
     */
    @Override
    public void readEntity(Cursor cursor, BeneficiaryDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBranchCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBankBranchId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /**
     * Example: an insert with id null that gets rowid 12 sets id to 12, after which hasKey returns
     * true.
     */
    @Override
    protected final Long updateKeyAfterInsert(BeneficiaryDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BeneficiaryDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeneficiaryDetail entity) {
        // greenDAO's save calls update when this returns true and insert when it returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
