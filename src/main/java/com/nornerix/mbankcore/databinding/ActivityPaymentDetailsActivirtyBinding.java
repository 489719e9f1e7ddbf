/*
 * Holds typed references for R.layout.activity_payment_details_activirty: a spinner, two buttons,
 * several text views, a CoordinatorLayout root and a nested toolbar binding, plus the inflate and
 * bind factories. customToolbar is itself a ViewDataBinding rather than a View. The constructor
 * therefore registers it as a contained binding, which lets the subclass watch it for changes and
 * run its bindings along with its own.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityPaymentDetailsActivirtyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner accountSpinner;

  @NonNull
  public final TextView audutoriam;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  /**
   * The included layout is exposed as its own binding, so the toolbar's views are reached through
   * customToolbar's fields rather than directly from here.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView seats;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvTime;

  protected ActivityPaymentDetailsActivirtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner accountSpinner, TextView audutoriam, Button btnCancel,
      Button btnProceed, CustomToolbarBinding customToolbar, TextView movieName,
      CoordinatorLayout rootView, TextView seats, TextView tvAmount, TextView tvDates,
      TextView tvTime) {
    // The subclass passes 1 as the local field count, reserving observed field 0 for the included
    // toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.audutoriam = audutoriam;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.customToolbar = customToolbar;
    // This must come after the field assignment, because it registers this.customToolbar so that
    // the nested binding knows its container.
    setContainedBinding(this.customToolbar);
    this.movieName = movieName;
    this.rootView = rootView;
    this.seats = seats;
    this.tvAmount = tvAmount;
    this.tvDates = tvDates;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload it calls also accepts an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, and attachToRoot decides whether the result is
    // added to root or only uses root's layout parameters.
    return ViewDataBinding.<ActivityPaymentDetailsActivirtyBinding>inflateInternal(inflater, R.layout.activity_payment_details_activirty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot produce a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityPaymentDetailsActivirtyBinding>inflateInternal(inflater, R.layout.activity_payment_details_activirty, null, false, component);
  }

  public static ActivityPaymentDetailsActivirtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsActivirtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_payment_details_activirty, including its included
    // toolbar, for the returned binding to be of this type.
    return (ActivityPaymentDetailsActivirtyBinding)bind(component, view, R.layout.activity_payment_details_activirty);
  }
}
