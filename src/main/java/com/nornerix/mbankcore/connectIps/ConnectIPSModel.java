/*
 * Wraps the Connect IPS endpoints of NetworkService: bank, branch, scheme, account and charge
 * lookups, the bank transfer and the service-info page. Each method reads the first stored
 * TokenResponse from the DaoSession when it goes to the network, builds a token string and
 * enqueues a Retrofit call. The result arrives asynchronously through the matching callback
 * interface declared at the end, never as a return value. Apart from getServiceInfo, error bodies
 * split three ways: an ErrorResponse gives the server's message, an OauthError reports an expired
 * token, and anything else gives a fixed or HTTP message. When offline, every method except
 * getAccount with stored accounts fails at once on the calling thread, before any token is read.
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankListResponse;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.model.connectIps.IPSSchmeneRespone;
import com.nornerix.mbankcore.model.connectIps.SchemeChargeResponse;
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

public class ConnectIPSModel implements BaseModel {
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    /**
     * Kept alongside networkService because Utility.getErrorObjectFromResponse needs the Retrofit
     * instance to parse error bodies.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public ConnectIPSModel(DaoSession daoSession, TmkSharedPreferences mTmkSharedPreferences) {

        this.tmkSharedPreferences = mTmkSharedPreferences;
        this.daoSession = daoSession;

        // Retrofit comes from the shared NetworkUtil instance, so the base URL and client setup
        // are whatever that instance holds.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        // The service proxy is built once per model and reused by every call below.
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Reports the expired-token case with true, while every other method here passes false.
     */
    public void getBankList(BankListCallback bankListCallback) {
        if (Utility.isNetworkConnected()) {
            // loadAll reads every stored token only to use the first.
            List<TokenResponse> responses = daoSession.getTokenResponseDao().loadAll();

            // Only the first stored token is used, and List.get throws IndexOutOfBoundsException
            // when none is stored, so a token must be saved before any network call; the same
            // holds in every method below.
            String token = Utility.getToken(responses.get(0));
            networkService.getBankList(token)
                    .enqueue(new Callback<BankListResponse>() {
                        @Override
                        public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {

                            if (response.isSuccessful()) {

                                // The details list goes to the callback as received, with no
                                // filtering or sorting here.
                                ArrayList<BankListDetail> bankListDetails = response.body().getDetails();
                                bankListCallback.onBankListFetched(bankListDetails);
                            } else {
                                // The error body is parsed into either ErrorResponse, whose server
                                // message is shown, or OauthError, which means the token expired.
                                // Anything else reports the HTTP status message.
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (error instanceof ErrorResponse) {
                                    bankListCallback.onBankListFetchedFailed(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    bankListCallback.onAccessTokenExpired(true);
                                } else {
                                    // response.message() is the HTTP reason phrase, which OkHttp
                                    // leaves empty for HTTP/2 responses.
                                    bankListCallback.onBankListFetchedFailed(response.message());
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<BankListResponse> call, Throwable t) {

                            // A transport failure such as a timeout passes the exception's own
                            // message, which differs from the offline text below.
                            bankListCallback.onBankListFetchedFailed(t.getMessage());
                        }
                    });
        } else {
            bankListCallback.onBankListFetchedFailed("Unable to fetch bank list.");
        }

    }

    /**
     * The bankCode is sent as given, and branches are not stored, so each call goes to the
     * network.
     */
    public void getBranchList(BranchListCallback branchListCallback, String bankCode) {

        if (Utility.isNetworkConnected()) {
            List<TokenResponse> responses = daoSession.getTokenResponseDao().loadAll();

            String token = Utility.getToken(responses.get(0));
            networkService.getBranchList(token, bankCode)
                    .enqueue(new Callback<BranchListResponse>() {
                        @Override
                        public void onResponse(Call<BranchListResponse> call,
                                               Response<BranchListResponse> response) {

                            if (response.isSuccessful()) {

                                ArrayList<BranchListDetail> branchListDetails = response.body().getDetails();
                                branchListCallback.onBranchListFetched(branchListDetails);
                            } else {
                                Object error = Utility.getErrorObjectFromResponse(response,
                                        retrofit);
                                if (error instanceof ErrorResponse) {
                                    branchListCallback
                                            .onBranchListFetchedFailed(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    branchListCallback.onAccessTokenExpired(false);
                                } else {

                                    branchListCallback.onBranchListFetchedFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BranchListResponse> call, Throwable t) {
                            branchListCallback.onBranchListFetchedFailed(t.getMessage());
                        }
                    });
        } else {
            branchListCallback.onBranchListFetchedFailed("Failed to get branch");
        }
    }

    public void getSchemeInfo(SchemeInfoCallback schemeInfoCallback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(list.get(0));
            networkService.getScheme(token).enqueue(new Callback<IPSSchmeneRespone>() {
                @Override
                public void onResponse(Call<IPSSchmeneRespone> call, Response<IPSSchmeneRespone> response) {
                    if (response.isSuccessful()) {

                        schemeInfoCallback.onSchemeReceived(response.body().getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response,
                                retrofit);
                        if (error instanceof ErrorResponse) {
                            schemeInfoCallback.onSchemeReceivedFail(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            schemeInfoCallback.onAccessTokenExpired(false);
                        } else {
                            schemeInfoCallback.onSchemeReceivedFail(response.message());
                        }

                    }
                }

                @Override
                public void onFailure(Call<IPSSchmeneRespone> call, Throwable t) {
                    // A transport failure reports fixed text here, not the exception's message as
                    // the bank and branch lookups do.
                    schemeInfoCallback.onSchemeReceivedFail("Failed to get accounts");
                }
            });
        } else {
            schemeInfoCallback.onSchemeReceivedFail("Unable to get scheme");
        }
    }

    /**
     * Serves accounts from storage first. A stored account list is returned even when online, and
     * no request is made. Only an online call with nothing stored fetches from the server. For
     * example, online with two stored accounts, those two come back at once; offline with none
     * stored, the caller gets the fixed failure text.
     */
    public void getAccount(AccountCallback accountCallback) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        List<AccountDetail> list = daoSession.getAccountDetailDao().loadAll();
        if (isNetworkConnected && list.isEmpty()) {
            List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokens.get(0));
            // With Constant.IS_GOODWILL set, the client id comes from the first stored
            // SmsTokenDetails row, which must then exist; otherwise the fixed Constant.CLIENT_ID
            // is sent.
            networkService.getAccounts(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {

                        // The fetched list is passed on but not written to the account DAO, so
                        // repeated calls keep fetching while the stored list stays empty.
                        accountCallback.onAccountListFetched(response.body().getDetails());
                    } else {

                        Object error = Utility.getErrorObjectFromResponse(response,
                                retrofit);
                        if (error instanceof ErrorResponse) {
                            accountCallback.onAccountListFerchedfail(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            accountCallback.onAccessTokenExpired(false);
                        } else {
                            accountCallback.onAccountListFerchedfail(response.message());
                        }

                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport and offline failures share the same fixed text, so the caller
                    // cannot tell them apart by message.
                    accountCallback.onAccountListFerchedfail("Failed to get accounts");
                }
            });
        } else if (!list.isEmpty()) {
            // The cast requires the DAO's loadAll to return an ArrayList; the stored list itself
            // goes to the callback.
            accountCallback.onAccountListFetched((ArrayList<AccountDetail>) list);
        } else {
            accountCallback.onAccountListFerchedfail("Failed to get accounts");
        }
    }

    public void getSchemeCharge(SchemeChargeCallback schemeChargeCallback, String transactionId, String amount, String destinationBankId) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokens.get(0));
            // The amount is parsed before the call is enqueued, so "1500" is sent as 1500.0. Null
            // or non-numeric text throws on the caller's thread, and no callback runs.
            networkService.getSchemeCharge(token, Double.parseDouble(amount), destinationBankId).enqueue(new Callback<SchemeChargeResponse>() {
                @Override
                public void onResponse(Call<SchemeChargeResponse> call, Response<SchemeChargeResponse> response) {
                    if (response.isSuccessful()) {

                        // The charge is handed over as the Integer the server returned, with no
                        // rounding or conversion here.
                        schemeChargeCallback.onSchemeChargeFetched(response.body().getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response,
                                retrofit);
                        if (error instanceof ErrorResponse) {
                            schemeChargeCallback.onSchemeChargeFetchedFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            schemeChargeCallback.onAccessTokenExpired(false);
                        } else {
                            schemeChargeCallback.onSchemeChargeFetchedFailed(response.message());
                        }

                    }
                }

                @Override
                public void onFailure(Call<SchemeChargeResponse> call, Throwable t) {
                    // Transport failures say "Failed to get scheme charge" while offline says
                    // "Unable to get scheme", so the two can be told apart by text.
                    schemeChargeCallback.onSchemeChargeFetchedFailed("Failed to get scheme charge");
                }
            });
        } else {
            schemeChargeCallback.onSchemeChargeFetchedFailed("Unable to get scheme");
        }
    }

    /**
     * Sends every field as text in the given order plus a fixed trailing true, and on success may
     * record the destination as a favourite.
     */
    public void bankTransfer(AmountTransferCallback
                                     amountTransferCallback, String sourceAccount, String amount,
                             String charge, String destination_bank_id, String destination_bank_name,
                             String destinationBranchId, String destinationBranchName, String
                                     destination_name, String destination_account_number, String
                                     schemeId, String remarks, String mPin) {

        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokens.get(0));
            networkService.transferAmount(token, sourceAccount, amount, charge, destination_bank_id, destination_bank_name, destinationBranchId,
                    destinationBranchName, destination_name, destination_account_number, schemeId, remarks, mPin, true)
                    .enqueue(new Callback<BankTransferResponse>() {
                        @Override
                        public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                            if (response.isSuccessful()) {
                                // The favourite is saved before onTransferSuccess runs, so a
                                // listener reading favourites already sees it. The preference is
                                // read when the response arrives, not when the transfer starts.
                                if (tmkSharedPreferences.getAddToFavriouteChecked()) {

                                    // Stores the bank name, bank id, account number, destination
                                    // name and amount text. The preference is not cleared here, so
                                    // later transfers are saved too while it stays checked.
                                    daoSession.getFavrioteAccountModelDao().save(new FavrioteAccountModel(destination_bank_name, destination_bank_id, destination_account_number, destination_name, amount));
                                }

                                amountTransferCallback.onTransferSuccess(response.body());
                            } else {
                                Object error = Utility.getErrorObjectFromResponse(response,
                                        retrofit);
                                if (error instanceof ErrorResponse) {
                                    // A server message uses the one-argument overload, with no
                                    // title.
                                    amountTransferCallback.onTransferFailure(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    amountTransferCallback.onAccessTokenExpired(false);
                                } else {
                                    // An unrecognised error body is not reported with the HTTP
                                    // message. It goes through the titled overload with a fixed
                                    // in-progress notice, as a transport failure does below, so
                                    // both show as a pending outcome rather than a plain failure.
                                    amountTransferCallback.onTransferFailure("Processing.....",
                                            "Your Transaction is on progress . Please contact the service provider " +
                                                    "before processing another transaction .");
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                            // Same in-progress title as above, with the exception's message as the
                            // body.
                            amountTransferCallback.onTransferFailure("Processing......", t.getMessage());
                        }
                    });
        } else {
            // Offline, nothing is sent, so the one-argument failure carries no title.
            amountTransferCallback.onTransferFailure("Unable to transfer in offline mode");
        }

    }

    /**
     * Unlike the other methods, the callback comes last, and no failure is told apart. Error
     * bodies, including an expired token, transport errors and offline all end in
     * onServiceFetchedFailed with an empty message.
     */
    public void getServiceInfo(String serviceCode, String serviceName, ServiceInfoCallback serviceInfoCallback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokens.get(0));
            networkService.getServiceInfo(token,serviceCode,serviceName).enqueue(new Callback<ServiceInfoResponse>() {
                @Override
                public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response with no body or no html is reported as a failure.
                        if (response.body() != null && response.body().getHtml() != null) {
                            serviceInfoCallback.onServiceInfoGet(response.body().getHtml());
                        } else {
                            serviceInfoCallback.onServiceFetchedFailed("");
                        }
                    }else{
                        serviceInfoCallback.onServiceFetchedFailed("");
                    }
                }

                @Override
                public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
                    serviceInfoCallback.onServiceFetchedFailed("");
                }
            });
        }else{
            serviceInfoCallback.onServiceFetchedFailed("");
        }
    }

    /**
     * The only callback here without onAccessTokenExpired, matching getServiceInfo's single
     * failure path.
     */
    interface ServiceInfoCallback {
        void onServiceInfoGet(String html);

        void onServiceFetchedFailed(String msg);
    }

    interface SchemeInfoCallback {
        void onSchemeReceived(ArrayList<IPSChargeDetail> details);

        void onAccessTokenExpired(boolean flag);

        void onSchemeReceivedFail(String message);
    }

    interface BankListCallback {
        void onBankListFetched(ArrayList<BankListDetail> bankListDetails);

        void onAccessTokenExpired(boolean flag);

        void onBankListFetchedFailed(String message);
    }

    interface BranchListCallback {
        void onBranchListFetched(ArrayList<BranchListDetail> branchListDetails);

        void onAccessTokenExpired(boolean flag);

        void onBranchListFetchedFailed(String msg);
    }

    interface AccountCallback {
        void onAccountListFetched(ArrayList<AccountDetail> details);

        void onAccessTokenExpired(boolean flag);

        void onAccountListFerchedfail(String message);
    }

    /**
     * The only public callback here, which lets classes in other packages, such as
     * BrokerPaymentPresenter, implement it.
     */
    public interface SchemeChargeCallback {
        void onSchemeChargeFetched(Integer fetched);

        void onSchemeChargeFetchedFailed(String failed);

        void onAccessTokenExpired(boolean flag);
    }

    /**
     * The two onTransferFailure overloads separate plain failures, which carry only a message,
     * from in-progress notices, which carry a title and a message.
     */
    interface AmountTransferCallback {
        void onTransferSuccess(BankTransferResponse
                                       bankTransferResponse);

        void onTransferFailure(String response);

        void onAccessTokenExpired(boolean flag);

        void onTransferFailure(String title, String msg);
    }


}
