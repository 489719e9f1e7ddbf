/*
 * Abstract binding type for custom_toolbar1 that exposes no views or variables beyond the root
 * reached through getRoot(). The inflate and bind overloads all pass R.layout.custom_toolbar1 to
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class CustomToolbar1Binding extends ViewDataBinding {
  protected CustomToolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the toolbar view is not
    // added to it.
    return ViewDataBinding.<CustomToolbar1Binding>inflateInternal(inflater, R.layout.custom_toolbar1, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the inflated root unattached.
    return ViewDataBinding.<CustomToolbar1Binding>inflateInternal(inflater, R.layout.custom_toolbar1, null, false, component);
  }

  public static CustomToolbar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbar1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from custom_toolbar1, whose id selects the binding.
    return (CustomToolbar1Binding)bind(component, view, R.layout.custom_toolbar1);
  }
}
