/*
 * Pairs the data pack screen with its presenter. The presenter loads accounts and the operator's
 * packs into the view, stores the favourite flag and pays for a chosen pack. Results come back
 * through showSuccess or the error methods.
 */
package com.nornerix.mbankcore.topup.datapack;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of the data pack purchase: the operator's packs, then the purchase for a number.
 */
public interface DataPackContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpPackages(List<DataPackPackage> packages);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * The fragment's Proceed button calls this presenter method, while the field checks
         * themselves sit in View.isValid.
         */
        boolean isValid();

        void getAccounts();

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        void getPackages(ServiceDetail serviceDetail);

        /**
         * The whole pack object is passed on. phoneNumber is the trimmed number that the user
         * confirmed.
         */
        void dataPackPay(ServiceDetail serviceDetail, AccountDetail account, String phoneNumber, DataPackPackage dataPack, String pin);
    }
}
