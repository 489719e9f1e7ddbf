/*
 * Holds typed references to the views of the activity_bus_seat_payment layout, including text
 * inputs with their TextInputLayout wrappers, an account spinner, a pay button and an included
 * toolbar binding. Callers use these fields instead of looking views up by id. A subclass supplies
 * every view through the protected constructor, which stores each one in a final field and links
 * the toolbar binding to this one. Instances come from the inflate overloads or from bind on an
 * existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class ActivityBusSeatPaymentBinding extends ViewDataBinding {
  /**
   * Every field here is final and set only by the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView busDescPayment;

  @NonNull
  public final TextView busTitlePayment;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final EditText etBoardingPoints;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView occupiedDate;

  @NonNull
  public final TextView occupiedRoute;

  @NonNull
  public final MaterialCardView paymentDetails;

  @NonNull
  public final ScrollView paymentPart;

  @NonNull
  public final TextView seatsNumber;

  @NonNull
  public final TextView seatsOccupied;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tlBoardingPoint;

  @NonNull
  public final TextInputLayout tlCustomerName;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlRemarks;

  /**
   * This is the binding of an included toolbar layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvTimer;

  /**
   * Arguments are positional, and many share a type: eight TextViews, five EditTexts and five
   * TextInputLayouts. A subclass that swaps two arguments of the same type still compiles but
   * exposes each view under the other's name, so the order here and the order a subclass passes
   * must match.
   */
  protected ActivityBusSeatPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView busDescPayment, TextView busTitlePayment, Button buttonPay,
      EditText etBoardingPoints, EditText etCustomerName, EditText etEmail, EditText etMobileNumber,
      EditText etRemarks, TextView occupiedDate, TextView occupiedRoute,
      MaterialCardView paymentDetails, ScrollView paymentPart, TextView seatsNumber,
      TextView seatsOccupied, AppCompatSpinner spinnerAccount, TextInputLayout tlBoardingPoint,
      TextInputLayout tlCustomerName, TextInputLayout tlEmail, TextInputLayout tlMobileNumber,
      TextInputLayout tlRemarks, LayourToolbarNewBinding toolbarTop, TextView totalAmount,
      TextView tvTimer) {
    // The local field count is handed to ViewDataBinding unchanged; this class does not read it.
    super(_bindingComponent, _root, _localFieldCount);
    this.busDescPayment = busDescPayment;
    this.busTitlePayment = busTitlePayment;
    this.buttonPay = buttonPay;
    this.etBoardingPoints = etBoardingPoints;
    this.etCustomerName = etCustomerName;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etRemarks = etRemarks;
    this.occupiedDate = occupiedDate;
    this.occupiedRoute = occupiedRoute;
    this.paymentDetails = paymentDetails;
    this.paymentPart = paymentPart;
    this.seatsNumber = seatsNumber;
    this.seatsOccupied = seatsOccupied;
    this.spinnerAccount = spinnerAccount;
    this.tlBoardingPoint = tlBoardingPoint;
    this.tlCustomerName = tlCustomerName;
    this.tlEmail = tlEmail;
    this.tlMobileNumber = tlMobileNumber;
    this.tlRemarks = tlRemarks;
    this.toolbarTop = toolbarTop;
    // Links the included toolbar binding to this binding as its container. It must come after the
    // assignment above, because it reads this.toolbarTop.
    setContainedBinding(this.toolbarTop);
    this.totalAmount = totalAmount;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityBusSeatPaymentBinding>inflateInternal(inflater, R.layout.activity_bus_seat_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityBusSeatPaymentBinding>inflateInternal(inflater, R.layout.activity_bus_seat_payment, null, false, component);
  }

  public static ActivityBusSeatPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusSeatPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_bus_seat_payment, since the layout
    // id decides which binding is created.
    return (ActivityBusSeatPaymentBinding)bind(component, view, R.layout.activity_bus_seat_payment);
  }
}
