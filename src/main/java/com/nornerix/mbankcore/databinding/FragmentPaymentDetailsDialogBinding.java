/*
 * Holds references to the eleven views of the payment details dialog layout: a finish button, a
 * LinearLayout, a RadioGroup with two RadioButtons, and six TextViews. The static inflate and bind
 * families create the binding or attach it to a view. Each overload without a component looks up
 * DataBindingUtil's default and calls its sibling, so every path ends in inflateInternal or the
 * base bind with this layout id. Fields are set once in the protected constructor and stay fixed.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentPaymentDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  /**
   * A LinearLayout rather than a button, so any click handling has to be attached to the container
   * itself.
   */
  @NonNull
  public final LinearLayout lvDownloadPdf;

  /**
   * The binding keeps no selection of its own, so read the checked state from these buttons or
   * from toggle directly.
   */
  @NonNull
  public final RadioButton off;

  @NonNull
  public final RadioButton on;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvRechargedAmount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTransactionmessage;

  /**
   * Assigns each view once. The subclass must pass its casts in this same parameter order, or
   * views land in the wrong fields.
   */
  protected FragmentPaymentDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, LinearLayout lvDownloadPdf, RadioButton off,
      RadioButton on, RadioGroup toggle, TextView tvAccountNumber, TextView tvCashback,
      TextView tvMobileNumber, TextView tvRechargedAmount, TextView tvServiceName,
      TextView tvTransactionmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.lvDownloadPdf = lvDownloadPdf;
    this.off = off;
    this.on = on;
    this.toggle = toggle;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCashback = tvCashback;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRechargedAmount = tvRechargedAmount;
    this.tvServiceName = tvServiceName;
    this.tvTransactionmessage = tvTransactionmessage;
  }

  /**
   * Forwards to the overload that takes a component, passing the default component.
   */
  @NonNull
  public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_details_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_details_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_details_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_details_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view that already came from this layout.
   */
  public static FragmentPaymentDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast is valid only for a view inflated
    // from the details dialog layout.
    return (FragmentPaymentDetailsDialogBinding)bind(component, view, R.layout.fragment_payment_details_dialog);
  }
}
