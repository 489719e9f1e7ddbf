/*
 * Exposes the four views of activity_insuracnge_payment_conatiner as typed fields: an
 * AppBarLayout, a Toolbar, a FrameLayout and the CoordinatorLayout root. Static factories either
 * inflate that layout or wrap a view already inflated from it. Every factory delegates to
 * ViewDataBinding with R.layout.activity_insuracnge_payment_conatiner, which creates the concrete
 * subclass and passes the mapped views to the protected constructor. No child binding is
 * registered, so the constructor only stores the views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.nornerix.mbankcore.R;

public abstract class ActivityInsuracngePaymentConatinerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must arrive in this parameter order, which the subclass fills from fixed slots of its
   * mapped array.
   */
  protected ActivityInsuracngePaymentConatinerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarlayout, FrameLayout flContainer,
      CoordinatorLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarlayout = appBarlayout;
    this.flContainer = flContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInsuracngePaymentConatinerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the inflated view is
    // returned unattached, and root is used for layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuracngePaymentConatinerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuracngePaymentConatinerBinding>inflateInternal(inflater, R.layout.activity_insuracnge_payment_conatiner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuracngePaymentConatinerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuracngePaymentConatinerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the three-argument form with a null root and attachToRoot false, but it
    // takes an explicit component.
    return ViewDataBinding.<ActivityInsuracngePaymentConatinerBinding>inflateInternal(inflater, R.layout.activity_insuracnge_payment_conatiner, null, false, component);
  }

  public static ActivityInsuracngePaymentConatinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuracngePaymentConatinerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id, so view must be the root of an inflation
    // of this layout.
    return (ActivityInsuracngePaymentConatinerBinding)bind(component, view, R.layout.activity_insuracnge_payment_conatiner);
  }
}
