/*
 * Maps AccountDetail beans to the ACCOUNT_DETAIL SQLite table through greenDAO's AbstractDao, with
 * the id field as the Long primary key. The Properties ordinals, the column order in createTable,
 * the 1-based bind indices in bindValues and the 0-based cursor offsets in readEntity all describe
 * the same eight columns, so a column change must be made in each of them. The accountMode enum is
 * stored as text through AccountMode.Converter. After an insert, the row id that SQLite assigns is
 * written back into the entity.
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
 * DAO for table "ACCOUNT_DETAIL".
*/
public class AccountDetailDao extends AbstractDao<AccountDetail, Long> {

    public static final String TABLENAME = "ACCOUNT_DETAIL";

    /**
     * Properties of entity AccountDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountNumber = new Property(1, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AccountName = new Property(2, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Bank = new Property(3, String.class, "bank", false, "BANK");
        public final static Property Branch = new Property(4, String.class, "branch", false, "BRANCH");
        /**
         * Declared as String because the column holds the converted enum name, not the enum
         * itself.
         */
        public final static Property AccountMode = new Property(5, String.class, "accountMode", false, "ACCOUNT_MODE");
        public final static Property Primary = new Property(6, String.class, "primary", false, "PRIMARY");
        public final static Property BranchCode = new Property(7, String.class, "branchCode", false, "BRANCH_CODE");
    }

    /**
     * Shared by both bindValues overloads and both readEntity overloads to turn the enum into its
     * name and back; valueOf throws on a name that matches no constant.
     */
    private final AccountMode.Converter accountModeConverter = new AccountMode.Converter();

    public AccountDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the id an alias of SQLite's row id, so an insert without
        // an id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ACCOUNT_NUMBER\" TEXT," + // 1: accountNumber
                "\"ACCOUNT_NAME\" TEXT," + // 2: accountName
                "\"BANK\" TEXT," + // 3: bank
                "\"BRANCH\" TEXT," + // 4: branch
                "\"ACCOUNT_MODE\" TEXT," + // 5: accountMode
                "\"PRIMARY\" TEXT," + // 6: primary
                "\"BRANCH_CODE\" TEXT);"); // 7: branchCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountDetail entity) {
        // Statements are reused, so bindings are cleared first; a null field is then skipped and
        // stays bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index is the Properties ordinal plus one: id at ordinal 0 binds to index 1, and
            // branchCode at ordinal 7 binds to index 8.
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(4, bank);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(5, branch);
        }
 
        AccountMode accountMode = entity.getAccountMode();
        if (accountMode != null) {
            // The converter writes the constant name, for example SAVING, rather than the label
            // Saving.
            stmt.bindString(6, accountModeConverter.convertToDatabaseValue(accountMode));
        }
 
        String primary = entity.getPrimary();
        if (primary != null) {
            stmt.bindString(7, primary);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(8, branchCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountDetail entity) {
        // Same binding as the DatabaseStatement overload, here for Android's SQLiteStatement; the
        // two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(4, bank);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(5, branch);
        }
 
        AccountMode accountMode = entity.getAccountMode();
        if (accountMode != null) {
            stmt.bindString(6, accountModeConverter.convertToDatabaseValue(accountMode));
        }
 
        String primary = entity.getPrimary();
        if (primary != null) {
            stmt.bindString(7, primary);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(8, branchCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountDetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 3, the id is
        // read from column 3 and branchCode from column 10, and each NULL column becomes a null
        // field.
        AccountDetail entity = new AccountDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bank
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // branch
            cursor.isNull(offset + 5) ? null : accountModeConverter.convertToEntityProperty(cursor.getString(offset + 5)), // accountMode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // primary
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // branchCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountDetail entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBank(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBranch(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountMode(cursor.isNull(offset + 5) ? null : accountModeConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setPrimary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBranchCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AccountDetail entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so getKey and hasKey see it
        // after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountDetail entity) {
        // A null entity gives a null key here, unlike hasKey, which needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountDetail entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
