/*
 * Declares the insurance list row binding for R.layout.item_row_insurance_list, which exposes no
 * child views, only the root it inherits. Static inflate and bind overloads create it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and hand off
 * to deprecated overloads that call ViewDataBinding with this layout id.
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

public abstract class ItemRowInsuranceListBinding extends ViewDataBinding {
  /**
   * There is nothing to store here; the subclass passes its root and watched-field count straight
   * up.
   */
  protected ItemRowInsuranceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRowInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and the row joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowInsuranceListBinding>inflateInternal(inflater, R.layout.item_row_insurance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowInsuranceListBinding>inflateInternal(inflater, R.layout.item_row_insurance_list, null, false, component);
  }

  public static ItemRowInsuranceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowInsuranceListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout instead of building a new one.
    return (ItemRowInsuranceListBinding)bind(component, view, R.layout.item_row_insurance_list);
  }
}
