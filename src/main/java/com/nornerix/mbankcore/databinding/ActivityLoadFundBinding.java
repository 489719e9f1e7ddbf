/*
 * Exposes the views of activity_load_fund as typed fields: four image views, the included toolbar
 * as a CustomToolbar1Binding, and the coordinator root. Static factories either inflate the layout
 * or wrap a view already inflated from it. Each factory reaches a ViewDataBinding helper keyed by
 * R.layout.activity_load_fund, which builds the concrete subclass and calls the protected
 * constructor with the mapped views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityLoadFundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icWallet;

  @NonNull
  public final AppCompatImageView imageInternetBanking;

  @NonNull
  public final AppCompatImageView imageMobileBanking;

  @NonNull
  public final AppCompatImageView imageViaCard;

  @NonNull
  public final CustomToolbar1Binding layoutToolbar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The four image views share one type, so passing them out of this parameter order would compile
   * yet attach each field to the wrong view.
   */
  protected ActivityLoadFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icWallet, AppCompatImageView imageInternetBanking,
      AppCompatImageView imageMobileBanking, AppCompatImageView imageViaCard,
      CustomToolbar1Binding layoutToolbar, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icWallet = icWallet;
    this.imageInternetBanking = imageInternetBanking;
    this.imageMobileBanking = imageMobileBanking;
    this.imageViaCard = imageViaCard;
    this.layoutToolbar = layoutToolbar;
    // Marks this binding as the container of the toolbar binding right after the field is
    // assigned.
    setContainedBinding(this.layoutToolbar);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root supplies layout params, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadFundBinding>inflateInternal(inflater, R.layout.activity_load_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the three-argument form with a null root and attachToRoot false, but it
    // takes an explicit component.
    return ViewDataBinding.<ActivityLoadFundBinding>inflateInternal(inflater, R.layout.activity_load_fund, null, false, component);
  }

  public static ActivityLoadFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_load_fund inflation for the lookup by this layout
    // id to yield this type.
    return (ActivityLoadFundBinding)bind(component, view, R.layout.activity_load_fund);
  }
}
