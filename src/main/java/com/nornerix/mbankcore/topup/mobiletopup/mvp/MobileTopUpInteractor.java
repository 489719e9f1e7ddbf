/*
 * Data layer behind the mobile top-up screen: it reads stored rows through the DAO session, calls
 * the server through a Retrofit NetworkService, and reports outcomes through the callback
 * interfaces in MobileTopUpInterface. getAccounts serves accounts from the local cache or
 * refreshes them from the server and stores the result. requestTopUp sends the top-up over HTTP
 * when a network is available and otherwise composes and sends an SMS, while setFavourite updates
 * a stored service row. Unsuccessful HTTP responses are decoded with the same Retrofit instance
 * and routed as ErrorResponse, OauthError or raw body text.
 */
package com.nornerix.mbankcore.topup.mobiletopup.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MobileTopUpInteractor {
    /**
     * Used only to build the SmsHelper for the offline top-up path.
     */
    AppCompatActivity appCompatActivity;
    /**
     * Kept as a field, not just used to create networkService, because unsuccessful responses are
     * decoded with it in getErrorObjectFromResponse.
     */
    Retrofit retrofit;
    NetworkService networkService;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    /**
     * Receives account results; requestTopUp and setFavourite take their own callbacks per call
     * instead.
     */
    private final MobileTopUpInterface.TopUpCallback topUpCallback;

    public MobileTopUpInteractor(TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession, MobileTopUpInterface.TopUpCallback topUpCallback, AppCompatActivity appCompatActivity) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.topUpCallback = topUpCallback;
        this.appCompatActivity = appCompatActivity;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts() {
        AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        ArrayList<AccountDetail> accountDetails = (ArrayList<AccountDetail>) accountDetailDao.loadAll();
        // The server is called when no accounts are cached or when isAccountsFirstCall is set, and
        // this method reads that flag without clearing it. Otherwise the cached list is passed
        // back synchronously, before getAccounts returns.
        if (accountDetails.isEmpty() || tmkSharedPreferences.isAccountsFirstCall()) {
            // Requires at least one stored TokenResponse row; the token is built from the first
            // one.
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // With Constant.IS_GOODWILL set, the client value comes from the first stored
            // SmsTokenDetails row; otherwise Constant.CLIENT_ID is sent.
            networkService.getAccounts(accessToken, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        AccountResponse accountResponse = response.body();
                        ArrayList<AccountDetail> accountDetails = accountResponse.getDetails();

                        // Rows are written in one transaction and a row with the same key is
                        // replaced; cached rows absent from the response are left in place.
                        accountDetailDao.insertOrReplaceInTx(accountDetails);
                        topUpCallback.setUpAccounts(accountDetails);
                    } else {
                        // Error bodies take three routes: an ErrorResponse shows its message, an
                        // OauthError reports an expired session, and anything else falls back to
                        // the raw body text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            topUpCallback.onAccountFetchedFailed("Failed", ((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            topUpCallback.onSessionExpired("Session Expired");
                        } else {
                            topUpCallback.onAccountFetchedFailed("Failed", errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures, such as no connection or a timeout, report the exception
                    // message.
                    topUpCallback.onAccountFetchedFailed("Failed", t.getMessage());
                }
            });
        } else
            topUpCallback.setUpAccounts(accountDetails);
    }

    public void requestTopUp(ServiceDetail serviceDetail, AccountDetail account, String mobileNumber, String amount, String mPin, final MobileTopUpInterface.RequestTopUpCallBack callback) {
        // With a network the top-up goes to the server; without one it falls back to an SMS built
        // from the same inputs.
        if (Utility.isNetworkConnected()) {
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.topUp(accessToken, String.valueOf(serviceDetail.getUniqueIdentifier()),
                    amount, account.getAccountNumber(), mobileNumber, mPin).enqueue(new Callback<TopUpResponse>() {
                @Override
                public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                    if (response.isSuccessful()) {
                        TopUpResponse topUpResponse = response.body();
                        callback.topUpSuccess(topUpResponse);
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.topUpFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            // Here an OauthError is reported as onAccessTokenExpired(true),
                            // whereas getAccounts calls onSessionExpired for the same case.
                            callback.onAccessTokenExpired(true);
                        }
                        else {
                            callback.topUpFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<TopUpResponse> call, Throwable t) {
                    callback.topUpFailed(t.getMessage());
                }
            });
        } else {
            SmsHelper smsHelper = new SmsHelper(daoSession, appCompatActivity);
            String uniqueIdentifier = serviceDetail.getUniqueIdentifier();
            try {
                // The unique identifier must exactly match the name of a Constant.Service
                // constant; any other value throws IllegalArgumentException, which the catch below
                // turns into the same message used for an empty SMS.
                Constant.Service service = Constant.Service.valueOf(uniqueIdentifier);
                // composeTopUpSMS takes the mPIN, the phone number and the amount, in that
                // order.
                String message = smsHelper.composeTopUpSMS(daoSession, service, account, mPin, mobileNumber, amount);
                // An empty composed message counts as a failure, and no SMS is sent.
                if (!message.isEmpty()) {
                    smsHelper.sendSMS(message, new SmsHelper.SmsCallback() {
                        @Override
                        public void onSmsSent(String message) {
                            callback.topUpSmsSend(message);
                        }

                        @Override
                        public void onSmsFailed(String message) {
                            callback.topUpFailed(message);
                        }
                    });
                } else callback.topUpFailed("Unable to send Top up SMS");
            } catch (IllegalArgumentException e) {
                callback.topUpFailed("Unable to send Top up SMS");
            }


        }


    }

    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite, MobileTopUpInterface.FavouriteCallback favouriteCallback) {
        List<ServiceDetail> serviceDetails = daoSession.getServiceDetailDao().loadAll();
        for (ServiceDetail detail : serviceDetails) {
            // The first stored row with a matching id wins. The flag is set on the passed-in
            // serviceDetail, and that object, not the loaded row, is written back.
            if (serviceDetail.getId() == detail.getId()) {
                serviceDetail.setFavourite(isFavourite);
                daoSession.getServiceDetailDao().update(serviceDetail);
                favouriteCallback.onFavourite("Your favourite list has been successfully update.");
                return;
            }
        }
        // Reached only when no stored row shares the given id.
        favouriteCallback.onFavouriteFailed("Failed to update favourites");
    }

    /**
     * Reads the error body as text; if reading throws IOException, the exception message is
     * returned instead.
     */
    private static String errorText(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    public void getMyTransaction(ServiceDetail serviceDetail) {
        if (Utility.isNetworkConnected()) {
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        }
    }
}
