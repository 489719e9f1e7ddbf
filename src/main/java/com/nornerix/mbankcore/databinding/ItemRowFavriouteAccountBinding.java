/*
 * Declares the account row binding for R.layout.item_row_favrioute_account, holding its
 * holder-name, account-number and balance TextViews as final public fields that a subclass
 * constructor fills in. Instances come from inflating the layout or from binding a view already
 * built from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class ItemRowFavriouteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBalance;

  /**
   * The subclass finds the views and passes them in, so this class never searches the tree;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ItemRowFavriouteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountHolderName, TextView tvAccountNumber,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowFavriouteAccountBinding>inflateInternal(inflater, R.layout.item_row_favrioute_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's root gets no parent layout parameters.
    return ViewDataBinding.<ItemRowFavriouteAccountBinding>inflateInternal(inflater, R.layout.item_row_favrioute_account, null, false, component);
  }

  public static ItemRowFavriouteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowFavriouteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowFavriouteAccountBinding)bind(component, view, R.layout.item_row_favrioute_account);
  }
}
