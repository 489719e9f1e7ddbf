/*
 * Loads the home screen's data from the backend through Retrofit and keeps local copies in DAO
 * tables and shared preferences. The data covers services, user details, accounts, banking
 * services, banners, footer banners and recent services. Each fetch method checks connectivity and
 * then either enqueues a request or answers from its stored copy. Results come back through one of
 * the callback interfaces declared at the end, often after the method has returned and, for
 * several methods, more than once. Server errors are parsed into ErrorResponse, reported as a
 * failure message, or OauthError, reported through onAccessTokenExpired.
 */
package com.nornerix.mbankcore.home;

import com.google.gson.Gson;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.home.model.BankingServiceResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BankingServiceDao;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.BannerDetailDao;
import com.nornerix.mbankcore.model.BannerResponse;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.CustomerResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.FooterBannerDetailDao;
import com.nornerix.mbankcore.model.FooterBannerResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeModel implements BaseModel{

    /**
     * Shared by every method to reach the DAO tables; a table is read as the cache and written
     * from successful responses.
     */
    private DaoSession daoSession;
    /**
     * Taken from the NetworkUtil singleton; each request creates a NetworkService proxy from it,
     * and it is also handed to Utility.getErrorObjectFromResponse to parse error bodies.
     */
    private Retrofit retrofit;
    /**
     * Holds values written here: the services first-call flag, user details JSON, the primary
     * account id and the banking services JSON.
     */
    private TmkSharedPreferences preferences;


   /**
    * Only the DAO session and preferences are passed in; the Retrofit instance is always taken
    * from NetworkUtil.
    */
   public HomeModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.preferences = tmkSharedPreferences;
    }

    /**
     * Delivers the cached service list first and may then refresh it from the server, so the
     * callback can see serviceFetched twice: once with the cache and once with the server list or
     * the cache again. deviceId is passed unchanged to the request.
     */
    void getServices(final ServicesCallback callback,final String deviceId){
        boolean isNetworkConnected = Utility.isNetworkConnected();
        final ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        // The cast assumes loadAll returns an ArrayList; any other List type would throw
        // ClassCastException here.
        final ArrayList<ServiceDetail> serviceDetails =  (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();
        // Shows cached services at once; an empty table still produces a call with an empty list.
        if (serviceDetails != null)
            callback.serviceFetched(serviceDetails);

        // Any one of the three conditions triggers a request. A first call or an empty cache still
        // tries the network while offline, and onFailure then reports the error.
        // Asked only with a stored token: a phone that never logged in (SMS mode from the splash)
        // has none.
        if ((preferences.isServiceFirstCall() || serviceDetails.isEmpty() || isNetworkConnected)
                && daoSession.getTokenResponseDao().count() > 0) {
            // Takes the first stored token row (a login's).
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // The request is enqueued, so the handlers below run later and reach the caller only
            // through the callback.
            retrofit.create(NetworkService.class).getServices(token,deviceId)
                    .enqueue(new Callback<ServiceResponse>() {
                        @Override
                        public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                            if (response.isSuccessful()) {
                                ServiceResponse serviceResponse = response.body();
                                // A null list means the body carried no details; that case falls
                                // back to delivering the cache.
                                final ArrayList<ServiceDetail> fetched = serviceResponse.getDetails();
                                if (fetched != null) {
                                    // Merges instead of replacing: rows whose ids the server no
                                    // longer returns stay in the table.
                                    for (ServiceDetail serviceDetail : fetched) {
                                        ServiceDetail serviceDetailUp = serviceDetailDao.load(serviceDetail.getId());
                                        if (serviceDetailUp != null) {
                                            // The stored favourite flag wins over the server copy;
                                            // for example, stored id 7 marked favourite and server
                                            // id 7 not favourite is written and delivered as
                                            // favourite.
                                            serviceDetail.setFavourite(serviceDetailUp.isFavourite());
                                            serviceDetailDao.update(serviceDetail);
                                        } else {
                                            serviceDetailDao.insertOrReplace(serviceDetail);
                                        }
                                    }
                                    // Cleared only after a successful response with a list, so a
                                    // failed call keeps the first-call condition forcing a request
                                    // next time.
                                    preferences.setServiceFirstCall(false);
                                    // Delivers the server list, which can be shorter than the
                                    // table since old rows are kept.
                                    callback.serviceFetched(fetched);
                                } else {
                                    callback.serviceFetched(serviceDetails);
                                }
                            } else {
                                // A non-empty cache replaces the server error: the cached list is
                                // delivered again and no failure callback is made.
                                if (serviceDetails != null && serviceDetails.size() > 0)
                                    callback.serviceFetched(serviceDetails);
                                else {
                                    // The error body is parsed into ErrorResponse or OauthError;
                                    // any other result falls back to the raw body text.
                                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                    if (errorObject instanceof ErrorResponse)
                                        callback.serviceFetchFailed(((ErrorResponse) errorObject).getMessage());
                                    else if (errorObject instanceof OauthError)
                                        callback.onAccessTokenExpired(true);
                                    else
                                        try {
                                            // Reading the error body can throw IOException, whose
                                            // message is reported instead.
                                            callback.serviceFetchFailed(response.errorBody().string());
                                        } catch (IOException e) {
                                            callback.serviceFetchFailed(e.getMessage());
                                        }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ServiceResponse> call, Throwable t) {
                            // Unlike the error branch above, a transport failure is reported even
                            // when a cached list was already delivered.
                            callback.serviceFetchFailed(t.getMessage());
                        }
                    });
        } else if (!serviceDetails.isEmpty()) {
            // This branch is reached offline after a previous call, or without a token, with a
            // non-empty cache, so the cache is delivered a second time.
            callback.serviceFetched(serviceDetails);
        } else
            callback.serviceFetchFailed("Unable to get services");
    }

    /**
     * Online it needs at least one stored token row, since get(0) throws IndexOutOfBoundsException
     * on an empty table; offline it answers from the stored customer row.
     */
    void getUserDetails(final UserDetailsCallback callback){
        if (Utility.isNetworkConnected()){
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            retrofit.create(NetworkService.class).getCustomerDetails(token)
                    .enqueue(new Callback<CustomerResponse>() {
                        @Override
                        public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                            if (response.isSuccessful()){
                                CustomerResponse customerResponse = response.body();
                                CustomerDetail2 customerDetails = customerResponse.getDetails();
                                if (customerDetails != null){
                                    // The same user-details preference is also written by the
                                    // getUserDetails overload with a Details object, so whichever
                                    // response arrives last is what stays stored.
                                    preferences.setUserDetails(new Gson().toJson(customerDetails));

                                    // Clearing first leaves just this one customer row, which the
                                    // offline branch reads back as row 0.
                                    daoSession.getCustomerDetail2Dao().deleteAll();
                                    daoSession.getCustomerDetail2Dao().insertOrReplaceInTx(customerDetails);
                                    callback.userDetailsFetched(customerDetails.getFullName(), customerDetails.getMobileNumber());
                                }
                            }else{
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                // Here OauthError is tested before ErrorResponse, the reverse
                                // order of the other methods.
                                if (errorObject instanceof OauthError)
                                    callback.onAccessTokenExpired(true);
                                else if (errorObject instanceof ErrorResponse )
                                    callback.userDetailsFailed(((ErrorResponse) errorObject).getMessage());
                                else
                                    callback.userDetailsFailed("Unable to get user details");
                            }
                        }

                        @Override
                        public void onFailure(Call<CustomerResponse> call, Throwable t) {
                            callback.userDetailsFailed(t.getMessage());
                        }
                    });
        }else {
            // No request offline; the first stored customer row supplies name and mobile number,
            // and an empty table gives the failure message.
            List<CustomerDetail2> customerDetail2s = daoSession.getCustomerDetail2Dao().loadAll();
            if (customerDetail2s != null && !customerDetail2s.isEmpty())
                callback.userDetailsFetched(customerDetail2s.get(0).getFullName(), customerDetail2s.get(0).getMobileNumber());
            else
                callback.userDetailsFailed("Unable to get user details");
        }
    }

    /**
     * Offline it delivers the stored accounts, possibly an empty list, and never reports a
     * failure; online it needs a token row and, when Constant.IS_GOODWILL is set, also an SMS
     * token row.
     */
    public void getAccounts(final GetAccountsCallback accountsCallback){
        final AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        // Loaded before the connectivity check but used only by the offline branch; the success
        // handler declares its own list under the same name.
        final ArrayList<AccountDetail> accountDetails = (ArrayList<AccountDetail>) accountDetailDao.loadAll();
        if(Utility.isNetworkConnected()){
            String token = Utility.getToken(tokenResponseDao.loadAll().get(0));

            // With the flag set, the client id comes from the first SMS token row; otherwise
            // Constant.CLIENT_ID is sent.
            String clientId = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;

            retrofit.create(NetworkService.class).getAccounts(token,clientId)
                    .enqueue(new Callback<AccountResponse>() {
                        @Override
                        public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                            if(response.isSuccessful()) {
                                AccountResponse accountResponse = response.body();
                                ArrayList<AccountDetail> accountDetails = accountResponse.getDetails();
                                if(accountDetails!=null) {
                                    for(AccountDetail accountDetail:accountDetails){
                                        // The comparison ignores case, so "TRUE" also counts; when
                                        // several accounts match, the id of the last one stays in
                                        // preferences.
                                        if(accountDetail.getPrimary().equalsIgnoreCase("true")){
                                            preferences.setPrimaryAcoountId(accountDetail.getId());
                                        }
                                    }
                                    // Insert-or-replace without clearing, so accounts missing from
                                    // this response remain stored and still appear offline.
                                    accountDetailDao.insertOrReplaceInTx(accountDetails);
                                    accountsCallback.accountsFetched(accountDetails);
                                    // useraccount gets the first account's number; for [A1, A2] it
                                    // receives A1's account number, and an empty list skips the
                                    // call.
                                    if (!accountDetails.isEmpty())
                                        accountsCallback.useraccount(accountDetails.get(0).getAccountNumber());

                                }
                            }
                            else{
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                // An OauthError leads to onAccessTokenExpired(false) here, while
                                // the services, recent services, banking services and customer
                                // details paths pass true.
                                if (errorObject instanceof ErrorResponse)
                                    accountsCallback.accountsFailed(((ErrorResponse)errorObject).getMessage());
                                else if (errorObject instanceof OauthError)
                                    accountsCallback.onAccessTokenExpired(false);
                                else
                                    accountsCallback.accountsFailed(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountResponse> call, Throwable t) {
                            accountsCallback.accountsFailed(t.getMessage());
                        }
                    });
        }
        else{
            accountsCallback.accountsFetched(accountDetails);
        }
    }

    /**
     * Needs no token: the request sends only Constant.CLIENT_ID. The cached list is read sorted by
     * AppOrder ascending and delivered at once.
     */
    public void getBankingService(final OnBankingServiceFetchedCallback callback){
        boolean isNetworkConnected = Utility.isNetworkConnected();
        final BankingServiceDao serviceDetailDao = daoSession.getBankingServiceDao();
        final ArrayList<BankingService> serviceDetails =  (ArrayList<BankingService>) serviceDetailDao.queryBuilder().orderAsc(BankingServiceDao.Properties.AppOrder).list();
        // This delivery happens on every call, so offline with a non-empty cache the same list
        // arrives twice, and offline with an empty cache an empty list arrives before the failure.
        callback.onBankingServiceFetched(serviceDetails);
        if (isNetworkConnected) {
            retrofit.create(NetworkService.class).getBankingServices(Constant.CLIENT_ID)
                    .enqueue(new Callback<BankingServiceResponse>() {
                        @Override
                        public void onResponse(Call<BankingServiceResponse> call, Response<BankingServiceResponse> response) {
                            if (response.isSuccessful()) {
                                // The server list is delivered in server order, not re-sorted by
                                // AppOrder like the cached one.
                                List<BankingService> bankingServices = response.body().getDetails();
                                if (bankingServices != null) {
                                    preferences.setBankingServices(new Gson().toJson(bankingServices));
                                    // The cast assumes getDetails returns an ArrayList.
                                    callback.onBankingServiceFetched((ArrayList<BankingService>) bankingServices);
                                    // Delivered before the table is rewritten; deleteAll then
                                    // insert leaves exactly the server's rows, unlike the merge
                                    // done for services.
                                    serviceDetailDao.deleteAll();
                                    serviceDetailDao.insertOrReplaceInTx(bankingServices);
                                }else {
                                    callback.onBankingServiceFetched(serviceDetails);
                                }
                            } else {
                                if (serviceDetails != null && serviceDetails.size() > 0)
                                    callback.onBankingServiceFetched(serviceDetails);
                                else {
                                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                    if (errorObject instanceof ErrorResponse)
                                        callback.onBankingServiceFetchedFailed(((ErrorResponse) errorObject).getMessage());
                                    else if (errorObject instanceof OauthError)
                                        callback.onAccessTokenExpired(true);
                                    else
                                        callback.onBankingServiceFetchedFailed(response.message());
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<BankingServiceResponse> call, Throwable t) {
                            // A transport failure falls back to the cache here when it is
                            // non-empty, unlike getServices.
                            if (serviceDetails != null && serviceDetails.size() > 0)
                                callback.onBankingServiceFetched(serviceDetails);
                            else
                                callback.onBankingServiceFetchedFailed(t.getMessage());
                        }
                    });
        } else if (!serviceDetails.isEmpty()) {
            callback.onBankingServiceFetched(serviceDetails);
        } else
            callback.onBankingServiceFetchedFailed("Unable to get services");
    }

    /**
     * Needs no token; offline it returns the stored banner rows, possibly empty, without a
     * failure.
     */
    public void getBannerImages(final BannerCallback callback){
        final BannerDetailDao bannerDetailDao = daoSession.getBannerDetailDao();
        if(Utility.isNetworkConnected()){
            retrofit.create(NetworkService.class).getBannerImage(Constant.CLIENT_ID)
                    .enqueue(new Callback<BannerResponse>() {
                        @Override
                        public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                            if(response.isSuccessful()) {
                                BannerResponse bannerResponse = response.body();
                                List<String> bannerDetails = bannerResponse.getDetails();
                                List<BannerDetail> list = new ArrayList<>();
                                // Each image string becomes a row whose id is its list position;
                                // ["a","b"] gives ids 0 and 1, replacing the rows stored under
                                // those ids.
                                for (String banner : bannerDetails) {
                                    BannerDetail bannerDetail = new BannerDetail();
                                    bannerDetail.setId(bannerDetails.indexOf(banner));
                                    bannerDetail.setImage(banner);
                                    list.add(bannerDetail);
                                }
                                // Rows with higher ids from a longer earlier list are not deleted,
                                // so the offline list can hold more images than the last response.
                                bannerDetailDao.insertOrReplaceInTx(list);
                                callback.onBannerFetched(list);
                            }else{
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse)
                                    callback.onBannerFetchFailed(((ErrorResponse)errorObject).getMessage());
                                else if (errorObject instanceof OauthError )
                                    callback.onAccessTokenExpired(false);
                                else
                                    callback.onBannerFetchFailed(response.message());
                            }
                        }
                        @Override
                        public void onFailure(Call<BannerResponse> call, Throwable t) {
                            callback.onBannerFetchFailed(t.getMessage());
                        }
                    });
           } else {
            callback.onBannerFetched(bannerDetailDao.loadAll());
        }
    }

    /**
     * Same flow as getBannerImages for footer banners, but the request carries the first stored
     * token, so a token row must exist when online.
     */
    public void getHtBannerImages(final HtBannerCallback callback){
        final FooterBannerDetailDao footerBannerDetailDao = daoSession.getFooterBannerDetailDao();
        if(Utility.isNetworkConnected()){
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            retrofit.create(NetworkService.class).getHTbannerImage(token)
                    .enqueue(new Callback<FooterBannerResponse>() {
                        @Override
                        public void onResponse(Call<FooterBannerResponse> call, Response<FooterBannerResponse> response) {
                            if(response.isSuccessful()) {
                                FooterBannerResponse footerBannerResponse = response.body();
                                List<String> footerbannerDetails = footerBannerResponse.getDetails();
                                List<FooterBannerDetail> list = new ArrayList<>();
                                // Ids are list positions as in getBannerImages; stored rows are
                                // overwritten by position and never removed.
                                for (String footerbanner : footerbannerDetails) {
                                    FooterBannerDetail footerBannerDetail = new FooterBannerDetail();
                                    footerBannerDetail.setId(footerbannerDetails.indexOf(footerbanner));
                                    footerBannerDetail.setImage(footerbanner);
                                    list.add(footerBannerDetail);
                                }
                                footerBannerDetailDao.insertOrReplaceInTx(list);
                                callback.onHtBannerFetched(list);
                            }else{
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse)
                                    callback.onHtBannerFetchFailed(((ErrorResponse)errorObject).getMessage());
                                else if (errorObject instanceof OauthError )
                                    callback.onAccessTokenExpired(false);
                                else
                                    callback.onHtBannerFetchFailed(response.message());
                            }
                        }
                        @Override
                        public void onFailure(Call<FooterBannerResponse> call, Throwable t) {
                            callback.onHtBannerFetchFailed(t.getMessage());
                        }
                    });
           } else {
            callback.onHtBannerFetched(footerBannerDetailDao.loadAll());
        }
    }

    /**
     * Cached services are delivered first; unlike getServices, the server is asked only when
     * connected and a token row is stored.
     */
    public void getRecentServices(final RecentServicesCallback recentServicesCallback){
        boolean isNetworkConnected = Utility.isNetworkConnected();
        final ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        final ArrayList<ServiceDetail> serviceDetails =  (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();
        recentServicesCallback.recentserviceFetched(serviceDetails);
        if (isNetworkConnected && daoSession.getTokenResponseDao().count() > 0) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            retrofit.create(NetworkService.class).getRecentServices(token)
                    .enqueue(new Callback<ServiceResponse>() {
                        @Override
                        public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                            if (response.isSuccessful()) {
                                ServiceResponse serviceResponse = response.body();
                                final ArrayList<ServiceDetail> Details = serviceResponse.getDetails();
                                if (Details != null) {
                                    for (ServiceDetail serviceDetail : Details) {
                                        // Every returned service is marked recent before storing,
                                        // so the flag is saved with the row.
                                        serviceDetail.setRecentservice(true);
                                        ServiceDetail serviceDetailUp = serviceDetailDao.load(serviceDetail.getId());
                                        if (serviceDetailUp != null) {
                                            // The update writes the server copy, keeping the
                                            // stored favourite flag.
                                            serviceDetail.setFavourite(serviceDetailUp.isFavourite());
                                            serviceDetailDao.update(serviceDetail);
                                        } else {
                                            // An insert failure is printed and skipped, so the
                                            // loop carries on with the next service.
                                            try {
                                                serviceDetailDao.insertOrReplace(serviceDetail);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        recentServicesCallback.recentserviceFetched(Details);
                                    }
                                } else {
                                    recentServicesCallback.recentserviceFetched(serviceDetails);
                                }
                            } else {
                                // As in getServices, a non-empty cache is delivered in place of
                                // the server error.
                                if (serviceDetails != null && serviceDetails.size() > 0)
                                    recentServicesCallback.recentserviceFetched(serviceDetails);
                                else {
                                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                    if (errorObject instanceof ErrorResponse)
                                        recentServicesCallback.recentserviceFetchFailed(((ErrorResponse) errorObject).getMessage());
                                    else if (errorObject instanceof OauthError)
                                        recentServicesCallback.onAccessTokenExpired(true);
                                    else
                                        recentServicesCallback.recentserviceFetchFailed(response.message());
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ServiceResponse> call, Throwable t) {
                            // Transport failures are reported even when the cache was already
                            // delivered above.
                            recentServicesCallback.recentserviceFetchFailed(t.getMessage());
                        }
                    });
        } else if (!serviceDetails.isEmpty()) {
            recentServicesCallback.recentserviceFetched(serviceDetails);
        } else
            recentServicesCallback.recentserviceFetchFailed("Unable to get services");
    }


    /**
     * The overload is chosen by callback type; it fetches account details with the flag true and
     * stores only a JSON copy in preferences, touching no DAO table.
     */
    public void getUserDetails(final CustomerDetailsCallBack callbackAccount){
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        if(Utility.isNetworkConnected()){
            String token = Utility.getToken(tokenResponseDao.loadAll().get(0));
            retrofit.create(NetworkService.class).getAccountsDetails(token,true)
                    .enqueue(new Callback<AccountDetailsResponse>() {
                        @Override
                        public void onResponse(Call<AccountDetailsResponse> call, Response<AccountDetailsResponse> response) {
                            // On success the preference is written and accountsFetched is
                            // invoked.
                            if(response.isSuccessful()) {
                                AccountDetailsResponse userDetailResponse = response.body();
                                Details userDetails = userDetailResponse.getDetails();
                                if(userDetails!=null) {
                                    preferences.setUserDetails(new Gson().toJson(userDetails));
                                }
                                // accountsFetched carries no data and is called even when
                                // getDetails returned null, in which case the preference keeps its
                                // earlier value.
                                callbackAccount.accountsFetched();
                            }
                            else{
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse)
                                    callbackAccount.accountsFailed(((ErrorResponse)errorObject).getMessage());
                                else if (errorObject instanceof OauthError)
                                    callbackAccount.onAccessTokenExpired(true);
                                else
                                    callbackAccount.accountsFailed(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountDetailsResponse> call, Throwable t) {
                            callbackAccount.accountsFailed(t.getMessage());
                        }
                    });
        }
        else{
            // Offline it fails at once; no stored copy is offered.
            callbackAccount.accountsFailed("No internet connection in the device.");
        }
    }


    /**
     * serviceFetched can run more than once per getServices call, first with cached rows and then
     * with the server list or the cache again.
     */
    interface ServicesCallback{
        void serviceFetched(ArrayList<ServiceDetail> serviceDetails);
        void serviceFetchFailed(String error);
        void onAccessTokenExpired(boolean isExpired);

    }

    /**
     * userDetailsFetched receives only the name and mobile number, from the server or from the
     * stored customer row.
     */
    interface UserDetailsCallback{
        void userDetailsFetched(String fullName, String mobileNumber);
        void userDetailsFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * useraccount receives the first fetched account's number, after accountsFetched.
     */
    interface GetAccountsCallback{
        void accountsFetched(ArrayList<AccountDetail> accountDetails);
        void accountsFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
        void useraccount(String nickName);
    }

    /**
     * onBannerFetched gets either the rows built from the response or the stored rows when
     * offline.
     */
    interface BannerCallback{
        void onBannerFetched(List<BannerDetail> bannerDetails);
        void onBannerFetchFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Mirrors BannerCallback for the footer banners loaded by getHtBannerImages.
     */
    interface HtBannerCallback{
        void onHtBannerFetched(List<FooterBannerDetail> footerbannerDetails);
        void onHtBannerFetchFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * recentserviceFetched is first called with the cached table, before any server result.
     */
    interface RecentServicesCallback {
        void recentserviceFetched(ArrayList<ServiceDetail> recentservices);
        void recentserviceFetchFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }


    /**
     * onBankingServiceFetched runs first with the cache and again with the server list or the
     * cache.
     */
    interface OnBankingServiceFetchedCallback{
        void onBankingServiceFetched(ArrayList<BankingService> bankingServices);
        void onBankingServiceFetchedFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * The only public callback interface here; accountsFetched passes no data, because the result
     * is written to preferences.
     */
    public interface CustomerDetailsCallBack{
        void accountsFetched();
        void accountsFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

}
