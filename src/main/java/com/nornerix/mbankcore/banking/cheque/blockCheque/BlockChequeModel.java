/*
 * Sends a cheque block request over the network when connected, otherwise as an SMS, and reports
 * the outcome through BlockChequeCallback. Online, it reads the stored token, calls the block
 * endpoint and sorts a failed response into a server message, an expired token or a fixed text.
 * Offline, SmsHelper composes the message from the same request fields and reports it as sent or
 * failed.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.ChequeBlockRequest;
import com.nornerix.mbankcore.model.ChequeBlockResponse;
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

public class BlockChequeModel {

    private DaoSession daoSession;

    private final NetworkService networkService;
    private Retrofit retrofit;
    private final Context context;

    public BlockChequeModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        // The Retrofit instance is kept because error bodies are parsed with it later in
        // getErrorObjectFromResponse.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Outcomes of blockCheque: success and failure carry a message for the user, SMS send passes
     * on the text SmsHelper reports, and token expiry is signalled with true.
     */
    interface BlockChequeCallback {
        void onBlockChequeSuccess(String message);

        void onBlockChequeFailed(String message);

        void onBlockChequeSmsSend(String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    void blockCheque(ChequeBlockRequest request, final BlockChequeCallback callback) {
        if (Utility.isNetworkConnected()) {
            // Expects at least one stored token; the first row is used, and an empty table throws
            // before any request is made.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.blockChequeRequest(token, request).enqueue(new Callback<ChequeBlockResponse>() {
                @Override
                public void onResponse(Call<ChequeBlockResponse> call, Response<ChequeBlockResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onBlockChequeSuccess(response.body().getMessage());
                    } else {
                        // On an error status the body is turned into an ErrorResponse, an
                        // OauthError or something else, and only OauthError is taken as an expired
                        // token.
                        Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (object instanceof ErrorResponse) {
                            callback.onBlockChequeFailed(((ErrorResponse) object).getMessage());
                        } else if (object instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            // Unknown error bodies and transport failures such as timeouts share
                            // this same fixed text.
                            callback.onBlockChequeFailed("Unable to send cheque block request");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChequeBlockResponse> call, Throwable t) {
                    callback.onBlockChequeFailed("Unable to send cheque block request");
                }
            });
        } else {
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String sms = smsHelper.composeChequeBlockSms(daoSession, request.getAccountNumber(),
                    request.getChequeNumber(), request.getmPin());

            // An empty composed SMS means there is nothing to send, so the failure is reported
            // without calling sendSMS.
            if (!sms.isEmpty()) {
                smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String msg) {
                        callback.onBlockChequeSmsSend(msg);
                    }

                    @Override
                    public void onSmsFailed(String msg) {
                        callback.onBlockChequeFailed(msg);
                    }
                });
            } else {
                callback.onBlockChequeFailed("Unable to send cheque block request SMS");
            }
        }
    }
}
