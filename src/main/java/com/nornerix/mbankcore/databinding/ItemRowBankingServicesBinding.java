/*
 * Typed access to the item_row_banking_services layout: the constructor receives its ImageView,
 * LinearLayout and two TextViews and exposes them as final fields, and the class carries one
 * bindable BankingService. The setter is abstract so the implementing class can mark its data
 * dirty and schedule a rebind, while the getter just returns the stored field. Static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_row_banking_services, supplying the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;

public abstract class ItemRowBankingServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankingService;

  @NonNull
  public final LinearLayout lvBankingService;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvServiceName;

  /**
   * The service last passed to setBankingeservice, possibly null; the implementation reads its
   * name into tvServiceName.
   */
  @Bindable
  protected BankingService mBankingeservice;

  protected ItemRowBankingServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBankingService, LinearLayout lvBankingService,
      TextView tvIsNew, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankingService = ivBankingService;
    this.lvBankingService = lvBankingService;
    this.tvIsNew = tvIsNew;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Implementations store the value, mark it dirty and ask for a rebind, so the view text changes
   * on the next pass, not within this call.
   */
  public abstract void setBankingeservice(@Nullable BankingService bankingeservice);

  @Nullable
  public BankingService getBankingeservice() {
    // Returns the stored service even if the views have not been rebound to it yet.
    return mBankingeservice;
  }

  @NonNull
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowBankingServicesBinding>inflateInternal(inflater, R.layout.item_row_banking_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowBankingServicesBinding>inflateInternal(inflater, R.layout.item_row_banking_services, null, false, component);
  }

  public static ItemRowBankingServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowBankingServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowBankingServicesBinding)bind(component, view, R.layout.item_row_banking_services);
  }
}
