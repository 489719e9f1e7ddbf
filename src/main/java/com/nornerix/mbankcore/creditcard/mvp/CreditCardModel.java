/*
 * Wraps the credit card endpoints of NetworkService in four asynchronous calls, each reporting
 * through its own callback interface. Every call checks connectivity, reads the stored access
 * token, enqueues the Retrofit request and maps the reply. A usable body goes to the success
 * method, an OauthError body to onAccessTokenExpired(true) and an ErrorResponse to its message.
 * Anything else, and any transport failure, gets a fixed message. Service info differs: offline it
 * returns silently, and it has no token-expiry path.
 */
package com.nornerix.mbankcore.creditcard.mvp;

import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.loadFund.banklist.model.BankListResponseModel;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Credit-card payment calls: issuer banks, scheme charge, service info and the payment itself.
 */
public class CreditCardModel {

    private final DaoSession daoSession;
    /**
     * The Retrofit instance is kept next to the service because error bodies are converted through
     * it.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public CreditCardModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * This callback is public, unlike the others, because the bank list activity in another
     * package implements it.
     */
    public interface BankListCallback {
        void onBankListFetched(List<Datum> banks);

        void onBankListFailed(String message);

        void onAccessTokenExpired(boolean expired);
    }

    interface ChargeCallback {
        void onChargeFetched(Double charge);

        void onChargeFailed(String message);

        void onAccessTokenExpired(boolean expired);
    }

    interface ServiceInfoCallback {
        void onServiceInfoFetched(String html);

        void onServiceInfoFailed(String message);
    }

    interface PaymentCallback {
        void onPaymentSuccess(BankTransferResponse response);

        void onPaymentFailed(String message);

        void onAccessTokenExpired(boolean expired);
    }

    /**
     * Reads the first stored token row on each call; an empty table makes get(0) throw
     * IndexOutOfBoundsException before any request is sent.
     */
    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    public void getBankList(final BankListCallback callback) {
        // Offline, the failure is reported at once and no request is made.
        if (!Utility.isNetworkConnected()) {
            callback.onBankListFailed("Unable to get banks in offline mode");
            return;
        }
        networkService.getCreditCardBankList(token()).enqueue(new Callback<BankListResponseModel>() {
            @Override
            public void onResponse(Call<BankListResponseModel> call, Response<BankListResponseModel> response) {
                // A 2xx reply with a missing body or a null data list is handled like an error
                // response.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    callback.onBankListFetched(response.body().getData());
                } else {
                    // OauthError is checked first, so an expired token triggers re-authentication
                    // instead of a message.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else if (error instanceof ErrorResponse) {
                        callback.onBankListFailed(((ErrorResponse) error).getMessage());
                    } else {
                        callback.onBankListFailed("Unable to get banks");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankListResponseModel> call, Throwable t) {
                // Transport failures and unparseable replies land here, with no server message to
                // show.
                callback.onBankListFailed("Unable to get banks");
            }
        });
    }

    /**
     * The presenter parses the user's amount text into this double before calling.
     */
    void getCharge(String bankCode, double amount, final ChargeCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onChargeFailed("Unable to get charge in offline mode");
            return;
        }
        networkService.getCreditCardServiceCharge(token(), amount, bankCode).enqueue(new Callback<WalletChargeResponse>() {
            @Override
            public void onResponse(Call<WalletChargeResponse> call, Response<WalletChargeResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    // The Double from getDetails is passed on unchanged; a null details value
                    // fails the check above and takes the error path.
                    callback.onChargeFetched(response.body().getDetails());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else if (error instanceof ErrorResponse) {
                        callback.onChargeFailed(((ErrorResponse) error).getMessage());
                    } else {
                        callback.onChargeFailed("Unable to get charge");
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletChargeResponse> call, Throwable t) {
                callback.onChargeFailed("Unable to get charge");
            }
        });
    }

    void getServiceInfo(final ServiceInfoCallback callback) {
        // Offline, it returns without calling either callback method, so the view gets neither
        // HTML nor a failure.
        if (!Utility.isNetworkConnected()) {
            return;
        }
        networkService.getServiceInfo(token(), "0", "CREDIT_CARD").enqueue(new Callback<ServiceInfoResponse>() {
            @Override
            public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                // Only the body is checked, so a null HTML string is passed on as it is.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onServiceInfoFetched(response.body().getHtml());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    // There is no OauthError branch here, so an expired token reaches the view as
                    // a plain failure message or the fixed text.
                    callback.onServiceInfoFailed(error instanceof ErrorResponse
                            ? ((ErrorResponse) error).getMessage() : "Unable to get service info");
                }
            }

            @Override
            public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
                callback.onServiceInfoFailed("Unable to get service info");
            }
        });
    }

    void pay(String pin, CreditCardRequestParam requestParam, final PaymentCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onPaymentFailed("Unable to pay in offline mode");
            return;
        }
        // The PIN goes as its own argument next to the request body.
        networkService.requestCreditCardPayment(token(), requestParam, pin).enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onPaymentSuccess(response.body());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else if (error instanceof ErrorResponse) {
                        callback.onPaymentFailed(((ErrorResponse) error).getMessage());
                    } else {
                        // The same fixed text covers unparsed errors and transport failures, so
                        // the user sees one message either way.
                        callback.onPaymentFailed("Your transaction has failed. Please try again later.");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                callback.onPaymentFailed("Your transaction has failed. Please try again later.");
            }
        });
    }
}
