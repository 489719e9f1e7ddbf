/*
 * Holds typed references to the views of the internet-payment layout and provides the static entry
 * points that inflate or bind it through the data binding library. inflate and bind return the
 * subclass the library registers for this layout, whose constructor passes in the views it found,
 * and this class stores each one in a public final field. Besides text fields and labels, the
 * layout exposes a RecyclerView for details and two spinners, one for accounts and one for
 * packages. The overloads without a component argument use the default binding component; the ones
 * taking a component are deprecated.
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
 * Abstract so the data binding library can supply the subclass that locates the views; each field
 * is set once and never changes.
 */
public abstract class FragmentInternetPayment1Binding extends ViewDataBinding {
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
  public final TextInputLayout customerIdLayout;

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

  /**
   * Declared as a RelativeLayout here, unlike line2 and line3, so code that casts or adds children
   * must treat it as one.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linear;

  /**
   * An EditText despite its lv prefix; it sits inside customerIdLayout, the TextInputLayout above.
   */
  @NonNull
  public final EditText lvCustomerId;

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

  @NonNull
  public final ScrollView rootLayout;

  /**
   * Only the view is exposed here; the code that uses the binding must attach its adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  /**
   * Second spinner, separate from spinnerAccount and placed in packageLayout; its entries come
   * from the code that uses the binding.
   */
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
   * Receives the found views in a fixed order that the subclass must match argument by argument;
   * _localFieldCount is how many observable fields the binding tracks.
   */
  protected FragmentInternetPayment1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView amount, Button btnCancel,
      Button btnproceed, CheckBox cbFavourite, TextInputLayout customerIdLayout,
      RelativeLayout detailsPart, EditText etAmount, ImageButton imageButtonShowInstructions,
      MaterialCardView inqueryPart, SimpleDraweeView ivImage, TextView ivTitle, TextView ivTitle1,
      LinearLayout layoutAmount, LinearLayout layoutBottom, LinearLayout layoutCheckbox,
      LinearLayout layoutEtAmount, LinearLayout layoutPayAmount, LinearLayout layoutPlan,
      RelativeLayout line1, LinearLayout line2, LinearLayout line3, LinearLayout linear,
      EditText lvCustomerId, LinearLayout lvDetails, LinearLayout packageLayout, TextView payAmount,
      TextView paymentInfo, TextView planePackage, ScrollView rootLayout, RecyclerView rvDetails,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerPackages,
      TextInputLayout tilUserName, TextInputLayout tilamount, TextView tvCustomername,
      EditText username) {
    // Must run first; it records the root view and binding component before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.customerIdLayout = customerIdLayout;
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
    this.line3 = line3;
    this.linear = linear;
    this.lvCustomerId = lvCustomerId;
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
   * Inflates with the default component; a non-null root with attachToRoot false gives the root
   * correct layout parameters without adding it to root.
   */
  @NonNull
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource under root and returns the binding object the
    // library creates for it, typed as this class.
    return ViewDataBinding.<FragmentInternetPayment1Binding>inflateInternal(inflater, R.layout.fragment_internet_payment1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached and without parent-resolved layout
   * parameters.
   */
  @NonNull
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this match the parent-less overload, but with a
    // caller-chosen component.
    return ViewDataBinding.<FragmentInternetPayment1Binding>inflateInternal(inflater, R.layout.fragment_internet_payment1, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it should be the root of this same layout so its
   * children can be mapped.
   */
  public static FragmentInternetPayment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPayment1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind finds or creates the binding for the view and this layout id, and the
    // cast narrows it to this type.
    return (FragmentInternetPayment1Binding)bind(component, view, R.layout.fragment_internet_payment1);
  }
}
