package com.nornerix.mbankcore.topup;

import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Ends a payment screen's request: hides the view's progress, then hands a successful body to
 * onSuccess, reports an expired token to the view, or shows the server's error message.
 */
public abstract class PaymentCallback<T> implements Callback<T> {

    private final BaseView<?> view;
    private final Retrofit retrofit;

    public PaymentCallback(BaseView<?> view, Retrofit retrofit) {
        this.view = view;
        this.retrofit = retrofit;
    }

    protected abstract void onSuccess(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        view.hideProgress();
        if (response.isSuccessful()) {
            onSuccess(response.body());
            return;
        }
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        if (error instanceof OauthError) {
            view.accessTokenFailed(true);
        } else {
            view.showErrorMsg("Failed", error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        view.hideProgress();
        view.showErrorMsg("Failed", t.getMessage());
    }
}
