/*
 * Drives the payment screen through TopUpWlinkContract.View. getAccounts loads the paying accounts
 * through BalanceInquiryModel, which answers via the AccountsCallback methods; getPackages fetches
 * the user's bill and packages for setUpPackages; topUpWlink sends the payment and shows its
 * message. Each network call shows a progress message first and is signed with the first stored
 * token.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.WlinkPackageResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Fetches the WorldLink/Vianet user's bill and packages (api/wlinkpackages) and pays it
 * (api/wlinkpay) with the bill's details as the body.
 */
public class TopUpWlinkPresenter implements TopUpWlinkContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final TopUpWlinkContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    /**
     * Built once in the constructor from NetworkUtil's Retrofit and shared by every call; the same
     * Retrofit is passed to each PaymentCallback.
     */
    private final NetworkService networkService;

    public TopUpWlinkPresenter(TopUpWlinkContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Registered last, after every field is set, so the view can call back at once.
        view.setPresenter(this);
    }

    @Override
    public boolean isValid() {
        // Only relays the view's own check.
        return view.isValid();
    }

    @Override
    public void getPackages(String username, String serviceId) {
        view.showProgress("Please wait", "Fetching details...");
        networkService.getWlinkPackages(token(), username, serviceId)
                .enqueue(new PaymentCallback<WlinkPackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(WlinkPackageResponse body) {
                        view.setUpPackages(body.getDetails());
                    }
                });
    }

    @Override
    public void topUpWlink(ServiceDetail serviceDetail, AccountDetail account, String username, String amount, String pin, HashMap<String, String> hashResponse) {
        view.showProgress("Please wait", "Performing request...");
        // The map from the view goes with username, amount, account number and mPIN; the service's
        // name titles the success message.
        networkService.worldLinPay(token(), serviceDetail.getUniqueIdentifier(), username, amount, account.getAccountNumber(), pin, hashResponse)
                .enqueue(new PaymentCallback<WLinkPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(WLinkPayResponse body) {
                        view.showSuccess(serviceDetail.getService(), body.getMessage());
                    }
                });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        // Updates the object the screen holds and then persists that same row through the DAO, so
        // both agree.
        serviceDetail.setFavourite(isFavourite);
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void getAccounts() {
        // A new model per call; its answer arrives through onAccountSuccess, onAccountFailed or
        // onAccessTokenExpired below.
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
        // Needs at least one stored token row; with none, get(0) throws IndexOutOfBoundsException.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /**
     * Lifecycle requests are handed back to the view, which owns the toolbar and the widgets.
     */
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
