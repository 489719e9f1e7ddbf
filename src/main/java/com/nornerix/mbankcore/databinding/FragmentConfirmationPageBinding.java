/*
 * Abstract binding type for fragment_confirmation_page, plus the static methods callers use to
 * obtain one. Inflation goes through ViewDataBinding.inflateInternal with that layout id, and
 * binding an existing view goes through the library's bind with the same id. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. No views are exposed as
 * fields, so callers reach the layout through the binding's root view.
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

public abstract class FragmentConfirmationPageBinding extends ViewDataBinding {
  protected FragmentConfirmationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated three-argument form delegates here with the default component, so this is
   * the overload that actually names the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationPageBinding>inflateInternal(inflater, R.layout.fragment_confirmation_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationPageBinding>inflateInternal(inflater, R.layout.fragment_confirmation_page, null, false, component);
  }

  public static FragmentConfirmationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the library's binding for view, cast to this type.
   */
  @Deprecated
  public static FragmentConfirmationPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmationPageBinding)bind(component, view, R.layout.fragment_confirmation_page);
  }
}
