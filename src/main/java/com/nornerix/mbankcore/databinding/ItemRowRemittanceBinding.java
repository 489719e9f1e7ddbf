/*
 * Declares the remittance row binding for R.layout.item_row_remittance, which exposes no child
 * views beyond the inherited root. Static inflate overloads build the row, and bind overloads wrap
 * one already built. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload.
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

public abstract class ItemRowRemittanceBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected ItemRowRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowRemittanceBinding>inflateInternal(inflater, R.layout.item_row_remittance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemRowRemittanceBinding>inflateInternal(inflater, R.layout.item_row_remittance, null, false, component);
  }

  public static ItemRowRemittanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowRemittanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowRemittanceBinding)bind(component, view, R.layout.item_row_remittance);
  }
}
