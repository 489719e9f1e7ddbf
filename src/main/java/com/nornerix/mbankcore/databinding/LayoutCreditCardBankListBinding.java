/*
 * Typed entry points for layout_credit_card_bank_list. inflate builds a fresh view tree from that
 * layout resource, and bind wraps one already inflated; each returns this abstract type, which has
 * no view fields of its own. Overloads without a component call
 * DataBindingUtil.getDefaultComponent() and forward to the variants that take one. Those variants
 * delegate to ViewDataBinding.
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

public abstract class LayoutCreditCardBankListBinding extends ViewDataBinding {
  protected LayoutCreditCardBankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated tree is added to root depends on attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardBankListBinding>inflateInternal(inflater, R.layout.layout_credit_card_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardBankListBinding>inflateInternal(inflater, R.layout.layout_credit_card_bank_list, null, false, component);
  }

  public static LayoutCreditCardBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditCardBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree came from R.layout.layout_credit_card_bank_list, and casts the
    // result to this type.
    return (LayoutCreditCardBankListBinding)bind(component, view, R.layout.layout_credit_card_bank_list);
  }
}
