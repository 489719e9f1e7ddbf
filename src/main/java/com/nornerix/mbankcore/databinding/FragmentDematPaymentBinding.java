/*
 * Declares the typed view references for the fragment_demat_payment layout and the static entry
 * points that inflate or bind that layout. The inflate methods all reach inflateInternal with the
 * same layout id. The bind methods attach to an existing view instead. The protected constructor
 * simply stores each view a subclass looked up, so every public field is final and set once.
 * Overloads without a component argument pass DataBindingUtil's default component and then
 * delegate to the deprecated overloads that take one.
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
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

/**
 * Abstract parent whose concrete subclass finds the views and handles rebinding; callers use these
 * fields and the static factories instead of looking views up by id.
 */
public abstract class FragmentDematPaymentBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView ivTitle1;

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
  public final LinearLayout layoutDematAccount;

  @NonNull
  public final LinearLayout layoutDematType;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  @NonNull
  public final LinearLayout layoutPayDetails;

  @NonNull
  public final LinearLayout layoutServiceCharge;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvDematRates;

  /**
   * The root view of the layout; the subclass passes slot 0 of its lookup array here.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final RecyclerView rvDetails;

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
   * Parameters arrive in alphabetical field order, which a subclass must follow exactly, since
   * several share a type and a misordered call still compiles.
   */
  protected FragmentDematPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSpinnerLayout, TextView amount, Button btnCancel, Button btnproceed,
      CheckBox cbFavourite, LinearLayout dematPackSpinnerLayout, RelativeLayout detailsPart,
      EditText etCustomerName, EditText etDematAccount, EditText etMobileNumber,
      ImageButton imageButtonShowInstructions, SimpleDraweeView ivImage, TextView ivTitle1,
      LinearLayout layoutAmount, LinearLayout layoutAmtCharge, LinearLayout layoutBottom,
      LinearLayout layoutCheckbox, LinearLayout layoutCustomerName,
      LinearLayout layoutDematAccount, LinearLayout layoutDematType,
      LinearLayout layoutMobileNumber, LinearLayout layoutPayDetails,
      LinearLayout layoutServiceCharge, LinearLayout linear, LinearLayout lvDematRates,
      ScrollView rootLayout, RecyclerView rvDetails, AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerDematDuration, AppCompatSpinner spinnerType,
      TextInputLayout tilCustomerName, TextInputLayout tilDematAccount,
      TextInputLayout tilMobileNUmber, TextView tvCustomerName, TextView tvDematAccount,
      TextView tvDematPack, TextView tvDematType, TextView tvMobileNumber,
      TextView tvServiceCharge) {
    // _localFieldCount sizes the parent's tracking of observable fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so the @NonNull promise rests on the subclass finding
    // every view in the layout.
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
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.ivImage = ivImage;
    this.ivTitle1 = ivTitle1;
    this.layoutAmount = layoutAmount;
    this.layoutAmtCharge = layoutAmtCharge;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutDematAccount = layoutDematAccount;
    this.layoutDematType = layoutDematType;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutPayDetails = layoutPayDetails;
    this.layoutServiceCharge = layoutServiceCharge;
    this.linear = linear;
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
   * Inflates fragment_demat_payment under root, adding the new hierarchy to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which can be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through data binding and returns the binding typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentDematPaymentBinding>inflateInternal(inflater, R.layout.fragment_demat_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new hierarchy detached.
    return ViewDataBinding.<FragmentDematPaymentBinding>inflateInternal(inflater, R.layout.fragment_demat_payment, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_demat_payment instead of inflating a new one.
   */
  public static FragmentDematPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDematPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can find the binding class for view; the cast then
    // narrows the general result to this type.
    return (FragmentDematPaymentBinding)bind(component, view, R.layout.fragment_demat_payment);
  }
}
