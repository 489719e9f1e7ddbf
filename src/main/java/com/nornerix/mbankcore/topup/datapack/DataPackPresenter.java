/*
 * Sits between the data pack screen and the server: each request first shows a progress dialog on
 * the view, then runs asynchronously through Retrofit, and its PaymentCallback onSuccess hook
 * passes the reply back to the view. The fetched pack list replaces the whole local pack table
 * before the view gets it. Accounts come from BalanceInquiryModel, which answers through the
 * AccountsCallback methods here. Every request is authorised with the first stored token row, and
 * the constructor registers itself on the view, so the view can use it as soon as this object
 * exists.
 */
package com.nornerix.mbankcore.topup.datapack;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackageResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Fetches the operator's data packs (api/data_pack/packages; the last fetched are kept in
 * DataPackPackageDao) and buys one for a mobile number (api/data_pack/pay) with the pack as the
 * body.
 */
public class DataPackPresenter implements DataPackContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final DataPackContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public DataPackPresenter(DataPackContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        // The network service is built once from the shared Retrofit instance, and the same
        // Retrofit is also handed to each PaymentCallback.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // The view gets its presenter only through this call.
        view.setPresenter(this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        serviceDetail.setFavourite(isFavourite);
        // The passed object is changed first and then written back, so the caller's copy and the
        // stored row agree.
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void getPackages(ServiceDetail serviceDetail) {
        view.showProgress("Please wait", "Fetching data packs...");
        networkService.getDataPackage(token(), serviceDetail.getUniqueIdentifier())
                .enqueue(new PaymentCallback<DataPackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(DataPackageResponse body) {
                        // The old packs are deleted before the new ones are inserted, so the table
                        // holds only the latest reply and never a mix of old and new packs.
                        daoSession.getDataPackPackageDao().deleteAll();
                        daoSession.getDataPackPackageDao().insertInTx(body.getDetails());
                        view.setUpPackages(body.getDetails());
                    }
                });
    }

    @Override
    public void dataPackPay(ServiceDetail serviceDetail, AccountDetail account, String phoneNumber, DataPackPackage dataPack, String pin) {
        view.showProgress("Please wait", "Performing request...");
        // The amount goes out as its own parameter and again inside the map that Utility.pojo2Map
        // builds from the pack.
        networkService.dataPackPay(token(), serviceDetail.getUniqueIdentifier(), account.getAccountNumber(), phoneNumber,
                dataPack.getAmount(), pin, Utility.pojo2Map(dataPack))
                .enqueue(new PaymentCallback<DataPackPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(DataPackPayResponse body) {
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
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.accessTokenFailed(isTokenExpired);
    }

    private String token() {
        // Requires at least one stored token row; with none, get(0) throws before any request is
        // sent.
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
