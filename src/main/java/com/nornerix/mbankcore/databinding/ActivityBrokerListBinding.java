/*
 * Typed binding for the activity_broker_list layout, with factories to inflate that layout with or
 * without a parent, or to bind an existing view. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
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

public abstract class ActivityBrokerListBinding extends ViewDataBinding {
  protected ActivityBrokerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view joins root; when it is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityBrokerListBinding>inflateInternal(inflater, R.layout.activity_broker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view has no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityBrokerListBinding>inflateInternal(inflater, R.layout.activity_broker_list, null, false, component);
  }

  public static ActivityBrokerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_broker_list layout for this cast to
    // hold.
    return (ActivityBrokerListBinding)bind(component, view, R.layout.activity_broker_list);
  }
}
