/*
 * Declares the payments contracts: the presenter takes a device ID and fetches services, and the
 * view receives the resulting list.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

public class PaymentsInterface {
    public interface View extends BaseView<Presenter> {
        void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails);
    }

    public interface Presenter extends BasePresenter {
        void getServices(String deviceId);
    }
}
