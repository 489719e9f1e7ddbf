/*
 * Gives typed access to the views of the fragment_tootle_payment layout: each view with an id has
 * one final field, so a fragment can use its views without findViewById lookups. Callers get an
 * instance in one of two ways: an inflate overload inflates the layout, or a bind overload
 * attaches to a view that was already inflated. Both paths end in the ViewDataBinding machinery,
 * which returns an instance of a concrete subclass. That subclass assigns every field once, in the
 * constructor shown here, and the fields never change after that.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentTootlePaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final FrameLayout cashContainer;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final TextView className;

  @NonNull
  public final RelativeLayout containerAmount;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LinearLayout editPart;

  /**
   * A plain EditText, unlike etPolicyNumber, which is a Material TextInputEditText.
   */
  @NonNull
  public final EditText etAmount;

  /**
   * Typed as a TextView despite its prefix, so it displays text rather than accepting input.
   */
  @NonNull
  public final TextView etPolicyError;

  @NonNull
  public final TextInputEditText etPolicyNumber;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout inqueryPart;

  /**
   * A Fresco SimpleDraweeView rather than a platform ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAccountNumber;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutClassName;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutExpiryDate;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutProformaNo;

  @NonNull
  public final LinearLayout layoutSumInsuredAmount;

  @NonNull
  public final LinearLayout layoutTotalPremium;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout paymentPart;

  @NonNull
  public final TextView proformaNo;

  /**
   * The CoordinatorLayout at the top of the layout; the subclass fills it from slot 0, which holds
   * the root view itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final LinearLayout selectTypeTootle;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Both spinnerAccount and spinnerAccountNew are AppCompatSpinner instances and are separate
   * views; spinnerTypeStatus is a plain platform Spinner.
   */
  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerAccountNew;

  @NonNull
  public final Spinner spinnerTypeStatus;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final LinearLayout tootlePart;

  @NonNull
  public final TextView totalPremium;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPolicyNumber;

  /**
   * A TextInputLayout, not the same view as tvAmount, which is a TextView; the two names differ
   * only in letter case.
   */
  @NonNull
  public final TextInputLayout tvamount;

  @NonNull
  public final TextView tvcustomerName;

  @NonNull
  public final TextView tvmobilenumber;

  @NonNull
  public final TextView tvpolicynum1;

  /**
   * Receives every view the subclass has already located and stores it. The argument order must
   * match this parameter list exactly. Many neighbouring parameters share a type, such as long
   * runs of LinearLayout, so swapping two of them would still compile but point fields at the
   * wrong views. _localFieldCount is the number of observable fields the base class should track.
   */
  protected FragmentTootlePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSpinnerLayout, Button btnCancel, Button btnConfirm,
      Button btnSavePayments, Button btnproceed, FrameLayout cashContainer, CheckBox cbFavourite,
      TextView className, RelativeLayout containerAmount, TextView customerName,
      RelativeLayout detailsPart, LinearLayout dragView, LinearLayout editPart, EditText etAmount,
      TextView etPolicyError, TextInputEditText etPolicyNumber, TextView expiryDate,
      FrameLayout frameContainer, ImageButton imageButtonShowInstructions, ImageView imgReminder,
      LinearLayout inqueryPart, SimpleDraweeView ivImage, ImageView ivSlider, TextView ivTitle,
      TextView ivTitle1, LinearLayout layoutAccountNumber, LinearLayout layoutAmount,
      LinearLayout layoutBottom, LinearLayout layoutCheckbox, LinearLayout layoutClassName,
      LinearLayout layoutCustomerName, LinearLayout layoutExpiryDate,
      LinearLayout layoutMobileNumber, LinearLayout layoutName, LinearLayout layoutPolicyNumber,
      LinearLayout layoutProformaNo, LinearLayout layoutSumInsuredAmount,
      LinearLayout layoutTotalPremium, LinearLayout line1, LinearLayout line2, LinearLayout linear,
      LinearLayout lvNoSavePayments, LinearLayout lvSetReminder, TextView name,
      LinearLayout paymentPart, TextView proformaNo, CoordinatorLayout rootLayout,
      RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, LinearLayout selectTypeTootle,
      SlidingUpPanelLayout slidingLayout, AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerAccountNew, Spinner spinnerTypeStatus, TextView sumInsuredAmount,
      TextInputLayout tilPolicyNo, LinearLayout tootlePart, TextView totalPremium,
      TextView tvAccountnumber, TextView tvAmount, TextView tvPolicyNumber, TextInputLayout tvamount,
      TextView tvcustomerName, TextView tvmobilenumber, TextView tvpolicynum1) {
    // Hands the component, root view and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.className = className;
    this.containerAmount = containerAmount;
    this.customerName = customerName;
    this.detailsPart = detailsPart;
    this.dragView = dragView;
    this.editPart = editPart;
    this.etAmount = etAmount;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.expiryDate = expiryDate;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.imgReminder = imgReminder;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutClassName = layoutClassName;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutExpiryDate = layoutExpiryDate;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutName = layoutName;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutProformaNo = layoutProformaNo;
    this.layoutSumInsuredAmount = layoutSumInsuredAmount;
    this.layoutTotalPremium = layoutTotalPremium;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.paymentPart = paymentPart;
    this.proformaNo = proformaNo;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.selectTypeTootle = selectTypeTootle;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerAccountNew = spinnerAccountNew;
    this.spinnerTypeStatus = spinnerTypeStatus;
    this.sumInsuredAmount = sumInsuredAmount;
    this.tilPolicyNo = tilPolicyNo;
    this.tootlePart = tootlePart;
    this.totalPremium = totalPremium;
    this.tvAccountnumber = tvAccountnumber;
    this.tvAmount = tvAmount;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvamount = tvamount;
    this.tvcustomerName = tvcustomerName;
    this.tvmobilenumber = tvmobilenumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * installed with setDefaultComponent. With attachToRoot true the new views are added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tootle_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tootle_payment and returns the binding for the
    // new tree; the explicit type argument only fixes the return type.
    return ViewDataBinding.<FragmentTootlePaymentBinding>inflateInternal(inflater, R.layout.fragment_tootle_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tootle_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTootlePaymentBinding>inflateInternal(inflater, R.layout.fragment_tootle_payment, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout elsewhere, using the default component.
   */
  public static FragmentTootlePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTootlePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup choose the binding class for fragment_tootle_payment; the cast
    // assumes the view really came from that layout.
    return (FragmentTootlePaymentBinding)bind(component, view, R.layout.fragment_tootle_payment);
  }
}
