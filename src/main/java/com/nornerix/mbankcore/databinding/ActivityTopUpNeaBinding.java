/*
 * Exposes the fourteen views of the activity_top_up_nea layout as public fields and offers the
 * ways to inflate or bind that layout. A subclass finds the views and passes them to the protected
 * constructor, which stores each in a final field; callers then reach the views through those
 * fields. The static inflate and bind overloads all end in ViewDataBinding with this layout id,
 * and they take DataBindingUtil's default component when none is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityTopUpNeaBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so each keeps pointing at the same view
   * for the life of the binding.
   */
  @NonNull
  public final EditText advanceAmount;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox enableAdvancePayment;

  @NonNull
  public final Button proceedButton;

  /**
   * The layout's root view; the shown subclass fills it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvBillpayable;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCustomerid;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final TextView tvScNo;

  /**
   * Parameters follow alphabetical field order, not layout order. Callers must keep that sequence,
   * because swapping two TextView or two Button arguments still compiles but wires the wrong
   * views.
   */
  protected ActivityTopUpNeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText advanceAmount, Button cancelButton, CheckBox enableAdvancePayment,
      Button proceedButton, CoordinatorLayout rootLayout, RecyclerView rvPayments,
      AppCompatSpinner spinnerAccount, Toolbar toolbar, TextView tvAmounts, TextView tvBillpayable,
      TextView tvCounterName, TextView tvCustomerid, TextView tvCustomername, TextView tvScNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceAmount = advanceAmount;
    this.cancelButton = cancelButton;
    this.enableAdvancePayment = enableAdvancePayment;
    this.proceedButton = proceedButton;
    this.rootLayout = rootLayout;
    this.rvPayments = rvPayments;
    this.spinnerAccount = spinnerAccount;
    this.toolbar = toolbar;
    this.tvAmounts = tvAmounts;
    this.tvBillpayable = tvBillpayable;
    this.tvCounterName = tvCounterName;
    this.tvCustomerid = tvCustomerid;
    this.tvCustomername = tvCustomername;
    this.tvScNo = tvScNo;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopUpNeaBinding>inflateInternal(inflater, R.layout.activity_top_up_nea, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopUpNeaBinding>inflateInternal(inflater, R.layout.activity_top_up_nea, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_top_up_nea.
   */
  public static ActivityTopUpNeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding returns to this class.
   */
  @Deprecated
  public static ActivityTopUpNeaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopUpNeaBinding)bind(component, view, R.layout.activity_top_up_nea);
  }
}
