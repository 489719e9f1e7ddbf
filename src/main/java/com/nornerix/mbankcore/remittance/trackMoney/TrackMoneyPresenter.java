/*
 * Presenter for the track-money screen: fetches the sent remittances and the status of one of them
 * through Retrofit, each time with the first stored access token, and passes each parsed body to
 * the matching view method. The constructor registers itself with the view, which is how the
 * fragment obtains it.
 */
package com.nornerix.mbankcore.remittance.trackMoney;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittancePayStatusResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Retrofit;

public class TrackMoneyPresenter implements TrackMoneyContract.Presenter {

    private final TrackMoneyContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public TrackMoneyPresenter(TrackMoneyContract.View view, DaoSession daoSession) {
        this.view = view;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getRemittances() {
        // Unlike getStatus, this shows no progress dialog; the whole details list goes to
        // setUpRemittances as received.
        networkService.getRemittancePayment(token()).enqueue(new PaymentCallback<TrackMoneyResponse>(view, retrofit) {
            @Override
            protected void onSuccess(TrackMoneyResponse body) {
                view.setUpRemittances(body.getDetails());
            }
        });
    }

    @Override
    public void getStatus(String transactionIdentifier) {
        // The transactionIdentifier comes from the tapped row and is sent unchanged.
        view.showProgress("Please wait", "Fetching status...");
        networkService.getRemittancePaymentStatus(token(), transactionIdentifier)
                .enqueue(new PaymentCallback<RemittancePayStatusResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(RemittancePayStatusResponse body) {
                        view.showStatus(body.getDetails());
                    }
                });
    }

    private String token() {
        // Reads the first stored token row on every call; an empty token table makes get(0) throw
        // IndexOutOfBoundsException.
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
