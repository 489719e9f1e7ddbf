/*
 * Sends a cheque book request online when connected, or as an SMS otherwise, and reports back
 * through ChequeRequestCallback. The online path uses the first stored token and sorts a failed
 * response by the type of its parsed error body. The SMS path builds the text from the request's
 * account, mPIN and leaf count.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.ChequeLeaveRequest;
import com.nornerix.mbankcore.model.ChequeReqResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RequestChequeModel {

    private DaoSession daoSession;

    private final NetworkService networkService;
    private Retrofit retrofit;
    private final Context context;

    public RequestChequeModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        // Retrofit is kept for parsing error bodies in onResponse.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * chequeRequestSmsSend passes on the message SmsHelper gives when the SMS is sent, while SMS
     * failures come back through chequeRequestFailed just like network ones.
     */
    interface ChequeRequestCallback {
        void chequeRequestSuccess(String message);

        void chequeRequestFailed(String message);

        void chequeRequestSmsSend(String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    void sendChequeRequest(ChequeLeaveRequest request, final ChequeRequestCallback callback) {
        if (Utility.isNetworkConnected()) {
            // Expects at least one stored token; the first row is used, and an empty table throws
            // before any request is made.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.sendChequeRequest(token, request).enqueue(new Callback<ChequeReqResponse>() {
                @Override
                public void onResponse(Call<ChequeReqResponse> call, Response<ChequeReqResponse> response) {
                    if (response.isSuccessful()) {
                        callback.chequeRequestSuccess(response.body().getMessage());
                    } else {
                        Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (object instanceof ErrorResponse) {
                            callback.chequeRequestFailed(((ErrorResponse) object).getMessage());
                        } else if (object instanceof OauthError) {
                            // An OauthError body is treated as an expired token and reported with
                            // true, not as a failure message.
                            callback.onAccessTokenExpired(true);
                        } else {
                            // Falls back to the HTTP reason phrase: a 500 reply with reason
                            // "Internal Server Error" shows that text, and a null or empty phrase
                            // gives the fixed message instead.
                            String message = response.message();
                            callback.chequeRequestFailed(message == null || message.isEmpty()
                                    ? "Unable to send cheque request" : message);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChequeReqResponse> call, Throwable t) {
                    callback.chequeRequestFailed("Unable to send cheque request");
                }
            });
        } else {
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            // composeChequeRequestSms takes the account, then the mPIN, then the leaf count as
            // text; a count of 25 is passed as "25" through String.valueOf.
            String sms = smsHelper.composeChequeRequestSms(daoSession, request.getAccountNumber(),
                    request.getmPin(), String.valueOf(request.getChequeLeaves()));

            // An empty composed text is reported as a failure without sending anything.
            if (!sms.isEmpty()) {
                smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String msg) {
                        callback.chequeRequestSmsSend(msg);
                    }

                    @Override
                    public void onSmsFailed(String msg) {
                        callback.chequeRequestFailed(msg);
                    }
                });
            } else {
                callback.chequeRequestFailed("Unable to send cheque request SMS");
            }
        }
    }
}
