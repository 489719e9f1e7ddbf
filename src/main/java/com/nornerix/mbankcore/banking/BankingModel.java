/*
 * Supplies the account list to the banking presenter. getAccounts returns the stored AccountDetail
 * rows at once, or, when there are none or preferences mark this as the first accounts call,
 * fetches them with the stored token and a client id, saves the result and reports it. Outcomes go
 * through GetAccountsCallback, synchronously for stored rows and from the Retrofit callback for
 * network results.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetailsDao;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BankingModel implements BaseModel {
    private final DaoSession daoSession;
    private final NetworkService networkService;
    private TmkSharedPreferences tmkSharedPreferences;
    private Retrofit retrofit;

    public BankingModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        // Kept as a field because error bodies are converted through it in the response callback.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts(GetAccountsCallback accountsCallback) {
        AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        ArrayList<AccountDetail> accountDetails = (ArrayList<AccountDetail>) accountDetailDao.loadAll();
        // Example: three stored rows and no first-call flag return those three rows with no
        // request; zero stored rows always trigger a request.
        if (accountDetails.isEmpty() || tmkSharedPreferences.isAccountsFirstCall()) {
            // The first stored token is used; with no token row stored, get(0) throws
            // IndexOutOfBoundsException before any request is made.
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            String clientId = null;
            // With IS_GOODWILL the client id comes from the first stored SMS token record, which
            // must exist; otherwise the fixed CLIENT_ID is sent.
            if (Constant.IS_GOODWILL) {
                SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
                clientId = smsTokenDetailsDao.loadAll().get(0).getClient();
            } else {
                clientId = Constant.CLIENT_ID;
            }
            Call<AccountResponse> accountRequestCall = networkService.getAccounts(token, clientId);
            accountRequestCall.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<AccountDetail> accountDetails = response.body().getDetails();
                        // When the body carries no details, an empty list is reported.
                        if (accountDetails != null) {
                            // Rows are inserted or replaced by key in one transaction; stored rows
                            // absent from this response are not removed here.
                            accountDetailDao.insertOrReplaceInTx(accountDetails);
                            accountsCallback.accountsFetched(accountDetails);
                        } else {
                            accountsCallback.accountsFetched(new ArrayList<AccountDetail>());
                        }
                    } else {
                        // Error bodies are parsed into ErrorResponse, whose message is forwarded,
                        // or into OauthError, which is reported as expiry with false. Anything
                        // else reports the HTTP status message.
                        Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (object instanceof ErrorResponse) {
                            accountsCallback.accountsFailed(((ErrorResponse) object).getMessage());
                        } else if (object instanceof OauthError) {
                            accountsCallback.onAccessTokenExpired(false);
                        } else {
                            accountsCallback.accountsFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures such as a lost connection report the throwable's message,
                    // which may be null.
                    accountsCallback.accountsFailed(t.getMessage());
                }
            });
        } else {
            // Runs before getAccounts returns, so on this path the caller receives the callback
            // synchronously.
            accountsCallback.accountsFetched(accountDetails);
        }
    }

    /**
     * Implemented by BankingPresenter; each getAccounts call that completes ends in one of these
     * three methods.
     */
    public interface GetAccountsCallback {
        void onAccessTokenExpired(boolean status);

        void accountsFetched(ArrayList<AccountDetail> accountDetails);

        void accountsFailed(String message);
    }

}
