/*
 * Maps CardLessBank objects to the CARD_LESS_BANK table through greenDAO. The table declares no
 * primary key, so cardlessBankId is an ordinary nullable column, the DAO's key type is Void, and
 * the key hooks return null or false. bindValues and readEntity move the three fields in
 * Properties order and keep nulls as SQL NULL. Rows can be inserted and queried but not reached by
 * key, and save always inserts.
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
 * DAO for table "CARD_LESS_BANK".
*/
public class CardLessBankDao extends AbstractDao<CardLessBank, Void> {

    /**
     * createTable and dropTable repeat this name as a literal, so both must change with it.
     */
    public static final String TABLENAME = "CARD_LESS_BANK";

    /**
     * Properties of entity CardLessBank.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag means the bank id is not treated as a key, so rows with the same id are
         * accepted.
         */
        public final static Property CardlessBankId = new Property(0, Long.class, "cardlessBankId", false, "CARDLESS_BANK_ID");
        public final static Property CardlessBankName = new Property(1, String.class, "cardlessBankName", false, "CARDLESS_BANK_NAME");
        public final static Property Fee = new Property(2, Double.class, "fee", false, "FEE");
    }

    public CardLessBankDao(DaoConfig config) {
        super(config);
    }
    
    public CardLessBankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY or UNIQUE constraint, so SQLite keeps only its hidden rowid and
        // the same bank can be stored twice.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_LESS_BANK\" (" + //
                "\"CARDLESS_BANK_ID\" INTEGER," + // 0: cardlessBankId
                "\"CARDLESS_BANK_NAME\" TEXT," + // 1: cardlessBankName
                "\"FEE\" REAL);"); // 2: fee
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_LESS_BANK\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a null field does not inherit the previous entity's value.
     * Example: fee null leaves parameter 3 unbound, and the row stores NULL rather than 0.0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CardLessBank entity) {
        stmt.clearBindings();
 
        Long cardlessBankId = entity.getCardlessBankId();
        if (cardlessBankId != null) {
            stmt.bindLong(1, cardlessBankId);
        }
 
        String cardlessBankName = entity.getCardlessBankName();
        if (cardlessBankName != null) {
            stmt.bindString(2, cardlessBankName);
        }
 
        Double fee = entity.getFee();
        if (fee != null) {
            stmt.bindDouble(3, fee);
        }
    }

    /**
     * Does the same binding for the raw SQLiteStatement path; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardLessBank entity) {
        stmt.clearBindings();
 
        Long cardlessBankId = entity.getCardlessBankId();
        if (cardlessBankId != null) {
            stmt.bindLong(1, cardlessBankId);
        }
 
        String cardlessBankName = entity.getCardlessBankName();
        if (cardlessBankName != null) {
            stmt.bindString(2, cardlessBankName);
        }
 
        Double fee = entity.getFee();
        if (fee != null) {
            stmt.bindDouble(3, fee);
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
     * The isNull checks keep NULL from reading as 0 or 0.0, and the arguments follow the
     * constructor's order of id, name, fee.
     */
    @Override
    public CardLessBank readEntity(Cursor cursor, int offset) {
        CardLessBank entity = new CardLessBank( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cardlessBankId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardlessBankName
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2) // fee
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CardLessBank entity, int offset) {
        entity.setCardlessBankId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardlessBankName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFee(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
     }
    
    /**
     * The rowid greenDAO passes in is dropped, because no field of the entity holds it.
     */
    @Override
    protected final Void updateKeyAfterInsert(CardLessBank entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CardLessBank entity) {
        return null;
    }

    /**
     * Returning false makes greenDAO's save always insert, so saving the same object twice stores
     * two rows.
     */
    @Override
    public boolean hasKey(CardLessBank entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
