/*
 * Holds typed references for the activity_favrioute_account layout: a RecyclerView and a plain
 * Toolbar view. The protected constructor stores both in final fields. Callers get an instance
 * from the inflate overloads or by wrapping an already inflated view with bind. Overloads lacking
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityFavriouteAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavriouteAccount;

  /**
   * A plain Toolbar view rather than an included binding, so the constructor does not call
   * setContainedBinding for it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The two views are positional. ActivityFavriouteAccountBindingImpl passes the list from slot 2
   * before the toolbar from slot 1 to match this parameter order.
   */
  protected ActivityFavriouteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFavriouteAccount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavriouteAccount = rvFavriouteAccount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy joins root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityFavriouteAccountBinding>inflateInternal(inflater, R.layout.activity_favrioute_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached hierarchy without parent layout parameters.
    return ViewDataBinding.<ActivityFavriouteAccountBinding>inflateInternal(inflater, R.layout.activity_favrioute_account, null, false, component);
  }

  public static ActivityFavriouteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavriouteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_favrioute_account, since that layout
    // id selects the binding class.
    return (ActivityFavriouteAccountBinding)bind(component, view, R.layout.activity_favrioute_account);
  }
}
