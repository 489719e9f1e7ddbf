/*
 * Maps CustomerDetail2 objects to the CUSTOMER_DETAIL2 table, which has eight TEXT columns and no
 * primary key, so the key type is Void. DaoMaster creates and drops the table through the static
 * methods. On write the base class calls bindValues, and on read it calls readEntity; every key
 * method returns null or false. Since no row can be found by key, rows can only be told apart by
 * their column values. Property ordinals, column order in the CREATE TABLE text, bind indexes and
 * cursor offsets line up one to one and must change together.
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
 * DAO for table "CUSTOMER_DETAIL2".
*/
public class CustomerDetail2Dao extends AbstractDao<CustomerDetail2, Void> {

    public static final String TABLENAME = "CUSTOMER_DETAIL2";

    /**
     * Properties of entity CustomerDetail2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property passes false for the primary-key flag, matching createTable, which
         * declares no key column.
         */
        public final static Property FirstName = new Property(0, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(1, String.class, "lastName", false, "LAST_NAME");
        public final static Property FullName = new Property(2, String.class, "fullName", false, "FULL_NAME");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property MobileNumber = new Property(4, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property Landline = new Property(5, String.class, "landline", false, "LANDLINE");
        public final static Property AddressOne = new Property(6, String.class, "addressOne", false, "ADDRESS_ONE");
        public final static Property AddressTwo = new Property(7, String.class, "addressTwo", false, "ADDRESS_TWO");
    }

    public CustomerDetail2Dao(DaoConfig config) {
        super(config);
    }
    
    public CustomerDetail2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster.OpenHelper.onCreate passes false, so a fresh database gets the plain CREATE
        // TABLE form. Passing true suits callers that may find the table already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_DETAIL2\" (" + //
                "\"FIRST_NAME\" TEXT," + // 0: firstName
                "\"LAST_NAME\" TEXT," + // 1: lastName
                "\"FULL_NAME\" TEXT," + // 2: fullName
                "\"EMAIL\" TEXT," + // 3: email
                "\"MOBILE_NUMBER\" TEXT," + // 4: mobileNumber
                "\"LANDLINE\" TEXT," + // 5: landline
                "\"ADDRESS_ONE\" TEXT," + // 6: addressOne
                "\"ADDRESS_TWO\" TEXT);"); // 7: addressTwo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_DETAIL2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerDetail2 entity) {
        // Clearing first matters because the statement is reused across rows. A null field skips
        // its bind call, and without the clear the previous row's value would be stored in that
        // slot instead of NULL.
        stmt.clearBindings();
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            // Slot numbers are 1-based, one above the property ordinal: firstName is ordinal 0 and
            // slot 1, and addressTwo is ordinal 7 and slot 8.
            stmt.bindString(1, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(2, lastName);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(5, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(6, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(7, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(8, addressTwo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerDetail2 entity) {
        // Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement. Both
        // overloads must bind the fields in the same order.
        stmt.clearBindings();
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(1, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(2, lastName);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(5, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(6, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(7, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(8, addressTwo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row's key is null.
        return null;
    }    

    @Override
    public CustomerDetail2 readEntity(Cursor cursor, int offset) {
        // Columns are read strictly by position from offset. With offset 0, firstName comes from
        // column 0 and addressTwo from column 7, and a NULL column gives a null field.
        CustomerDetail2 entity = new CustomerDetail2( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // firstName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobileNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // landline
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressOne
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // addressTwo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomerDetail2 entity, int offset) {
        // Overwrites all eight fields of an existing instance, setting null for NULL columns, so
        // no earlier value survives.
        entity.setFirstName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobileNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLandline(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddressOne(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddressTwo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * Nothing is written back after insert, so the row id SQLite assigns is not kept in the
     * object.
     */
    @Override
    protected final Void updateKeyAfterInsert(CustomerDetail2 entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CustomerDetail2 entity) {
        return null;
    }

    @Override
    public boolean hasKey(CustomerDetail2 entity) {
        // Always false, so no instance is ever treated as already having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
