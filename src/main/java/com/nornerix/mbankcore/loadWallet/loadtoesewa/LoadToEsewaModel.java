/*
 * Runs the network requests for loading money from a bank account into a wallet and reports each
 * outcome through a callback interface. Every request method first checks
 * Utility.isNetworkConnected. When it goes to the network, it reads a token from the first stored
 * TokenResponse row, so at least one such row must exist or get(0) throws
 * IndexOutOfBoundsException. Calls are made with enqueue, so results arrive later through the
 * callback and not as return values. Accounts are the one result that can be served from the local
 * database.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import android.util.Log;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponse;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoadDetails;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.model.WalletLoadResponse;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoadToEsewaModel implements BaseModel {

    /**
     * Local database session that holds the cached accounts, the token rows, the wallet details
     * and the SMS token details read below.
     */
    private final DaoSession daoSession;
    /**
     * Kept as a field because every error branch passes it to Utility.getErrorObjectFromResponse
     * to decode the error body.
     */
    private final Retrofit retrofit;
    private NetworkService networkService;
    private TmkSharedPreferences tmkSharedPreferences;

    public LoadToEsewaModel(DaoSession daoSession,TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // Takes the Retrofit instance from the NetworkUtil singleton, and networkService is
        // generated from it once per model.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Works cache first: the network is asked only when connected and no accounts are stored.
     * Offline with three cached accounts gives accountsSuccess with those three. Online with the
     * same cache also returns them, without a request. Offline with an empty cache gives
     * accountsFailed.
     */
    public void getAccount(final AccountsCallback callback) {
        boolean isConnected = Utility.isNetworkConnected();
        List<AccountDetail> details = daoSession.getAccountDetailDao().loadAll();
        if (isConnected && details.isEmpty()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            String client = Constant.CLIENT_ID;
            // When IS_GOODWILL is set, the client id comes from the first stored SmsTokenDetails
            // row instead of Constant.CLIENT_ID, so that row must then exist.
            if (Constant.IS_GOODWILL){
                client = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();
            }

            networkService.getAccounts(token, client).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        // The fetched list is handed on as it is and is not written into the
                        // account table here. The next call with an empty cache therefore goes to
                        // the network again.
                        callback.accountsSuccess(response.body().getDetails());
                    } else {
                        // Error bodies are decoded into three cases. ErrorResponse carries a
                        // message to show, OauthError means the token was rejected, and anything
                        // else falls back to a fixed message.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorModel = (ErrorResponse) error;
                            callback.accountsFailed(errorModel.getMessage());
                        }else if (error instanceof OauthError){
                            // On this path a rejected token passes false to onAccessTokenExpired.
                            callback.onAccessTokenExpired(false);
                        }
                        else {
                            callback.accountsFailed("Failed to get accounts");
                        }

                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures share the fixed message and do not pass on the throwable.
                    callback.accountsFailed("Failed to get accounts");
                }
            });

        } else {
            if (!details.isEmpty()){
                // Cached path; the cast needs the list returned by loadAll to be an ArrayList.
                callback.accountsSuccess((ArrayList<AccountDetail>) details);
            }
            else callback.accountsFailed("Failed to get accounts");


        }


    }


    /**
     * Asks the server to check a wallet username, id and amount before a load. A successful HTTP
     * response still counts as a failure unless the detail status equals success, ignoring case.
     * So SUCCESS and Success both pass, but pending does not.
     */
    public void validateWalletId(String walletUsername, String walletId, String amount,
                                 final validationCallback callback) {
        boolean isConnected = Utility.isNetworkConnected();
        if (isConnected) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
           networkService.validateWalletId(token, walletUsername, walletId, amount).enqueue(new Callback<ValidationResponse>() {
               @Override
               public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                   if(response.isSuccessful()){
                       ValidationResponse validationResponse = response.body();
                       if(validationResponse.getDetail().getStatus().equalsIgnoreCase("success")){
                           callback.onValidationSuccess(response.body().getDetail());
                       }
                       else{
                           // Falls back to a fixed message when the body carries none.
                           callback.onValidationFailed(response.body().getMessage() != null ? response.body().getMessage(): "Validation failed. Please try again");
                       }
                   }
                   else{
                       Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                       if (error instanceof ErrorResponse) {
                           ErrorResponse errorModel = (ErrorResponse) error;
                           callback.onValidationFailed(errorModel.getMessage());
                       }else if (error instanceof OauthError){
                           callback.onAccessTokenExpired(false);
                       }
                       else {
                           callback.onValidationFailed("Validation failed. Please try again");
                       }
                   }
               }

               @Override
               public void onFailure(Call<ValidationResponse> call, Throwable t) {
                   // Passes the throwable's message, which can be null.
                   callback.onValidationFailed(t.getMessage());
               }
           });
        }
        else{
            // With no connection this reports through onAccessTokenExpired(true), not through
            // onValidationFailed.
            callback.onAccessTokenExpired(true);
        }

    }


    /**
     * Performs the load itself, and the last request argument is always the string true. Every
     * failure reaches onLoadFailed with both a title and a message, so the caller can show both.
     */
    public void loadtoEsewa(String descOne, final String descTwo, final String accountNumber, Integer walletId, final String amount, String validationIdentifier, final LoadCallback callback) {
        boolean isConnected = Utility.isNetworkConnected();
        if (isConnected) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            WalletDetail detail = daoSession.getWalletDetailDao().loadAll().get(0);
            networkService.loadWallet(token, descOne, descTwo, walletId, accountNumber, amount, validationIdentifier, "true").enqueue(new Callback<WalletLoadResponse>() {
                @Override
                public void onResponse(Call<WalletLoadResponse> call, Response<WalletLoadResponse> response) {
                    if (response.isSuccessful()) {
                        LoadDetails details = response.body().getDetails();
                        // A successful response without details is still treated as a failed
                        // transaction.
                        if (details != null) {
                            callback.onLoadSuccess(details);
                        } else {
                            callback.onLoadFailed("Transaction Failed", "Transaction Failed");
                        }

                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorModel = (ErrorResponse) error;
                            // A status matching ambiguous, ignoring case, is shown under the title
                            // Processing... with the server's message. Any other status uses
                            // Transaction Failed.
                            if (errorModel.getStatus().equalsIgnoreCase("ambiguous")) {
                                callback.onLoadFailed("Processing...", errorModel.getMessage());
                            }
                            else{
                                callback.onLoadFailed("Transaction Failed", errorModel.getMessage());
                            }
                        }else if (error instanceof OauthError){
                            // Unlike the other requests here, a rejected token during the load
                            // passes true.
                            callback.onAccessTokenExpired(true);
                        }
                        else {
                            callback.onLoadFailed("Transaction Failed", "Transaction Failed");
                        }

                    }
                }

                @Override
                public void onFailure(Call<WalletLoadResponse> call, Throwable t) {
                    // Network failures pass the throwable's message, which can be null.
                    callback.onLoadFailed("Transaction Failed", t.getMessage());
                }
            });

        } else {
            callback.onLoadFailed("Transaction Failed", "No network connection");
        }
    }

    /**
     * Result interface for loadtoEsewa; the titles passed are Transaction Failed or Processing....
     */
    public interface LoadCallback {
        void onLoadSuccess(LoadDetails details);
        void onAccessTokenExpired(boolean apicall);
        void onLoadFailed(String title, String message);
    }

    /**
     * The callback comes first here, and the order differs from Presenter.getServiceCharge
     * (amount, associatedId, chargeType). The amount is parsed before the request, for
     * example "150" becomes 150.0. A non-numeric amount throws NumberFormatException on the
     * caller's thread.
     */
    public void getServiceCharge(final SchemeChargeCallback callback, String chargeType,
                                 String amount, String associatedId) {
        boolean isConnected = Utility.isNetworkConnected();
        if (isConnected) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getServiceCharge(token, Double.parseDouble(amount), chargeType,
                    associatedId).enqueue(new Callback<WalletChargeResponse>() {
                @Override
                public void onResponse(Call<WalletChargeResponse> call, Response<WalletChargeResponse> response) {
                    if (response.isSuccessful()) {
                        // The charge is forwarded as the double returned by getDetails.
                        callback.onSchemeChargeFetched(response.body().getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorModel = (ErrorResponse) error;
                            callback.onSchemeChargeFetchedFailed(errorModel.getMessage());
                        }else if (error instanceof OauthError){
                            callback.onAccessTokenExpired(false);
                        }
                        else {
                            callback.onSchemeChargeFetchedFailed("Failed to get scheme charge");
                        }

                    }
                }

                @Override
                public void onFailure(Call<WalletChargeResponse> call, Throwable t) {
                    callback.onSchemeChargeFetchedFailed("Failed to get scheme charge");
                }
            });

        } else {
            // When offline, this is reported as a fetch failure, not as a token problem.
            callback.onSchemeChargeFetchedFailed("Unable to get scheme");
        }


    }

    /**
     * Fetches an HTML description for a service. Unlike the other requests it neither decodes
     * error bodies nor reports token expiry. Every failure reaches onServiceFetchedFailed with an
     * empty message: offline, an error status, a missing body or html, or a transport error.
     */
    public void getServiceInfo(String associatedId, String infoOf, final ServiceInfoCallback callback) {
        boolean isConnected = Utility.isNetworkConnected();
        if (isConnected) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getServiceInfo(token, associatedId,
                    infoOf).enqueue(new Callback<ServiceInfoResponse>() {
                @Override
                public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                    if (response.isSuccessful()) {
                        // Both the body and its html are checked, since a 2xx response can arrive
                        // with no body.
                        if(response.body() != null && response.body().getHtml() != null){
                            callback.onServiceInfoGet(response.body().getHtml());
                        } else {
                            callback.onServiceFetchedFailed("");
                        }

                    } else {
                        callback.onServiceFetchedFailed("");
                    }
                }

                @Override
                public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
                    // Only this failure path logs, and the throwable is not passed to the
                    // callback.
                    Log.e("LoadToEsewaModel", "Failed to get service info", t);
                    callback.onServiceFetchedFailed("");
                }
            });

        } else {
            callback.onServiceFetchedFailed("");
        }


    }

    /**
     * Package-private like SchemeChargeCallback; the presenter in this package implements both.
     */
    interface ServiceInfoCallback{
        void onServiceInfoGet(String html);
        void onServiceFetchedFailed(String message);
    }

    interface SchemeChargeCallback {
        void onSchemeChargeFetched(double charge);
        void onAccessTokenExpired(boolean apicall);
        void onSchemeChargeFetchedFailed(String message);
    }

    /**
     * AccountsCallback, LoadCallback and SchemeChargeCallback share onAccessTokenExpired(boolean),
     * so one presenter method can serve all three.
     */
    public interface AccountsCallback {
        void accountsSuccess(ArrayList<AccountDetail> accounts);
        void onAccessTokenExpired(boolean apicall);
        void accountsFailed(String s);
    }

    public interface validationCallback{
        void onValidationSuccess(ValidationResponseDetails details);
        void onAccessTokenExpired(boolean apicall);
        void onValidationFailed(String s);
    }

}
