/*
 * Holds typed references to the views of the fragment_blank_transfer_fragments_details layout: a
 * finish button and TextView pairs, each value view with a matching title view, for account,
 * amount, beneficiary bank and branch, charge, customer bank and branch, initiator, remarks,
 * service, status, date and transaction id. Besides views, it carries one bindable variable, a
 * PaymentDetailsModel. Its setter is abstract, so a subclass decides how to store the value and
 * trigger a rebind, and getPaymentdetailModel returns whatever was stored. The static inflate and
 * bind methods pass this layout id to ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;

public abstract class FragmentBlankTransferFragmentsDetailsBinding extends ViewDataBinding {

  @Bindable
  protected PaymentDetailsModel mPaymentdetailModel;

  /**
   * The one Button in the layout; every other field here is a TextView.
   */
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBenificiaryAccountNumber;

  @NonNull
  public final TextView tvBenificiaryAccountNumberTitle;

  @NonNull
  public final TextView tvBenificiaryBankBranch;

  @NonNull
  public final TextView tvBenificiaryBankBranchTitle;

  @NonNull
  public final TextView tvBenificiaryBankName;

  @NonNull
  public final TextView tvBenificiaryBankNameTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvCustomerBankName;

  @NonNull
  public final TextView tvCustomerBankNameTitle;

  @NonNull
  public final TextView tvCustomerBranchName;

  @NonNull
  public final TextView tvCustomerBranchTitle;

  @NonNull
  public final TextView tvInatiter;

  @NonNull
  public final TextView tvInitiatorTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNameTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionIdTitle;

  /**
   * The views arrive in name order. Every parameter after btnFinish is a TextView, so passing two
   * of them in swapped positions would still compile but put the views in the wrong fields. A
   * subclass must follow exactly this sequence.
   */
  protected FragmentBlankTransferFragmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, TextView tvAccountNumber,
      TextView tvAccountNumberTitle, TextView tvAmount, TextView tvAmountTitle,
      TextView tvBenificiaryAccountNumber, TextView tvBenificiaryAccountNumberTitle,
      TextView tvBenificiaryBankBranch, TextView tvBenificiaryBankBranchTitle,
      TextView tvBenificiaryBankName, TextView tvBenificiaryBankNameTitle, TextView tvCharge,
      TextView tvChargeTitle, TextView tvCustomerBankName, TextView tvCustomerBankNameTitle,
      TextView tvCustomerBranchName, TextView tvCustomerBranchTitle, TextView tvInatiter,
      TextView tvInitiatorTitle, TextView tvRemarks, TextView tvRemarksTitle, TextView tvServiceName,
      TextView tvServiceNameTitle, TextView tvStatus, TextView tvStatusTitle,
      TextView tvTransactionDate, TextView tvTransactionDateTitle, TextView tvTransactionId,
      TextView tvTransactionIdTitle) {
    // The local field count is handed to ViewDataBinding for tracking observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBenificiaryAccountNumber = tvBenificiaryAccountNumber;
    this.tvBenificiaryAccountNumberTitle = tvBenificiaryAccountNumberTitle;
    this.tvBenificiaryBankBranch = tvBenificiaryBankBranch;
    this.tvBenificiaryBankBranchTitle = tvBenificiaryBankBranchTitle;
    this.tvBenificiaryBankName = tvBenificiaryBankName;
    this.tvBenificiaryBankNameTitle = tvBenificiaryBankNameTitle;
    this.tvCharge = tvCharge;
    this.tvChargeTitle = tvChargeTitle;
    this.tvCustomerBankName = tvCustomerBankName;
    this.tvCustomerBankNameTitle = tvCustomerBankNameTitle;
    this.tvCustomerBranchName = tvCustomerBranchName;
    this.tvCustomerBranchTitle = tvCustomerBranchTitle;
    this.tvInatiter = tvInatiter;
    this.tvInitiatorTitle = tvInitiatorTitle;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvServiceName = tvServiceName;
    this.tvServiceNameTitle = tvServiceNameTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdTitle = tvTransactionIdTitle;
  }

  /**
   * A subclass implements this to store the model in mPaymentdetailModel and request a rebind;
   * null is accepted.
   */
  public abstract void setPaymentdetailModel(@Nullable PaymentDetailsModel paymentdetailModel);

  @Nullable
  public PaymentDetailsModel getPaymentdetailModel() {
    // Returns null until setPaymentdetailModel has been called with a model.
    return mPaymentdetailModel;
  }

  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; when attachToParent is true, the
    // root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<FragmentBlankTransferFragmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_blank_transfer_fragments_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the view without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached, and the caller must add it to a view tree itself.
    return ViewDataBinding.<FragmentBlankTransferFragmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_blank_transfer_fragments_details, null, false, component);
  }

  public static FragmentBlankTransferFragmentsDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankTransferFragmentsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root inflated from
    // fragment_blank_transfer_fragments_details.
    return (FragmentBlankTransferFragmentsDetailsBinding)bind(component, view, R.layout.fragment_blank_transfer_fragments_details);
  }
}
