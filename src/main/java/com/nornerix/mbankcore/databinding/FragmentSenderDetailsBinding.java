/*
 * Provides the typed handle for the sender details layout, with no child view fields of its own.
 * Inflation and binding both go through ViewDataBinding with R.layout.fragment_sender_details.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated forms that accept one.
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

public abstract class FragmentSenderDetailsBinding extends ViewDataBinding {
  protected FragmentSenderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSenderDetailsBinding>inflateInternal(inflater, R.layout.fragment_sender_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentSenderDetailsBinding>inflateInternal(inflater, R.layout.fragment_sender_details, null, false, component);
  }

  public static FragmentSenderDetailsBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout; the deprecated overload below does the
    // work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSenderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSenderDetailsBinding)bind(component, view, R.layout.fragment_sender_details);
  }
}
