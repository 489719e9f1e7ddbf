/*
 * Connects the home screen view to HomeModel. Each request method asks the model for data, and
 * each callback forwards a result, an error message or an expired-token flag to the view. The
 * presenter itself is the callback for services, main banners, HT banners and banking services,
 * while user details, recent services and accounts use one-off anonymous callbacks. The view
 * learns of the presenter inside the constructor. Whether an error path hides progress or shows a
 * dialog differs per call, so check each callback before relying on either.
 */
package com.nornerix.mbankcore.home;

import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeContract.Presenter,
        HomeModel.ServicesCallback,
        HomeModel.BannerCallback,
        HomeModel.HtBannerCallback
        ,HomeModel.OnBankingServiceFetchedCallback
{

    private HomeContract.View view;
    private HomeModel model;


    /**
     * Registers with the view before the model is created, so a view that calls a request method
     * from inside setPresenter would reach a null model.
     */
    public HomePresenter(HomeContract.View view, DaoSession session, TmkSharedPreferences sharedPreferences) {
        this.view = view;
        this.view.setPresenter(this);
        model = new HomeModel(session,sharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void updateUserData() {

    }

    /**
     * Not part of the contract. The presenter is passed as the ServicesCallback, so results return
     * through serviceFetched or serviceFetchFailed.
     */
    public void getServices(String deviceId) {
        model.getServices(HomePresenter.this,deviceId);
    }

    @Override
    public void getContactDetails() {
        // A failed lookup is dropped without telling the view; only success and token expiry reach
        // it.
        model.getUserDetails(new HomeModel.UserDetailsCallback() {
            @Override
            public void userDetailsFetched(String name, String mobileNumber) {
                view.setUpUserDetails(name,mobileNumber);
            }

            @Override
            public void userDetailsFailed(String error) {

            }

            @Override
            public void onAccessTokenExpired(boolean token) {
                view.accessTokenFailed(token);

            }
        });
    }

    @Override
    public void getRecentServices() {
        // All three outcomes hide progress first, so the spinner is cleared whichever way the
        // request ends.
        model.getRecentServices(new HomeModel.RecentServicesCallback() {
            @Override
            public void recentserviceFetched(ArrayList<ServiceDetail> serviceDetailArrayList) {
                view.hideProgress();
                view.setUpRecentServices(serviceDetailArrayList);
            }

            @Override
            public void recentserviceFetchFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Alert",error);
            }

            @Override
            public void onAccessTokenExpired(boolean token) {
                view.hideProgress();
                view.accessTokenFailed(token);
            }
        });
    }

    public void getBanner()
    {
        model.getBannerImages(HomePresenter.this);
    }
    /**
     * Fetches only when the shared Constant.HTBANNER_LIST is null or empty. When that list already
     * holds entries, the view is called with null, so setUpHtBanner has to accept a null list.
     */
    public void getHtBanner(){

        if(Constant.HTBANNER_LIST==null || Constant.HTBANNER_LIST.isEmpty()) {
            model.getHtBannerImages(HomePresenter.this);
        } else {
            view.setUpHtBanner(null);
        }

    }
    @Override
    public void getAccounts() {
        // The typed accountsFetched list is ignored; the view receives the raw response string
        // through useraccount instead.
        model.getAccounts(new HomeModel.GetAccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> accounts) {
            }

            @Override
            public void useraccount(String response) {
                view.setUpAccount(response);
            }

            @Override
            public void accountsFailed(String error) {
                view.showErrorMsg("Alert",error);
            }

            @Override
            public void onAccessTokenExpired(boolean token) {
                view.accessTokenFailed(token);
            }
        });
    }

    @Override
    public void getBankingService() {
        model.getBankingService(this);
    }

    @Override
    public void serviceFetched(ArrayList<ServiceDetail> dataArray) {
        view.hideProgress();
        view.setUpServices(dataArray);
    }

    /**
     * Hides progress only; unlike the other failures, no message is shown.
     */
    @Override
    public void serviceFetchFailed(String error) {
        view.hideProgress();
    }

    @Override
    public void onBannerFetched(List<BannerDetail> bannerDetailList) {
        view.setUpBanner(bannerDetailList);
    }

    @Override
    public void onBannerFetchFailed(String error) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", error);
    }

    @Override
    public void onHtBannerFetched(List<FooterBannerDetail> htBannerDetailList) {
        view.setUpHtBanner(htBannerDetailList);
    }

    @Override
    public void onHtBannerFetchFailed(String error) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", error);
    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> serviceArray) {
        view.onBankingServiceFetched(serviceArray);
    }

    @Override
    public void onBankingServiceFetchedFailed(String error) {
        view.showErrorMsg("Alert",error);
    }

    /**
     * One implementation serves every implemented callback interface that declares this method, so
     * token expiry from any of those requests hides progress and notifies the view.
     */
    @Override
    public void onAccessTokenExpired(boolean token) {
        view.hideProgress();
        view.accessTokenFailed(token);
    }
}
