/*
 * Maps NeaPaymentModel objects to the NEA_PAYMENT_MODEL table for greenDAO. The table has an
 * autoincrementing integer _id followed by six text columns. bindValues turns an entity into
 * statement parameters; readEntity and readKey turn a cursor row back into an entity. The key
 * methods let greenDAO tell stored entities from new ones. After an insert, updateKeyAfterInsert
 * puts the new row id on the entity, and later updates and deletes rely on it.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEA_PAYMENT_MODEL".
*/
public class NeaPaymentModelDao extends AbstractDao<NeaPaymentModel, Long> {

    public static final String TABLENAME = "NEA_PAYMENT_MODEL";

    /**
     * Properties of entity NeaPaymentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key mapped to _id. The ordinals 0 to 6 are the column positions used
         * by createTable and readEntity, and, one higher, by bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServiceIdentifier = new Property(1, String.class, "serviceIdentifier", false, "SERVICE_IDENTIFIER");
        public final static Property Scno = new Property(2, String.class, "scno", false, "SCNO");
        public final static Property OfficeCode = new Property(3, String.class, "officeCode", false, "OFFICE_CODE");
        public final static Property CustomerID = new Property(4, String.class, "customerID", false, "CUSTOMER_ID");
        public final static Property Amount = new Property(5, String.class, "amount", false, "AMOUNT");
        public final static Property Message = new Property(6, String.class, "message", false, "MESSAGE");
    }

    public NeaPaymentModelDao(DaoConfig config) {
        super(config);
    }
    
    public NeaPaymentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse the id of a
        // deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"NEA_PAYMENT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"SERVICE_IDENTIFIER\" TEXT," + // 1: serviceIdentifier
                "\"SCNO\" TEXT," + // 2: scno
                "\"OFFICE_CODE\" TEXT," + // 3: officeCode
                "\"CUSTOMER_ID\" TEXT," + // 4: customerID
                "\"AMOUNT\" TEXT," + // 5: amount
                "\"MESSAGE\" TEXT);"); // 6: message
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEA_PAYMENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NeaPaymentModel entity) {
        // Clearing first matters because the statement is reused: any field left null below is
        // then bound as NULL instead of keeping the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, which makes SQLite assign the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serviceIdentifier = entity.getServiceIdentifier();
        if (serviceIdentifier != null) {
            // Statement parameters are 1-based, so field ordinal n binds at n + 1; for example,
            // officeCode (3) binds at 4.
            stmt.bindString(2, serviceIdentifier);
        }
 
        String scno = entity.getScno();
        if (scno != null) {
            stmt.bindString(3, scno);
        }
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(4, officeCode);
        }
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(5, customerID);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
    }

    /**
     * Mirrors the DatabaseStatement version for the platform SQLiteStatement; a change to one must
     * be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NeaPaymentModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serviceIdentifier = entity.getServiceIdentifier();
        if (serviceIdentifier != null) {
            stmt.bindString(2, serviceIdentifier);
        }
 
        String scno = entity.getScno();
        if (scno != null) {
            stmt.bindString(3, scno);
        }
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(4, officeCode);
        }
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(5, customerID);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the id column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NeaPaymentModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so a query that puts other columns first
        // still lines up; with offset 3, id comes from column 3 and message from column 9.
        NeaPaymentModel entity = new NeaPaymentModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scno
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // officeCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // customerID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // amount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // message
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NeaPaymentModel entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScno(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOfficeCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomerID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NeaPaymentModel entity, long rowId) {
        // Copies the new row id onto the entity so later update or delete calls find the row; the
        // same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NeaPaymentModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NeaPaymentModel entity) {
        // An entity with an id counts as stored; a freshly built one with a null id counts as new.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
