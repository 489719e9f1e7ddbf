/*
 * Configures the banking core for the whole process: the constructor copies every argument into
 * static fields of Constant and into NetworkUtil.BASE_URL, so building an instance changes global
 * state and the most recent build wins. Builder gathers the values through chained setters with
 * defaults, and build passes them by position to that constructor. startSplashActivity then opens
 * SplashActivity; it sets no configuration itself, so build is expected to have run first.
 */
package com.nornerix.mbankcore;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

public class MBankCoreLibrary {

    /**
     * Each argument is written to a static field with no checks, so null strings or a null list
     * are stored as they are, and the instance keeps no fields of its own. The log line below
     * prints bannerList as an empty string and omits isCentuaryFingerprint, isDialogue and
     * hasCreditCards.
     */
    public MBankCoreLibrary(String bank, String clientId, String clientSecret, String fcmProject, String fcmToken, List<String> bannerList, boolean hasProducts, boolean hasLoans, boolean hasServices, boolean hasIntro, boolean hasProdNServ, boolean isGoodwill, boolean isKankai, boolean isIcfcFingerprint, boolean isCentuaryFingerprint, boolean isGurkhaCardless, boolean isDialogue, boolean isMiteriNchl, boolean isFullStatement, boolean isLoginSlideBanner, boolean isMiteriFundTransfer, boolean isBankTransfer, String baseUrl, boolean hasLoadFunds, boolean hasCreditCards) {
        Constant.BANK = bank;
        Constant.CLIENT_ID = clientId;
        Constant.CLIENT_SECRET = clientSecret;
        Constant.FCM_PROJECT = fcmProject;
        Constant.FIREBASE_TOKEN = fcmToken;
        Constant.BANNER_LIST = bannerList;

        Constant.HAS_PRODUCTS = hasProducts;
        Constant.HAS_LOANS = hasLoans;
        Constant.HAS_SERVICES = hasServices;
        Constant.HAS_INTRO = hasIntro;
        Constant.HAS_ProdNServ = hasProdNServ;
        Constant.IS_GOODWILL = isGoodwill;
        Constant.IS_ICFC_FINGERPRINT = isIcfcFingerprint;
        Constant.IS_CENTUARY_FINGERPRINT = isCentuaryFingerprint;
        Constant.IS_KANKAI = isKankai;
        Constant.IS_GURKHA_CARDLESS = isGurkhaCardless;
        Constant.IS_DIALOGUE = isDialogue;
        Constant.IS_MITERI_NCHL = isMiteriNchl;
        Constant.Is_FULLSTATEMENT = isFullStatement;
        Constant.Is_LOGIN_SLIDER_BANNER = isLoginSlideBanner;
        Constant.IS_MITERI_FUND_TRANSFER = isMiteriFundTransfer;
        Constant.IS_BANKTRANSFER = isBankTransfer;
        Constant.HAS_LOAD_FUNDS = hasLoadFunds;
        Constant.HAS_CREDIT_CARDS = hasCreditCards;

        // The base URL goes to NetworkUtil, not Constant, and the log reads it back from there.
        NetworkUtil.BASE_URL = baseUrl;


        // Secrets are masked in the log output
        Log.i("MBankCoreLibrary", "bank='" + bank + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientSecret='" + "****" + '\'' +
                ", fcmProject='" + fcmProject + '\'' +
                ", fcmToken='" + "****" + '\'' +
                ", bannerList='" + "" + '\'' +
                ", hasProducts='" + hasProducts + '\'' +
                ", hasLoans='" + hasLoans + '\'' +
                ", hasIntro='" + hasIntro + '\'' +
                ", hasServices='" + hasServices + '\'' +
                ", hasProdNServ='" + hasProdNServ + '\'' +
                ", isGoodwill='" + isGoodwill + '\'' +
                ", isIcfcFingerprint='" + isIcfcFingerprint + '\'' +
                ", isKankai='" + isKankai + '\'' +
                ", isGurkhaCardless='" + isGurkhaCardless + '\'' +
                ", isMiteriNchl='" + isMiteriNchl + '\'' +
                ", isFullStatement='" + isFullStatement + '\'' +
                ", isLoginSlideBanner='" + isLoginSlideBanner + '\'' +
                ", isMiteriFundTransfer='" + isMiteriFundTransfer + '\'' +
                ", isBankTtransfer='" + isBankTransfer + '\'' +
                ", hasLoadsFunds='" + hasLoadFunds + '\'' +
                ", baseUrl='" + NetworkUtil.BASE_URL + '\'');
    }

