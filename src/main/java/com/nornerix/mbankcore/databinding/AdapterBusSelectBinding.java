/*
 * Abstract binding type for adapter_bus_select that exposes no views or variables of its own, so
 * callers reach only the root through getRoot(). Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.adapter_bus_select. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterBusSelectBinding extends ViewDataBinding {
  protected AdapterBusSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<AdapterBusSelectBinding>inflateInternal(inflater, R.layout.adapter_bus_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<AdapterBusSelectBinding>inflateInternal(inflater, R.layout.adapter_bus_select, null, false, component);
  }

  public static AdapterBusSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBusSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_bus_select, whose layout id picks the
    // binding.
    return (AdapterBusSelectBinding)bind(component, view, R.layout.adapter_bus_select);
  }
}
