/*
 * Gives typed, non-null references to the widgets of one payment layout, so callers reach each
 * view through a field instead of looking it up by id. A caller gets an instance from one of the
 * static inflate or bind methods. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the layout id
 * to ViewDataBinding. A concrete subclass passes every view into the protected constructor once,
 * and the fields never change after that.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentPathaoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton asProceedBtn;

  @NonNull
  public final ImageView btnPickContacts;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final EditText etAmount;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so a suggestion adapter can be attached
   * to the phone field through this reference.
   */
  @NonNull
  public final AutoCompleteTextView etPhoneNumber;

  @NonNull
  public final EditText etremarks;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final LinearLayout lvContacts;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tlamount;

  @NonNull
  public final TextInputLayout tlremarks;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvcategoryname;

  /**
   * Typed as a drawee view from the Fresco library, so images are loaded into it through that
   * library's controller calls rather than ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView txnLogoIV;

  /**
   * Takes every view the subclass has already located. The first three values go straight to
   * ViewDataBinding, where the int is the number of observable local fields the base class watches
   * for this binding.
   */
  protected FragmentPathaoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton asProceedBtn, ImageView btnPickContacts, CheckBox cbFavourite,
      EditText etAmount, AutoCompleteTextView etPhoneNumber, EditText etremarks,
      ImageButton imageButtonShowInstructions, LinearLayout lvContacts, LinearLayout packageLayout,
      AppCompatSpinner spinnerAccount, TextInputLayout tilPhoneNumber, TextInputLayout tlamount,
      TextInputLayout tlremarks, TextView tvCustomerName, TextView tvcategoryname,
      SimpleDraweeView txnLogoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so a binding keeps the same view objects for its
    // whole life. A null argument would break the @NonNull promise on the field.
    this.asProceedBtn = asProceedBtn;
    this.btnPickContacts = btnPickContacts;
    this.cbFavourite = cbFavourite;
    this.etAmount = etAmount;
    this.etPhoneNumber = etPhoneNumber;
    this.etremarks = etremarks;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.lvContacts = lvContacts;
    this.packageLayout = packageLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tlamount = tlamount;
    this.tlremarks = tlremarks;
    this.tvCustomerName = tvCustomerName;
    this.tvcategoryname = tvcategoryname;
    this.txnLogoIV = txnLogoIV;
  }

  /**
   * Forwards with the default component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pathao_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding tied to the new
    // view. The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentPathaoPaymentBinding>inflateInternal(inflater, R.layout.fragment_pathao_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to resolve
   * against until the caller adds the view.
   */
  @NonNull
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pathao_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPathaoPaymentBinding>inflateInternal(inflater, R.layout.fragment_pathao_payment, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; forwards with the default component.
   */
  public static FragmentPathaoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPathaoPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or builds the binding for the view using this layout id. The cast holds
    // only when the view really came from this layout.
    return (FragmentPathaoPaymentBinding)bind(component, view, R.layout.fragment_pathao_payment);
  }
}
