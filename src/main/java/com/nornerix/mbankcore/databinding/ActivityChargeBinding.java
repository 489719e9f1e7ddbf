/*
 * Declares typed, final view references for the charge layout, R.layout.activity_charge, together
 * with static factories that create or attach a binding. A subclass locates the views and passes
 * them to the constructor, which stores each one once, so the fields stay valid for the binding's
 * lifetime. The inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads inflate the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that is already inflated, also by layout
 * id. No variables are declared, so the returned binding exposes only these view fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final TextInputLayout chargeLayout;

  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView etbankname;

  @NonNull
  public final LinearLayout ltbankk;

  @NonNull
  public final LinearLayout lvAdd;

  @NonNull
  public final LinearLayout lvCharge;

  /**
   * A CoordinatorLayout that the implementation takes from slot 0, the layout's root view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout rvInfo;

  @NonNull
  public final RecyclerView rvStaticPrice;

  @NonNull
  public final TextView schemecharge;

  /**
   * The sliding panel container from the sothree slidinguppanel library.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tlbankname;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a WebView, so callers load content into it rather than setting text.
   */
  @NonNull
  public final WebView tvInfo;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The remaining
   * arguments are stored unchanged, so a subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarlayout, AppCompatButton btnProceed, LinearLayout cardInfo,
      TextInputLayout chargeLayout, EditText etAmounts, EditText etRemarks, TextView etbankname,
      LinearLayout ltbankk, LinearLayout lvAdd, LinearLayout lvCharge, CoordinatorLayout rootLayout,
      LinearLayout rvInfo, RecyclerView rvStaticPrice, TextView schemecharge,
      SlidingUpPanelLayout slidingLayout, AppCompatSpinner spinnerAccount,
      TextInputLayout tilPhoneNumber, TextInputLayout tlbankname, Toolbar toolbar,
      WebView tvInfo) {
    // The base class keeps the component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarlayout = appBarlayout;
    this.btnProceed = btnProceed;
    this.cardInfo = cardInfo;
    this.chargeLayout = chargeLayout;
    this.etAmounts = etAmounts;
    this.etRemarks = etRemarks;
    this.etbankname = etbankname;
    this.ltbankk = ltbankk;
    this.lvAdd = lvAdd;
    this.lvCharge = lvCharge;
    this.rootLayout = rootLayout;
    this.rvInfo = rvInfo;
    this.rvStaticPrice = rvStaticPrice;
    this.schemecharge = schemecharge;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tlbankname = tlbankname;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Root may be null, in which case no
   * parent layout params are applied.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_charge and returns the binding built for it. The type
    // parameter only fixes the declared return type.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container at
    // this point.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_charge, and uses the default component.
   */
  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the view came from. The cast assumes the binding
    // it returns belongs to this layout.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
