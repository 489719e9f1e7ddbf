/*
 * Gives access to the fragment_load_fund_amount_dialog layout through static inflate and bind
 * entry points. The binding exposes no view fields, so callers reach the views through getRoot().
 * The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, while the bind
 * overloads attach to a tree already inflated from it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * No view fields are declared, so the root view is the only handle this binding offers.
 */
public abstract class FragmentLoadFundAmountDialogBinding extends ViewDataBinding {
  /**
   * Passes the local field count to the base class; the subclass uses 0.
   */
  protected FragmentLoadFundAmountDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLoadFundAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as do the other overloads without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadFundAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadFundAmountDialogBinding>inflateInternal(inflater, R.layout.fragment_load_fund_amount_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadFundAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadFundAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, no container layout parameters apply.
    return ViewDataBinding.<FragmentLoadFundAmountDialogBinding>inflateInternal(inflater, R.layout.fragment_load_fund_amount_dialog, null, false, component);
  }

  public static FragmentLoadFundAmountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadFundAmountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (FragmentLoadFundAmountDialogBinding)bind(component, view, R.layout.fragment_load_fund_amount_dialog);
  }
}
