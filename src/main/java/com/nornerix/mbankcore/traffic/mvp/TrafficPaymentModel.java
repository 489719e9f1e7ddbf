/*
 * Supplies the accounts a traffic fine can be paid from. It hands the request to a new
 * BalanceInquiryModel and relays that model's three outcomes, renamed, to the caller's
 * AccountsCallback. The DaoSession and preferences given at construction are kept only to build
 * that model on each call.
 */
package com.nornerix.mbankcore.traffic.mvp;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * The traffic-fine payment's data; so far the accounts to pay from.
 */
public class TrafficPaymentModel implements BaseModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;

    public TrafficPaymentModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
    }

    /**
     * Each method mirrors one of BalanceInquiryModel.AccountsCallback's methods, and the argument
     * is passed through unchanged.
     */
    public interface AccountsCallback {
        void accountsSuccess(ArrayList<AccountDetail> accountDetails);

        void accountsFailed(String msg);

        void onAccessTokenExpired(boolean tokenExpired);
    }

    public void getAccounts(final AccountsCallback callback) {
        // A fresh BalanceInquiryModel is built on every call, and the context it needs is taken
        // from the preferences rather than held in a field here.
        new BalanceInquiryModel(daoSession, preferences.getContext()).getAccounts(new BalanceInquiryModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                callback.accountsSuccess(accountDetails);
            }

            @Override
            public void onAccountFailed(String msg) {
                callback.accountsFailed(msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                callback.onAccessTokenExpired(isTokenExpired);
            }
        });
    }
}
