/*
 * Supplies the InsurancePaymentFragment hooks for a policy found by its policy number alone. The
 * form is inflated from FragmentInsuranceView3Binding. Look-ups go to presenter.getPolicy1 and
 * payments go to presenter.payInsurance1. showPolicy copies the non-life fields of an
 * InsurancePolicyDetails into the layout.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.mbankcore.databinding.FragmentInsuranceView3Binding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyDetails;

/**
 * Non-life insurance premium payment: the policy is looked up by its number and the premium of its
 * renewal proforma is paid.
 */
public class InsuranceViewFragment1 extends InsurancePaymentFragment {

    private FragmentInsuranceView3Binding binding;

    public static InsuranceViewFragment1 newInstance(ServiceDetail serviceDetail) {
        return withService(new InsuranceViewFragment1(), serviceDetail);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInsuranceView3Binding.inflate(inflater, container, false);
        // The account-number row of this layout is hidden every time the view is created.
        binding.layoutAccountNumber.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    protected boolean isLookUpValid() {
        // Only the policy number is entered here, so no further field needs checking before a
        // look-up.
        return true;
    }

    @Override
    protected void lookUp(String policyNumber) {
        presenter.getPolicy1(serviceDetail, policyNumber);
    }

    @Override
    protected void showPolicy(InsurancePolicyDetails policy) {
        binding.tvpolicynum1.setText(policy.getPolicyNumber());
        binding.customerName.setText(policy.getCustomerName());
        binding.className.setText(policy.getClassName());
        binding.proformaNo.setText(policy.getProformaNo());
        binding.sumInsuredAmount.setText(policy.getSumInsuredAmount());
        binding.expiryDate.setText(policy.getExpiryDate());
        binding.totalPremium.setText(policy.getTotalPremium());
    }

    @Override
    protected void pay(AccountDetail account, String pin) {
        // policy is inherited, not a parameter; it is sent together with the chosen account and
        // the pin.
        presenter.payInsurance1(serviceDetail, policy, account, pin);
    }
}
