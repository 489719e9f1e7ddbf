/*
 * Holds a typed reference to the one view with an id in the district_list layout, the TextView
 * selectDistrictName. The static inflate and bind methods pass R.layout.district_list to
 * ViewDataBinding, and overloads without a component use DataBindingUtil's default component and
 * delegate to those that take one.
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

public abstract class DistrictListBinding extends ViewDataBinding {

  @NonNull
  public final TextView selectDistrictName;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected DistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectDistrictName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDistrictName = selectDistrictName;
  }

  @NonNull
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<DistrictListBinding>inflateInternal(inflater, R.layout.district_list, parent, attachToParent, component);
  }

  @NonNull
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, and the caller must add it to a view tree
    // itself.
    return ViewDataBinding.<DistrictListBinding>inflateInternal(inflater, R.layout.district_list, null, false, component);
  }

  public static DistrictListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root inflated from
    // district_list.
    return (DistrictListBinding)bind(component, view, R.layout.district_list);
  }
}
