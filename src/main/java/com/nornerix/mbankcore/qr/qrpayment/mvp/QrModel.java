/*
 * Does the QR screens' network work with Retrofit: loading accounts, paying with a QPay payload,
 * paying a stored merchant code, and generating the user's own QR. Each request takes its access
 * token from the first stored TokenResponse row through DaoSession, and the two payment calls also
 * add the MPIN decrypted from TmkSharedPreferences. Results go asynchronously through enqueue to
 * one of four callback interfaces. Failure messages come from a parsed ErrorResponse when the
 * error body yields one, and fixed strings are used otherwise. QrPresenter calls these methods and
 * implements most of the callbacks.
 */
package com.nornerix.mbankcore.qr.qrpayment.mvp;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRDetails;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class QrModel {

    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    Context context;

    /**
     * Kept so that Utility.getErrorObjectFromResponse can convert error bodies with the same
     * Retrofit instance.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public QrModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;

        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Stored accounts take priority. The server is asked only when the device is connected and the
     * local table is empty. A non-empty table is returned directly, even offline, and an offline
     * device with an empty table gets a failure.
     */
    public void getAccounts(final AccountsCallback callback) {
        boolean isConnected = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        if (isConnected && accountDetails.isEmpty()) {

            try {
                // The token and the SMS details come from the first stored row of their tables.
                String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                final SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                // Constant.IS_GOODWILL switches the client id from the fixed Constant.CLIENT_ID to
                // the one stored with the SMS token details.
                String clientId = Constant.IS_GOODWILL ?
                        smsTokenDetails.getClient() : Constant.CLIENT_ID;

                networkService.getAccounts(token, clientId)
                        .enqueue(new Callback<AccountResponse>() {
                            @Override
                            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                                if (response.isSuccessful()) {
                                    callback.onAccountSuccess(response.body().getDetails());
                                } else {
                                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                    // An ErrorResponse supplies its own message, an OauthError is
                                    // reported as an expired token with false, and anything else
                                    // falls back to the HTTP reason phrase.
                                    if (errorObject instanceof ErrorResponse) {
                                        callback.onAccountFailed(((ErrorResponse) errorObject).getMessage());
                                    } else if (errorObject instanceof OauthError) {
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
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        } else if (!accountDetails.isEmpty()) {
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Arguments are ordered amount, accountNumber, payload, remarks, unlike the presenter's
     * submitQpayPayment, which reorders them. Connectivity is checked before the token is read.
     */
    public void QPayPayment(String amount, String accountNumber, String payload, String remarks, final QpayPaymentCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // storedMpin yields "" if decryption throws, and the request is still sent with that
            // value.
            String mpin = storedMpin();

            networkService.QPayPayement("application/json", token, amount, accountNumber, mpin, payload, remarks)
                    .enqueue(new Callback<com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse>() {
                        @Override
                        public void onResponse(Call<QPayPaymentResponse> call, Response<QPayPaymentResponse> response) {
                            Log.e("response", new Gson().toJson(response.body()));
                            if (response.isSuccessful()) {
                                callBack.onQpayPaymentSuccess(response.body());
                            } else {
                                //error body can be string or errorResponse
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                                // Any other error, an OauthError included, ends as the generic "QR
                                // Process Failed". This method never calls onAccessTokenExpired.
                                if (error instanceof ErrorResponse) {
                                    callBack.onPaymentFailed(((ErrorResponse) error).getMessage());
                                } else {
                                    callBack.onPaymentFailed("QR Process Failed");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<QPayPaymentResponse> call, Throwable t) {
                            callBack.onPaymentFailed("Sorry Failed, Please try again");
                        }
                    });
        } else {
            callBack.onPaymentFailed("Please check your internet connection.");
        }
    }

    /**
     * The merchant code comes from preferences rather than from the arguments. Here the token
     * lookup runs before the connectivity check, so a missing token row fails before the offline
     * message is reached.
     */
    public void QRpay(String accountNumber, String amount, String remarks, final PaymentCallBack callBack) {
        String merchantCode = tmkSharedPreferences.getMerchantCode();
        String mpin = storedMpin();
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        if (Utility.isNetworkConnected()) {
            QRDetails qrDetails = new QRDetails(merchantCode, accountNumber, amount, remarks);
            // The body carries the same four keys that QRDetails serializes. The token and MPIN
            // are sent as separate call arguments.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("merchantCode", merchantCode);
            jsonObject.addProperty("accountNumber", accountNumber);
            jsonObject.addProperty("amount", amount);
            jsonObject.addProperty("remarks", remarks);
            Log.i("details_json", jsonObject.toString());
            networkService.QRpay("application/json", token, mpin, jsonObject)
                    .enqueue(new Callback<QRResponse>() {
                        @Override
                        public void onResponse(Call<QRResponse> call, Response<QRResponse> response) {

                            if (response.isSuccessful()) {
                                callBack.onPaymentSuccess(response.body());
                            } else {
                                //error body can be string or errorResponse
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (error instanceof ErrorResponse) {
                                    callBack.onPaymentFailed(((ErrorResponse) error).getMessage());
                                } else {
                                    callBack.onPaymentFailed("No response from server");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<QRResponse> call, Throwable t) {
                            callBack.onPaymentFailed("Sorry Failed, Please try again");
                        }
                    });
        } else {
            callBack.onPaymentFailed("Please check your internet connection.");
        }

    }

    /**
     * Any exception thrown while decrypting the stored MPIN is turned into an empty string, so
     * callers always get a non-null value.
     */
    private String storedMpin() {
        try {
            return AESHelper.decrypt(tmkSharedPreferences.getMpin());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Success needs both an HTTP success and a body status equal to "success", ignoring case. The
     * value passed on is details.qrCodePath. Every failure path uses the same message, and this
     * method never calls onAccessTokenExpired.
     */
    public void generateQr(String customerName, String customerBankAccountId, final MyQrCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.generateAndQrCode(accessToken, customerName, customerBankAccountId)
                    .enqueue(new Callback<MyQrResponseMain>() {
                        @Override
                        public void onResponse(Call<MyQrResponseMain> call, Response<MyQrResponseMain> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    callBack.onQrSuccess(response.body().getDetails().getQrCodePath());
                                } else {
                                    callBack.onQrFailed("Unable to create QR. Please Try again");
                                }

                            } else {
                                callBack.onQrFailed("Unable to create QR. Please Try again");
                            }
                        }

                        @Override
                        public void onFailure(Call<MyQrResponseMain> call, Throwable t) {
                            callBack.onQrFailed("Unable to create QR. Please Try again");
                        }
                    });
        } else {
            callBack.onQrFailed("Please check your internet connection.");
        }
    }


    /**
     * The only callback whose token-expiry method takes a boolean; getAccounts passes false.
     */
    interface AccountsCallback {
        void onAccountFailed(String message);

        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccessTokenExpired(boolean status);
    }

    /**
     * These interfaces are package-private, so implementers have to sit in this package, as
     * QrPresenter does.
     */
    interface PaymentCallBack {
        void onPaymentFailed(String message);

        void onPaymentSuccess(QRResponse qrResponse);

        void onAccessTokenExpired();
    }

    interface QpayPaymentCallBack {
        void onPaymentFailed(String message);

        void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse);

        void onAccessTokenExpired();
    }

    interface MyQrCallBack {
        void onQrFailed(String message);

        void onQrSuccess(String url);

        void onAccessTokenExpired();
    }
}
