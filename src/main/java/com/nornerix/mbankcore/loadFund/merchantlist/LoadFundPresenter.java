/*
 * Fetches the banks available through one load channel for LoadFundActivity. getBanks shows
 * progress, then calls getBanklistLoadFund with the channel type and the stored access token. A
 * PaymentCallback handles the reply, and on success the response's data list goes to
 * view.onBanksFetched. The constructor registers the presenter with the view, so it must come
 * first.
 */
package com.nornerix.mbankcore.loadFund.merchantlist;

import com.nornerix.mbankcore.loadFund.banklist.model.BankListResponseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Retrofit;

public class LoadFundPresenter implements LoadFundContract.Presenter {

    private final LoadFundContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;

    public LoadFundPresenter(LoadFundContract.View view, DaoSession daoSession) {
        this.view = view;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        view.setPresenter(this);
    }

    @Override
    public void getBanks(String type) {
        view.showProgress("Please wait", "Fetching banks...");
        // The token comes from the first stored TokenResponse; the list's get(0) throws if no
        // token is stored.
        retrofit.create(NetworkService.class)
                .getBanklistLoadFund(type, Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)))
                .enqueue(new PaymentCallback<BankListResponseModel>(view, retrofit) {
                    @Override
                    protected void onSuccess(BankListResponseModel body) {
                        // The bank list goes to the view unchanged, in server order, which is also
                        // the dialog order.
                        view.onBanksFetched(body.getData());
                    }
                });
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
