/*
 * Exposes the views of R.layout.fragment_insurance_view2 as public final fields, and offers static
 * inflate and bind factories that build instances through ViewDataBinding. Every factory ends in
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component. The
 * constructor is the only place the fields are set, using views that
 * FragmentInsuranceView2BindingImpl casts from its bindings array, so they never change
 * afterwards.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentInsuranceView2Binding extends ViewDataBinding {
  /**
   * Each field holds the view that FragmentInsuranceView2BindingImpl reads from one slot of its
   * mapped bindings array. For example, buttonNext comes from slot 15, which sViewsWithIds assigns
   * to R.id.buttonNext.
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etIssuingBranch;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etbranchname;

  @NonNull
  public final LinearLayout llbranch;

  @NonNull
  public final LinearLayout ltbankk;

  @NonNull
  public final AppCompatSpinner sonnerMemberType;

  @NonNull
  public final AppCompatSpinner sonnerPolicyType;

  @NonNull
  public final TextInputLayout tilaccount;

  @NonNull
  public final TextInputLayout tlbankname;

  @NonNull
  public final TextInputLayout tlbranchname;

  @NonNull
  public final TextView tvbankname;

  @NonNull
  public final TextView tvbranchname;

  /**
   * The parameter order must match the super call in FragmentInsuranceView2BindingImpl exactly.
   * Several parameters share a type (five EditText, three TextInputLayout, two spinners, two
   * LinearLayout, two TextView), so a swap would still compile but store the wrong view.
   * _localFieldCount is the number of observed fields the base class tracks, and the Impl passes
   * 0.
   */
  protected FragmentInsuranceView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, EditText etAmount, EditText etCustomerName, EditText etIssuingBranch,
      EditText etNumber, EditText etbranchname, LinearLayout llbranch, LinearLayout ltbankk,
      AppCompatSpinner sonnerMemberType, AppCompatSpinner sonnerPolicyType,
      TextInputLayout tilaccount, TextInputLayout tlbankname, TextInputLayout tlbranchname,
      TextView tvbankname, TextView tvbranchname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.etAmount = etAmount;
    this.etCustomerName = etCustomerName;
    this.etIssuingBranch = etIssuingBranch;
    this.etNumber = etNumber;
    this.etbranchname = etbranchname;
    this.llbranch = llbranch;
    this.ltbankk = ltbankk;
    this.sonnerMemberType = sonnerMemberType;
    this.sonnerPolicyType = sonnerPolicyType;
    this.tilaccount = tilaccount;
    this.tlbankname = tlbankname;
    this.tlbranchname = tlbranchname;
    this.tvbankname = tvbankname;
    this.tvbranchname = tvbranchname;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; when false, parent only
   * supplies layout params to the root.
   */
  @NonNull
  public static FragmentInsuranceView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceView2Binding>inflateInternal(inflater, R.layout.fragment_insurance_view2, parent, attachToParent, component);
  }

  /**
   * With no parent, the root gets no container layout params and is not attached, so the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentInsuranceView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceView2Binding>inflateInternal(inflater, R.layout.fragment_insurance_view2, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, and casts the result on
   * the assumption that the view came from fragment_insurance_view2.
   */
  @NonNull
  public static FragmentInsuranceView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsuranceView2Binding)bind(component, view, R.layout.fragment_insurance_view2);
  }
}
