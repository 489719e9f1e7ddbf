/*
 * Holds direct references to the views of the fragment_insurance_view layout. These cover the
 * policy-number, date-of-birth and document-number inputs with their error labels, the policy
 * detail rows, the account spinner and the proceed and cancel buttons, so a fragment needs no id
 * lookups. The static inflate overloads create the layout, and the bind overloads wrap a view
 * already inflated from it. Every overload ends in a ViewDataBinding call with
 * R.layout.fragment_insurance_view, and the non-deprecated ones pass DataBindingUtil's default
 * component. The abstract class only stores views; a subclass finds them in the hierarchy and
 * hands them to the protected constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentInsuranceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final TextView activeDate;

  @NonNull
  public final TextView agentCode;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final TextView etDobError;

  @NonNull
  public final EditText etDocumentNo;

  @NonNull
  public final TextView etDocumentNoError;

  @NonNull
  public final TextView etPolicyError;

  @NonNull
  public final EditText etPolicyNumber;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final MaterialCardView inqueryPart;

  @NonNull
  public final TextView installments;

  @NonNull
  public final TextView insurancePremium;

  @NonNull
  public final TextView interestAccrued;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutActiveDate;

  @NonNull
  public final LinearLayout layoutAgentCode;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutDueDate;

  @NonNull
  public final LinearLayout layoutInstallment;

  @NonNull
  public final LinearLayout layoutInsurancePremium;

  @NonNull
  public final LinearLayout layoutIntAccrued;

  @NonNull
  public final LinearLayout layoutPaymentMode;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutTotalBalance;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvDateOfBirth;

  @NonNull
  public final LinearLayout lvOtherDetails;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView plan;

  /**
   * The ScrollView at the top of the hierarchy; the subclass fills it from slot 0 of its bindings
   * array, the slot kept for the root view.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilDocumentNo;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvpolicynum1;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments still compiles but wires the wrong view to a field. The subclass must pass views in
   * exactly this order. _localFieldCount is the number of observable fields the binding tracks;
   * the subclass passes 0.
   */
  protected FragmentInsuranceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView activeDate,
      TextView agentCode, TextView amount, Button btnCancel, Button btnproceed,
      CheckBox cbFavourite, TextView customerName, ImageButton datePicker,
      RelativeLayout detailsPart, TextView dueDate, EditText etDob, TextView etDobError,
      EditText etDocumentNo, TextView etDocumentNoError, TextView etPolicyError,
      EditText etPolicyNumber, ImageButton imageButtonShowInstructions,
      MaterialCardView inqueryPart, TextView installments, TextView insurancePremium,
      TextView interestAccrued, SimpleDraweeView ivImage, TextView ivTitle, TextView ivTitle1,
      LinearLayout layoutActiveDate, LinearLayout layoutAgentCode, LinearLayout layoutAmount,
      LinearLayout layoutBottom, LinearLayout layoutCheckbox, LinearLayout layoutCustomerName,
      LinearLayout layoutDueDate, LinearLayout layoutInstallment,
      LinearLayout layoutInsurancePremium, LinearLayout layoutIntAccrued,
      LinearLayout layoutPaymentMode, LinearLayout layoutPlan, LinearLayout layoutPolicyNumber,
      LinearLayout layoutTotalBalance, LinearLayout line1, LinearLayout line2, LinearLayout line3,
      LinearLayout linear, LinearLayout lvDateOfBirth, LinearLayout lvOtherDetails,
      TextView paymentMode, TextView plan, ScrollView rootLayout, AppCompatSpinner spinnerAccount,
      TextInputLayout tilDob, TextInputLayout tilDocumentNo, TextInputLayout tilPolicyNo,
      TextView totalBalance, TextView tvAccountNumber, TextView tvDateOfBirth, TextView tvDob,
      TextView tvDocumentNo, TextView tvPolicyNumber, TextView tvpolicynum1) {
    // The superclass must be set up first, because it records the root view and the binding
    // component that the rest of the binding lifecycle depends on.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.activeDate = activeDate;
    this.agentCode = agentCode;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.customerName = customerName;
    this.datePicker = datePicker;
    this.detailsPart = detailsPart;
    this.dueDate = dueDate;
    this.etDob = etDob;
    this.etDobError = etDobError;
    this.etDocumentNo = etDocumentNo;
    this.etDocumentNoError = etDocumentNoError;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.inqueryPart = inqueryPart;
    this.installments = installments;
    this.insurancePremium = insurancePremium;
    this.interestAccrued = interestAccrued;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutActiveDate = layoutActiveDate;
    this.layoutAgentCode = layoutAgentCode;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutDueDate = layoutDueDate;
    this.layoutInstallment = layoutInstallment;
    this.layoutInsurancePremium = layoutInsurancePremium;
    this.layoutIntAccrued = layoutIntAccrued;
    this.layoutPaymentMode = layoutPaymentMode;
    this.layoutPlan = layoutPlan;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutTotalBalance = layoutTotalBalance;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear = linear;
    this.lvDateOfBirth = lvDateOfBirth;
    this.lvOtherDetails = lvOtherDetails;
    this.paymentMode = paymentMode;
    this.plan = plan;
    this.rootLayout = rootLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilDob = tilDob;
    this.tilDocumentNo = tilDocumentNo;
    this.tilPolicyNo = tilPolicyNo;
    this.totalBalance = totalBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDob = tvDob;
    this.tvDocumentNo = tvDocumentNo;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * When root is non-null it supplies layout parameters for the inflated view. The new view is
   * added to root only when attachToRoot is true; otherwise the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated, and the data binding mapper returns a binding
    // for that layout, which is typed here as this class.
    return ViewDataBinding.<FragmentInsuranceViewBinding>inflateInternal(inflater, R.layout.fragment_insurance_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as inflating without a parent; the caller places the
    // returned root view.
    return ViewDataBinding.<FragmentInsuranceViewBinding>inflateInternal(inflater, R.layout.fragment_insurance_view, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_insurance_view, for example by a
   * fragment's own inflation, instead of inflating it a second time.
   */
  public static FragmentInsuranceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper chooses the binding class by the layout id passed here; a
    // view from another layout does not yield this type.
    return (FragmentInsuranceViewBinding)bind(component, view, R.layout.fragment_insurance_view);
  }
}
