/*
 * Wraps the sign-up endpoints. Each public method builds a SignUpParam with the mobile number,
 * client id and device id, adds its step's fields, checks connectivity, and enqueues the matching
 * NetworkService call with a SignUpAnswer. SignUpAnswer maps every outcome to one of two callback
 * methods. Success carries whatever the step's onAnswer returns. Failure carries the error body's
 * message, a generic text, or a connection message. verifyOtp is the only step with a side effect:
 * it replaces the stored token.
 */
package com.nornerix.mbankcore.login.signUp;

import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.login.verify.model.ResendOtpResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The four sign-up requests: register the account and mobile number (the bank sends an OTP),
 * verify the OTP (answers a token, stored like a login's), resend it, set the mPIN.
 */
public class SignUpModel {

    /**
     * Passed as the first argument of each service call to name the sign-up step.
     */
    private static final String URL_REGISTER = "signup/register";
    private static final String URL_VERIFY_OTP = "signup/verifyotp";
    private static final String URL_RESEND_OTP = "signup/resendotp";
    private static final String URL_SET_PIN = "signup/setpin";

    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    /**
     * Kept beside the service because SignUpAnswer needs it to convert error bodies.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public interface SignUpCallback {
        void onSignUpSuccess(String message);

        void onSignUpFailed(String message);
    }

    public SignUpModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * branchCode is null when no branches are stored; on success the callback gets the server's
     * message.
     */
    public void register(String mobileNumber, String accountNumber, String branchCode, final SignUpCallback callback) {
        SignUpParam param = param(mobileNumber);
        param.setAccountNumber(accountNumber);
        param.setBranchCode(branchCode);
        // Offline, the callback fails at once, on the caller's thread, and nothing is sent.
        if (isOnline(callback)) {
            networkService.getSignUp(URL_REGISTER, param).enqueue(new SignUpAnswer<SignUpDetailsResponse>(callback) {
                @Override
                String onAnswer(SignUpDetailsResponse body) {
                    return body.getMessage();
                }
            });
        }
    }

    public void verifyOtp(String mobileNumber, String otp, final SignUpCallback callback) {
        SignUpParam param = param(mobileNumber);
        param.setOtp(otp);
        if (isOnline(callback)) {
            networkService.verifyRegistrationRequest(URL_VERIFY_OTP, param).enqueue(new SignUpAnswer<TokenResponse>(callback) {
                @Override
                String onAnswer(TokenResponse body) {
                    // Deleting first leaves exactly one stored token: the one this verification
                    // returned.
                    daoSession.getTokenResponseDao().deleteAll();
                    daoSession.getTokenResponseDao().insert(body);
                    // Callers of verifyOtp therefore receive null as the success message.
                    return null;
                }
            });
        }
    }

    public void resendOtp(String mobileNumber, final SignUpCallback callback) {
        if (isOnline(callback)) {
            networkService.resendOtp(URL_RESEND_OTP, param(mobileNumber)).enqueue(new SignUpAnswer<ResendOtpResponse>(callback) {
                @Override
                String onAnswer(ResendOtpResponse body) {
                    return body.getMessage();
                }
            });
        }
    }

    public void setPin(String mobileNumber, String otp, String mPin, final SignUpCallback callback) {
        SignUpParam param = param(mobileNumber);
        param.setOtp(otp);
        // The OTP is sent again, together with the new mPIN.
        param.setMPin(mPin);
        if (isOnline(callback)) {
            networkService.postSetPin(URL_SET_PIN, param).enqueue(new SignUpAnswer<PinSetUpResponse>(callback) {
                @Override
                String onAnswer(PinSetUpResponse body) {
                    return body.getMessage();
                }
            });
        }
    }

    /**
     * Fills the fields every step shares; the device id is the same random id that LoginFragment
     * sends with its token request.
     */
    private SignUpParam param(String mobileNumber) {
        SignUpParam param = new SignUpParam();
        param.setMobileNumber(mobileNumber);
        param.setClientId(Constant.CLIENT_ID);
        param.setDeviceUniqueIdentifier(preferences.getRandomUniqueID());
        return param;
    }

    /**
     * Returns false after already reporting failure, so the caller only has to stop.
     */
    private boolean isOnline(SignUpCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onSignUpFailed("Network not available. Please check your internet connection");
            return false;
        }
        return true;
    }

    /**
     * Reports a successful answer with what onAnswer returns, a refusal with the server's message.
     */
    private abstract class SignUpAnswer<T> implements Callback<T> {
        private final SignUpCallback callback;

        SignUpAnswer(SignUpCallback callback) {
            this.callback = callback;
        }

        /**
         * Called only for a successful response with a body; its return value becomes the success
         * message.
         */
        abstract String onAnswer(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A success code with no body goes the failure route below.
            if (response.isSuccessful() && response.body() != null) {
                callback.onSignUpSuccess(onAnswer(response.body()));
                return;
            }
            // The error body is converted into whichever known error type it matches; anything
            // else gets the generic text.
            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
            if (error instanceof ErrorResponse) {
                callback.onSignUpFailed(((ErrorResponse) error).getMessage());
            } else if (error instanceof OauthError) {
                callback.onSignUpFailed(((OauthError) error).getErrorDescription());
            } else {
                callback.onSignUpFailed("Unable to sign up. Please contact support.");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Transport failures all share one message; the Throwable is not passed on.
            callback.onSignUpFailed("Unable to connect to server");
        }
    }
}
