/*
 * Maps FavrioteAccountModel objects to rows of one SQLite table through greenDAO. createTable and
 * dropTable run the DDL, and the two bindValues overloads copy the entity's six fields into a
 * statement. The readEntity pair and readKey turn a cursor row back into fields, while
 * updateKeyAfterInsert, getKey and hasKey handle the nullable Long id. The bind and read methods
 * tie each field to its Property ordinal: the bind slot is the ordinal plus one and the cursor
 * column is the offset plus the ordinal. Adding or reordering a column therefore means changing
 * Properties, the CREATE statement and all of those methods together.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FAVRIOTE_ACCOUNT_MODEL".
*/
public class FavrioteAccountModelDao extends AbstractDao<FavrioteAccountModel, Long> {

    public static final String TABLENAME = "FAVRIOTE_ACCOUNT_MODEL";

    /**
     * Properties of entity FavrioteAccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id column is named _id and is the only primary key; as a boxed Long it may be null
         * before the row is first inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BankName = new Property(1, String.class, "bankName", false, "BANK_NAME");
        public final static Property BankId = new Property(2, String.class, "bankId", false, "BANK_ID");
        public final static Property AccountNumber = new Property(3, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AcccountHolderName = new Property(4, String.class, "acccountHolderName", false, "ACCCOUNT_HOLDER_NAME");
        /**
         * Amount is kept as TEXT, so the table does no numeric checks or arithmetic on it.
         */
        public final static Property Amount = new Property(5, String.class, "amount", false, "AMOUNT");
    }

    public FavrioteAccountModelDao(DaoConfig config) {
        super(config);
    }
    
    public FavrioteAccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite pick the id when none is bound and keeps it from reusing ids
        // of deleted rows; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVRIOTE_ACCOUNT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"BANK_NAME\" TEXT," + // 1: bankName
                "\"BANK_ID\" TEXT," + // 2: bankId
                "\"ACCOUNT_NUMBER\" TEXT," + // 3: accountNumber
                "\"ACCCOUNT_HOLDER_NAME\" TEXT," + // 4: acccountHolderName
                "\"AMOUNT\" TEXT);"); // 5: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVRIOTE_ACCOUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavrioteAccountModel entity) {
        // The statement is reused, and a null field skips its bind; without this clear, that slot
        // would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so SQLite assigns the next id; with ids up to 6 already
        // used, the new row gets 7.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(2, bankName);
        }
 
        String bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindString(3, bankId);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(4, accountNumber);
        }
 
        String acccountHolderName = entity.getAcccountHolderName();
        if (acccountHolderName != null) {
            stmt.bindString(5, acccountHolderName);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on the platform SQLiteStatement; the two
     * must change in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FavrioteAccountModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(2, bankName);
        }
 
        String bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindString(3, bankId);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(4, accountNumber);
        }
 
        String acccountHolderName = entity.getAcccountHolderName();
        if (acccountHolderName != null) {
            stmt.bindString(5, acccountHolderName);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id comes back as a null key rather than 0, matching the boxed id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FavrioteAccountModel readEntity(Cursor cursor, int offset) {
        FavrioteAccountModel entity = new FavrioteAccountModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bankName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bankId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // acccountHolderName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // amount
        );
        return entity;
    }
     
    /**
     * Overwrites all six fields of an existing instance from the row, for refreshing an entity in
     * place instead of building a new one.
     */
    @Override
    public void readEntity(Cursor cursor, FavrioteAccountModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBankName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBankId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAcccountHolderName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FavrioteAccountModel entity, long rowId) {
        // Stores the row id SQLite chose back into the entity, so getId stops returning null after
        // insert; in the example above it becomes 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FavrioteAccountModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FavrioteAccountModel entity) {
        // Calls getId directly, so unlike getKey a null entity throws NullPointerException; an
        // entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