    /**
     * Starts the splash screen with a plain intent and no flags; pass an Activity context, since
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from any other kind of
     * context.
     */
    public void startSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    public static class Builder {
        /**
         * Strings and the list stay null unless their setters are called, and build passes them on
         * unchanged.
         */
        String bank;
        String clientId;
        String clientSecret;
        String fcmProject;
        String fcmToken;
        List<String> bannerList;

        /**
         * These three have no initializer, so they default to false; among all the flags only
         * hasProdNServ starts as true.
         */
        boolean hasProducts;
        boolean hasLoans;
        boolean hasServices;
        boolean hasIntro = false;
        boolean hasProdNServ = true;
        boolean isGoodwill = false;
        boolean isIcfcFingerprint = false;
        boolean isCentuaryFingerprint = false;
        boolean isKankai = false;
        boolean isGurkhaCardless = false;
        boolean isDialogue = false;
        boolean isMiteriNchl = false;
        boolean isFullStatement = false;
        boolean isLoginSlideBanner = false;
        boolean isMiteriFundTransfer = false;
        boolean isBankTransfer = false;
        boolean hasLoadFunds = false;
        boolean hasCreditCards = false;

        /**
         * No default: if setBaseUrl is never called, build stores null in NetworkUtil.BASE_URL.
         */
        String baseUrl;

        /**
         * Each setter overwrites its field and returns this, so calls chain and a repeated call
         * keeps the last value given.
         */
        public Builder setBank(String bank) {
            this.bank = bank;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setFcmProject(String fcmProject) {
            this.fcmProject = fcmProject;
            return this;
        }

        public Builder setFcmToken(String fcmToken) {
            this.fcmToken = fcmToken;
            return this;
        }

        /**
         * The list reference itself is kept and later placed in Constant.BANNER_LIST, so changes
         * the caller makes to the list afterwards show up there.
         */
        public Builder setBannerList(List<String> bannerList) {
            this.bannerList = bannerList;
            return this;
        }

        public Builder setHasProducts(boolean hasProducts) {
            this.hasProducts = hasProducts;
            return this;
        }

        public Builder setHasLoans(boolean hasLoans) {
            this.hasLoans = hasLoans;
            return this;
        }

        public Builder setHasServices(boolean hasServices) {
            this.hasServices = hasServices;
            return this;
        }

        public Builder setHasIntro(boolean hasIntro) {
            this.hasIntro = hasIntro;
            return this;
        }

        public Builder setHasProdNServ(boolean hasProdNServ) {
            this.hasProdNServ = hasProdNServ;
            return this;
        }

        public Builder setIsGoodwill(boolean isGoodwill) {
            this.isGoodwill = isGoodwill;
            return this;
        }

        public Builder setIsIcfcFingerprint(boolean isIcfcFingerprint) {
            this.isIcfcFingerprint = isIcfcFingerprint;
            return this;
        }

        public Builder setIsCentuaryFingerprint(boolean isCentuaryFingerprint) {
            this.isCentuaryFingerprint = isCentuaryFingerprint;
            return this;
        }

        public Builder setIsKankai(boolean isKankai) {
            this.isKankai = isKankai;
            return this;
        }

        public Builder setIsGurkhaCardless(boolean isGurkhaCardless) {
            this.isGurkhaCardless = isGurkhaCardless;
            return this;
        }

        public Builder setIsDialogue(boolean isDialogue) {
            this.isDialogue = isDialogue;
            return this;
        }

        public Builder setIsMiteriNchl(boolean isMiteriNchl) {
            this.isMiteriNchl = isMiteriNchl;
            return this;
        }

        public Builder setIsFullStatement(boolean isFullStatement) {
            this.isFullStatement = isFullStatement;
            return this;
        }

        public Builder setIsLoginSlideBanner(boolean isLoginSlideBanner) {
            this.isLoginSlideBanner = isLoginSlideBanner;
            return this;
        }

        public Builder setIsMiteriFundTransfer(boolean isMiteriFundTransfer) {
            this.isMiteriFundTransfer = isMiteriFundTransfer;
            return this;
        }

        public Builder setIsBankTransfer(boolean isBankTransfer) {
            this.isBankTransfer = isBankTransfer;
            return this;
        }


        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Set with setHasCreditCards below; both are passed at the end of the constructor call,
         * after baseUrl.
         */
        public Builder setHasLoadFunds(boolean hasLoadFunds) {
            this.hasLoadFunds = hasLoadFunds;
            return this;
        }

        public Builder setHasCreditCards(boolean hasCreditCards) {
            this.hasCreditCards = hasCreditCards;
            return this;
        }

        /**
         * Arguments are positional and most are adjacent booleans, so this order must match the
         * constructor exactly, including isKankai before isIcfcFingerprint and baseUrl before the
         * last two flags; a swap still compiles but sends flags into the wrong Constant fields.
         * Each call makes a new instance and overwrites the global configuration again.
         */
        public MBankCoreLibrary build() {
            return new MBankCoreLibrary(bank,
                    clientId,
                    clientSecret,
                    fcmProject,
                    fcmToken,
                    bannerList,
                    hasProducts,
                    hasLoans,
                    hasServices,
                    hasIntro,
                    hasProdNServ,
                    isGoodwill,
                    isKankai,
                    isIcfcFingerprint,
                    isCentuaryFingerprint,
                    isGurkhaCardless,
                    isDialogue,
                    isMiteriNchl,
                    isFullStatement,
                    isLoginSlideBanner,
                    isMiteriFundTransfer,
                    isBankTransfer,
                    baseUrl,
                    hasLoadFunds,
                    hasCreditCards
            );
        }
    }
}
