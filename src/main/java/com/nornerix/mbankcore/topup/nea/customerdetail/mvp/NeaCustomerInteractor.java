/*
 * Loads the user's accounts and submits bill payments over Retrofit, reporting results through
 * callbacks instead of return values. getAccounts serves accounts from the local table, and it
 * fetches from the server when that table is empty or when the first-call flag is set, caching
 * what comes back. payNeaBill sends the payment with the first stored token and, on success, may
 * save the paid bill as a favourite. Both requests run through enqueue, so results arrive later,
 * and each non-success response is sorted into an ErrorResponse, an OauthError or raw body text.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail.mvp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPaymentModelDao;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public  class NeaCustomerInteractor {
    private final DaoSession daoSession;
    private final CustomerDetailInterface.NeaCustomerDetailsCallback customerDetailsCallback;
    private final TmkSharedPreferences tmkSharedPreferences;
    private Retrofit retrofit;
    private NetworkService networkService;

    public NeaCustomerInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,CustomerDetailInterface.NeaCustomerDetailsCallback customerDetailsCallback) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.customerDetailsCallback = customerDetailsCallback;
        // The Retrofit instance is kept because the error branches need it to parse error bodies
        // into typed objects.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts() {
        final AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        final ArrayList<AccountDetail> accountDetails = (ArrayList) accountDetailDao.loadAll();

        // The server is called even when accounts are cached if the first-call preference is set;
        // for example, three stored accounts plus a set flag still trigger a fetch.
        if (accountDetails.isEmpty() || tmkSharedPreferences.isAccountsFirstCall()) {
            //  call server to fetch accounts list
            ArrayList<TokenResponse> tokens = (ArrayList<TokenResponse>) daoSession.getTokenResponseDao().loadAll();
            // Requires at least one stored token row; an empty token table makes get(0) throw
            // before any request is made.
            String currentToken = Utility.getToken(tokens.get(0));
            // The client value comes from the first stored SmsTokenDetails row when
            // Constant.IS_GOODWILL is set, and otherwise from Constant.CLIENT_ID.
            String client = Constant.IS_GOODWILL ? ((SmsTokenDetails) daoSession.getSmsTokenDetailsDao().loadAll().get(0)).getClient() : Constant.CLIENT_ID;

            Call<AccountResponse> call = networkService.getAccounts(currentToken,client);
            call.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse( Call<AccountResponse> call, Response<AccountResponse> response) {
                    if(response.isSuccessful()){
                        ArrayList<AccountDetail>  accountDetails  = response.body().getDetails();
                        // A successful response with null details makes no callback at all, so the
                        // view gets neither accounts nor an error.
                        if(accountDetails != null){
                            //save account details to the database
                            accountDetailDao.insertOrReplaceInTx(accountDetails);
                            // The view is updated only after the rows are written, so a later call
                            // can find them in the table.
                            customerDetailsCallback.setUpAccounts(accountDetails);
                        }
                    }
                    else {
                        // Converts the error body into a typed object, and the instanceof chain
                        // below picks which callback runs.
                        Object error =  Utility.getErrorObjectFromResponse(response,retrofit);
                        if(error instanceof  ErrorResponse){
                            ErrorResponse errorResponse = (ErrorResponse)error  ;
                            customerDetailsCallback.onAccountFetchedFailed("Failed",errorResponse.getMessage());
                        }else if(error instanceof OauthError){
                            // An OAuth-style error is treated as an expired session and reported
                            // with a fixed message instead of the server's text.
                            customerDetailsCallback.onSessionExpired("Session Expired");

                        }else {
                            // When neither type matches, the raw error body text is shown as the
                            // failure message.
                            customerDetailsCallback.onAccountFetchedFailed("Failed",Utility.errorBodyText(response));

                        }
                    }
                }

                @Override
                public void onFailure( Call<AccountResponse> call,  Throwable t) {
                    // Transport failures such as no connection or a timeout report the throwable's
                    // message.
                    customerDetailsCallback.onAccountFetchedFailed("Failed",t.getMessage());

                }
            });
        }else {

            // On the cached path the callback runs synchronously, before getAccounts returns.
            customerDetailsCallback.setUpAccounts(accountDetails);

        }
    }



    /**
     * The payment callback is passed in per call and is separate from the account callback held in
     * the field.
     */
    public void payNeaBill(String serviceId, String scNo, String officeCode, String customerId, String amount, HashMap<String, String> hashResponse, String accountNumber, String pin, final CustomerDetailInterface.NeaPayCallBack callBack) {

        // With no network the request is never built, and the caller gets "Service not available"
        // straight away.
        if(Utility.isNetworkConnected()){
            ArrayList<TokenResponse> tokens = (ArrayList<TokenResponse>) daoSession.getTokenResponseDao().loadAll();
            // As in getAccounts, the first stored token is used, so at least one token row must
            // exist.
            String currentToken = Utility.getToken(tokens.get(0));

            Call<NeaPayResponse> call = networkService.neaPay(currentToken,serviceId,scNo,officeCode,customerId,amount,hashResponse,accountNumber,pin);
            call.enqueue(new Callback<NeaPayResponse>() {
                @Override
                public void onResponse(Call<NeaPayResponse> call, Response<NeaPayResponse> response) {
                if(response.isSuccessful()){
                    if(response.body() != null) {
                        // Success is reported before the favourite is saved, so the view updates
                        // even if the saving below fails.
                        callBack.onNeaBillPayed(response.body());

                        // The bill is stored as a favourite only when the add-to-favourite
                        // preference is checked.
                        if  (tmkSharedPreferences.getAddToFavriouteChecked()) {
                            NeaPaymentModelDao neaPaymentModelDao = daoSession.getNeaPaymentModelDao();
                                if (neaPaymentModelDao != null) {
                                    // amount is divided by 100 for storage. For example, "150000" is
                                    // stored as "1500.0". A non-numeric amount throws here, after the
                                    // success callback.
                                    NeaPaymentModel neaPaymentModel = new NeaPaymentModel(serviceId,scNo,officeCode,customerId,String.valueOf(Double.parseDouble(amount)/100),response.body().getMessage());
                                    neaPaymentModelDao.save(neaPaymentModel);
                                }

                        }
                    }
                    else {
                        // A successful status with an empty body still counts as a failure,
                        // reported with an empty message.
                        callBack.onNeaPayFailed("");
                    }
                }
                else {
                   Object error = Utility.getErrorObjectFromResponse(response,retrofit);
                   if(error instanceof ErrorResponse){
                        ErrorResponse errorResponse = (ErrorResponse)error;
                        callBack.onNeaPayFailed(errorResponse.getMessage());
                   }
                   else if(error instanceof  OauthError){
                       // A token error is passed as a flag, and the presenter turns it into the
                       // session-expired message.
                       callBack.onAccessTokenExpired(true);
                   }
                   else {
                       callBack.onNeaPayFailed(Utility.errorBodyText(response));
                   }
                }
                }

                @Override
                public void onFailure(Call<NeaPayResponse> call, Throwable t) {
                    // Transport failures are reported with the throwable's message, the same way
                    // as in getAccounts.
                    callBack.onNeaPayFailed(t.getMessage());
                }
            });

        }
        else {
            callBack.onNeaPayFailed("Service not available");
        }

    }
}
