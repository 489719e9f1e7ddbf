/*
 * Abstract binding type for the fragment_confimation layout, together with its static factory
 * methods. Each inflate overload funnels into ViewDataBinding.inflateInternal with that layout,
 * and each bind overload funnels into the library's bind for it. Overloads that lack a component
 * substitute DataBindingUtil.getDefaultComponent(). No view fields are declared, so the subclass
 * only supplies the base constructor's local field count.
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

public abstract class FragmentConfimationBinding extends ViewDataBinding {
  protected FragmentConfimationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfimationBinding>inflateInternal(inflater, R.layout.fragment_confimation, root, attachToRoot, component);
  }

  /**
   * Same as calling the two-argument form with the default component, and the view is returned
   * without a parent.
   */
  @NonNull
  public static FragmentConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfimationBinding>inflateInternal(inflater, R.layout.fragment_confimation, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentConfimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfimationBinding)bind(component, view, R.layout.fragment_confimation);
  }
}
