/*
 * Fills in the life insurance steps of the shared payment screen: it inflates its own layout, adds
 * the date-of-birth field and its picker, and passes the field's text to the presenter's
 * date-of-birth look-up and payment.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyDetails;
import com.nornerix.mbankcore.utility.DateTimeUtils;

/**
 * Life insurance premium payment: the policy is looked up by its number and the holder's date of
 * birth (yyyy-MM-dd); the installments due, with the interest on late ones, are paid.
 */
public class InsuranceViewFragment extends InsurancePaymentFragment {

    /**
     * Set in inflate and read by every other method, so none of them may run before onCreateView.
     */
    private FragmentInsuranceViewBinding binding;

    public static InsuranceViewFragment newInstance(ServiceDetail serviceDetail) {
        return withService(new InsuranceViewFragment(), serviceDetail);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInsuranceViewBinding.inflate(inflater, container, false);
        // the document number is asked by the Prabhu non-life screen only
        binding.line3.setVisibility(View.GONE);
        binding.tvAccountNumber.setVisibility(View.GONE);
        // The picker writes the chosen date into the date-of-birth field, which this class reads
        // each time it needs the value.
        binding.datePicker.setOnClickListener(v ->
                DateTimeUtils.showDateDialogue2((AppCompatActivity) requireActivity(), binding.etDob));
        return binding.getRoot();
    }

    @Override
    protected boolean isLookUpValid() {
        // Checks the shape only, four digits then two and two: a single-digit month fails, but a
        // month of 99 would pass.
        if (!dob().matches("\\d{4}-\\d{2}-\\d{2}")) {
            binding.etDobError.setText("Please enter the date of birth as yyyy-mm-dd");
            return false;
        }
        binding.etDobError.setText("");
        return true;
    }

    @Override
    protected void lookUp(String policyNumber) {
        presenter.getPolicy(serviceDetail, policyNumber, dob());
    }

    @Override
    protected void showPolicy(InsurancePolicyDetails policy) {
        binding.tvpolicynum1.setText(policy.getPolicyNumber());
        binding.customerName.setText(policy.getCustomerName());
        // The date shown is read from the input field, not from the reply.
        binding.tvDateOfBirth.setText("Date of birth: " + dob());
        binding.plan.setText(policy.getPlan());
        binding.paymentMode.setText(policy.getPaymentMode());
        binding.activeDate.setText(policy.getActiveDate());
        binding.dueDate.setText(policy.getDueDate());
        binding.agentCode.setText(policy.getAgentCode());
        binding.installments.setText(policy.getInstallments());
        binding.insurancePremium.setText(policy.getInsurancePremium());
        binding.interestAccrued.setText(policy.getInterestAccrued());
        binding.totalBalance.setText(policy.getTotalBalance());
        // The amount shown is the one the payment sends, since the presenter pays
        // policy.getAmount().
        binding.amount.setText(policy.getAmount());
    }

    @Override
    protected void pay(AccountDetail account, String pin) {
        // The date of birth is read from the field again and sent with the payment, alongside the
        // policy kept from the look-up.
        presenter.payInsurance(serviceDetail, policy, dob(), account, pin);
    }

    private String dob() {
        return binding.etDob.getText().toString().trim();
    }
}
