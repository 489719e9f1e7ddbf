/*
 * Supplies the InsurancePaymentFragment hooks for a policy that needs both a policy number and a
 * document number. The document number comes from etDocumentNo and is required before a look-up.
 * It is read again, trimmed, for both presenter.getPolicy2 and presenter.payInsurance2. showPolicy
 * copies the customer, branch and premium fields into FragmentInsuranceViewPrabhuNonLifeBinding.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.mbankcore.databinding.FragmentInsuranceViewPrabhuNonLifeBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyDetails;

/**
 * Prabhu non-life insurance premium payment: the policy is looked up by its number and document
 * number and the premium of its renewal is paid.
 */
public class InsuranceViewFragment2 extends InsurancePaymentFragment {

    private FragmentInsuranceViewPrabhuNonLifeBinding binding;

    public static InsuranceViewFragment2 newInstance(ServiceDetail serviceDetail) {
        return withService(new InsuranceViewFragment2(), serviceDetail);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInsuranceViewPrabhuNonLifeBinding.inflate(inflater, container, false);
        // lvOtherDetails is hidden each time the view is created.
        binding.lvOtherDetails.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    protected boolean isLookUpValid() {
        // A blank or whitespace-only entry fails because documentNo() trims. The message is
        // cleared again once the field is filled, so a corrected entry shows no old error.
        if (TextUtils.isEmpty(documentNo())) {
            binding.etDocumentNoError.setText("Please enter the document number");
            return false;
        }
        binding.etDocumentNoError.setText("");
        return true;
    }

    @Override
    protected void lookUp(String policyNumber) {
        presenter.getPolicy2(serviceDetail, policyNumber, documentNo());
    }

    @Override
    protected void showPolicy(InsurancePolicyDetails policy) {
        binding.tvpolicynum1.setText(policy.getPolicyNumber());
        binding.customerName.setText(policy.getCustomerName());
        binding.address.setText(policy.getAddress());
        binding.contact.setText(policy.getContact());
        binding.branchName.setText(policy.getBranchName());
        binding.departmentName.setText(policy.getDepartmentName());
        binding.className.setText(policy.getClassName());
        binding.documentNo.setText(policy.getDocumentNo());
        binding.sumInsuredAmount.setText(policy.getSumInsuredAmount());
        binding.totalPremium.setText(policy.getTotalPremium());
    }

    @Override
    protected void pay(AccountDetail account, String pin) {
        // The document number is taken from the field at pay time, so it is whatever the field
        // holds then.
        presenter.payInsurance2(serviceDetail, policy, documentNo(), account, pin);
    }

    private String documentNo() {
        // The value is trimmed, so "  D12 " becomes "D12" and "   " becomes empty.
        return binding.etDocumentNo.getText().toString().trim();
    }
}
