/*
 * Holds typed references to the views of the fragment_demat_payment1 layout and supplies static
 * factories that inflate that layout or bind to a root view that already exists. Each short
 * overload fills in DataBindingUtil's default component and forwards to the overload that takes a
 * component. That overload passes R.layout.fragment_demat_payment1 to ViewDataBinding, which
 * creates the concrete binding and supplies every view to the protected constructor. The final
 * fields are assigned once there and never change afterwards.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentDematPayment1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final LinearLayout dematPackSpinnerLayout;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etDematAccount;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * A plain TextView, unlike the three EditText fields above it, so code that treats it as an
   * EditText would fail the cast.
   */
  @NonNull
  public final TextView etPolicyError;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final MaterialCardView inqueryPart;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutAmtCharge;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutDematType;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  @NonNull
  public final LinearLayout layoutPayDetails;

  @NonNull
  public final LinearLayout layoutServiceCharge;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lvDematRates;

  /**
   * Here rootLayout is a ScrollView. In FragmentDatapackPaymentBinding the same field name holds a
   * CoordinatorLayout, so code shared by both screens cannot assume one type for it.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Three spinners follow: account, demat duration and type. Each is a distinct view and must be
   * read through its own field.
   */
  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerDematDuration;

  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final TextInputLayout tilCustomerName;

  @NonNull
  public final TextInputLayout tilDematAccount;

  @NonNull
  public final TextInputLayout tilMobileNUmber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDematAccount;

  @NonNull
  public final TextView tvDematPack;

  @NonNull
  public final TextView tvDematType;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvServiceCharge;

  /**
   * Each argument is stored in the field of the same name, in field order. Twelve LinearLayouts in
   * a row, from layoutAmount to lvDematRates, share a type, so a misordered call still compiles
   * but attaches views to the wrong fields.
   */
  protected FragmentDematPayment1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView amount, Button btnCancel,
      Button btnproceed, CheckBox cbFavourite, LinearLayout dematPackSpinnerLayout,
      RelativeLayout detailsPart, EditText etCustomerName, EditText etDematAccount,
      EditText etMobileNumber, TextView etPolicyError, ImageButton imageButtonShowInstructions,
      MaterialCardView inqueryPart, SimpleDraweeView ivImage, TextView ivTitle,
      LinearLayout layoutAmount, LinearLayout layoutAmtCharge, LinearLayout layoutBottom,
      LinearLayout layoutCheckbox, LinearLayout layoutCustomerName, LinearLayout layoutDematType,
      LinearLayout layoutMobileNumber, LinearLayout layoutPayDetails,
      LinearLayout layoutServiceCharge, LinearLayout line1, LinearLayout line2,
      LinearLayout lvDematRates, ScrollView rootLayout, RecyclerView rvDetails,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerDematDuration,
      AppCompatSpinner spinnerType, TextInputLayout tilCustomerName,
      TextInputLayout tilDematAccount, TextInputLayout tilMobileNUmber, TextView tvCustomerName,
      TextView tvDematAccount, TextView tvDematPack, TextView tvDematType, TextView tvMobileNumber,
      TextView tvServiceCharge) {
    // The base class receives the binding component, the root view and how many observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.dematPackSpinnerLayout = dematPackSpinnerLayout;
    this.detailsPart = detailsPart;
    this.etCustomerName = etCustomerName;
    this.etDematAccount = etDematAccount;
    this.etMobileNumber = etMobileNumber;
    this.etPolicyError = etPolicyError;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.layoutAmount = layoutAmount;
    this.layoutAmtCharge = layoutAmtCharge;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutDematType = layoutDematType;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutPayDetails = layoutPayDetails;
    this.layoutServiceCharge = layoutServiceCharge;
    this.line1 = line1;
    this.line2 = line2;
    this.lvDematRates = lvDematRates;
    this.rootLayout = rootLayout;
    this.rvDetails = rvDetails;
    this.spinnerAccount = spinnerAccount;
    this.spinnerDematDuration = spinnerDematDuration;
    this.spinnerType = spinnerType;
    this.tilCustomerName = tilCustomerName;
    this.tilDematAccount = tilDematAccount;
    this.tilMobileNUmber = tilMobileNUmber;
    this.tvCustomerName = tvCustomerName;
    this.tvDematAccount = tvDematAccount;
    this.tvDematPack = tvDematPack;
    this.tvDematType = tvDematType;
    this.tvMobileNumber = tvMobileNumber;
    this.tvServiceCharge = tvServiceCharge;
  }

  /**
   * This uses LayoutInflater rules. When attachToRoot is true, the inflated view joins root. When
   * it is false, root only supplies layout params for the new view.
   */
  @NonNull
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant in which the supplied component, not the default, provides binding adapter
   * instances.
   */
  @Deprecated
  @NonNull
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_demat_payment1 and returns the binding created for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentDematPayment1Binding>inflateInternal(inflater, R.layout.fragment_demat_payment1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is left unattached and without
    // parent layout params, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentDematPayment1Binding>inflateInternal(inflater, R.layout.fragment_demat_payment1, null, false, component);
  }

  /**
   * Use for a view inflated elsewhere. The view is expected to be the root of
   * fragment_demat_payment1.
   */
  public static FragmentDematPayment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDematPayment1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id for this view. The cast relies
    // on that id mapping to this binding type.
    return (FragmentDematPayment1Binding)bind(component, view, R.layout.fragment_demat_payment1);
  }
}
