/*
 * Keeps app settings and small cached values as key-value pairs in one private SharedPreferences
 * file named by SHARED_NAME. Each key constant is paired with a getter and mostly a setter. Every
 * setter writes with apply(), which updates the in-memory copy at once and writes to disk in the
 * background. Each getter supplies its own default for a key that was never written, so callers
 * may see "", null, false, true, 0 or fixed text. Android keeps one SharedPreferences object per
 * file name in a process, so separate instances of this class share the same data.
 */
package com.nornerix.mbankcore.persitance;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class TmkSharedPreferences {
    /**
     * The file name and every key string below are the names stored on disk; changing any of them
     * leaves existing values unreachable.
     */
    private static final String SHARED_NAME = "tmkPreference";

    private static final String USERNAME = "username";

    private static final String MPIN = "mpin";
    private String SMS_MODE = "sms_mode";

    private String NEP_LANG = "nepalese_language";

    private static final String ACCESS_KEY = "accessKey";
    private static final String SECRET_KEY = "secretKey";

    /**
     * PaymentsInteractor reads this flag to force a network fetch; its getter defaults to true.
     */
    private static final String SERVICE_FIRST_CALL = "serviceFirstCall";
    private static final String WALLET_FIRST_CALL = "walletFirstCall";

    private static final String ACCOUNT_FIRST_CALL = "accountsFirstCall";

    private static final String TOKEN_EXPIRED = "tokenExpired";

    private static final String NOTICE_RETRIEVED_DATE = "noticeRetrievedDate";

    private static final String DEVICE_TOKEN = "firebaseDeviceToken";

    private static final String PIN = "pin";

    private static final String MERCHANT_CODE = "mcode";
    /**
     * The key "PIN" differs from the "pin" of PIN only by case; SharedPreferences keys are
     * case-sensitive, so the two are separate entries.
     */
    private static final String TPIN = "PIN";
    private static final String TFROM = "FROM";
    private static final String TTO = "TO";
    private static final String LastPage = "LastPage";
    private static final String CurrentPage = "CurrentPage";
    private static final String FINGER_PRINT_LOGIN_CLICKED = "finger_print_login_clicked";
    private static final String FINGER_PRINT_LOGIN_CANCEL_CLICKED = "finger_print_login_cancel_clicked";
    private static final String FINGER_PRINT_TRANSACTION = "finger_print_transaction";
    private static final String FINGER_PRINT_DIALOG = "finger_print_dialog";

    private static final String FINGER_PRINT_ENABLE_LOGIN_CLICKED = "finger_print_enable_login_clicked";
    private static final String FINGER_PRINT_ENABLE_PAYMENT_CLICKED = "finger_print_enable_payment_clicked";
    private static final String RandomUniqueID = "uniqueID";

    private static final String BANKING_SERVICES = "BANKING_SERVICES";

    private static String BANK_DETAILS_ALL = "allBankDetails";

    private static final String NEA_DETAILS = "NEA_DETAILS";
    private static final String USER_DETAILS = "USER_DETAILS";

    private static final String isaddFavriouteTransaction = "isaddFavriouteTransaction";
    /**
     * The trailing space is part of the key, so reads and writes must use this constant rather
     * than retyped text.
     */
    private static final String IsScrennoFill = "ScrennoFill ";

    private static final String CUSTOMER_NAME = "customer_name";
    private static final String CUSTOMER_BALANCE = "customer_balance";
    private static final String CUSTOMER_ACCOUNT_NO = "customer_no";

    private static final String PRIMARY_ACCOUNT_ID = "PRIMARY_ACCOUNT_ID";


    /**
     * Set once in the constructor; every accessor reads and writes through it.
     */
    private SharedPreferences mSharedPreferences;
    private Context context;

    public TmkSharedPreferences(Context context) {
        this.context = context;
        // MODE_PRIVATE limits access to the file to this app's user ID.
        mSharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public long getPrimaryAcoountId() {
        // Returns 0 when no primary account has been stored.
        return mSharedPreferences.getLong(PRIMARY_ACCOUNT_ID, 0);
    }

    public void setPrimaryAcoountId(long accountId) {
        mSharedPreferences.edit().putLong(PRIMARY_ACCOUNT_ID, accountId).apply();
    }

    public String getBankDetails(){
        // Returns null, not "", when nothing was stored, so callers must check for null before
        // using the value.
        return mSharedPreferences.getString(BANK_DETAILS_ALL, null);
    }

    public void setBankDetails(String bankDetails){
        // Android treats putString with a null value as removing the key, so a later read returns
        // null again.
        mSharedPreferences.edit().putString(BANK_DETAILS_ALL, bankDetails).apply();
    }

    public Context getContext() {
        // Returns the context passed to the constructor, which this object holds for as long as it
        // lives.
        return context;
    }

    public String getAccessKey() {
        return mSharedPreferences.getString(ACCESS_KEY, "");
    }

    public void setAccessKey(String accessKey) {
        mSharedPreferences.edit().putString(ACCESS_KEY, accessKey).apply();
    }

    public String getSecretKey() {
        return mSharedPreferences.getString(SECRET_KEY, "");
    }

    public void setSecretKey(String secretKey) {
        mSharedPreferences.edit().putString(SECRET_KEY, secretKey).apply();
    }


    public String getCustomerName() {
        // Returns the literal "Rtr Err" when no customer name has been stored.
        return mSharedPreferences.getString(CUSTOMER_NAME, "Rtr Err");
    }

    public void setCustomerName(String customerName) {
        mSharedPreferences.edit().putString(CUSTOMER_NAME, customerName).apply();
    }


    public String getAccBalance() {
        return mSharedPreferences.getString(CUSTOMER_BALANCE, "");
    }

    public void setAccBalance(String accBalance) {
        mSharedPreferences.edit().putString(CUSTOMER_BALANCE, accBalance).apply();
    }

    public String getAccNo() {
        // Defaults to "-1" rather than "" when no account number has been stored.
        return mSharedPreferences.getString(CUSTOMER_ACCOUNT_NO, "-1");
    }

    public void setAccNo(String accountNumber) {
        mSharedPreferences.edit().putString(CUSTOMER_ACCOUNT_NO, accountNumber).apply();
    }


    public boolean isServiceFirstCall() {
        // Defaults to true, so a fresh install reads a first call until setServiceFirstCall(false)
        // has been applied.
        return mSharedPreferences.getBoolean(SERVICE_FIRST_CALL, true);
    }

    public void setServiceFirstCall(boolean serviceFirstCall) {
        mSharedPreferences.edit().putBoolean(SERVICE_FIRST_CALL, serviceFirstCall).apply();
    }


    public boolean isWalletFirstCall() {
        // Same true default as the service flag; each of the three first-call flags is tracked on
        // its own.
        return mSharedPreferences.getBoolean(WALLET_FIRST_CALL, true);
    }

    public void setWalletFirstCall(boolean isWalletFirst) {
        mSharedPreferences.edit().putBoolean(WALLET_FIRST_CALL, isWalletFirst).apply();
    }

    public boolean isAccountsFirstCall() {
        return mSharedPreferences.getBoolean(ACCOUNT_FIRST_CALL, true);
    }

    public void setAccountsFirstCall(boolean accountsFirstCall) {
        mSharedPreferences.edit().putBoolean(ACCOUNT_FIRST_CALL, accountsFirstCall).apply();
    }

    public String getUsername() {
        return mSharedPreferences.getString(USERNAME, "");
    }

    public void setUsername(String username) {
        mSharedPreferences.edit().putString(USERNAME, username).apply();
    }


    public String getMpin() {
        return mSharedPreferences.getString(MPIN, "");
    }

    public void setMpin(String mpin) {
        mSharedPreferences.edit().putString(MPIN, mpin).apply();
    }

    public String getRandomUniqueID() {
        return mSharedPreferences.getString(RandomUniqueID, "");
    }

    public void setRandomUniqueID(String randomUniqueID) {
        // Writes the ID to the log at error level, under the tag inside_shared, before storing it.
        Log.e("inside_shared",randomUniqueID);
        mSharedPreferences.edit().putString(RandomUniqueID, randomUniqueID).apply();
    }


    public void setIsScrennoFill(boolean screenNoFill) {
        mSharedPreferences.edit().putBoolean(IsScrennoFill, screenNoFill).apply();
    }
    public boolean isScreennoFill() {
        return mSharedPreferences.getBoolean(IsScrennoFill, false);
    }

    public String getMpinForEnableBiometric() {
        // Reads the lowercase "pin" entry, which is separate from the "mpin" entry read by
        // getMpin.
        return mSharedPreferences.getString(PIN, "");
    }

    public void setMpinForEnableBiometric(String mpin) {
        mSharedPreferences.edit().putString(PIN, mpin).apply();
    }

    public void setAppSmsMode(boolean isSmsMode) {
        // SMS_MODE and NEP_LANG are instance fields, but their key text is fixed, so every
        // instance uses the same keys.
        mSharedPreferences.edit().putBoolean(SMS_MODE, isSmsMode).apply();
    }

    public boolean isSmsMde() {
        return mSharedPreferences.getBoolean(SMS_MODE, false);
    }

    public void setAppLanguage(boolean appLanguage) {
        mSharedPreferences.edit().putBoolean(NEP_LANG, appLanguage).apply();
    }

    public boolean isNepaleseLanguage() {
        // Returns false until setAppLanguage(true) has been applied.
        return mSharedPreferences.getBoolean(NEP_LANG, false);
    }

    public boolean hasTokenExpired() {
        // Returns false until setTokenExpired(true) has been written.
        return mSharedPreferences.getBoolean(TOKEN_EXPIRED, false);
    }

    public void setTokenExpired(boolean tokenExpired) {
        mSharedPreferences.edit().putBoolean(TOKEN_EXPIRED, tokenExpired).apply();
    }

    public String getNoticeRetrievedDate() {
        // The date is kept as plain text, and an empty string means none has been recorded.
        return mSharedPreferences.getString(NOTICE_RETRIEVED_DATE, "");
    }

    public void setNoticeRetrievedDate(String noticeRetrievedDate) {
        mSharedPreferences.edit().putString(NOTICE_RETRIEVED_DATE, noticeRetrievedDate).apply();
    }

    public String getDeviceToken() {
        return mSharedPreferences.getString(DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String deviceToken) {
        mSharedPreferences.edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }


    public boolean getFingerPrintLoginEnableClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, false);
    }

    public void setFingerPrintLoginEnableClicked(boolean isEnableClicked) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, isEnableClicked).apply();
    }


    public boolean getFingerPrintPaymentEnableClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, false);
    }

    public void setFingerPrintPaymentEnableClicked(boolean isEnableClicked) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, isEnableClicked).apply();
    }


    public boolean getFingerPrintLoginClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CLICKED, false);
    }

    public void setFingerPrintLoginClicked(boolean fingerPrint) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CLICKED, fingerPrint).apply();
    }

    public boolean getFingerPrintLoginCancelClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, false);
    }

    public void setFingerPrintLoginCancelClicked(boolean fingerPrintCancel) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, fingerPrintCancel).apply();
    }


    public boolean getFingerPrintDialog() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_DIALOG, false);
    }

    public void setFingerPrintDialog(boolean fingerPrintDialog) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_DIALOG, fingerPrintDialog).apply();
    }

    public boolean getFingerPrintTransaction() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_TRANSACTION, false);
    }


    public String getMerchantCode() {
        return mSharedPreferences.getString(MERCHANT_CODE, "");
    }

    public void setMerchantCode(String code) {
        mSharedPreferences.edit().putString(MERCHANT_CODE, code).apply();
    }

    public String getTPIN() {
        // Reads the uppercase "PIN" key, not the lowercase "pin" used by
        // getMpinForEnableBiometric.
        return mSharedPreferences.getString(TPIN, "");
    }

    public void setTPIN(String mPin) {
        mSharedPreferences.edit().putString(TPIN, mPin).apply();
    }

    public String getTFROM() {
        return mSharedPreferences.getString(TFROM, "");
    }

    public void setTFROM(String fromAc) {
        mSharedPreferences.edit().putString(TFROM, fromAc).apply();
    }

    public String getTTO() {
        return mSharedPreferences.getString(TTO, "");
    }

    public void setTTO(String toAc) {
        mSharedPreferences.edit().putString(TTO, toAc).apply();
    }

    public String getLastPage() {
        return mSharedPreferences.getString(LastPage, "");
    }

    public void setLastPage(String lastPage) {
        mSharedPreferences.edit().putString(LastPage, lastPage).apply();
    }

    /**
     * Writes the CurrentPage key that getTCurrentPage reads; the two method names differ but share
     * one entry.
     */
    public void setCurrentPage(String currentPage) {
        mSharedPreferences.edit().putString(CurrentPage, currentPage).apply();
    }

    public String getTCurrentPage() {
        return mSharedPreferences.getString(CurrentPage, "");
    }

    public String getNeaDetails() {
        // Like the other cached-detail getters, returns null when nothing is stored.
        return mSharedPreferences.getString(NEA_DETAILS, null);
    }

    public void setNeaDetails(String neaDetails) {
        mSharedPreferences.edit().putString(NEA_DETAILS, neaDetails).apply();
    }

    /**
     * The key text is SETUP_REGISTER_MPIN, while the accessors below are named for service
     * activation; both accessors use this one entry.
     */
    private static final String SETUP_REGISTER_MPIN = "SETUP_REGISTER_MPIN";

    public boolean getActivateSerivceSuccess() {
        // Returns false until setActivateSerivceSuccess(true) has been written.
        return mSharedPreferences.getBoolean(SETUP_REGISTER_MPIN, false);
    }

    public void setActivateSerivceSuccess(boolean isActivated) {
        mSharedPreferences.edit().putBoolean(SETUP_REGISTER_MPIN, isActivated).apply();
    }

    public String getUserDetails() {
        // Returns null when no user details have been stored.
        return mSharedPreferences.getString(USER_DETAILS, null);
    }

    public void setUserDetails(String userDetails) {
        mSharedPreferences.edit().putString(USER_DETAILS, userDetails).apply();
    }

    public void setAddToFavriouteTransactionChecked(boolean isAddFavrioute) {
        mSharedPreferences.edit().putBoolean(isaddFavriouteTransaction, isAddFavrioute).apply();
    }

    public boolean getAddToFavriouteChecked() {
        // Returns false until the add-to-favourite option has been stored as checked.
        return mSharedPreferences.getBoolean(isaddFavriouteTransaction
                , false);
    }

    public String getBankingServices() {
        // Returns null when no banking services string has been cached.
        return mSharedPreferences.getString(BANKING_SERVICES, null);
    }

    public void setBankingServices(String bankingServices) {
        mSharedPreferences.edit().putString(BANKING_SERVICES, bankingServices).apply();
    }

}
