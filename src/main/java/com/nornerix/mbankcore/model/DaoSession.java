/*
 * Builds and holds one greenDAO session over a single database. For each entity type it copies the
 * shared table configuration, gives the copy an identity scope of the requested kind, wraps it in
 * a DAO bound to this session, and registers that DAO under its entity class. Callers reach a
 * specific DAO through the getters. The base session's generic entity methods find the same DAO
 * objects through the registration. All configs and DAOs are final and created in the constructor,
 * so the set of tables is fixed for the session's life, and clear() empties every cached-entity
 * scope without touching stored rows.
 */
package com.nornerix.mbankcore.model;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configuration copies, one per DAO. They are kept as fields because clear() needs
     * them after construction. Each DAO below was handed the same object, so clearing a config's
     * scope clears what that DAO caches.
     */
    private final DaoConfig favrioteAccountModelDaoConfig;
    private final DaoConfig bankingServiceDaoConfig;
    private final DaoConfig accountDetailDaoConfig;
    private final DaoConfig airlinesNationalityDaoConfig;
    private final DaoConfig airlinesSectorDaoConfig;
    private final DaoConfig bankDetailDaoConfig;
    private final DaoConfig bannerDetailDaoConfig;
    private final DaoConfig beneficiaryDetailDaoConfig;
    private final DaoConfig branchDetailDaoConfig;
    private final DaoConfig cardLessBankDaoConfig;
    private final DaoConfig cityDetailDaoConfig;
    private final DaoConfig customerDetail2DaoConfig;
    private final DaoConfig dateNtimeDetailDaoConfig;
    private final DaoConfig footerBannerDetailDaoConfig;
    private final DaoConfig khanePaniCounterDaoConfig;
    private final DaoConfig loginBannerDetailsDaoConfig;
    private final DaoConfig neaOfficeDaoConfig;
    private final DaoConfig serviceDetailDaoConfig;
    private final DaoConfig shortCodeResponseDaoConfig;
    private final DaoConfig smsTokenDetailsDaoConfig;
    private final DaoConfig stateDetailDaoConfig;
    private final DaoConfig tokenResponseDaoConfig;
    private final DaoConfig savedPaymentModelDaoConfig;
    private final DaoConfig verifyResponseDaoConfig;
    private final DaoConfig walletDetailDaoConfig;
    private final DaoConfig noticeDetailDaoConfig;
    private final DaoConfig dataPackPackageDaoConfig;
    private final DaoConfig remimderModelDaoConfig;
    private final DaoConfig neaPaymentModelDaoConfig;

    /**
     * One DAO per entity table. Each is built over the matching config field above and given this
     * session as its owner.
     */
    private final FavrioteAccountModelDao favrioteAccountModelDao;
    private final BankingServiceDao bankingServiceDao;
    private final AccountDetailDao accountDetailDao;
    private final AirlinesNationalityDao airlinesNationalityDao;
    private final AirlinesSectorDao airlinesSectorDao;
    private final BankDetailDao bankDetailDao;
    private final BannerDetailDao bannerDetailDao;
    private final BeneficiaryDetailDao beneficiaryDetailDao;
    private final BranchDetailDao branchDetailDao;
    private final CardLessBankDao cardLessBankDao;
    private final CityDetailDao cityDetailDao;
    private final CustomerDetail2Dao customerDetail2Dao;
    private final DateNtimeDetailDao dateNtimeDetailDao;
    private final FooterBannerDetailDao footerBannerDetailDao;
    private final KhanePaniCounterDao khanePaniCounterDao;
    private final LoginBannerDetailsDao loginBannerDetailsDao;
    private final NeaOfficeDao neaOfficeDao;
    private final ServiceDetailDao serviceDetailDao;
    private final ShortCodeResponseDao shortCodeResponseDao;
    private final SmsTokenDetailsDao smsTokenDetailsDao;
    private final StateDetailDao stateDetailDao;
    private final TokenResponseDao tokenResponseDao;
    private final SavedPaymentModelDao savedPaymentModelDao;
    private final VerifyResponseDao verifyResponseDao;
    private final WalletDetailDao walletDetailDao;
    private final NoticeDetailDao noticeDetailDao;
    private final DataPackPackageDao dataPackPackageDao;
    private final RemimderModelDao remimderModelDao;
    private final NeaPaymentModelDao neaPaymentModelDao;

    /**
     * The map must hold an entry for every DAO class used below: a missing key makes get return
     * null, and the clone call then throws NullPointerException, aborting construction. The type
     * argument sets the kind of identity scope for every table alike. For example,
     * IdentityScopeType.None gives no entity caching, while Session caches loaded entities by key
     * for this session. Construction runs in three phases: clone and scope all configs, build all
     * DAOs, then register them.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session before any DAO exists.
        super(db);

        // Clones instead of using the map's config directly, so the identity scope set up on the
        // next line belongs to this session alone. Two sessions built from the same map then keep
        // separate caches.
        favrioteAccountModelDaoConfig = daoConfigMap.get(FavrioteAccountModelDao.class).clone();
        // greenDAO's AbstractDao takes the config's identity scope when it is constructed, so
        // scoping has to happen here, before the DAO constructions further down. Swapping the
        // phases would leave each DAO without the scope requested by type.
        favrioteAccountModelDaoConfig.initIdentityScope(type);

        bankingServiceDaoConfig = daoConfigMap.get(BankingServiceDao.class).clone();
        bankingServiceDaoConfig.initIdentityScope(type);

        // AccountDetailDao and the other DAO and entity classes not imported above live in this
        // same package.
        accountDetailDaoConfig = daoConfigMap.get(AccountDetailDao.class).clone();
        accountDetailDaoConfig.initIdentityScope(type);

        airlinesNationalityDaoConfig = daoConfigMap.get(AirlinesNationalityDao.class).clone();
        airlinesNationalityDaoConfig.initIdentityScope(type);

        airlinesSectorDaoConfig = daoConfigMap.get(AirlinesSectorDao.class).clone();
        airlinesSectorDaoConfig.initIdentityScope(type);

        bankDetailDaoConfig = daoConfigMap.get(BankDetailDao.class).clone();
        bankDetailDaoConfig.initIdentityScope(type);

        bannerDetailDaoConfig = daoConfigMap.get(BannerDetailDao.class).clone();
        bannerDetailDaoConfig.initIdentityScope(type);

        beneficiaryDetailDaoConfig = daoConfigMap.get(BeneficiaryDetailDao.class).clone();
        beneficiaryDetailDaoConfig.initIdentityScope(type);

        branchDetailDaoConfig = daoConfigMap.get(BranchDetailDao.class).clone();
        branchDetailDaoConfig.initIdentityScope(type);

        cardLessBankDaoConfig = daoConfigMap.get(CardLessBankDao.class).clone();
        cardLessBankDaoConfig.initIdentityScope(type);

        cityDetailDaoConfig = daoConfigMap.get(CityDetailDao.class).clone();
        cityDetailDaoConfig.initIdentityScope(type);

        customerDetail2DaoConfig = daoConfigMap.get(CustomerDetail2Dao.class).clone();
        customerDetail2DaoConfig.initIdentityScope(type);

        dateNtimeDetailDaoConfig = daoConfigMap.get(DateNtimeDetailDao.class).clone();
        dateNtimeDetailDaoConfig.initIdentityScope(type);

        footerBannerDetailDaoConfig = daoConfigMap.get(FooterBannerDetailDao.class).clone();
        footerBannerDetailDaoConfig.initIdentityScope(type);

        khanePaniCounterDaoConfig = daoConfigMap.get(KhanePaniCounterDao.class).clone();
        khanePaniCounterDaoConfig.initIdentityScope(type);

        loginBannerDetailsDaoConfig = daoConfigMap.get(LoginBannerDetailsDao.class).clone();
        loginBannerDetailsDaoConfig.initIdentityScope(type);

        neaOfficeDaoConfig = daoConfigMap.get(NeaOfficeDao.class).clone();
        neaOfficeDaoConfig.initIdentityScope(type);

        serviceDetailDaoConfig = daoConfigMap.get(ServiceDetailDao.class).clone();
        serviceDetailDaoConfig.initIdentityScope(type);

        shortCodeResponseDaoConfig = daoConfigMap.get(ShortCodeResponseDao.class).clone();
        shortCodeResponseDaoConfig.initIdentityScope(type);

        smsTokenDetailsDaoConfig = daoConfigMap.get(SmsTokenDetailsDao.class).clone();
        smsTokenDetailsDaoConfig.initIdentityScope(type);

        stateDetailDaoConfig = daoConfigMap.get(StateDetailDao.class).clone();
        stateDetailDaoConfig.initIdentityScope(type);

        tokenResponseDaoConfig = daoConfigMap.get(TokenResponseDao.class).clone();
        tokenResponseDaoConfig.initIdentityScope(type);

        savedPaymentModelDaoConfig = daoConfigMap.get(SavedPaymentModelDao.class).clone();
        savedPaymentModelDaoConfig.initIdentityScope(type);

        verifyResponseDaoConfig = daoConfigMap.get(VerifyResponseDao.class).clone();
        verifyResponseDaoConfig.initIdentityScope(type);

        walletDetailDaoConfig = daoConfigMap.get(WalletDetailDao.class).clone();
        walletDetailDaoConfig.initIdentityScope(type);

        noticeDetailDaoConfig = daoConfigMap.get(NoticeDetailDao.class).clone();
        noticeDetailDaoConfig.initIdentityScope(type);

        dataPackPackageDaoConfig = daoConfigMap.get(DataPackPackageDao.class).clone();
        dataPackPackageDaoConfig.initIdentityScope(type);

        remimderModelDaoConfig = daoConfigMap.get(RemimderModelDao.class).clone();
        remimderModelDaoConfig.initIdentityScope(type);

        neaPaymentModelDaoConfig = daoConfigMap.get(NeaPaymentModelDao.class).clone();
        neaPaymentModelDaoConfig.initIdentityScope(type);

        // Each DAO receives the config object this session cloned and scoped for it, not the one
        // in the map. Because of this, clear() later reaches exactly the scopes these DAOs read
        // from and write to.
        favrioteAccountModelDao = new FavrioteAccountModelDao(favrioteAccountModelDaoConfig, this);
        bankingServiceDao = new BankingServiceDao(bankingServiceDaoConfig, this);
        accountDetailDao = new AccountDetailDao(accountDetailDaoConfig, this);
        airlinesNationalityDao = new AirlinesNationalityDao(airlinesNationalityDaoConfig, this);
        airlinesSectorDao = new AirlinesSectorDao(airlinesSectorDaoConfig, this);
        bankDetailDao = new BankDetailDao(bankDetailDaoConfig, this);
        bannerDetailDao = new BannerDetailDao(bannerDetailDaoConfig, this);
        beneficiaryDetailDao = new BeneficiaryDetailDao(beneficiaryDetailDaoConfig, this);
        branchDetailDao = new BranchDetailDao(branchDetailDaoConfig, this);
        cardLessBankDao = new CardLessBankDao(cardLessBankDaoConfig, this);
        cityDetailDao = new CityDetailDao(cityDetailDaoConfig, this);
        customerDetail2Dao = new CustomerDetail2Dao(customerDetail2DaoConfig, this);
        dateNtimeDetailDao = new DateNtimeDetailDao(dateNtimeDetailDaoConfig, this);
        footerBannerDetailDao = new FooterBannerDetailDao(footerBannerDetailDaoConfig, this);
        khanePaniCounterDao = new KhanePaniCounterDao(khanePaniCounterDaoConfig, this);
        loginBannerDetailsDao = new LoginBannerDetailsDao(loginBannerDetailsDaoConfig, this);
        neaOfficeDao = new NeaOfficeDao(neaOfficeDaoConfig, this);
        serviceDetailDao = new ServiceDetailDao(serviceDetailDaoConfig, this);
        shortCodeResponseDao = new ShortCodeResponseDao(shortCodeResponseDaoConfig, this);
        smsTokenDetailsDao = new SmsTokenDetailsDao(smsTokenDetailsDaoConfig, this);
        stateDetailDao = new StateDetailDao(stateDetailDaoConfig, this);
        tokenResponseDao = new TokenResponseDao(tokenResponseDaoConfig, this);
        savedPaymentModelDao = new SavedPaymentModelDao(savedPaymentModelDaoConfig, this);
        verifyResponseDao = new VerifyResponseDao(verifyResponseDaoConfig, this);
        walletDetailDao = new WalletDetailDao(walletDetailDaoConfig, this);
        noticeDetailDao = new NoticeDetailDao(noticeDetailDaoConfig, this);
        dataPackPackageDao = new DataPackPackageDao(dataPackPackageDaoConfig, this);
        remimderModelDao = new RemimderModelDao(remimderModelDaoConfig, this);
        neaPaymentModelDao = new NeaPaymentModelDao(neaPaymentModelDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. This is how the
        // session's generic insert, update, delete and load calls choose a DAO from an entity's
        // class. For example, a NoticeDetail passed to the session's insert is routed to
        // noticeDetailDao. An entity class left out here makes those generic calls throw for it,
        // while its getter below still works.
        registerDao(FavrioteAccountModel.class, favrioteAccountModelDao);
        registerDao(BankingService.class, bankingServiceDao);
        registerDao(AccountDetail.class, accountDetailDao);
        registerDao(AirlinesNationality.class, airlinesNationalityDao);
        registerDao(AirlinesSector.class, airlinesSectorDao);
        registerDao(BankDetail.class, bankDetailDao);
        registerDao(BannerDetail.class, bannerDetailDao);
        registerDao(BeneficiaryDetail.class, beneficiaryDetailDao);
        registerDao(BranchDetail.class, branchDetailDao);
        registerDao(CardLessBank.class, cardLessBankDao);
        registerDao(CityDetail.class, cityDetailDao);
        registerDao(CustomerDetail2.class, customerDetail2Dao);
        registerDao(DateNtimeDetail.class, dateNtimeDetailDao);
        registerDao(FooterBannerDetail.class, footerBannerDetailDao);
        registerDao(KhanePaniCounter.class, khanePaniCounterDao);
        registerDao(LoginBannerDetails.class, loginBannerDetailsDao);
        registerDao(NeaOffice.class, neaOfficeDao);
        registerDao(ServiceDetail.class, serviceDetailDao);
        registerDao(ShortCodeResponse.class, shortCodeResponseDao);
        registerDao(SmsTokenDetails.class, smsTokenDetailsDao);
        registerDao(StateDetail.class, stateDetailDao);
        registerDao(TokenResponse.class, tokenResponseDao);
        registerDao(SavedPaymentModel.class, savedPaymentModelDao);
        registerDao(VerifyResponse.class, verifyResponseDao);
        registerDao(WalletDetail.class, walletDetailDao);
        registerDao(NoticeDetail.class, noticeDetailDao);
        // DataPackPackage is registered like the others, but its DAO reports no key for any
        // entity, so generic key-based calls through the session have nothing to match its rows
        // on.
        registerDao(DataPackPackage.class, dataPackPackageDao);
        registerDao(RemimderModel.class, remimderModelDao);
        registerDao(NeaPaymentModel.class, neaPaymentModelDao);
    }
    
    /**
     * Empties the identity scope of every table, so later loads build objects from the stored rows
     * instead of returning previously cached ones. The database itself is untouched. When the
     * session was built with IdentityScopeType.None, each config has no scope and each call has
     * nothing to empty. The order of the calls does not matter because the scopes are independent.
     */
    public void clear() {
        favrioteAccountModelDaoConfig.clearIdentityScope();
        bankingServiceDaoConfig.clearIdentityScope();
        accountDetailDaoConfig.clearIdentityScope();
        airlinesNationalityDaoConfig.clearIdentityScope();
        airlinesSectorDaoConfig.clearIdentityScope();
        bankDetailDaoConfig.clearIdentityScope();
        bannerDetailDaoConfig.clearIdentityScope();
        beneficiaryDetailDaoConfig.clearIdentityScope();
        branchDetailDaoConfig.clearIdentityScope();
        cardLessBankDaoConfig.clearIdentityScope();
        cityDetailDaoConfig.clearIdentityScope();
        customerDetail2DaoConfig.clearIdentityScope();
        dateNtimeDetailDaoConfig.clearIdentityScope();
        footerBannerDetailDaoConfig.clearIdentityScope();
        khanePaniCounterDaoConfig.clearIdentityScope();
        loginBannerDetailsDaoConfig.clearIdentityScope();
        neaOfficeDaoConfig.clearIdentityScope();
        serviceDetailDaoConfig.clearIdentityScope();
        shortCodeResponseDaoConfig.clearIdentityScope();
        smsTokenDetailsDaoConfig.clearIdentityScope();
        stateDetailDaoConfig.clearIdentityScope();
        tokenResponseDaoConfig.clearIdentityScope();
        savedPaymentModelDaoConfig.clearIdentityScope();
        verifyResponseDaoConfig.clearIdentityScope();
        walletDetailDaoConfig.clearIdentityScope();
        noticeDetailDaoConfig.clearIdentityScope();
        dataPackPackageDaoConfig.clearIdentityScope();
        remimderModelDaoConfig.clearIdentityScope();
        neaPaymentModelDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO created in the constructor, so repeated calls yield the
     * same instance and the same identity scope.
     */
    public FavrioteAccountModelDao getFavrioteAccountModelDao() {
        return favrioteAccountModelDao;
    }

    public BankingServiceDao getBankingServiceDao() {
        return bankingServiceDao;
    }

    public AccountDetailDao getAccountDetailDao() {
        return accountDetailDao;
    }

    public AirlinesNationalityDao getAirlinesNationalityDao() {
        return airlinesNationalityDao;
    }

    public AirlinesSectorDao getAirlinesSectorDao() {
        return airlinesSectorDao;
    }

    public BankDetailDao getBankDetailDao() {
        return bankDetailDao;
    }

    public BannerDetailDao getBannerDetailDao() {
        return bannerDetailDao;
    }

    public BeneficiaryDetailDao getBeneficiaryDetailDao() {
        return beneficiaryDetailDao;
    }

    public BranchDetailDao getBranchDetailDao() {
        return branchDetailDao;
    }

    public CardLessBankDao getCardLessBankDao() {
        return cardLessBankDao;
    }

    public CityDetailDao getCityDetailDao() {
        return cityDetailDao;
    }

    public CustomerDetail2Dao getCustomerDetail2Dao() {
        return customerDetail2Dao;
    }

    public DateNtimeDetailDao getDateNtimeDetailDao() {
        return dateNtimeDetailDao;
    }

    public FooterBannerDetailDao getFooterBannerDetailDao() {
        return footerBannerDetailDao;
    }

    public KhanePaniCounterDao getKhanePaniCounterDao() {
        return khanePaniCounterDao;
    }

    public LoginBannerDetailsDao getLoginBannerDetailsDao() {
        return loginBannerDetailsDao;
    }

    public NeaOfficeDao getNeaOfficeDao() {
        return neaOfficeDao;
    }

    public ServiceDetailDao getServiceDetailDao() {
        return serviceDetailDao;
    }

    public ShortCodeResponseDao getShortCodeResponseDao() {
        return shortCodeResponseDao;
    }

    public SmsTokenDetailsDao getSmsTokenDetailsDao() {
        return smsTokenDetailsDao;
    }

    public StateDetailDao getStateDetailDao() {
        return stateDetailDao;
    }

    public TokenResponseDao getTokenResponseDao() {
        return tokenResponseDao;
    }

    public SavedPaymentModelDao getSavedPaymentModelDao() {
        return savedPaymentModelDao;
    }

    public VerifyResponseDao getVerifyResponseDao() {
        return verifyResponseDao;
    }

    public WalletDetailDao getWalletDetailDao() {
        return walletDetailDao;
    }

    public NoticeDetailDao getNoticeDetailDao() {
        return noticeDetailDao;
    }

    public DataPackPackageDao getDataPackPackageDao() {
        return dataPackPackageDao;
    }

    public RemimderModelDao getRemimderModelDao() {
        return remimderModelDao;
    }

    /**
     * Like every other getter, this never returns null once construction has finished, because
     * each DAO field is final and assigned in the constructor.
     */
    public NeaPaymentModelDao getNeaPaymentModelDao() {
        return neaPaymentModelDao;
    }

}
