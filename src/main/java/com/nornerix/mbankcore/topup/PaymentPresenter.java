package com.nornerix.mbankcore.topup;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Retrofit;

/**
 * What the presenters of the PaymentFormFragment screens share: the service and the session's
 * token. Their views set themselves up and load the accounts.
 */
public abstract class PaymentPresenter implements BasePresenter {

    protected final Retrofit retrofit = NetworkUtil.getInstance().getRetrofit();
    protected final NetworkService networkService = retrofit.create(NetworkService.class);
    private final DaoSession daoSession;

    protected PaymentPresenter(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    protected String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDestroy() {
    }
}
