/*
 * Exposes the item_row_binding layout as a typed ViewDataBinding with no view fields and no
 * variables. Fresh views come from the inflate overloads, which reach
 * ViewDataBinding.inflateInternal with R.layout.item_row_binding. Existing views go through bind,
 * which reaches ViewDataBinding.bind with the same id. Whenever no component is passed,
 * DataBindingUtil.getDefaultComponent() takes its place.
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

public abstract class ItemRowBindingBinding extends ViewDataBinding {
  /**
   * ItemRowBindingBindingImpl supplies 0 here, since nothing in the layout is observed.
   */
  protected ItemRowBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while inflateInternal itself selects the layout by
    // its id.
    return ViewDataBinding.<ItemRowBindingBinding>inflateInternal(inflater, R.layout.item_row_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The unattached root returned here has no parent layout parameters.
    return ViewDataBinding.<ItemRowBindingBinding>inflateInternal(inflater, R.layout.item_row_binding, null, false, component);
  }

  public static ItemRowBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowBindingBinding)bind(component, view, R.layout.item_row_binding);
  }
}
