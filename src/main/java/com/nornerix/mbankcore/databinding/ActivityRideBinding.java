/*
 * Provides typed access to the ride layout, which exposes no view fields. The non-deprecated
 * overloads add DataBindingUtil's default component. The deprecated ones call ViewDataBinding with
 * R.layout.activity_ride and cast the result to this type.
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

public abstract class ActivityRideBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, with the local field count they track.
   */
  protected ActivityRideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ride; attachToRoot decides whether root becomes the view's
    // parent.
    return ViewDataBinding.<ActivityRideBinding>inflateInternal(inflater, R.layout.activity_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityRideBinding>inflateInternal(inflater, R.layout.activity_ride, null, false, component);
  }

  public static ActivityRideBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_ride, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result to this binding type.
    return (ActivityRideBinding)bind(component, view, R.layout.activity_ride);
  }
}
