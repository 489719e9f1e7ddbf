/*
 * Asks the bank server whether an account matches a name, bank and branch. isValidate reads the
 * stored token, builds a relative URL that carries the four values as query parameters, and
 * enqueues it asynchronously through Retrofit. Each outcome is routed to exactly one callback
 * method. The Retrofit instance is kept alongside the service so that error bodies can be
 * converted.
 */
package com.nornerix.mbankcore.validation;

import android.net.Uri;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ValidationModel {

    private DaoSession daoSession;

    private final NetworkService networkService;
    /**
     * Kept as a field because the error branch needs it to convert error bodies.
     */
    private Retrofit retrofit;

    public ValidationModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public interface IsValidateCallback {
        void isValid(ValidationDetail validationDetail);

        void onAccessTokenExpired(boolean isTokenExpired);

        void isNotValid(String message);
    }

    public void isValidate(String accountNumber, String accountName, String bankId, String branchId,
                           final IsValidateCallback callback) {
        // Precondition: at least one stored token row. On an empty list, get(0) throws
        // IndexOutOfBoundsException.
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        String token = Utility.getToken(tokenResponse);
        // The Uri builder percent-encodes each value, so a space in accountName becomes %20.
        String url = Uri.parse("api/accountvalidation").buildUpon()
                .appendQueryParameter("accountNumber", accountNumber)
                .appendQueryParameter("accountName", accountName)
                .appendQueryParameter("bankId", bankId)
                .appendQueryParameter("branchId", branchId)
                .build().toString();
        networkService.isValid(token, url).enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                // A success with details goes to isValid. A success without details gets the
                // generic message. An error body is converted: an ErrorResponse passes its message
                // on, an OauthError reports an expired token, and anything else gets the generic
                // message.
                if (response.isSuccessful() && response.body().getDetails() != null) {
                    callback.isValid(response.body().getDetails());
                } else if (response.isSuccessful()) {
                    callback.isNotValid("Unable to validate account");
                } else {
                    Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (object instanceof ErrorResponse) {
                        callback.isNotValid(((ErrorResponse) object).getMessage());
                    } else if (object instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.isNotValid("Unable to validate account");
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidationResponse> call, Throwable t) {
                // Transport failures give the same generic text as an unreadable reply.
                callback.isNotValid("Unable to validate account");
            }
        });
    }
}
