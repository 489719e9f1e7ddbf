/*
 * Fetches the data behind the fund transfer screen and submits transfers. getBeneficiaries and
 * getAccounts follow a cache-first rule: they call the server only when the device is online and
 * the local table is empty, and otherwise answer from the table or fail. fundTransfer goes to the
 * server when online and falls back to an SMS when offline. Every server call needs a stored
 * TokenResponse row, and under Constant.IS_GOODWILL some calls also need a stored SmsTokenDetails
 * row. Server results arrive asynchronously through the callback interfaces; cached answers come
 * back within the call.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FundTransferModel {

    private DaoSession daoSession;
    private final Context context;
    /**
     * Kept alongside the service so that failed responses can be parsed into ErrorResponse or
     * OauthError by Utility.getErrorObjectFromResponse.
     */
    private Retrofit retrofit;
    private NetworkService networkService;


    public FundTransferModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getBeneficiaries(final BeneficiaryCallback callback) {

        final BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
        final List<BeneficiaryDetail> beneficiaryDetails = beneficiaryDetailDao.loadAll();
        // Four cases. Online with an empty table fetches from the server. Online or offline with
        // stored rows returns them at once. Offline with an empty table fails with "Unable to get
        // beneficiaries". The stored list is never refreshed while it has rows.
        if (Utility.isNetworkConnected() && beneficiaryDetails.isEmpty()) {

            // get(0) throws if no token row is stored, so one must exist whenever the device is
            // online and the table is empty.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // Default client id. Under IS_GOODWILL the client from the first SmsTokenDetails row
            // is used instead, and that row must exist too.
            String clientId = Constant.CLIENT_ID;
            if (Constant.IS_GOODWILL) {
                SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                clientId = smsTokenDetails.getClient();
            }
            //get beneficiaries
            networkService.getBeneficiaries(token, clientId).enqueue(new Callback<BeneficiariesResponse>() {
                @Override
                public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<BeneficiaryDetail> beneficiaryDetail = response.body().getDetails();
                        if (beneficiaryDetail != null) {
                            // Fetched rows are saved in one transaction with insert-or-replace, so
                            // the next call finds a non-empty table and skips the server. A null
                            // details list is not saved but is still passed to
                            // beneficiariesSuccess.
                            beneficiaryDetailDao.insertOrReplaceInTx(beneficiaryDetail);
                        }
                        callback.beneficiariesSuccess(beneficiaryDetail);
                    } else {
                        // Non-2xx answers are split three ways. A parsed ErrorResponse passes on
                        // its message, an OauthError reports an expired token with true, and
                        // anything else passes on the raw error body text.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            callback.beneficiariesFailed(((ErrorResponse) errorResponse).getMessage());

                        } else if (errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);

                        } else {
                            callback.beneficiariesFailed(Utility.errorBodyText(response));

                        }
                    }
                }

                @Override
                public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                    // Transport failures pass on the throwable's message, which may be null.
                    callback.beneficiariesFailed(t.getMessage());
                }
            });
        } else {
            // Reached when offline, or when stored rows exist. The DAO's list is cast to ArrayList
            // to match the callback type.
            if(!beneficiaryDetails.isEmpty()){
                callback.beneficiariesSuccess((ArrayList<BeneficiaryDetail>) beneficiaryDetails);
            } else {
                callback.beneficiariesFailed("Unable to get beneficiaries");
            }
        }


    }

    public void getAccounts(final AccountsCallback callback) {

        boolean isNetworkConnected = Utility.isNetworkConnected();
        final List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        // Same cache-first rule as getBeneficiaries, except that fetched accounts are not stored
        // here. While the table stays empty, each online call goes to the server again.
        if (isNetworkConnected && accountDetails.isEmpty()) {
            String token;
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            token = Utility.getToken(tokenResponse);
            // The two branches differ only in the client id sent; their response handling is
            // identical.
            if (Constant.IS_GOODWILL) {
                // Under IS_GOODWILL a stored SMS token row must exist, or get(0) throws.
                SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                String clientId = smsTokenDetails.getClient();

                networkService.getAccounts(token, clientId).enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        //if success return api data
                        if (response.isSuccessful()) {
                            callback.onAccountSuccess(response.body().getDetails());
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callback.onAccountFailed(((ErrorResponse) errorResponse).getMessage());

                            } else if (errorResponse instanceof OauthError) {
                                // Token expiry reports false here, whereas the beneficiary and
                                // transfer paths report true.
                                callback.onAccessTokenExpired(false);

                            } else {
                                callback.onAccountFailed(Utility.errorBodyText(response));

                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        // The failure cause is dropped, so the caller always gets the same fixed
                        // message.
                        callback.onAccountFailed("Failed to get accounts");
                    }
                });
            } else {

                networkService.getAccounts(token, Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        //if success return api data
                        if (response.isSuccessful()) {
                            callback.onAccountSuccess(response.body().getDetails());

                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callback.onAccountFailed(((ErrorResponse) errorResponse).getMessage());

                            } else if (errorResponse instanceof OauthError) {
                                callback.onAccessTokenExpired(false);

                            } else {
                                callback.onAccountFailed(Utility.errorBodyText(response));

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        callback.onAccountFailed("Failed to get accounts");
                    }
                });
            }
        } else {
            //send saved data
            if (!accountDetails.isEmpty()) {
                // Stored accounts are returned at once whether or not the device is online. With
                // none stored, the caller gets the same message as for a network failure.
                callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
            } else {
                callback.onAccountFailed("Failed to get accounts");
            }
        }
    }

    public void fundTransfer(String fromAccountNumber, String toAccountNumber, long branchId, String amount, String mPin, String remarks, final FundTransferCallback callback) {

        // Online, the transfer goes to the server. Offline, it is composed as an SMS instead.
        // branchId is used in the SMS and in the IS_GOODWILL request, but not in the other server
        // request.
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            if (Constant.IS_GOODWILL) {
                // This endpoint takes the branch id as a decimal string, so 15 is sent as "15".
                networkService.transferFundGoodWill(token, fromAccountNumber, toAccountNumber, String.valueOf(branchId), amount, mPin, remarks).enqueue(new Callback<FundTransferResponse>() {
                    @Override
                    public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                        if (response.isSuccessful()) {
                            // The success text passed to the caller is the message from the
                            // response body.
                            callback.onFundTransferSuccess(response.body().getMessage());
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callback.onFundTransferFailed(((ErrorResponse) errorResponse).getMessage());

                            } else if (errorResponse instanceof OauthError) {
                                callback.onAccessTokenExpired(true);

                            } else {
                                callback.onFundTransferFailed(Utility.errorBodyText(response));

                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                        callback.onFundTransferFailed(t.getMessage());
                    }
                });
            } else {
                // This request carries no branch id, so branchId is ignored on this path.
                networkService.transferFund(token, fromAccountNumber, toAccountNumber, amount, mPin, remarks).enqueue(new Callback<FundTransferResponse>() {
                    @Override
                    public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onFundTransferSuccess(response.body().getMessage());
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callback.onFundTransferFailed(((ErrorResponse) errorResponse).getMessage());

                            } else if (errorResponse instanceof OauthError) {
                                callback.onAccessTokenExpired(true);

                            } else {
                                callback.onFundTransferFailed(Utility.errorBodyText(response));

                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                        callback.onFundTransferFailed(t.getMessage());
                    }
                });
            }
        } else {
            // Offline path: a new SmsHelper composes the transfer text from the account numbers,
            // branch id, amount and MPIN, then sends it. remarks is not included. A sent SMS
            // reports onFundTransferSmsSend rather than onFundTransferSuccess.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String fundTransferSms = smsHelper.composeFundTransferSms(daoSession, fromAccountNumber, toAccountNumber, branchId, amount, mPin);
            smsHelper.sendSMS(fundTransferSms, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String message) {
                    callback.onFundTransferSmsSend(message);
                }

                @Override
                public void onSmsFailed(String message) {
                    callback.onFundTransferFailed(message);
                }

            });
        }


    }

    /**
     * Callback for getBeneficiaries. onAccessTokenExpired receives true from this path.
     */
    interface BeneficiaryCallback {
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> benificiaries);

        void beneficiariesFailed(String errorMsg);

        void onAccessTokenExpired(boolean isFromFund);
    }

    /**
     * Callback for getAccounts. onAccessTokenExpired receives false from this path, the only one
     * that passes false.
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accounts);

        void onAccountFailed(String errorMsg);

        void onAccessTokenExpired(boolean isFromFund);
    }

    /**
     * Callback for fundTransfer. onFundTransferSmsSend is the offline outcome, separate from a
     * server success, and token expiry reports true.
     */
    interface FundTransferCallback {
        void onFundTransferSuccess(String successMsg);

        void onFundTransferSmsSend(String message);

        void onFundTransferFailed(String errorMsg);

        void onAccessTokenExpired(boolean isFromFund);
    }
}
