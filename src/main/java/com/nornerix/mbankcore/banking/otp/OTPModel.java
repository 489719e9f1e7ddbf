/*
 * Fetches the user's accounts and the card-less bank list, and asks the server to send a card-less
 * cash OTP. Each outcome is reported through one of three callback interfaces. Every request that
 * is sent uses a token from the first stored TokenResponse and goes out with Retrofit's enqueue,
 * so results arrive later on the callback. Saved accounts in the DaoSession short-circuit the
 * account request, while fetched banks are written back to the DaoSession. A failed HTTP response
 * is parsed into an error object, so an OauthError becomes onAccessTokenExpired instead of an
 * error message.
 */
package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.CardLessBankResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps the Retrofit instance as a field because every failed response is converted to an error
 * object with it.
 */
public class OTPModel {
    private Retrofit retrofit;
    private NetworkService networkService;
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;

    /**
     * The Retrofit instance comes from the NetworkUtil singleton, and the NetworkService proxy is
     * built from it once per model.
     */
    public OTPModel(TmkSharedPreferences preferences, DaoSession daoSession) {
        this.preferences = preferences;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Saved accounts win: if any AccountDetail rows are stored, they are returned at once without
     * a request, even when online. The server is called only when online with no saved rows, and
     * offline with no saved rows fails at once. Accounts fetched from the server go to the
     * callback but are not stored here.
     */
    public void getAccounts(final AccountsCallback callback) {
        boolean isNetworkAvailable = Utility.isNetworkConnected();
        boolean isAccountSaved;
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        isAccountSaved = !accountDetails.isEmpty();
        if (isNetworkAvailable && !isAccountSaved) {
            List<TokenResponse> tokenList = daoSession.getTokenResponseDao().loadAll();
            // Needs at least one stored token; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            String token = Utility.getToken(tokenList.get(0));
            // The client value depends on the build flag: with IS_GOODWILL it comes from the first
            // stored SmsTokenDetails row, otherwise from the constant client id, so that flag also
            // needs a stored row.
            Call<AccountResponse> accountResponseCall = networkService.getAccounts(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID);
            accountResponseCall.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onAccountSuccess(response.body().getDetails());
                    } else {
                        // Error bodies are checked in this order. An ErrorResponse passes on its
                        // message, and an OauthError is reported as an expired access token.
                        // Anything else passes on the error body's text.
                        Object errorModel = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorModel instanceof ErrorResponse) {
                            ErrorResponse responseModel = (ErrorResponse) errorModel;
                            callback.onAccountFailed(responseModel.getMessage());
                        } else if (errorModel instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            try {
                                // Reading the error body can throw IOException, and then the
                                // generic message is sent instead.
                                callback.onAccountFailed(response.errorBody().string());
                            } catch (IOException e) {
                                callback.onAccountFailed("Failed to get accounts");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures such as no connection or a timeout all give the same
                    // generic message; the Throwable is not passed on.
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        } else if (isAccountSaved) {
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Asks the server every time it is online, with no cached shortcut. When offline it returns
     * without calling any callback, so the caller gets no result at all.
     */
    public void getCardLessBanks(final CardLessBankCallback callback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenList = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokenList.get(0));
            Call<CardLessBankResponse> bankResponseCall = networkService.getCardLessBank(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID);
            bankResponseCall.enqueue(new Callback<CardLessBankResponse>() {
                @Override
                public void onResponse(Call<CardLessBankResponse> call, Response<CardLessBankResponse> response) {
                    if (response.isSuccessful()) {
                        CardLessBankResponse cardlessBanks = response.body();
                        // A successful response with no body is reported as having no banks.
                        if (cardlessBanks != null) {
                            try {
                                // Stored banks are replaced, not merged: the old rows are deleted,
                                // then the new list is inserted in one transaction. A storage
                                // error is only printed, and the fetched list still reaches the
                                // callback.
                                daoSession.getCardLessBankDao().deleteAll();
                                daoSession.getCardLessBankDao().insertInTx(cardlessBanks.getDetails());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callback.onCardLessBankFetched((ArrayList<CardLessBank>) cardlessBanks.getDetails());
                        } else {
                            callback.onCardLessBankFailed("No card less banks available");
                        }
                    } else {
                        Object errorModel = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorModel instanceof ErrorResponse) {
                            ErrorResponse responseModel = (ErrorResponse) errorModel;
                            callback.onCardLessBankFailed(responseModel.getMessage());
                        } else if (errorModel instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            // Unlike getAccounts, the fallback here uses the HTTP status message,
                            // not the error body text.
                            callback.onCardLessBankFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CardLessBankResponse> call, Throwable t) {
                    callback.onCardLessBankFailed("Failed to get Card-less Bank");
                }
            });
        }
    }

    /**
     * Sends amount, account, mobile number, bank id and PIN in one request and does not check
     * connectivity itself. On success the response body is ignored and the callback gets a fixed
     * text saying an SMS will follow.
     */
    public void getOTP(String amount, String account, String mobileNo, String bankId, String mPIn, final OtpCallback callback) {
        List<TokenResponse> tokenList = daoSession.getTokenResponseDao().loadAll();
        String token = Utility.getToken(tokenList.get(0));
        Call<ResponseBody> otpResponseCall = networkService.getCardlessCash(token, amount, account, mobileNo, bankId, mPIn);
        otpResponseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onOTPgenerated("You'll soon receive an SMS with OTP");
                } else {
                    Object errorModel = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorModel instanceof ErrorResponse) {
                        ErrorResponse responseModel = (ErrorResponse) errorModel;
                        callback.onOTPgenerationFailed(responseModel.getMessage());
                    } else if (errorModel instanceof OauthError) {
                        callback.onAccessTokenExpired(false);
                    } else {
                        callback.onOTPgenerationFailed(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures give a fixed text and the Throwable is not passed on.
                callback.onOTPgenerationFailed("failure");
            }
        });
    }

    /**
     * Each callback interface pairs a success and a failure method with onAccessTokenExpired,
     * which this model always calls with false.
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String message);

        void onAccessTokenExpired(boolean showDialog);
    }

    interface CardLessBankCallback {
        void onCardLessBankFetched(ArrayList<CardLessBank> bankDetails);

        void onCardLessBankFailed(String message);

        void onAccessTokenExpired(boolean showDialog);
    }


    interface OtpCallback {
        void onOTPgenerated(String otpGeneratedSuccessfully);

        void onOTPgenerationFailed(String message);

        void onAccessTokenExpired(boolean showDialog);

    }
}
