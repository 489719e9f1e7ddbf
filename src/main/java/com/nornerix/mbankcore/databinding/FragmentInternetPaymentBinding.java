/*
 * Gives typed access to the views of the fragment_internet_payment layout, plus static entry
 * points that create or attach that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads instead wrap a view tree
 * that is already inflated. Both paths return an instance whose subclass fills the public final
 * view fields once, in its constructor. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so whatever was set through
 * DataBindingUtil.setDefaultComponent applies to them.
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

/**
 * Callers hold this abstract type while the concrete subclass supplies the views. Every field is
 * final, so a view reference never changes for the life of the binding.
 */
public abstract class FragmentInternetPaymentBinding extends ViewDataBinding {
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
  public final RelativeLayout detailsPart;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final MaterialCardView inqueryPart;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutEtAmount;

  @NonNull
  public final LinearLayout layoutPayAmount;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvDetails;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextView planePackage;

  /**
   * Receives slot 0 of the mapped views, which is the root of the inflated layout.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerPackages;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextInputLayout tilamount;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final EditText username;

  /**
   * Takes one view per field in a fixed order, and the subclass must keep that order. Swapping two
   * views of the same type would still compile but point the fields at the wrong widgets;
   * btnCancel and btnproceed, for example, are both Buttons.
   */
  protected FragmentInternetPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView amount, Button btnCancel,
      Button btnproceed, CheckBox cbFavourite, RelativeLayout detailsPart, EditText etAmount,
      ImageButton imageButtonShowInstructions, MaterialCardView inqueryPart,
      SimpleDraweeView ivImage, TextView ivTitle, TextView ivTitle1, LinearLayout layoutAmount,
      LinearLayout layoutBottom, LinearLayout layoutCheckbox, LinearLayout layoutEtAmount,
      LinearLayout layoutPayAmount, LinearLayout layoutPlan, RelativeLayout line1,
      LinearLayout line2, LinearLayout linear, LinearLayout lvDetails, LinearLayout packageLayout,
      TextView payAmount, TextView paymentInfo, TextView planePackage, ScrollView rootLayout,
      RecyclerView rvDetails, AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerPackages,
      TextInputLayout tilUserName, TextInputLayout tilamount, TextView tvCustomername,
      EditText username) {
    // The count tells the base class how many observable fields it tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.detailsPart = detailsPart;
    this.etAmount = etAmount;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutEtAmount = layoutEtAmount;
    this.layoutPayAmount = layoutPayAmount;
    this.layoutPlan = layoutPlan;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.lvDetails = lvDetails;
    this.packageLayout = packageLayout;
    this.payAmount = payAmount;
    this.paymentInfo = paymentInfo;
    this.planePackage = planePackage;
    this.rootLayout = rootLayout;
    this.rvDetails = rvDetails;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPackages = spinnerPackages;
    this.tilUserName = tilUserName;
    this.tilamount = tilamount;
    this.tvCustomername = tvCustomername;
    this.username = username;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, following the usual LayoutInflater rule.
   */
  @NonNull
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the layout this class describes, because inflateInternal both
    // inflates and binds with it.
    return ViewDataBinding.<FragmentInternetPaymentBinding>inflateInternal(inflater, R.layout.fragment_internet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPaymentBinding>inflateInternal(inflater, R.layout.fragment_internet_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentInternetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup picks the matching binding; the cast assumes that binding
    // is of this class.
    return (FragmentInternetPaymentBinding)bind(component, view, R.layout.fragment_internet_payment);
  }
}
