package com.nornerix.mbankcore.banking.statement;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.DaoSession;

/**
 * Supplies the accounts the statement screen lists: the stored ones, or those fetched from the
 * server when none are stored.
 */
public class AccountStatementModel {

    private final BalanceInquiryModel balanceInquiryModel;

    public AccountStatementModel(DaoSession daoSession, Context context) {
        balanceInquiryModel = new BalanceInquiryModel(daoSession, context);
    }

    public interface AccountsCallback extends BalanceInquiryModel.AccountsCallback {
    }

    public void getAccounts(AccountsCallback callback) {
        balanceInquiryModel.getAccounts(callback);
    }
}
