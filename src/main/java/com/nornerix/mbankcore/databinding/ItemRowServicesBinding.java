/*
 * Declares the services row binding for R.layout.item_row_services, holding an ImageView and a
 * TextView as final public fields set once by a subclass. Callers obtain it by inflating the
 * layout or by binding an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call into
 * ViewDataBinding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ItemRowServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final TextView iconText;

  /**
   * The ImageView comes first, then the TextView, and subclasses pass their found views in this
   * order.
   */
  protected ItemRowServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMenu, TextView iconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMenu = iconMenu;
    this.iconText = iconText;
  }

  @NonNull
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowServicesBinding>inflateInternal(inflater, R.layout.item_row_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowServicesBinding>inflateInternal(inflater, R.layout.item_row_services, null, false, component);
  }

  public static ItemRowServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view built from this layout and returns its binding cast to this type.
    return (ItemRowServicesBinding)bind(component, view, R.layout.item_row_services);
  }
}
