/*
 * Drives the Khanepani bill screen. Accounts come from BalanceInquiryModel through the
 * AccountsCallback methods, and counters come from the local cache or the network. The bill and
 * the payment are NetworkService calls made with the stored token. Each network step shows
 * progress on the view, then from PaymentCallback's onSuccess hands the response's details or
 * message to the view. The constructor registers the presenter with the view, so the view has its
 * presenter as soon as this object exists.
 */
package com.nornerix.mbankcore.topup.khanePani;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBillResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounterRespone;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Loads the Khanepani counters (cached in KhanePaniCounterDao), fetches a customer's bill for a
 * month and pays it.
 */
public class KhanePaniPresenter implements KhanePaniContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final KhanePaniContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public KhanePaniPresenter(KhanePaniContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        // A new BalanceInquiryModel is made on each call; its answer comes back through
        // onAccountSuccess, onAccountFailed or onAccessTokenExpired below.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void getKhanePaniCounters() {
        // The cache wins whenever it has any row. Once counters are stored, later calls never
        // reach the network, so the list is only as fresh as the first download.
        List<KhanePaniCounter> counters = daoSession.getKhanePaniCounterDao().loadAll();
        if (!counters.isEmpty()) {
            view.setUpKhanePaniCounter(counters);
            return;
        }
        view.showProgress("Please wait", "Fetching counters...");
        networkService.getKhanePaniCounters().enqueue(new PaymentCallback<KhanePaniCounterRespone>(view, retrofit) {
            @Override
            protected void onSuccess(KhanePaniCounterRespone body) {
                // The counters are stored before they are shown, so the next call is served from
                // the database; insertInTx writes them in one transaction.
                daoSession.getKhanePaniCounterDao().insertInTx(body.getDetails());
                view.setUpKhanePaniCounter(body.getDetails());
            }
        });
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getKhanePaniBill(String customerCode, String counter, int month) {
        view.showProgress("Please wait", "Fetching bill...");
        networkService.getKhanePaniBill(token(), customerCode, counter, month)
                .enqueue(new PaymentCallback<KhanePaniBillResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(KhanePaniBillResponse body) {
                        view.setUpKhanePaniBill(body.getDetails());
                    }
                });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        serviceDetail.setFavourite(isFavourite);
        // The flag is set on the caller's object and then written back through
        // ServiceDetailDao.update, so the change is kept in the database.
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void payKhanePaniBill(double amount, String customerCode, String counter, String accountNumber, String pin) {
        view.showProgress("Please wait", "Performing request...");
        // The amount goes out as String.valueOf(double): for example, 1500 becomes "1500.0" and
        // 99.5 becomes "99.5".
        networkService.payKhanePaniBill(token(), String.valueOf(amount), customerCode, counter, accountNumber, pin)
                .enqueue(new PaymentCallback<NeaPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(NeaPayResponse body) {
                        view.showSuccess(body.getMessage());
                    }
                });
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        // Account load failures are shown through showErrorMsg, titled Failed, with the model's
        // message.
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.accessTokenFailed(isTokenExpired);
    }

    private String token() {
        // Takes the first stored TokenResponse. With none stored, get(0) throws
        // IndexOutOfBoundsException before any request is made.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    /**
     * Nothing is released here, and requests already enqueued are not cancelled.
     */
    @Override
    public void onDestroy() {
    }
}
