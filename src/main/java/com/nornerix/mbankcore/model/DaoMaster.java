/*
 * Ties every entity DAO of the app to one database schema at version 1. The static createAllTables
 * and dropAllTables run each DAO's createTable or dropTable in a fixed order. The constructor
 * registers each DAO class so the base class can hold its configuration in daoConfigMap, and
 * newSession hands that map and the database to a DaoSession. OpenHelper builds the full schema
 * when Android first creates the database file. Adding an entity means adding it to all three
 * lists: create, drop and register.
 */
package com.nornerix.mbankcore.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base class and to OpenHelper. Android's open helper compares it with the
     * version stored in the database file and asks for an upgrade when it is higher, which
     * OpenHelper subclasses must handle.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes execSQL throw, and the
        // remaining creates do not run.
        FavrioteAccountModelDao.createTable(db, ifNotExists);
        BankingServiceDao.createTable(db, ifNotExists);
        AccountDetailDao.createTable(db, ifNotExists);
        AirlinesNationalityDao.createTable(db, ifNotExists);
        AirlinesSectorDao.createTable(db, ifNotExists);
        BankDetailDao.createTable(db, ifNotExists);
        BannerDetailDao.createTable(db, ifNotExists);
        BeneficiaryDetailDao.createTable(db, ifNotExists);
        BranchDetailDao.createTable(db, ifNotExists);
        CardLessBankDao.createTable(db, ifNotExists);
        CityDetailDao.createTable(db, ifNotExists);
        CustomerDetail2Dao.createTable(db, ifNotExists);
        DateNtimeDetailDao.createTable(db, ifNotExists);
        FooterBannerDetailDao.createTable(db, ifNotExists);
        KhanePaniCounterDao.createTable(db, ifNotExists);
        LoginBannerDetailsDao.createTable(db, ifNotExists);
        NeaOfficeDao.createTable(db, ifNotExists);
        ServiceDetailDao.createTable(db, ifNotExists);
        ShortCodeResponseDao.createTable(db, ifNotExists);
        SmsTokenDetailsDao.createTable(db, ifNotExists);
        StateDetailDao.createTable(db, ifNotExists);
        TokenResponseDao.createTable(db, ifNotExists);
        SavedPaymentModelDao.createTable(db, ifNotExists);
        VerifyResponseDao.createTable(db, ifNotExists);
        WalletDetailDao.createTable(db, ifNotExists);
        NoticeDetailDao.createTable(db, ifNotExists);
        DataPackPackageDao.createTable(db, ifNotExists);
        RemimderModelDao.createTable(db, ifNotExists);
        NeaPaymentModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table throws, and the tables listed after it
        // stay in place. Pass true when the schema may be only partly present.
        FavrioteAccountModelDao.dropTable(db, ifExists);
        BankingServiceDao.dropTable(db, ifExists);
        AccountDetailDao.dropTable(db, ifExists);
        AirlinesNationalityDao.dropTable(db, ifExists);
        AirlinesSectorDao.dropTable(db, ifExists);
        BankDetailDao.dropTable(db, ifExists);
        BannerDetailDao.dropTable(db, ifExists);
        BeneficiaryDetailDao.dropTable(db, ifExists);
        BranchDetailDao.dropTable(db, ifExists);
        CardLessBankDao.dropTable(db, ifExists);
        CityDetailDao.dropTable(db, ifExists);
        CustomerDetail2Dao.dropTable(db, ifExists);
        DateNtimeDetailDao.dropTable(db, ifExists);
        FooterBannerDetailDao.dropTable(db, ifExists);
        KhanePaniCounterDao.dropTable(db, ifExists);
        LoginBannerDetailsDao.dropTable(db, ifExists);
        NeaOfficeDao.dropTable(db, ifExists);
        ServiceDetailDao.dropTable(db, ifExists);
        ShortCodeResponseDao.dropTable(db, ifExists);
        SmsTokenDetailsDao.dropTable(db, ifExists);
        StateDetailDao.dropTable(db, ifExists);
        TokenResponseDao.dropTable(db, ifExists);
        SavedPaymentModelDao.dropTable(db, ifExists);
        VerifyResponseDao.dropTable(db, ifExists);
        WalletDetailDao.dropTable(db, ifExists);
        NoticeDetailDao.dropTable(db, ifExists);
        DataPackPackageDao.dropTable(db, ifExists);
        RemimderModelDao.dropTable(db, ifExists);
        NeaPaymentModelDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so the Database-based
        // constructor does the rest.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering reads each DAO class's configuration into daoConfigMap. A DAO left out here
        // has no entry in the map that newSession passes on.
        registerDaoClass(FavrioteAccountModelDao.class);
        registerDaoClass(BankingServiceDao.class);
        registerDaoClass(AccountDetailDao.class);
        registerDaoClass(AirlinesNationalityDao.class);
        registerDaoClass(AirlinesSectorDao.class);
        registerDaoClass(BankDetailDao.class);
        registerDaoClass(BannerDetailDao.class);
        registerDaoClass(BeneficiaryDetailDao.class);
        registerDaoClass(BranchDetailDao.class);
        registerDaoClass(CardLessBankDao.class);
        registerDaoClass(CityDetailDao.class);
        registerDaoClass(CustomerDetail2Dao.class);
        registerDaoClass(DateNtimeDetailDao.class);
        registerDaoClass(FooterBannerDetailDao.class);
        registerDaoClass(KhanePaniCounterDao.class);
        registerDaoClass(LoginBannerDetailsDao.class);
        registerDaoClass(NeaOfficeDao.class);
        registerDaoClass(ServiceDetailDao.class);
        registerDaoClass(ShortCodeResponseDao.class);
        registerDaoClass(SmsTokenDetailsDao.class);
        registerDaoClass(StateDetailDao.class);
        registerDaoClass(TokenResponseDao.class);
        registerDaoClass(SavedPaymentModelDao.class);
        registerDaoClass(VerifyResponseDao.class);
        registerDaoClass(WalletDetailDao.class);
        registerDaoClass(NoticeDetailDao.class);
        registerDaoClass(DataPackPackageDao.class);
        registerDaoClass(RemimderModelDao.class);
        registerDaoClass(NeaPaymentModelDao.class);
    }

    public DaoSession newSession() {
        // The default Session scope caches entities by key within one session, so loading the same
        // keyed row twice returns the same object. Each call builds a new session with its own
        // cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets callers pick the identity scope, for example IdentityScopeType.None to skip the
     * per-session entity cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; subclasses
     * decide what an upgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version given here is what the Android helper stores in the file and compares on
            // later opens.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only when the database file is new, so creating without IF NOT EXISTS
            // should meet no existing tables.
            createAllTables(db, false);
        }
    }
}
