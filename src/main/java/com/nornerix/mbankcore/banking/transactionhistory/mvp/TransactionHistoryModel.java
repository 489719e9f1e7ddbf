/*
 * Fetches account statements either from the server through Retrofit when a network is available
 * or, when it is not, by sending a statement request SMS. Both fetch methods read the first stored
 * access token, enqueue an asynchronous request and turn the reply into a TransactionCallback
 * call. Error bodies are parsed into ErrorResponse or OauthError to choose between a failure
 * message and an expired-token signal. A successful mini-statement reply also has its page
 * counters cached in shared preferences.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TransactionResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Model class for Transaction Listing
 */

public class TransactionHistoryModel {
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;
    /**
     * Created anew in each successful mini-statement response, not in the constructor, so it stays
     * null until the first such response arrives.
     */
    TmkSharedPreferences sharedPreferences;

    /**
     * Every outcome of both fetch methods, including an SMS that was sent, is reported through
     * this interface.
     */
    public interface TransactionCallback {
        void onTransactionSuccess(MiniTransactionListHistory transactionResponse);

        void onTransactionFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

        void onFullStatementSuccess(List<AccountStatementDtos> accountStatementDtosList, Details details);
    }

    public TransactionHistoryModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        // The same Retrofit instance builds the NetworkService and is kept to convert error bodies
        // later.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }


    public void getFullStatement(String startdate, String enddate, String toDate, String accountnumber, TransactionCallback callback) {
        if (Utility.isNetworkConnected()) {
                // Requires at least one stored token row: an empty token table makes get(0) throw
                // before any request is made.
                String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                // The arguments are reordered: enddate, toDate, startdate and accountnumber go out
                // in that order, followed by a fixed true flag; enqueue returns at once and the
                // result arrives in a callback.
                networkService.getFullStatement(accessToken, enddate, toDate, startdate, accountnumber, true).enqueue(new Callback<FullStatementModel>() {
                    @Override
                    public void onResponse(Call<FullStatementModel> customerResponse, Response<FullStatementModel> response) {
                        if (response.isSuccessful()) {
                            Log.i("Statement_Process", "Success");
                            callback.onFullStatementSuccess(response.body().getDetails().getAccountStatementDto(), response.body().getDetails());
                        } else {
                            // An ErrorResponse gives its message and an OauthError is treated as
                            // an expired token. Anything else falls back to the error body's
                            // text, or the status message if the body cannot be read.
                            Object errorResponse =Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse)
                                callback.onTransactionFailed(((ErrorResponse) errorResponse).getMessage());
                            else if (errorResponse instanceof OauthError)
                                callback.onAccessTokenExpired(true);
                            else
                                callback.onTransactionFailed(Utility.errorBodyText(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<FullStatementModel> call, Throwable t) {
                        // Transport failures such as timeouts or unreachable hosts report the
                        // exception's message as a failure.
                        callback.onTransactionFailed(t.getMessage());
                    }
                });

        } else {
            // Offline fallback: the request SMS is built from startdate only; the other date and
            // account arguments are unused here.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String smsMessage = smsHelper.composeTransactionSms(daoSession, startdate);
            // An empty composed message means no SMS is attempted, and the same text is reported
            // as when sending fails.
            if (!smsMessage.isEmpty()) {
                smsHelper.sendSMS(smsMessage, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String message) {
                        // A sent SMS is still reported through onTransactionFailed, so the caller
                        // shows the helper's message as an alert instead of a statement list.
                        callback.onTransactionFailed(message);
                    }

                    @Override
                    public void onSmsFailed(String message) {
                        callback.onTransactionFailed("Unable to send statement request SMS.");
                    }
                });
            } else
                callback.onTransactionFailed("Unable to send statement request SMS.");
        }
    }


    /**
     * Works like getFullStatement, but passes the four strings to the server in the order received
     * and caches the page counters on success.
     */
    public void getTransactionList(String startdate, String enddate, String toDate, String accountnumber, TransactionCallback callback) {
        if (Utility.isNetworkConnected()) {

           String accessToken=Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                networkService.getTransaction(accessToken, startdate, enddate, toDate, accountnumber).enqueue(new Callback<TransactionResponse>() {
                    @Override
                    public void onResponse(Call<TransactionResponse> customerResponse, Response<TransactionResponse> response) {
                        if (response.isSuccessful()) {

                            // The callback runs before the counters are cached, so at that moment
                            // preferences still hold the previous lastPage and currentPage.
                            callback.onTransactionSuccess(response.body().getDetails());
                            //caching initial lastpage and currentpage
                            sharedPreferences = new TmkSharedPreferences(context);
                            // Both counters are stored via toString(), so a null lastPage or
                            // currentPage in the reply throws here, after the callback has already
                            // run.
                            sharedPreferences.setLastPage(response.body().getDetails().getLastPage().toString());
                            sharedPreferences.setCurrentPage(response.body().getDetails().getCurrentPage().toString());
                        } else {
                            // Same three-way handling as the full statement request: server
                            // message, expired token, or the raw body text.
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);

                            if (errorResponse instanceof ErrorResponse)
                                callback.onTransactionFailed(((ErrorResponse) errorResponse).getMessage());
                            else if (errorResponse instanceof OauthError)
                                callback.onAccessTokenExpired(true);
                            else
                                callback.onTransactionFailed(Utility.errorBodyText(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<TransactionResponse> call, Throwable t) {
                        callback.onTransactionFailed(t.getMessage());
                    }
                });

        } else {

            // Same offline path as getFullStatement: an SMS built from startdate, with a sent SMS
            // reported as a failure carrying the helper's message.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String smsMessage = smsHelper.composeTransactionSms(daoSession, startdate);
            if (!smsMessage.isEmpty()) {
                smsHelper.sendSMS(smsMessage, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String message) {
                        callback.onTransactionFailed(message);
                    }

                    @Override
                    public void onSmsFailed(String message) {
                        callback.onTransactionFailed("Unable to send statement request SMS.");
                    }
                });
            } else
                callback.onTransactionFailed("Unable to send statement request SMS.");
        }
    }



}
