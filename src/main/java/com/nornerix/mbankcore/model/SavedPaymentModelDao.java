/*
 * Maps SavedPaymentModel entities to and from the SQLite table SAVED_PAYMENT_MODEL through
 * greenDAO's AbstractDao, with Void as the key type. The table has eight nullable TEXT columns and
 * no primary key, so every key hook here returns null or false. No row can be addressed by a key
 * through this class; rows are reached by queries on the Properties columns. bindValues writes an
 * entity's strings in column order at indexes 1 to 8, and readEntity reads them back at offsets 0
 * to 7, so createTable, the bind indexes and the cursor offsets must move together.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SAVED_PAYMENT_MODEL".
*/
public class SavedPaymentModelDao extends AbstractDao<SavedPaymentModel, Void> {

    /**
     * createTable and dropTable write this name out in their SQL instead of using the constant, so
     * all three must be kept in step.
     */
    public static final String TABLENAME = "SAVED_PAYMENT_MODEL";

    /**
     * Properties of entity SavedPaymentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * None of the eight properties is flagged as primary key (the fourth argument is false
         * throughout), which fits the Void key type.
         */
        public final static Property TransactionIdentifier = new Property(0, String.class, "transactionIdentifier", false, "TRANSACTION_IDENTIFIER");
        public final static Property ServiceIdentifier = new Property(1, String.class, "serviceIdentifier", false, "SERVICE_IDENTIFIER");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property ServiceTo = new Property(4, String.class, "serviceTo", false, "SERVICE_TO");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        public final static Property ResponseStatus = new Property(6, String.class, "responseStatus", false, "RESPONSE_STATUS");
        public final static Property Amount = new Property(7, String.class, "amount", false, "AMOUNT");
    }

    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public SavedPaymentModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the session, which is passed on to AbstractDao unchanged.
     */
    public SavedPaymentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS "SAVED_PAYMENT_MODEL"
        // (...), so repeating the call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column, including AMOUNT, is nullable TEXT, and no primary key is declared, so
        // identical payments can be stored as separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVED_PAYMENT_MODEL\" (" + //
                "\"TRANSACTION_IDENTIFIER\" TEXT," + // 0: transactionIdentifier
                "\"SERVICE_IDENTIFIER\" TEXT," + // 1: serviceIdentifier
                "\"MESSAGE\" TEXT," + // 2: message
                "\"DATE\" TEXT," + // 3: date
                "\"SERVICE_TO\" TEXT," + // 4: serviceTo
                "\"CODE\" TEXT," + // 5: code
                "\"RESPONSE_STATUS\" TEXT," + // 6: responseStatus
                "\"AMOUNT\" TEXT);"); // 7: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false gives DROP TABLE "SAVED_PAYMENT_MODEL", which fails if the
        // table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVED_PAYMENT_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds the eight strings at indexes 1 to 8 in column order; a null field is left unbound and
     * stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SavedPaymentModel entity) {
        // Needed because the bind calls are conditional: without the clear, a reused statement
        // would keep the previous entity's value wherever this entity has null.
        stmt.clearBindings();
 
        String transactionIdentifier = entity.getTransactionIdentifier();
        if (transactionIdentifier != null) {
            stmt.bindString(1, transactionIdentifier);
        }
 
        String serviceIdentifier = entity.getServiceIdentifier();
        if (serviceIdentifier != null) {
            stmt.bindString(2, serviceIdentifier);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String serviceTo = entity.getServiceTo();
        if (serviceTo != null) {
            stmt.bindString(5, serviceTo);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
 
        String responseStatus = entity.getResponseStatus();
        if (responseStatus != null) {
            stmt.bindString(7, responseStatus);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(8, amount);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; keep it identical to the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SavedPaymentModel entity) {
        stmt.clearBindings();
 
        String transactionIdentifier = entity.getTransactionIdentifier();
        if (transactionIdentifier != null) {
            stmt.bindString(1, transactionIdentifier);
        }
 
        String serviceIdentifier = entity.getServiceIdentifier();
        if (serviceIdentifier != null) {
            stmt.bindString(2, serviceIdentifier);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String serviceTo = entity.getServiceTo();
        if (serviceTo != null) {
            stmt.bindString(5, serviceTo);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
 
        String responseStatus = entity.getResponseStatus();
        if (responseStatus != null) {
            stmt.bindString(7, responseStatus);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(8, amount);
        }
    }

    /**
     * With no key column, there is nothing to read from the row, so every row yields a null key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates a new entity from the row, reading column offset+k for the k-th constructor
     * argument; for example, with offset 0, amount comes from column 7.
     */
    @Override
    public SavedPaymentModel readEntity(Cursor cursor, int offset) {
        SavedPaymentModel entity = new SavedPaymentModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // transactionIdentifier
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serviceTo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // responseStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // amount
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the row, field by field, in the same column
     * order.
     */
    @Override
    public void readEntity(Cursor cursor, SavedPaymentModel entity, int offset) {
        entity.setTransactionIdentifier(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setServiceIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServiceTo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponseStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAmount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * Ignores rowId and leaves the entity untouched, because SavedPaymentModel has no field to
     * hold a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(SavedPaymentModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null, even for a saved entity.
     */
    @Override
    public Void getKey(SavedPaymentModel entity) {
        return null;
    }

    /**
     * Always false, so the base class never treats an entity of this type as having a key.
     */
    @Override
    public boolean hasKey(SavedPaymentModel entity) {
        return false;
    }

    /**
     * Tells AbstractDao that entities of this type may be changed in place, as the three-argument
     * readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
