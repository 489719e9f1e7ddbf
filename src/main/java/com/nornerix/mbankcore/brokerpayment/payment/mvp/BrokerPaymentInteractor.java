/*
 * Carries out the data calls of a broker payment for its presenter. It builds its Retrofit service
 * once in the constructor, but reads the token again on every call. Each HTTP reply ends in one of
 * three callback results: the body on success, onAccessTokenExpired(true) when the error parses as
 * an OauthError, or a failure message otherwise. Transport errors report the Throwable's message.
 */
package com.nornerix.mbankcore.brokerpayment.payment.mvp;

import com.nornerix.mbankcore.banking.statement.AccountStatementModel;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.connectIps.ConnectIPSModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.SchemeChargeResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the accounts, the broker's charge (api/broker/charge) and sends the broker payment
 * (api/broker/payment, the request as the body).
 */
public class BrokerPaymentInteractor {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public BrokerPaymentInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // Kept as well as the service, because it also parses error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts(AccountStatementModel.AccountsCallback callback) {
        // A new AccountStatementModel per call, built with the context held by the preferences.
        new AccountStatementModel(daoSession, tmkSharedPreferences.getContext()).getAccounts(callback);
    }

    public void getCharge(final ConnectIPSModel.SchemeChargeCallback callback, String amount, String code) {
        // The amount and code are sent as given; no parsing or checking happens here.
        networkService.getBrokerCharge(token(), amount, code).enqueue(new Callback<SchemeChargeResponse>() {
            @Override
            public void onResponse(Call<SchemeChargeResponse> call, Response<SchemeChargeResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSchemeChargeFetched(response.body().getDetails());
                    return;
                }
                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                if (error instanceof OauthError) {
                    callback.onAccessTokenExpired(true);
                } else {
                    callback.onSchemeChargeFetchedFailed(errorMessage(error, response));
                }
            }

            @Override
            public void onFailure(Call<SchemeChargeResponse> call, Throwable t) {
                // Network or I/O failure. Throwable.getMessage may be null here.
                callback.onSchemeChargeFetchedFailed(t.getMessage());
            }
        });
    }

    public void proceedBrokerPayment(final BrorkerPaymentInterface.OnBrokerPaymentCallBack callback, BorkerPaymentRequestParam requestParam) {
        // The mPIN is sent as its own argument alongside the request, which it also came from.
        networkService.proceedBrokerPayment(token(), requestParam.getmPin(), requestParam).enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                if (response.isSuccessful()) {
                    callback.onPaymentSuccess(response.body());
                    return;
                }
                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                if (error instanceof OauthError) {
                    callback.onAccessTokenExpired(true);
                } else {
                    callback.onBrokerPaymentFailed("Failed", errorMessage(error, response));
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                callback.onBrokerPaymentFailed("Failed", t.getMessage());
            }
        });
    }

    private static String errorMessage(Object error, Response<?> response) {
        // For example, a 400 whose body is no ErrorResponse gives its reason phrase, such as "Bad
        // Request".
        return error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message();
    }

    private String token() {
        // Read fresh on each call, so a newly stored token is used next time. This requires at
        // least one stored token row, since get(0) on an empty list throws.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }
}
