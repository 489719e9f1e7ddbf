/*
 * Declares the home screen's paired interfaces: Presenter, extending BasePresenter, and View,
 * extending BaseView typed to that Presenter. Every Presenter method returns void, so results can
 * reach the screen only through View callbacks or other state. The View callbacks take banner,
 * footer banner, service and banking service lists, plus user and account strings.
 */
package com.nornerix.mbankcore.home;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface to define contract between methods in Presenter and View
 */

public interface HomeContract {

    /**
     * Typing BaseView with HomeContract.Presenter ties any implementing view to this contract's
     * presenter.
     */
    interface View extends BaseView<HomeContract.Presenter> {
        void initViews();
        void setUpUserDetails(String name, String mobileNumber);

        void setUpBanner(List<BannerDetail> bannerDetails);

        void setUpHtBanner(List<FooterBannerDetail> htBannerDetails);

        void setUpRecentServices(ArrayList<ServiceDetail> recent);

        void setUpServices(ArrayList<ServiceDetail> serviceDetails);

        void setUpAccount(String account);
        void onBankingServiceFetched(ArrayList<BankingService> bankingServices);
    }

    interface Presenter extends BasePresenter {

        void getBanner();

        void getHtBanner();

        void updateUserData();


        void getContactDetails();

        void getAccounts();

        void getRecentServices();

        /**
         * This is the only presenter call that takes an argument: the device identifier from the
         * caller.
         */
        void getServices(String deviceId);
        void getBankingService();
    }

}
