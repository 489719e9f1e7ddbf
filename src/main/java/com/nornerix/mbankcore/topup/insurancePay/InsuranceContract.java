package com.nornerix.mbankcore.topup.insurancePay;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyDetails;

import java.util.ArrayList;

/**
 * Contract of the insurance premium payments: the policy is looked up by its number (with the
 * holder's date of birth for life policies, with the document number for Prabhu non-life), then
 * its premium is paid.
 */
public interface InsuranceContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpPolicy(InsurancePolicyDetails policy);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getAccounts();

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        void getPolicy(ServiceDetail serviceDetail, String policyNumber, String dob);

        void getPolicy1(ServiceDetail serviceDetail, String policyNumber);

        void getPolicy2(ServiceDetail serviceDetail, String policyNumber, String documentNo);

        void payInsurance(ServiceDetail serviceDetail, InsurancePolicyDetails policy, String dob, AccountDetail account, String pin);

        void payInsurance1(ServiceDetail serviceDetail, InsurancePolicyDetails policy, AccountDetail account, String pin);

        void payInsurance2(ServiceDetail serviceDetail, InsurancePolicyDetails policy, String documentNo, AccountDetail account, String pin);
    }
}
