/*
 * Contract for the favourite-accounts screen. The view receives loaded rows, the presenter starts
 * a load, and the callback lets the interactor report results back to the presenter.
 */
package com.nornerix.mbankcore.banking.favriouteaccount.mvp;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

import java.util.ArrayList;

public interface FavvrioutAccountInerface {
    interface View extends BaseView<Presenter> {
        void onFavriouteAccountsFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels);
    }

    interface Presenter extends BasePresenter {
        void getFavrioutesAccounts();
    }
    interface FavriouteAccountCallBack{
        void onFavrivoutAccountFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels);

    }
}
