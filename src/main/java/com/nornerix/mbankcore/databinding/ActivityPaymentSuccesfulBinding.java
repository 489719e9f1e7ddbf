/*
 * Exposes the views of R.layout.activity_payment_succesful as final fields that the subclass
 * constructor sets once. They are a CoordinatorLayout root, a toolbar, five text views, a
 * RadioGroup, two radio buttons and a finish button. Static inflate overloads create the layout,
 * and bind overloads wrap a view already inflated from it. Overloads without a component fall
 * through to deprecated ones using DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityPaymentSuccesfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final RadioButton off;

  @NonNull
  public final RadioButton on;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvTransactionmessage;

  /**
   * Parameters follow the field order, and the subclass must pass views in exactly this order.
   * Swapping two TextView arguments would still compile but would point fields at the wrong views.
   */
  protected ActivityPaymentSuccesfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, RadioButton off, RadioButton on,
      CoordinatorLayout rootLayout, RadioGroup toggle, Toolbar toolbar, TextView tvBranchName,
      TextView tvCustomerId, TextView tvCustomerName, TextView tvScNo,
      TextView tvTransactionmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.off = off;
    this.on = on;
    this.rootLayout = rootLayout;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.tvBranchName = tvBranchName;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
    this.tvScNo = tvScNo;
    this.tvTransactionmessage = tvTransactionmessage;
  }

  @NonNull
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityPaymentSuccesfulBinding>inflateInternal(inflater, R.layout.activity_payment_succesful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view; the caller attaches it later.
    return ViewDataBinding.<ActivityPaymentSuccesfulBinding>inflateInternal(inflater, R.layout.activity_payment_succesful, null, false, component);
  }

  public static ActivityPaymentSuccesfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentSuccesfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_payment_succesful for the base bind to return this
    // type and the cast to hold.
    return (ActivityPaymentSuccesfulBinding)bind(component, view, R.layout.activity_payment_succesful);
  }
}
