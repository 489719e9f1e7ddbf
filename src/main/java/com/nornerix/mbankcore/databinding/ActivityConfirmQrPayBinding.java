/*
 * Declares typed, final view references for the QR payment confirmation layout,
 * R.layout.activity_confirm_qr_pay, plus factories that inflate or attach it. A subclass finds the
 * views and passes them once to the constructor. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and then use inflateInternal or bind with
 * this layout id.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityConfirmQrPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmAccountNumber;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final Button confirmPay;

  @NonNull
  public final TextView confirmRemarks;

  /**
   * An ImageView, so a click listener rather than a button style is what makes it tappable.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView merchantCode;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final TextView merchantName;

  /**
   * A RecyclerView that shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerQrPartners;

  /**
   * _localFieldCount sizes the base class's observed-field table. The other arguments are stored
   * as given, so subclasses must keep this parameter order.
   */
  protected ActivityConfirmQrPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmAccountNumber, TextView confirmAmount, Button confirmPay,
      TextView confirmRemarks, ImageView ivBack, TextView merchantCode, ImageView merchantImage,
      TextView merchantName, RecyclerView recyclerQrPartners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAccountNumber = confirmAccountNumber;
    this.confirmAmount = confirmAmount;
    this.confirmPay = confirmPay;
    this.confirmRemarks = confirmRemarks;
    this.ivBack = ivBack;
    this.merchantCode = merchantCode;
    this.merchantImage = merchantImage;
    this.merchantName = merchantName;
    this.recyclerQrPartners = recyclerQrPartners;
  }

  /**
   * With attachToRoot true the inflated view is added to root. A null root skips parent layout
   * params.
   */
  @NonNull
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_confirm_qr_pay and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityConfirmQrPayBinding>inflateInternal(inflater, R.layout.activity_confirm_qr_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityConfirmQrPayBinding>inflateInternal(inflater, R.layout.activity_confirm_qr_pay, null, false, component);
  }

  /**
   * The view must come from activity_confirm_qr_pay.
   */
  public static ActivityConfirmQrPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmQrPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ActivityConfirmQrPayBinding)bind(component, view, R.layout.activity_confirm_qr_pay);
  }
}
