/*
 * Supplies the inflate and bind factories for the activity_traffic_payment_fragment layout, with
 * no view fields of its own. Overloads without a component use DataBindingUtil's default and
 * forward to the variant that accepts one, which passes this layout id to ViewDataBinding.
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

public abstract class ActivityTrafficPaymentFragmentBinding extends ViewDataBinding {
  /**
   * Takes the count of fields the binding observes and passes it straight to ViewDataBinding.
   */
  protected ActivityTrafficPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root and adds the result to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficPaymentFragmentBinding>inflateInternal(inflater, R.layout.activity_traffic_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficPaymentFragmentBinding>inflateInternal(inflater, R.layout.activity_traffic_payment_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_traffic_payment_fragment, using the default
   * component.
   */
  public static ActivityTrafficPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrafficPaymentFragmentBinding)bind(component, view, R.layout.activity_traffic_payment_fragment);
  }
}
