/*
 * Holds typed references to the views of the fragment_datapack_payment layout and offers static
 * factories that either inflate that layout or attach to a root view that is already inflated. In
 * each factory pair, the short overload fills in DataBindingUtil's default component and forwards
 * to the overload that takes a component. That overload hands the layout id to ViewDataBinding,
 * which builds the concrete binding and passes every view into the protected constructor. The
 * fields are final and are set only in that constructor, so each one keeps pointing at the same
 * view for the life of the binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentDatapackPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountSpinnerLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnPickContacts;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final FrameLayout cashContainer;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final LinearLayout containerMobileNumber;

  @NonNull
  public final RelativeLayout containerSelectAccount;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final AutoCompleteTextView etMobileNumber;

  @NonNull
  public final TextView etselectDataPack;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContainerRecent;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutPayAmount;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final TextView payAmount;

  /**
   * The CoordinatorLayout passed here is the layout root, slot 0 in the concrete binding. It is
   * not the view whose id is rootLayout; that view arrives as rootLayout1 below.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The ScrollView that carries the id rootLayout. Because the root already uses this field name,
   * it is stored under rootLayout1.
   */
  @NonNull
  public final ScrollView rootLayout1;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  /**
   * The sliding panel found under the id sliding_layout, which takes slot 1, the first slot after
   * the root.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerPackages;

  @NonNull
  public final TextInputLayout tilMobileNUmber;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageDisc;

  /**
   * Parameters follow the field order and are stored one by one. Some neighbours share a type,
   * such as the Buttons btnSavePayments and btnproceed, so a caller that swaps them still compiles
   * but wires each view to the wrong field.
   */
  protected FragmentDatapackPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accountSpinnerLayout, TextView amount, Button btnCancel,
      LinearLayout btnPickContacts, Button btnSavePayments, Button btnproceed,
      FrameLayout cashContainer, CheckBox cbFavourite, LinearLayout containerMobileNumber,
      RelativeLayout containerSelectAccount, CardView detailsCard, RelativeLayout detailsPart,
      LinearLayout dragView, AutoCompleteTextView etMobileNumber, TextView etselectDataPack,
      FrameLayout frameContainer, FrameLayout frameContainerRecent,
      ImageButton imageButtonShowInstructions, SimpleDraweeView ivImage, ImageView ivSlider,
      TextView ivTitle1, LinearLayout layoutAmount, LinearLayout layoutBottom,
      LinearLayout layoutCheckbox, LinearLayout layoutPayAmount, LinearLayout linear,
      LinearLayout llNumber, LinearLayout lvNoSavePayments, TextView name,
      ConstraintLayout packageLayout, TextView payAmount, CoordinatorLayout rootLayout,
      ScrollView rootLayout1, RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerPackages,
      TextInputLayout tilMobileNUmber, TextView tvMobileNumber, TextView tvNumberError,
      TextView tvPackage, TextView tvPackageDisc) {
    // _localFieldCount tells the base class how many observable fields to track.
    // FragmentDatapackPaymentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnPickContacts = btnPickContacts;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.containerMobileNumber = containerMobileNumber;
    this.containerSelectAccount = containerSelectAccount;
    this.detailsCard = detailsCard;
    this.detailsPart = detailsPart;
    this.dragView = dragView;
    this.etMobileNumber = etMobileNumber;
    this.etselectDataPack = etselectDataPack;
    this.frameContainer = frameContainer;
    this.frameContainerRecent = frameContainerRecent;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle1 = ivTitle1;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutPayAmount = layoutPayAmount;
    this.linear = linear;
    this.llNumber = llNumber;
    this.lvNoSavePayments = lvNoSavePayments;
    this.name = name;
    this.packageLayout = packageLayout;
    this.payAmount = payAmount;
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPackages = spinnerPackages;
    this.tilMobileNUmber = tilMobileNUmber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNumberError = tvNumberError;
    this.tvPackage = tvPackage;
    this.tvPackageDisc = tvPackageDisc;
  }

  /**
   * This follows LayoutInflater semantics. With attachToRoot true, the inflated view is added to
   * root. With false, root only supplies layout params, and the caller adds getRoot() later.
   */
  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant in which the caller's component, rather than the default one, supplies
   * binding adapter instances to the new binding.
   */
  @Deprecated
  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_datapack_payment through the given inflater and
    // returns the binding created for its root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentDatapackPaymentBinding>inflateInternal(inflater, R.layout.fragment_datapack_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view has no parent layout params
    // and is not attached to anything. The caller must place binding.getRoot() in a container
    // itself.
    return ViewDataBinding.<FragmentDatapackPaymentBinding>inflateInternal(inflater, R.layout.fragment_datapack_payment, null, false, component);
  }

  /**
   * For a view that was inflated elsewhere. The view passed in is expected to be the root inflated
   * from fragment_datapack_payment.
   */
  public static FragmentDatapackPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatapackPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view from the layout id. The cast
    // relies on that id mapping to this binding type.
    return (FragmentDatapackPaymentBinding)bind(component, view, R.layout.fragment_datapack_payment);
  }
}
