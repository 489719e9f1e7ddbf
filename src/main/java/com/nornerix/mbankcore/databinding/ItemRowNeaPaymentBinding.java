/*
 * Declares the Nea payment row binding for R.layout.item_row_nea_payment, holding a title TextView
 * and a value TextView as final public fields that a subclass constructor fills. The static
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those either inflate the layout through ViewDataBinding.inflateInternal or
 * attach the binding to an existing view.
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

public abstract class ItemRowNeaPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNeaTitle;

  @NonNull
  public final TextView tvNeaValue;

  /**
   * Title comes before value, and subclasses pass their looked-up views in this order.
   */
  protected ItemRowNeaPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNeaTitle, TextView tvNeaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNeaTitle = tvNeaTitle;
    this.tvNeaValue = tvNeaValue;
  }

  @NonNull
  public static ItemRowNeaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters, and the row is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowNeaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowNeaPaymentBinding>inflateInternal(inflater, R.layout.item_row_nea_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowNeaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowNeaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowNeaPaymentBinding>inflateInternal(inflater, R.layout.item_row_nea_payment, null, false, component);
  }

  public static ItemRowNeaPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowNeaPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result to this type for a view inflated from this layout.
    return (ItemRowNeaPaymentBinding)bind(component, view, R.layout.item_row_nea_payment);
  }
}
