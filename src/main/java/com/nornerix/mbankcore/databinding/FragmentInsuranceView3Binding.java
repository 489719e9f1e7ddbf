/*
 * Exposes the 37 views of R.layout.fragment_insurance_view3 as public final fields, including the
 * ScrollView root itself, and offers static inflate and bind factories. Each factory passes this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The deprecated overloads
 * let the caller choose the component, while the others use DataBindingUtil.getDefaultComponent().
 * Fields are assigned once in the constructor from views that FragmentInsuranceView3BindingImpl
 * casts out of its bindings array.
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

public abstract class FragmentInsuranceView3Binding extends ViewDataBinding {
  /**
   * Filled from slot 30 of the bindings array, which sViewsWithIds assigns to
   * R.id.account_spinnerLayout.
   */
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout detailsPart;

  /**
   * Typed as TextView rather than EditText, so it has no editable text field of its own.
   */
  @NonNull
  public final TextView etPolicyError;

  @NonNull
  public final EditText etPolicyNumber;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  /**
   * A MaterialCardView taken from slot 1. detailsPart, a RelativeLayout, comes from slot 11.
   */
  @NonNull
  public final MaterialCardView inqueryPart;

  /**
   * SimpleDraweeView comes from the Fresco library (com.facebook.drawee), so this view class must
   * be available wherever the layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * ivTitle and ivTitle1 are TextView instances (slots 4 and 13), not image views.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAccountNumber;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutClassName;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutExpiryDate;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutProformaNo;

  @NonNull
  public final LinearLayout layoutSumInsuredAmount;

  @NonNull
  public final LinearLayout layoutTotalPremium;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView proformaNo;

  /**
   * This is the same view as the root passed to the constructor: the Impl casts slot 0 to
   * ScrollView and clears its tag.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final TextView totalPremium;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvpolicynum1;

  /**
   * Parameters follow alphabetical field order, not slot order. The fourteen LinearLayout and
   * twelve TextView parameters are easy to swap without a compile error. The Impl's super call
   * must list the slot casts in exactly this order, each of the 37 slots used once.
   */
  protected FragmentInsuranceView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSpinnerLayout, Button btnCancel, Button btnproceed, CheckBox cbFavourite,
      TextView className, TextView customerName, RelativeLayout detailsPart, TextView etPolicyError,
      EditText etPolicyNumber, TextView expiryDate, ImageButton imageButtonShowInstructions,
      MaterialCardView inqueryPart, SimpleDraweeView ivImage, TextView ivTitle, TextView ivTitle1,
      LinearLayout layoutAccountNumber, LinearLayout layoutBottom, LinearLayout layoutCheckbox,
      LinearLayout layoutClassName, LinearLayout layoutCustomerName, LinearLayout layoutExpiryDate,
      LinearLayout layoutPolicyNumber, LinearLayout layoutProformaNo,
      LinearLayout layoutSumInsuredAmount, LinearLayout layoutTotalPremium, LinearLayout line1,
      LinearLayout line2, LinearLayout linear, TextView proformaNo, ScrollView rootLayout,
      AppCompatSpinner spinnerAccount, TextView sumInsuredAmount, TextInputLayout tilPolicyNo,
      TextView totalPremium, TextView tvAccountNumber, TextView tvPolicyNumber,
      TextView tvpolicynum1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.className = className;
    this.customerName = customerName;
    this.detailsPart = detailsPart;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.expiryDate = expiryDate;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutClassName = layoutClassName;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutExpiryDate = layoutExpiryDate;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutProformaNo = layoutProformaNo;
    this.layoutSumInsuredAmount = layoutSumInsuredAmount;
    this.layoutTotalPremium = layoutTotalPremium;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.proformaNo = proformaNo;
    this.rootLayout = rootLayout;
    this.spinnerAccount = spinnerAccount;
    this.sumInsuredAmount = sumInsuredAmount;
    this.tilPolicyNo = tilPolicyNo;
    this.totalPremium = totalPremium;
    this.tvAccountNumber = tvAccountNumber;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * With attachToParent false, parent only provides layout params, and the caller adds getRoot()
   * to the hierarchy.
   */
  @NonNull
  public static FragmentInsuranceView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceView3Binding>inflateInternal(inflater, R.layout.fragment_insurance_view3, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInsuranceView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload passes a null parent and false, so the root is neither attached nor given
   * container layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceView3Binding>inflateInternal(inflater, R.layout.fragment_insurance_view3, null, false, component);
  }

  /**
   * Binds an already inflated fragment_insurance_view3 view. The cast assumes the view was built
   * from that layout.
   */
  @NonNull
  public static FragmentInsuranceView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsuranceView3Binding)bind(component, view, R.layout.fragment_insurance_view3);
  }
}
