/*
 * Each request shows a progress dialog and enqueues an asynchronous Retrofit call with the stored
 * access token. In its PaymentCallback's onSuccess, the call hands the reply to the view. Accounts
 * come from BalanceInquiryModel, whose callbacks this class implements and forwards to the view.
 * Favourites are written to the local database, and validation, initViews and initToolbar are
 * forwarded to the view unchanged.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.internetPay.InternetPayResponse;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Fetches the ISP customer's packages (api/internetpackages) and pays the bill (api/internetpay)
 * with the customer's details as the body.
 */
public class PaymentPresenter implements PaymentContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final PaymentContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public PaymentPresenter(PaymentContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Registering with the view here means that creating this presenter is enough to connect
        // the two. The view must not need its presenter before then.
        view.setPresenter(this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getPackages(String username, String serviceId) {
        view.showProgress("Please wait", "Fetching details...");
        networkService.getInternetPackages(token(), username, serviceId)
                .enqueue(new PaymentCallback<InternetPackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(InternetPackageResponse body) {
                        // A reply without "details" passes null, which in a view such as
                        // InternetPaymentFragment1 puts the form back in its look-up stage.
                        view.setUpPackages(body.getDetails());
                    }
                });
    }

    @Override
    public void internetPay(ServiceDetail serviceDetail, AccountDetail account, String username, String amount, String pin, HashMap<String, String> hashResponse) {
        view.showProgress("Please wait", "Performing request...");
        // The arguments go in this order: service unique identifier, username, amount, account
        // number, pin and the customer map.
        networkService.internetPay(token(), serviceDetail.getUniqueIdentifier(), username, amount, account.getAccountNumber(), pin, hashResponse)
                .enqueue(new PaymentCallback<InternetPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(InternetPayResponse body) {
                        // The success title is the service name, and the message is the reply's
                        // own.
                        view.showSuccess(serviceDetail.getService(), body.getMessage());
                    }
                });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        serviceDetail.setFavourite(isFavourite);
        // The passed object is changed and then saved, so the caller's ServiceDetail and the
        // stored row both carry the new flag.
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void getAccounts() {
        // A new BalanceInquiryModel is made per call. Its result returns through onAccountSuccess,
        // onAccountFailed or onAccessTokenExpired below.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.accessTokenFailed(isTokenExpired);
    }

    private String token() {
        // Uses the first stored token row; with none stored, get(0) throws
        // IndexOutOfBoundsException before any request is sent.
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

    @Override
    public void onDestroy() {
    }
}
