/*
 * Exposes the views of the payment dialog layout along with one bindable PaymentDetailsModel.
 * Callers create the binding through the static inflate or bind methods and can then pass a model
 * to setPaymentdetailModel. That setter is abstract, so the concrete subclass decides how the
 * value reaches the views, while getPaymentdetailModel returns the stored field. The view fields
 * are fixed in the protected constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;

public abstract class FragmentPaymentDialogeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final ImageView lottieAnimationView;

  /**
   * Every detail label is an AppCompatTextView, unlike confirmMessage, which is a plain TextView,
   * so AppCompat-only text calls work on these fields but not on that one.
   */
  @NonNull
  public final AppCompatTextView tvAccountHolderName;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBenificiaryAccountName;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvDestinationAccountNumber;

  @Bindable
  protected PaymentDetailsModel mPaymentdetailModel;

  /**
   * Receives the eleven views from the subclass. The localFieldCount it passes on tells the base
   * class how many observable fields the subclass watches.
   */
  protected FragmentPaymentDialogeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDone,
      TextView confirmMessage, ImageView lottieAnimationView, AppCompatTextView tvAccountHolderName,
      AppCompatTextView tvAmount, AppCompatTextView tvBankName,
      AppCompatTextView tvBenificiaryAccountName, AppCompatTextView tvBranchName,
      AppCompatTextView tvCharge, AppCompatTextView tvDestinationAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.confirmMessage = confirmMessage;
    this.lottieAnimationView = lottieAnimationView;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvBenificiaryAccountName = tvBenificiaryAccountName;
    this.tvBranchName = tvBranchName;
    this.tvCharge = tvCharge;
    this.tvDestinationAccountNumber = tvDestinationAccountNumber;
  }

  /**
   * The concrete subclass implements this, and the annotation allows null as an argument.
   */
  public abstract void setPaymentdetailModel(@Nullable PaymentDetailsModel paymentdetailModel);

  /**
   * Returns the field's reference with no copy, so changes made through the returned model affect
   * the instance the binding holds.
   */
  @Nullable
  public PaymentDetailsModel getPaymentdetailModel() {
    return mPaymentdetailModel;
  }

  /**
   * Shortcut using the default component. When root is given, it only supplies layout parameters
   * unless attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_dialoge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDialogeBinding>inflateInternal(inflater, R.layout.fragment_payment_dialoge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must place it.
   */
  @NonNull
  public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_dialoge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDialogeBinding>inflateInternal(inflater, R.layout.fragment_payment_dialoge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentPaymentDialogeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentDialogeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching, so a view from another layout would not yield
    // this binding type.
    return (FragmentPaymentDialogeBinding)bind(component, view, R.layout.fragment_payment_dialoge);
  }
}
