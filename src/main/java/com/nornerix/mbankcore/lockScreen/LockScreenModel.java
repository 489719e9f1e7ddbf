/*
 * Logs a user in by asking the bank's server for an OAuth password-grant token through Retrofit,
 * and reports the outcome through a TokenCallback. On success the new token replaces every stored
 * TokenResponse row, a second request fetches a VerifyResponse with that token, and the caller is
 * told of success without waiting for it. On an error reply the body is parsed and mapped to a
 * user message, a device-verification prompt, or a delete-and-retry of the user's OAuth record.
 * All of this runs in Retrofit callbacks, so getToken returns before any outcome is known.
 */
package com.nornerix.mbankcore.lockScreen;

import android.util.Log;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LockScreenModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences prefrences;
    /**
     * Taken once in the constructor and used both to create the NetworkService and to convert
     * error bodies in getErrorObjectFromResponse.
     */
    private final Retrofit retrofit;

    public LockScreenModel(DaoSession daoSession, TmkSharedPreferences prefrences) {
        this.daoSession = daoSession;
        this.prefrences = prefrences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    /**
     * The outcome arrives later through tokenCallback; otp and deviceId are sent as given, and otp
     * may be null.
     */
    public void getToken(final String txtPass, final String otp, final String deviceId, final TokenCallback tokenCallback) {
        // Checked first so an offline device fails at once without building a request.
        if (Utility.isNetworkConnected()) {
            final NetworkService service = retrofit.create(NetworkService.class);
            // The username sent is CLIENT_ID followed by the stored username; deleteOauth below
            // builds the same composite name, so both must change together.
            Call<TokenResponse> tokenResponseCall = service
                    .getToken("password", Constant.CLIENT_ID, Constant.CLIENT_SECRET,
                            Constant.CLIENT_ID + prefrences.getUsername(), txtPass, otp, deviceId);
            tokenResponseCall.enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    if (response.isSuccessful()) {
                        // Clearing the table before the insert leaves only the newest token
                        // stored.
                        daoSession.getTokenResponseDao().deleteAll();
                        daoSession.getTokenResponseDao().insert(response.body());
                        // The key request runs in the background and is not awaited, so
                        // onTokenSuccess can fire before the key is saved.
                        getSmsKey(service, response.body());
                        tokenCallback.onTokenSuccess(response.body());
                    } else {
                        // The parsed error may be an OauthError, an ErrorResponse or neither, and
                        // each case is handled below.
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObjectFromResponse instanceof OauthError) {
                            final String errorDescription = ((OauthError) errorObjectFromResponse).getErrorDescription();
                            // Exact, case-sensitive match, unlike the "Bad credentials" check
                            // below, which ignores case.
                            if ("Incorrect result size: expected 1, actual 2".equals(errorDescription)) {
                                // Duplicate OAuth entries for this user: remove them and retry the login
                                service.deleteOauth(Constant.CLIENT_ID + prefrences.getUsername()).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (response.isSuccessful()) {
                                            // Retries with the same arguments and callback; the
                                            // retry does its own network check and, if the same
                                            // error comes back, deletes and retries again.
                                            getToken(txtPass, otp, deviceId, tokenCallback);
                                        } else {
                                            // When the delete fails, the caller gets the original
                                            // OAuth description rather than the delete's error.
                                            tokenCallback.onTokenFailed(errorDescription);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        tokenCallback.onTokenFailed(errorDescription);
                                    }
                                });
                            } else if ("Bad credentials".equalsIgnoreCase(errorDescription)) {
                                // The server text is replaced by a fixed message ending with the
                                // bank name from Constant.BANK.
                                tokenCallback.onTokenFailed("Your mobile number and PIN did not match. Please retry with valid mobile number and PIN \n"+Constant.BANK);
                            } else if (errorDescription != null && errorDescription.contains("unauthorized device.")) {
                                // The prefix is stripped and the rest is passed on as the message.
                                // For example, "unauthorized device. abc123" becomes "abc123".
                                tokenCallback.showVerify(txtPass, errorDescription.replace("unauthorized device. ", ""));
                            } else {
                                // Any other OAuth description is passed on unchanged, including
                                // null.
                                tokenCallback.onTokenFailed(errorDescription);
                            }
                        } else if (errorObjectFromResponse instanceof ErrorResponse) {
                            tokenCallback.onTokenFailed(((ErrorResponse) errorObjectFromResponse).getMessage());
                        } else {
                            // Reached when the error body matched neither known type.
                            tokenCallback.onTokenFailed(("Unable to login. Please contact support."));
                        }
                    }
                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // A transport failure gets a fixed message; the throwable itself is only
                    // logged.
                    tokenCallback.onTokenFailed("Unable to connect to server");
                    Log.i("LockModel", "response:" + t);

                }
            });
        } else {
            tokenCallback.onTokenFailed(("Network not available. Please check your internet connection"));
        }
    }

    /**
     * Keeps the key that encrypts banking SMS (SmsHelper reads it) for the logged-in customer; the
     * key kept before stays when the bank does not answer.
     */
    private void getSmsKey(NetworkService service, TokenResponse token) {
        service.getDeviceToken(Utility.getToken(token)).enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                // The delete sits inside this check, so a failed call or an empty body never wipes
                // the row already stored.
                if (response.isSuccessful() && response.body() != null) {
                    daoSession.getVerifyResponseDao().deleteAll();
                    daoSession.getVerifyResponseDao().insert(response.body());
                }
            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                Log.i("LockModel", "sms key:" + t);
            }
        });
    }

    /**
     * Implemented by LockScreenPresenter; nothing in this class calls it.
     */
    public interface NoticeCallBack {
        void onNoticeRetrieveFailed(String msg);

        void onNoticeRetrieved();
    }

    /**
     * showVerify receives the password along with the server text that follows the "unauthorized
     * device. " prefix.
     */
    public interface TokenCallback {
        void onTokenSuccess(TokenResponse response);

        void onTokenFailed(String msg);

        void showVerify(final String txtPass, final String message);
    }
}
