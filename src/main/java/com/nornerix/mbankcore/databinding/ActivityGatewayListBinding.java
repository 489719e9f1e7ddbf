/*
 * Exposes the views of the activity_gateway_list layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_gateway_list, which builds
 * the concrete subclass and passes the mapped views to the protected constructor. The included
 * toolbar is held as its own CustomToolbar1Binding rather than as a plain view, so it keeps a
 * binding of its own beneath this one.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityGatewayListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBankTransfer;

  @NonNull
  public final AppCompatImageView ivCoopDeposit;

  @NonNull
  public final CustomToolbar1Binding layoutToolbar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Subclasses must pass the views in this parameter order. The two image views share a type, so
   * swapping them would still compile but would bind each field to the other view.
   */
  protected ActivityGatewayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBankTransfer, AppCompatImageView ivCoopDeposit,
      CustomToolbar1Binding layoutToolbar, CoordinatorLayout rootLayout, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankTransfer = ivBankTransfer;
    this.ivCoopDeposit = ivCoopDeposit;
    this.layoutToolbar = layoutToolbar;
    // Marks this binding as the container of the toolbar binding once the field is set.
    setContainedBinding(this.layoutToolbar);
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params,
    // and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayListBinding>inflateInternal(inflater, R.layout.activity_gateway_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayListBinding>inflateInternal(inflater, R.layout.activity_gateway_list, null, false, component);
  }

  public static ActivityGatewayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under this layout id, so view must be the root of an
    // activity_gateway_list inflation for the cast to this type to hold.
    return (ActivityGatewayListBinding)bind(component, view, R.layout.activity_gateway_list);
  }
}
