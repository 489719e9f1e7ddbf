/*
 * Maps ServiceDetail entities to and from the SQLite table SERVICE_DETAIL through greenDAO's
 * AbstractDao, keyed by the entity's primitive long id in _id. Because the id has no null state,
 * it is bound on every write, so the caller rather than SQLite chooses each row's key; an entity
 * left at the default id 0 goes to row 0. The two booleans are stored as INTEGER 1 or 0 and read
 * back as any non-zero value. As in the other DAOs, the order of columns in createTable, the bind
 * indexes (starting at 1) and the cursor offsets (starting at 0) must match.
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
 * DAO for table "SERVICE_DETAIL".
*/
public class ServiceDetailDao extends AbstractDao<ServiceDetail, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name instead of using the constant.
     */
    public static final String TABLENAME = "SERVICE_DETAIL";

    /**
     * Properties of entity ServiceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primitive long.class, unlike the Long key in RemimderModelDao, so there is no way to
         * mark an entity as not yet having a key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Service = new Property(1, String.class, "service", false, "SERVICE");
        public final static Property UniqueIdentifier = new Property(2, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        public final static Property ServiceCategoryName = new Property(3, String.class, "serviceCategoryName", false, "SERVICE_CATEGORY_NAME");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property LabelName = new Property(5, String.class, "labelName", false, "LABEL_NAME");
        public final static Property LabelSample = new Property(6, String.class, "labelSample", false, "LABEL_SAMPLE");
        public final static Property LabelMinLength = new Property(7, String.class, "labelMinLength", false, "LABEL_MIN_LENGTH");
        public final static Property LabelMaxLength = new Property(8, String.class, "labelMaxLength", false, "LABEL_MAX_LENGTH");
        public final static Property MinValue = new Property(9, String.class, "minValue", false, "MIN_VALUE");
        public final static Property MaxValue = new Property(10, String.class, "maxValue", false, "MAX_VALUE");
        public final static Property Instructions = new Property(11, String.class, "instructions", false, "INSTRUCTIONS");
        /**
         * Both boolean properties are stored as INTEGER NOT NULL columns holding 1 or 0.
         */
        public final static Property Favourite = new Property(12, boolean.class, "favourite", false, "FAVOURITE");
        public final static Property Recentservice = new Property(13, boolean.class, "recentservice", false, "RECENTSERVICE");
    }

    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public ServiceDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the session, which is passed on to AbstractDao unchanged.
     */
    public ServiceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS "SERVICE_DETAIL"
        // (...), so a repeated call is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT and always receives the bound id, so
        // two entities with the same id collide. A plain insert of the second is rejected by the
        // primary key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"SERVICE\" TEXT," + // 1: service
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 2: uniqueIdentifier
                "\"SERVICE_CATEGORY_NAME\" TEXT," + // 3: serviceCategoryName
                "\"ICON\" TEXT," + // 4: icon
                "\"LABEL_NAME\" TEXT," + // 5: labelName
                "\"LABEL_SAMPLE\" TEXT," + // 6: labelSample
                "\"LABEL_MIN_LENGTH\" TEXT," + // 7: labelMinLength
                "\"LABEL_MAX_LENGTH\" TEXT," + // 8: labelMaxLength
                "\"MIN_VALUE\" TEXT," + // 9: minValue
                "\"MAX_VALUE\" TEXT," + // 10: maxValue
                "\"INSTRUCTIONS\" TEXT," + // 11: instructions
                "\"FAVOURITE\" INTEGER NOT NULL," + // 12: favourite
                "\"RECENTSERVICE\" INTEGER NOT NULL);"); // 13: recentservice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "SERVICE_DETAIL".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * Binds all 14 parameters in column order; the id and the two flags are always bound, and a
     * null string is left unbound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceDetail entity) {
        // Needed because the string binds are conditional: without the clear, a reused statement
        // would keep the previous entity's text wherever this entity has null.
        stmt.clearBindings();
        // Always bound, even when it is the default 0, so the stored _id is exactly the entity's
        // id.
        stmt.bindLong(1, entity.getId());
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(2, service);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(3, uniqueIdentifier);
        }
 
        String serviceCategoryName = entity.getServiceCategoryName();
        if (serviceCategoryName != null) {
            stmt.bindString(4, serviceCategoryName);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(6, labelName);
        }
 
        String labelSample = entity.getLabelSample();
        if (labelSample != null) {
            stmt.bindString(7, labelSample);
        }
 
        String labelMinLength = entity.getLabelMinLength();
        if (labelMinLength != null) {
            stmt.bindString(8, labelMinLength);
        }
 
        String labelMaxLength = entity.getLabelMaxLength();
        if (labelMaxLength != null) {
            stmt.bindString(9, labelMaxLength);
        }
 
        String minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindString(10, minValue);
        }
 
        String maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindString(11, maxValue);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(12, instructions);
        }
        // true is stored as 1 and false as 0, matching the NOT NULL INTEGER column.
        stmt.bindLong(13, entity.isFavourite() ? 1L: 0L);
        stmt.bindLong(14, entity.isRecentservice() ? 1L: 0L);
    }

    /**
     * Same binding for Android's SQLiteStatement; it must stay identical to the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(2, service);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(3, uniqueIdentifier);
        }
 
        String serviceCategoryName = entity.getServiceCategoryName();
        if (serviceCategoryName != null) {
            stmt.bindString(4, serviceCategoryName);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(6, labelName);
        }
 
        String labelSample = entity.getLabelSample();
        if (labelSample != null) {
            stmt.bindString(7, labelSample);
        }
 
        String labelMinLength = entity.getLabelMinLength();
        if (labelMinLength != null) {
            stmt.bindString(8, labelMinLength);
        }
 
        String labelMaxLength = entity.getLabelMaxLength();
        if (labelMaxLength != null) {
            stmt.bindString(9, labelMaxLength);
        }
 
        String minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindString(10, minValue);
        }
 
        String maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindString(11, maxValue);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(12, instructions);
        }
        stmt.bindLong(13, entity.isFavourite() ? 1L: 0L);
        stmt.bindLong(14, entity.isRecentservice() ? 1L: 0L);
    }

    /**
     * Read with no isNull check because _id is NOT NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new entity through the 14-argument constructor; column offset+k feeds the k-th
     * argument. For example, with offset 2, instructions comes from column 13. The flags become
     * true for any non-zero stored value: 1 and 2 both give true, and 0 gives false.
     */
    @Override
    public ServiceDetail readEntity(Cursor cursor, int offset) {
        ServiceDetail entity = new ServiceDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // service
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uniqueIdentifier
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serviceCategoryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // labelName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // labelSample
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // labelMinLength
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // labelMaxLength
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // minValue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // maxValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // instructions
            cursor.getShort(offset + 12) != 0, // favourite
            cursor.getShort(offset + 13) != 0 // recentservice
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place from the row, with the same offsets
     * and 0/non-zero flag rule as the other readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ServiceDetail entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setService(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUniqueIdentifier(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServiceCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabelSample(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLabelMinLength(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabelMaxLength(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMinValue(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMaxValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInstructions(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // A non-zero stored value reads as true.
        entity.setFavourite(cursor.getShort(offset + 12) != 0);
        entity.setRecentservice(cursor.getShort(offset + 13) != 0);
     }
    
    /**
     * For an INTEGER PRIMARY KEY column, SQLite's row id is the _id value itself, so for example
     * inserting id 42 returns rowId 42 and setId writes back the same number.
     */
    @Override
    protected final Long updateKeyAfterInsert(ServiceDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity; otherwise it returns the id boxed, including 0 for an
     * entity whose id was never set.
     */
    @Override
    public Long getKey(ServiceDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, because a primitive id has no null value that could mean "no key"; callers
     * have to rely on getKey instead.
     */
    @Override
    public boolean hasKey(ServiceDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Tells AbstractDao that entities of this type may be changed in place, as the three-argument
     * readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
