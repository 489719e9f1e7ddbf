/*
 * Loads the account list and fetches an account's balance, using the server when the device is
 * online and falling back to stored data or an SMS when it is not. Accounts come from the local
 * database whenever any are stored; the server is asked only when the table is empty and the
 * network is up. A balance request goes to the server with the first stored token, or, when
 * offline, as an SMS composed by SmsHelper. An unsuccessful HTTP response is turned into an error
 * object, and its type decides which callback method runs.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BalanceInquiryModel {

    private DaoSession daoSession;

    private final NetworkService networkService;
    /**
     * Kept as a field so that Utility.getErrorObjectFromResponse can use this same Retrofit
     * instance to convert error bodies.
     */
    private Retrofit retrofit;
    private final Context context;

    public BalanceInquiryModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String msg);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    public void getAccounts(final AccountsCallback callback) {
        boolean isInternet = Utility.isNetworkConnected();
        // Stored accounts are loaded before connectivity is considered, so a non-empty table is
        // always used, even when the device is online.
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();

        // Online with an empty table calls the server; a non-empty table returns the stored list;
        // offline with an empty table reports failure.
        if (isInternet && accountDetails.isEmpty()) {
            // Requires at least one stored token; with an empty token table, get(0) throws
            // IndexOutOfBoundsException.
            TokenResponse response = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(response);
            // The client value comes from the first stored SmsTokenDetails when
            // Constant.IS_GOODWILL is set, and from Constant.CLIENT_ID otherwise.
            networkService.getAccounts(token, Constant.IS_GOODWILL ?
                    daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() :
                    Constant.CLIENT_ID)
                    .enqueue(new Callback<AccountResponse>() {
                        @Override
                        public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onAccountSuccess(response.body().getDetails());
                            } else {
                                Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (object instanceof ErrorResponse) {
                                    ErrorResponse errorResponse = (ErrorResponse) object;
                                    callback.onAccountFailed(errorResponse.getMessage());
                                } else if (object instanceof OauthError) {
                                    // For accounts, an OAuth error reports false, while the same
                                    // error in getBalance reports true.
                                    callback.onAccessTokenExpired(false);
                                } else {
                                    callback.onAccountFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountResponse> call, Throwable t) {
                            callback.onAccountFailed("Failed to get accounts");
                        }
                    });
        } else if (!accountDetails.isEmpty()) {
            // The cast requires the list returned by loadAll to be an ArrayList at runtime.
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }

    }

    public interface BalanceInquiryCallback {
        void onBalanceSuccess(BalanceResponse response);

        void onBalanceSmsSend(String msg);

        void onBalanceFailed(String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    public void getBalance(final AccountDetail accountDetail, final String pin,
                    final BalanceInquiryCallback callback) {
        boolean isInternet = Utility.isNetworkConnected();

        if (isInternet) {
            // As in getAccounts, this needs at least one stored token row.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getBalance(token, accountDetail.getAccountNumber(), pin)
                    .enqueue(new Callback<BalanceResponse>() {
                        @Override
                        public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onBalanceSuccess(response.body());
                            } else {
                                Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (object instanceof ErrorResponse) {
                                    ErrorResponse errorResponse = (ErrorResponse) object;
                                    callback.onBalanceFailed(errorResponse.getMessage());
                                } else if (object instanceof OauthError) {
                                    // An OAuth error here is reported as an expired token.
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onBalanceFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BalanceResponse> call, Throwable t) {
                            callback.onBalanceFailed("Unable to get balance");
                        }
                    });
        } else {
            // Offline path: the balance request is sent as an SMS built from the account and PIN.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String sms = smsHelper.composeBalanceSMS(accountDetail, pin, daoSession);

            // An empty composed message means no SMS could be built, so the request fails without
            // sending anything.
            if (!sms.isEmpty()) {
                smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String msg) {
                        // A sent SMS is reported through onBalanceSmsSend rather than
                        // onBalanceSuccess, because no BalanceResponse exists on this path.
                        callback.onBalanceSmsSend(msg);
                    }

                    @Override
                    public void onSmsFailed(String msg) {
                        callback.onBalanceFailed(msg);
                    }
                });
            } else {
                callback.onBalanceFailed("Unable to send balance request SMS");
            }
        }

    }

}
