/*
 * Fetches transaction list pages and full statements from the bank's API using the stored token,
 * and falls back to an SMS request when there is no network connection. Each method reports
 * through a TransactionCallback. Success hands over the parsed body, an OauthError body becomes
 * onAccessTokenExpired, and any other failure becomes onTransactionFailed with a message. A
 * successful list page also records its current and last page numbers in TmkSharedPreferences,
 * where TransactionHistoryListActivity reads them.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TransactionResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TransactionHistoryModel {
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;
    /**
     * Created only when a list page succeeds, and then used to save that page's numbers.
     */
    TmkSharedPreferences sharedPreferences;

    public TransactionHistoryModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        // The same Retrofit instance is also passed to Utility.getErrorObjectFromResponse to
        // decode error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getFullStatement(String accountNumber, String fromDate, String toDate, String mPin, TransactionCallback callback) {
    if (Utility.isNetworkConnected()) {
        // The first saved TokenResponse supplies the token; with none saved, get(0) throws
        // IndexOutOfBoundsException before any request is made.
        List<TokenResponse> tokenList = daoSession.getTokenResponseDao().loadAll();
        TokenResponse tokenResponse = tokenList.get(0);
        String token = Utility.getToken(tokenResponse);
        Call<FullStatementModel> call = networkService.getFullStatement(token, fromDate, toDate, accountNumber, mPin, true);
        call.enqueue(new Callback<FullStatementModel>() {
            @Override
            public void onResponse(Call<FullStatementModel> call, Response<FullStatementModel> response) {
                if (response.isSuccessful()) {
                    Log.i("Statement_Process", "Success");
                    callback.onFullStatementSuccess(response.body().getDetails().getAccountStatementDto(), response.body().getDetails());
                } else {
                    // ErrorResponse bodies give their message, and OauthError bodies are reported
                    // as an expired token. Anything else passes on the error body's text, or the
                    // status message when the body is empty.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.onTransactionFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onTransactionFailed(errorText(response));
                    }
                }
            }

            @Override
            public void onFailure(Call<FullStatementModel> call, Throwable t) {
                // A transport failure passes the Throwable's message, which may be null.
                callback.onTransactionFailed(t.getMessage());
            }
        });
    } else {
        // no network: request the statement by SMS instead
        SmsHelper smsHelper = new SmsHelper(daoSession, context);
        // The SMS is composed from the given account number; an empty result means there is
        // nothing to send.
        String actions = smsHelper.composeTransactionSms(daoSession, accountNumber);
        if (!actions.isEmpty()) {
            smsHelper.sendSMS(actions, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String successMessage) {
                    // The SMS outcome is reported through onTransactionFailed even when the
                    // message is sent, so the view shows it in its error dialog.
                    callback.onTransactionFailed(successMessage);
                }

                @Override
                public void onSmsFailed(String errorMessage) {
                    callback.onTransactionFailed("Unable to send statement request SMS.");
                }
            });
        } else {
            callback.onTransactionFailed("Unable to send statement request SMS.");
        }
    }


    }

    public void getTransactionList(String mPin, String fromDate, String toDate, String pageNo, TransactionCallback callback) {

        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenList.get(0);
            String token = Utility.getToken(tokenResponse);
            // pageNo is sent as the string the caller built, for example "2" for the page after
            // the first.
            Call<TransactionResponse> call = networkService.getTransaction(token, mPin, fromDate, toDate, pageNo);
            call.enqueue(new Callback<TransactionResponse>() {
                @Override
                public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                    if (response.isSuccessful()) {
                        // The callback runs before the page numbers are saved; the saved values
                        // are what TransactionHistoryListActivity.onCreate reads as its current
                        // and last page.
                        callback.onTransactionSuccess(response.body().getDetails());
                        sharedPreferences = new TmkSharedPreferences(context);
                        sharedPreferences.setLastPage(response.body().getDetails().getLastPage().toString());
                        sharedPreferences.setCurrentPage(response.body().getDetails().getCurrentPage().toString());

                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onTransactionFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {

                            callback.onTransactionFailed(errorText(response));

                        }

                    }
                }

                @Override
                public void onFailure(Call<TransactionResponse> call, Throwable t) {
                    callback.onTransactionFailed(t.getMessage());

                }
            });

        } else {


            // no network: request the statement by SMS instead
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            // Offline, the SMS is built from Constant.Account_Number, and the mPIN, dates and page
            // number are not sent.
            String actions = smsHelper.composeTransactionSms(daoSession, Constant.Account_Number);
            if (!actions.isEmpty()) {
                smsHelper.sendSMS(actions, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String successMessage) {
                        callback.onTransactionFailed(successMessage);
                    }

                    @Override
                    public void onSmsFailed(String errorMessage) {
                        callback.onTransactionFailed("Unable to send statement request SMS.");
                    }
                });
            } else {
                callback.onTransactionFailed("Unable to send statement request SMS.");
            }


        }

    }

    /**
     * Example: an error body "Invalid PIN" is returned unchanged, while an empty body, or one that
     * cannot be read, gives the HTTP status message instead.
     */
    private static String errorText(Response<?> response) {
        try {
            String body = response.errorBody().string();
            return body.isEmpty() ? response.message() : body;
        } catch (IOException e) {
            return response.message();
        }
    }

    /**
     * TransactionHistoryPresenter implements this to route each outcome of both requests to its
     * view.
     */
    interface TransactionCallback {
        void onTransactionFailed(String errorText);

        void onAccessTokenExpired(boolean expired);

        void onTransactionSuccess(MiniTransactionListHistory statementSuccess);

        void onFullStatementSuccess(List<AccountStatementDtos> statementSuccess, Details details);


    }


}
