/*
 * Typed entry points for layout_customer_details, a layout whose binding exposes two TextViews,
 * tvTitle and tvValue, as final fields. The inflate overloads build the view tree from that
 * resource, and the bind overloads wrap an existing one. Those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to those with one. ViewDataBinding does the
 * inflating and mapping, and the concrete subclass supplies both views through the protected
 * constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class LayoutCustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Both TextViews are handed in by the subclass after view mapping; each is assigned once here
   * and never reassigned.
   */
  protected LayoutCustomerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomerDetailsBinding>inflateInternal(inflater, R.layout.layout_customer_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and takes no layout params
    // from a container.
    return ViewDataBinding.<LayoutCustomerDetailsBinding>inflateInternal(inflater, R.layout.layout_customer_details, null, false, component);
  }

  public static LayoutCustomerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomerDetailsBinding)bind(component, view, R.layout.layout_customer_details);
  }
}
