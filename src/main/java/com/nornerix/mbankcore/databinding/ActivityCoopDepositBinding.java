/*
 * Declares typed, final view references for the deposit layout, R.layout.activity_coop_deposit,
 * plus static factories that inflate or attach it. A subclass locates the views and passes them
 * once to the constructor. The inflate overloads without a component supply DataBindingUtil's
 * default component and then call ViewDataBinding.inflateInternal with this layout id. bind wraps
 * a view tree that is already inflated, in the same way. No variables are declared, so the binding
 * serves only as a typed holder for these views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityCoopDepositBinding extends ViewDataBinding {
  /**
   * A plain Button, unlike the AppCompatButton used in the charge layout.
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final TextInputLayout chargeLayout;

  @NonNull
  public final EditText edittextAccount;

  @NonNull
  public final EditText edittextAmount;

  @NonNull
  public final EditText edittextName;

  @NonNull
  public final EditText edittextRemarks;

  /**
   * An EditText in this layout, whereas the field of the same name in the charge layout is a
   * TextView. Code that uses both must not assume one type.
   */
  @NonNull
  public final EditText etbankname;

  @NonNull
  public final EditText etbranchname;

  /**
   * Container for the branch input, named separately from ltbankk, the bank row.
   */
  @NonNull
  public final LinearLayout llbranch;

  @NonNull
  public final LinearLayout ltbankk;

  @NonNull
  public final LinearLayout rvInfo;

  /**
   * An EditText here, while the charge layout declares a field of the same name as a TextView.
   */
  @NonNull
  public final EditText schemecharge;

  /**
   * The sliding panel container from the sothree slidinguppanel library.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilaccount;

  @NonNull
  public final TextInputLayout tilamount;

  @NonNull
  public final TextInputLayout tilname;

  @NonNull
  public final TextInputLayout tilremarks;

  @NonNull
  public final TextInputLayout tlbankname;

  @NonNull
  public final TextInputLayout tlbranchname;

  /**
   * Declared as a WebView, so callers load content into it instead of setting text.
   */
  @NonNull
  public final WebView tvInfo;

  /**
   * A TextView alongside the etbankname input, so the bank name can be shown as well as typed.
   */
  @NonNull
  public final TextView tvbankname;

  @NonNull
  public final TextView tvbranchname;

  /**
   * _localFieldCount sizes the base class's observed-field table. The 24 view arguments are stored
   * unchanged, so a subclass must pass them in exactly this order.
   */
  protected ActivityCoopDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, LinearLayout cardInfo, TextInputLayout chargeLayout,
      EditText edittextAccount, EditText edittextAmount, EditText edittextName,
      EditText edittextRemarks, EditText etbankname, EditText etbranchname,
      LinearLayout llbranch, LinearLayout ltbankk, LinearLayout rvInfo, EditText schemecharge,
      SlidingUpPanelLayout slidingLayout, AppCompatSpinner spinnerAccount,
      TextInputLayout tilaccount, TextInputLayout tilamount, TextInputLayout tilname,
      TextInputLayout tilremarks, TextInputLayout tlbankname, TextInputLayout tlbranchname,
      WebView tvInfo, TextView tvbankname, TextView tvbranchname) {
    // The base class stores the component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.cardInfo = cardInfo;
    this.chargeLayout = chargeLayout;
    this.edittextAccount = edittextAccount;
    this.edittextAmount = edittextAmount;
    this.edittextName = edittextName;
    this.edittextRemarks = edittextRemarks;
    this.etbankname = etbankname;
    this.etbranchname = etbranchname;
    this.llbranch = llbranch;
    this.ltbankk = ltbankk;
    this.rvInfo = rvInfo;
    this.schemecharge = schemecharge;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilaccount = tilaccount;
    this.tilamount = tilamount;
    this.tilname = tilname;
    this.tilremarks = tilremarks;
    this.tlbankname = tlbankname;
    this.tlbranchname = tlbranchname;
    this.tvInfo = tvInfo;
    this.tvbankname = tvbankname;
    this.tvbranchname = tvbranchname;
  }

  /**
   * With attachToRoot true the inflated view is added to root. A null root skips parent layout
   * params.
   */
  @NonNull
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coop_deposit and returns the binding built for it, typed as this class.
    return ViewDataBinding.<ActivityCoopDepositBinding>inflateInternal(inflater, R.layout.activity_coop_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container
    // here.
    return ViewDataBinding.<ActivityCoopDepositBinding>inflateInternal(inflater, R.layout.activity_coop_deposit, null, false, component);
  }

  /**
   * Expects a view inflated from activity_coop_deposit, and uses the default component.
   */
  public static ActivityCoopDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoopDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the view belongs to. The cast assumes the binding
    // it returns is of this type.
    return (ActivityCoopDepositBinding)bind(component, view, R.layout.activity_coop_deposit);
  }
}
