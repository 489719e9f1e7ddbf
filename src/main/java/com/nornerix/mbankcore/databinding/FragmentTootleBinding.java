/*
 * Gives typed access to the views of the fragment_tootle layout. These include account and amount
 * spinners, phone and customer id inputs with their labels and TextInputLayouts, an amount field,
 * top-up, cancel, contacts and instructions buttons, a favourite checkbox, and a SimpleDraweeView
 * logo. Every inflate and bind overload reaches a ViewDataBinding helper that is given only this
 * layout resource and returns a binding with these fields filled in. The fields are final and set
 * once in the constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentTootleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonContacts;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final CheckBox cbFavourite;

  /**
   * Holds the layout's root CoordinatorLayout, so it is the one field that refers to the outermost
   * view instead of a child.
   */
  @NonNull
  public final CoordinatorLayout coodcontainer;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final TextView lastLogin;

  @NonNull
  public final LinearLayout lvAmount;

  @NonNull
  public final LinearLayout lvAmount1;

  @NonNull
  public final LinearLayout lvContacts;

  @NonNull
  public final LinearLayout lvCustomerId;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerAmount;

  @NonNull
  public final TextInputLayout tilCustomerId;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final AppCompatButton topUpButton;

  @NonNull
  public final TextInputLayout transferAmountET;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvcategoryname;

  /**
   * SimpleDraweeView comes from Fresco, so Fresco must be initialised before this layout is
   * inflated.
   */
  @NonNull
  public final SimpleDraweeView txnLogoIV;

  /**
   * Takes the views already located and cast by the subclass, in field order. _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected FragmentTootleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonContacts, AppCompatButton cancelButton, CheckBox cbFavourite,
      CoordinatorLayout coodcontainer, EditText etAmount, EditText etCustomerId, EditText etPhone,
      ImageButton imageButtonShowInstructions, TextView lastLogin, LinearLayout lvAmount,
      LinearLayout lvAmount1, LinearLayout lvContacts, LinearLayout lvCustomerId,
      LinearLayout packageLayout, AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerAmount,
      TextInputLayout tilCustomerId, TextInputLayout tilPhoneNumber, AppCompatButton topUpButton,
      TextInputLayout transferAmountET, TextView tvCustomerId, TextView tvPhone,
      TextView tvcategoryname, SimpleDraweeView txnLogoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContacts = buttonContacts;
    this.cancelButton = cancelButton;
    this.cbFavourite = cbFavourite;
    this.coodcontainer = coodcontainer;
    this.etAmount = etAmount;
    this.etCustomerId = etCustomerId;
    this.etPhone = etPhone;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.lastLogin = lastLogin;
    this.lvAmount = lvAmount;
    this.lvAmount1 = lvAmount1;
    this.lvContacts = lvContacts;
    this.lvCustomerId = lvCustomerId;
    this.packageLayout = packageLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerAmount = spinnerAmount;
    this.tilCustomerId = tilCustomerId;
    this.tilPhoneNumber = tilPhoneNumber;
    this.topUpButton = topUpButton;
    this.transferAmountET = transferAmountET;
    this.tvCustomerId = tvCustomerId;
    this.tvPhone = tvPhone;
    this.tvcategoryname = tvcategoryname;
    this.txnLogoIV = txnLogoIV;
  }

  @NonNull
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for the common three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // unattached. With true, it is added to root.
    return ViewDataBinding.<FragmentTootleBinding>inflateInternal(inflater, R.layout.fragment_tootle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree has no parent and no container layout parameters.
    return ViewDataBinding.<FragmentTootleBinding>inflateInternal(inflater, R.layout.fragment_tootle, null, false, component);
  }

  public static FragmentTootleBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTootleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from fragment_tootle.
    return (FragmentTootleBinding)bind(component, view, R.layout.fragment_tootle);
  }
}
