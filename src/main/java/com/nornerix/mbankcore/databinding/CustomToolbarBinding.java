/*
 * Abstract binding type for custom_toolbar that exposes a back ImageView, a LinearLayout and a
 * title TextView, all final and set once through the protected constructor. The inflate and bind
 * overloads all pass R.layout.custom_toolbar to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component. Because the fields are final, each one names
 * the same view for the life of the binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressButtonB;

  @NonNull
  public final LinearLayout linearBackB;

  @NonNull
  public final TextView toolbarTitleB;

  /**
   * A subclass must pass the views in this order (image, linear layout, title), since the
   * parameters differ only by type and position.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPressButtonB, LinearLayout linearBackB, TextView toolbarTitleB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressButtonB = backPressButtonB;
    this.linearBackB = linearBackB;
    this.toolbarTitleB = toolbarTitleB;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the toolbar stays
    // detached.
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns the root without attaching it.
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from custom_toolbar; otherwise the cast fails.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
