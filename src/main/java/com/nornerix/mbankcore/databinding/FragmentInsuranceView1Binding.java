/*
 * Creates or attaches the binding for R.layout.fragment_insurance_view1, whose binding class has
 * no view fields. Component-less overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal or bind with the layout id and return
 * the concrete binding.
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

public abstract class FragmentInsuranceView1Binding extends ViewDataBinding {
  protected FragmentInsuranceView1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes along how many observable fields the binding tracks; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInsuranceView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and routes through the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; the view is attached to it only if attachToRoot is true.
    return ViewDataBinding.<FragmentInsuranceView1Binding>inflateInternal(inflater, R.layout.fragment_insurance_view1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, no attaching: the inflated view gets no parent layout params.
    return ViewDataBinding.<FragmentInsuranceView1Binding>inflateInternal(inflater, R.layout.fragment_insurance_view1, null, false, component);
  }

  public static FragmentInsuranceView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceView1Binding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from this layout; the cast narrows the base-class return type.
    return (FragmentInsuranceView1Binding)bind(component, view, R.layout.fragment_insurance_view1);
  }
}
