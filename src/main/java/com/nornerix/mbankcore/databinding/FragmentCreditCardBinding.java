/*
 * Abstract binding type for the credit card layout, exposing fourteen views as public final fields
 * along with the static factories that create the binding. The protected constructor receives each
 * view from the subclass in a fixed parameter order and stores it once. The inflate overloads go
 * through ViewDataBinding.inflateInternal with fragment_credit_card, and the bind overloads go
 * through the library's bind with that layout. Callers read views from these fields rather than
 * looking them up by id.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etCreditCardHolderName;

  @NonNull
  public final EditText etCreditCardNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etbankname;

  @NonNull
  public final LinearLayout lvCharge;

  /**
   * The layout's root: the subclass fills it from slot 0 of the mapped array, which holds the root
   * view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout rvInfo;

  @NonNull
  public final RecyclerView rvStaticPrice;

  @NonNull
  public final TextView schemecharge;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tlbankname;

  /**
   * Holds a WebView, which the subclass takes from slot 13.
   */
  @NonNull
  public final WebView tvInfo;

  /**
   * Parameters are ordered by field name, not by position in the layout, so the subclass must pass
   * each slot to its matching parameter. Swapping two EditText arguments would still compile and
   * would bind the wrong views.
   */
  protected FragmentCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, EditText etAmounts, EditText etCreditCardHolderName,
      EditText etCreditCardNumber, EditText etRemarks, EditText etbankname, LinearLayout lvCharge,
      CoordinatorLayout rootLayout, LinearLayout rvInfo, RecyclerView rvStaticPrice,
      TextView schemecharge, AppCompatSpinner spinnerAccount, TextInputLayout tlbankname,
      WebView tvInfo) {
    // The base constructor runs first, and each field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etAmounts = etAmounts;
    this.etCreditCardHolderName = etCreditCardHolderName;
    this.etCreditCardNumber = etCreditCardNumber;
    this.etRemarks = etRemarks;
    this.etbankname = etbankname;
    this.lvCharge = lvCharge;
    this.rootLayout = rootLayout;
    this.rvInfo = rvInfo;
    this.rvStaticPrice = rvStaticPrice;
    this.schemecharge = schemecharge;
    this.spinnerAccount = spinnerAccount;
    this.tlbankname = tlbankname;
    this.tvInfo = tvInfo;
  }

  /**
   * With attachToRoot true, the new view is added to root; the binding is returned either way.
   */
  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is created unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditCardBinding)bind(component, view, R.layout.fragment_credit_card);
  }
}
