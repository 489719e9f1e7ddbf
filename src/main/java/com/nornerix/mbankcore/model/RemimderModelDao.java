/*
 * Maps RemimderModel entities to and from the SQLite table REMIMDER_MODEL through greenDAO's
 * AbstractDao, keyed by a nullable Long kept in the _id column. Writing goes through the
 * bindValues overloads, which fill an insert or update statement from the entity. Reading goes
 * through readEntity or readKey, which turn a cursor row back into an entity or key. After an
 * insert, updateKeyAfterInsert copies the row id SQLite chose into the entity. The column order in
 * createTable, the 1-based bind indexes and the 0-based cursor offsets must all agree: the column
 * at position k is bound at index k+1 and read at offset+k.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REMIMDER_MODEL".
*/
public class RemimderModelDao extends AbstractDao<RemimderModel, Long> {

    /**
     * createTable and dropTable spell this name out in their own SQL instead of using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "REMIMDER_MODEL";

    /**
     * Properties of entity RemimderModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; the Long wrapper type lets an
         * entity that was never saved carry a null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UniqueIdentifier = new Property(1, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        /**
         * The only column with a primitive type, so it is the only one created NOT NULL, bound
         * without a null check and read without an isNull test.
         */
        public final static Property Service_id = new Property(2, long.class, "service_id", false, "SERVICE_ID");
        public final static Property Service = new Property(3, String.class, "service", false, "SERVICE");
        public final static Property RepeatProcess = new Property(4, String.class, "repeatProcess", false, "REPEAT_PROCESS");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        public final static Property MRepeat = new Property(7, String.class, "mRepeat", false, "M_REPEAT");
        public final static Property MRepeatNo = new Property(8, String.class, "mRepeatNo", false, "M_REPEAT_NO");
        public final static Property MRepeatType = new Property(9, String.class, "mRepeatType", false, "M_REPEAT_TYPE");
        public final static Property MActive = new Property(10, String.class, "mActive", false, "M_ACTIVE");
    }

    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public RemimderModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the session, which is handed on to AbstractDao unchanged.
     */
    public RemimderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS "REMIMDER_MODEL"
        // (...), so a second call is a no-op; with false, SQLite rejects a second create because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign each new row an _id larger than any it has used before
        // in this table, which is how an entity with a null id gets its key.
        db.execSQL("CREATE TABLE " + constraint + "\"REMIMDER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 1: uniqueIdentifier
                "\"SERVICE_ID\" INTEGER NOT NULL," + // 2: service_id
                "\"SERVICE\" TEXT," + // 3: service
                "\"REPEAT_PROCESS\" TEXT," + // 4: repeatProcess
                "\"DATE\" TEXT," + // 5: date
                "\"TIME\" TEXT," + // 6: time
                "\"M_REPEAT\" TEXT," + // 7: mRepeat
                "\"M_REPEAT_NO\" TEXT," + // 8: mRepeatNo
                "\"M_REPEAT_TYPE\" TEXT," + // 9: mRepeatType
                "\"M_ACTIVE\" TEXT);"); // 10: mActive
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "REMIMDER_MODEL", which does
        // nothing when the table is absent; with false, dropping a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMIMDER_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameters 1 to 11 in column order. clearBindings comes first because a null field
     * skips its bind: without the clear, a reused statement would keep the previous entity's value
     * in that slot instead of writing NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RemimderModel entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, hence NULL, so on insert SQLite picks the next _id
        // itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
        // service_id is a primitive and cannot be null, so it is bound every time; an unset value
        // is stored as 0.
        stmt.bindLong(3, entity.getService_id());
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(4, service);
        }
 
        String repeatProcess = entity.getRepeatProcess();
        if (repeatProcess != null) {
            stmt.bindString(5, repeatProcess);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String mRepeat = entity.getMRepeat();
        if (mRepeat != null) {
            stmt.bindString(8, mRepeat);
        }
 
        String mRepeatNo = entity.getMRepeatNo();
        if (mRepeatNo != null) {
            stmt.bindString(9, mRepeatNo);
        }
 
        String mRepeatType = entity.getMRepeatType();
        if (mRepeatType != null) {
            stmt.bindString(10, mRepeatType);
        }
 
        String mActive = entity.getMActive();
        if (mActive != null) {
            stmt.bindString(11, mActive);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * overloads must change together or rows will differ depending on which statement type the
     * base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RemimderModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
        stmt.bindLong(3, entity.getService_id());
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(4, service);
        }
 
        String repeatProcess = entity.getRepeatProcess();
        if (repeatProcess != null) {
            stmt.bindString(5, repeatProcess);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String mRepeat = entity.getMRepeat();
        if (mRepeat != null) {
            stmt.bindString(8, mRepeat);
        }
 
        String mRepeatNo = entity.getMRepeatNo();
        if (mRepeatNo != null) {
            stmt.bindString(9, mRepeatNo);
        }
 
        String mRepeatType = entity.getMRepeatType();
        if (mRepeatType != null) {
            stmt.bindString(10, mRepeatType);
        }
 
        String mActive = entity.getMActive();
        if (mActive != null) {
            stmt.bindString(11, mActive);
        }
    }

    /**
     * Returns null when the _id column of this row is NULL, matching the nullable Long key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row through its 11-argument constructor in column order. The
     * offset lets the columns start later in a wider cursor: with offset 3, uniqueIdentifier comes
     * from column 4 and mActive from column 13.
     */
    @Override
    public RemimderModel readEntity(Cursor cursor, int offset) {
        RemimderModel entity = new RemimderModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueIdentifier
            cursor.getLong(offset + 2), // service_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // service
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // repeatProcess
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mRepeat
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mRepeatNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mRepeatType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // mActive
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of allocating a new one,
     * using the same offsets as the constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, RemimderModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // No isNull test here, because SERVICE_ID is declared NOT NULL.
        entity.setService_id(cursor.getLong(offset + 2));
        entity.setService(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRepeatProcess(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMRepeat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMRepeatNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMRepeatType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMActive(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Copies SQLite's new row id into the entity so that later updates and deletes can find its
     * row; for example, an insert that lands in row 5 leaves getId() returning 5.
     */
    @Override
    protected final Long updateKeyAfterInsert(RemimderModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for an entity with no id yet.
     */
    @Override
    public Long getKey(RemimderModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set, whether by the caller or by updateKeyAfterInsert; unlike getKey, it
     * expects a non-null entity.
     */
    @Override
    public boolean hasKey(RemimderModel entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that entities of this type may be changed in place, as readEntity(cursor,
     * entity, offset) and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
