/*
 * Serves the main screen's data: accounts, balance, services, beneficiaries and customer details.
 * Each comes from the server through NetworkService or from local DAO tables reached via the
 * DaoSession, and outcomes go to the small callback interfaces declared at the end. Every server
 * call takes its token from the first stored TokenResponse row, and account, beneficiary and
 * notice calls also send a client id. Server results are written back to the tables, which later
 * serve as the offline cache. Notice sync runs the other way: it posts locally viewed notices,
 * then marks them viewed.
 */
package com.nornerix.mbankcore.main;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.CustomerDetail2Dao;
import com.nornerix.mbankcore.model.CustomerResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.SmsTokenDetailsDao;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainModel implements BaseModel {
    /**
     * Shared Retrofit instance, used only by getUserDetails to build its own NetworkService and to
     * parse error bodies.
     */
    private final Retrofit retrofit;
    private static final String TAG = "MainModel";
    /**
     * Supplies the Context for localized error strings and holds the service first-call flag.
     */
    private TmkSharedPreferences tmkSharedPreferences;
    private NetworkService networkService;
    /**
     * Source of every DAO used here; all reads and writes in this class go through it.
     */
    private DaoSession daoSession;

    public MainModel(NetworkService networkService, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.networkService = networkService;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;

        retrofit = NetworkUtil.getInstance(
    ).getRetrofit();
    }

    /**
     * The server is asked only with a stored token (a phone that never logged in has none, e.g. in
     * SMS mode from the splash); an SMS token record must exist when Constant.IS_GOODWILL is set,
     * as it is read with get(0), which throws on an empty table.
     */
    void getAccounts(final AccountsCallback callback) {
        // Examples: offline with 3 cached accounts and a stored token, the first test fails and
        // the 3 rows go to accountsFetched. Offline with none cached but a token, the server is
        // still tried. With no stored token, cached rows are used if any, otherwise the failure
        // message.
        AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        List<AccountDetail> accountDetailList = accountDetailDao.loadAll();
        Context context = tmkSharedPreferences.getContext();
        // Offline with cached accounts uses the cache; otherwise fetch from the server
        if ((Utility.isNetworkConnected() || accountDetailList.isEmpty())
                && daoSession.getTokenResponseDao().count() > 0) {
            TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
            // get(0) cannot fail here, as the count test above requires at least one token row.
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
            // The client id comes from the first SMS token record in that mode, else the fixed
            // CLIENT_ID constant.
            String client = Constant.IS_GOODWILL ? smsTokenDetailsDao.loadAll().get(0).getClient() : Constant.CLIENT_ID;
            networkService.getAccounts(token, client).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<AccountDetail> accountDetails = response.body().getDetails();
                        if (accountDetails != null && !accountDetails.isEmpty()) {
                            try {
                                // A failed cache write is only logged, so the fetched list still
                                // reaches the callback. Rows are replaced by key, and accounts the
                                // server no longer returns stay in the table.
                                daoSession.getAccountDetailDao().insertOrReplaceInTx(accountDetails);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The list is delivered before the account number, and the number call
                            // sits in its own try so an error there cannot undo the delivered
                            // list.
                            callback.accountsFetched(accountDetails);
                            try{
                                // The first account in the server's order is taken as the user's
                                // account; this happens only after a server success, never from
                                // the cache.
                                callback.userAccountNum(accountDetails.get(0).getAccountNumber());
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            // A success status with a null or empty list counts as failure and
                            // leaves the cache untouched.
                            callback.accountsFailed(context.getString(R.string.get_accounts_err));
                        }
                    } else {
                        callback.accountsFailed(context.getString(R.string.get_accounts_err));

                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures pass the Throwable's message, which can be null, instead
                    // of the localized text.
                    callback.accountsFailed(t.getMessage());
                }
            });
        } else if (!accountDetailList.isEmpty()) {
            callback.accountsFetched((ArrayList<AccountDetail>) accountDetailList);
        } else {
            callback.accountsFailed(context.getString(R.string.get_accounts_err));
        }
    }

    /**
     * Online only: there is no cached balance, so offline goes straight to the failure message.
     * The token row is read with get(0) without a count check, so at least one must be stored.
     */
    void getBalance(AccountDetail accountDetail, String mPin, final BalanceCallback callback) {
        Context context = tmkSharedPreferences.getContext();
        if (Utility.isNetworkConnected()) {
            TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getBalance(token, accountDetail.getAccountNumber(), mPin)
                    .enqueue(new Callback<BalanceResponse>() {
                        @Override
                        public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                            if (response.isSuccessful()) {
                                callback.balanceFetched(response.body());
                            } else {
                                callback.balanceFailed(context.getString(R.string.get_balance_err));
                            }
                        }

                        @Override
                        public void onFailure(Call<BalanceResponse> call, Throwable t) {
                            callback.balanceFailed(t.getMessage());
                        }
                    });
        } else {
            callback.balanceFailed(context.getString(R.string.get_balance_err));
        }
    }

    /**
     * Goes to the server when online or when no services are cached; unlike getAccounts, it does
     * not check that a token row exists before reading get(0).
     */
    void getServices(final ServicesCallback callback, String deviceId) {
        ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        ArrayList<ServiceDetail> serviceDetails = (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();
        if (Utility.isNetworkConnected() || serviceDetails.isEmpty()) {
            TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getServices(token, deviceId).enqueue(new Callback<ServiceResponse>() {
                @Override
                public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                    if (response.isSuccessful()) {
                        // The first-call flag is cleared on any success status, before the body is
                        // checked, so a null list still clears it.
                        tmkSharedPreferences.setServiceFirstCall(false);
                        ArrayList<ServiceDetail> serviceDetails = response.body().getDetails();
                        // Only a null list fails; an empty list passes through the loop without
                        // writes and reaches servicesFetched with zero items.
                        if (serviceDetails != null) {
                            for (ServiceDetail serviceDetail : serviceDetails) {
                                // Keep the locally stored favourite flag when updating a known service
                                ServiceDetail databaseItem = serviceDetailDao.load(serviceDetail.getId());
                                // Example: the server returns ids 1 and 2, and the table holds 1
                                // (favourite) and 3. Row 1 is updated and keeps its favourite
                                // flag, 2 is inserted, and 3 stays untouched, since nothing is
                                // deleted.
                                if (null != databaseItem) {
                                    serviceDetail.setFavourite(databaseItem.isFavourite());
                                    serviceDetailDao.update(serviceDetail);
                                } else {
                                    serviceDetailDao.insertOrReplace(serviceDetail);
                                }
                            }
                            // The callback receives the server list, now carrying the favourite
                            // flags copied from the table, not the full table.
                            callback.servicesFetched(serviceDetails);
                        } else {
                            callback.servicesFailed("No services available");
                        }
                    } else {
                        callback.servicesFailed("Unable to get services");
                    }
                }

                @Override
                public void onFailure(Call<ServiceResponse> call, Throwable t) {
                    callback.servicesFailed(t.getMessage());
                }
            });
        } else if (!serviceDetails.isEmpty()) {
            // Offline with a cache, the stored rows, favourites included, are returned without a
            // request.
            callback.servicesFetched(serviceDetails);
        } else {
            callback.servicesFailed("Unable to get services");
        }

    }

    /**
     * The server is asked only when online and nothing is cached. Once any beneficiary row exists,
     * the cache is returned even when online; for example, online with 2 cached rows gives those 2
     * and no request.
     */
    public void getBeneficiaries(final BeneficiaryCallback callback) {
        BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
        List<BeneficiaryDetail> beneficiaryDetails = beneficiaryDetailDao.loadAll();
        if (Utility.isNetworkConnected() && beneficiaryDetails.isEmpty()) {
            TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
            String client = Constant.IS_GOODWILL ? smsTokenDetailsDao.loadAll().get(0).getClient() : Constant.CLIENT_ID;
            networkService.getBeneficiaries(token, client).enqueue(new Callback<BeneficiariesResponse>() {
                @Override
                public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<BeneficiaryDetail> beneficiaryDetails = response.body().getDetails();
                        if (beneficiaryDetails != null) {
                            // Rows are inserted or replaced by key; beneficiaries missing from the
                            // response are not removed.
                            beneficiaryDetailDao.insertOrReplaceInTx(beneficiaryDetails);
                        }
                        // Reached with a null list too, which is passed to the callback unchanged.
                        callback.beneficiariesSuccess(beneficiaryDetails);
                    } else {
                        callback.beneficiariesFailed("Unable to get beneficiaries");
                    }
                }

                @Override
                public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                    callback.beneficiariesFailed(t.getMessage());
                }
            });
        } else if (!beneficiaryDetails.isEmpty()) {
            callback.beneficiariesSuccess((ArrayList<BeneficiaryDetail>) beneficiaryDetails);
        } else {
            callback.beneficiariesFailed("Unable to get beneficiaries");
        }

    }

    /**
     * Online, this fetches the customer record and replaces the local copy; offline, it serves the
     * first stored customer row. Only this method tells an expired token apart from other errors.
     */
    void getUserDetails(final UserDetailsCallback callback) {
        if (Utility.isNetworkConnected()) {
            TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // Uses a NetworkService built from the retrofit field, not the injected
            // networkService.
            NetworkService networkService = retrofit.create(NetworkService.class);
            Call<CustomerResponse> call = networkService.getCustomerDetails(token);
            call.enqueue(new Callback<CustomerResponse>() {
                @Override
                public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                    if (response.isSuccessful()) {
                        CustomerDetail2 customerDetail = response.body().getDetails();
                        CustomerDetail2Dao customerDetailDao = daoSession.getCustomerDetail2Dao();
                        // Deleting first leaves exactly one customer row after the insert, which
                        // the offline branch reads with get(0).
                        customerDetailDao.deleteAll();
                        customerDetailDao.insertOrReplaceInTx(customerDetail);
                        callback.userDetailsFetched(customerDetail.getFullName(), customerDetail.getMobileNumber());
                    } else {
                        // The error body is converted with the same Retrofit. An OauthError means
                        // an expired token, an ErrorResponse gives the server's message, and
                        // anything else gets the fixed text.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorResponse instanceof ErrorResponse) {
                            callback.userDetailsFailed(((ErrorResponse) errorResponse).getMessage());
                        } else {
                            callback.userDetailsFailed("Unable to get user details");
                        }
                    }
                }

                @Override
                public void onFailure(Call<CustomerResponse> call, Throwable t) {
                    callback.userDetailsFailed(t.getMessage());
                }
            });
        } else {
            CustomerDetail2Dao customerDetailDao = daoSession.getCustomerDetail2Dao();
            List<CustomerDetail2> customerDetails = customerDetailDao.loadAll();
            if (customerDetails != null && !customerDetails.isEmpty()) {
                callback.userDetailsFetched(customerDetails.get(0).getFullName(), customerDetails.get(0).getMobileNumber());
            } else {
                callback.userDetailsFailed("Unable to get user details");
            }
        }
    }


    public void updateViewedNotices() {
        NoticeDetailDao noticeDetailDao = daoSession.getNoticeDetailDao();
        // Only notices the user opened on this device are candidates.
        List<NoticeDetail> noticeDetails = noticeDetailDao.queryBuilder().where(NoticeDetailDao.Properties.ViewedLocally.eq(true)).build().list();
        // Notices viewed on the device but not yet reported to the server
        final List<Long> noticeIdsToSync = new ArrayList<>();
        for (NoticeDetail noticeDetail : noticeDetails) {
            // Keeps those whose server-side viewed flag does not yet match the local one. Example:
            // notice 5 (viewed false, viewedLocally true) is sent; notice 6 (both true) is not.
            if (noticeDetail.getViewed() != noticeDetail.getViewedLocally()) {
                noticeIdsToSync.add(noticeDetail.getId());
            }
        }
        // With nothing to send, this returns before touching the token; unlike the fetch methods,
        // it makes no connectivity check.
        if (noticeIdsToSync.isEmpty()) return;
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        // Requires a stored token row whenever there is something to send.
        TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
        String token = Utility.getToken(tokenResponse);
        SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
        String client = Constant.IS_GOODWILL ? smsTokenDetailsDao.loadAll().get(0).getClient() : Constant.CLIENT_ID;
        networkService.updateViewedNotice(token, client, noticeIdsToSync).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // After a success, each id is reloaded and marked viewed, so the next sync
                    // skips it. After a failure the flags stay unchanged, and the same ids are
                    // sent again next time.
                    for (Long noticeId : noticeIdsToSync) {
                        NoticeDetail noticeDetail = noticeDetailDao.load(noticeId);
                        noticeDetail.setViewed(true);
                        noticeDetailDao.update(noticeDetail);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure is only logged; no callback is reported.
                Log.e(TAG, "onFailure: notice update" + t.getMessage());
            }
        });
    }


    /**
     * userAccountNum follows accountsFetched only after a server success with a non-empty list;
     * cached results call accountsFetched alone.
     */
    interface AccountsCallback {
        void accountsFetched(ArrayList<AccountDetail> accountDetails);

        void userAccountNum(String accountNumber);
        void accountsFailed(String msg);
    }

    interface BalanceCallback {
        void balanceFetched(BalanceResponse balanceResponse);

        void balanceFailed(String msg);
    }

    interface ServicesCallback {
        void servicesFetched(ArrayList<ServiceDetail> serviceDetails);

        void servicesFailed(String msg);
    }

    interface BeneficiaryCallback {
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void beneficiariesFailed(String msg);
    }

    /**
     * onAccessTokenExpired is called with true, and only when the error body parses as an
     * OauthError.
     */
    interface UserDetailsCallback {

        void userDetailsFetched(String name, String phone);

        void userDetailsFailed(String msg);

        void onAccessTokenExpired(boolean b);
    }

    public interface NoticeCallBack {
        void onNoticeRetrieved();

        void onNoticeRetrieveFailed(String msg);
    }
}
