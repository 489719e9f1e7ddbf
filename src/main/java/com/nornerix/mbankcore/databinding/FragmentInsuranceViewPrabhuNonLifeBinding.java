/*
 * Holds typed references to the views of the insurance-view layout and provides the static entry
 * points that inflate or bind that layout through the data binding library. A caller gets an
 * instance from inflate or bind. The library then builds the concrete subclass registered for the
 * layout, and that subclass passes each view it found to this class's constructor, which stores it
 * in a public final field. Fragment code then reads views straight from these fields instead of
 * calling findViewById, and none of them changes after construction. The overloads without a
 * component argument use the library's default component; the ones taking a component are
 * deprecated.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

/**
 * Abstract so the data binding library can supply the subclass that locates the views; every field
 * below is set exactly once, in the constructor.
 */
public abstract class FragmentInsuranceViewPrabhuNonLifeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final TextView documentNo;

  /**
   * Editable field for the document number, wrapped by tilDocumentNo; the TextView
   * etDocumentNoError is a separate view, not part of this EditText.
   */
  @NonNull
  public final EditText etDocumentNo;

  @NonNull
  public final TextView etDocumentNoError;

  @NonNull
  public final TextView etPolicyError;

  /**
   * Editable field for the policy number, wrapped by tilPolicyNo; etPolicyError is a separate
   * TextView beside it.
   */
  @NonNull
  public final EditText etPolicyNumber;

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
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBranchName;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutClassName;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutDepartmentName;

  @NonNull
  public final LinearLayout layoutDocumentNo;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutSumInsuredAmount;

  @NonNull
  public final LinearLayout layoutTotalPremium;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvOtherDetails;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped view array, which
   * holds the root.
   */
  @NonNull
  public final ScrollView rootLayout;

  /**
   * Spinner inside accountSpinnerLayout; this class only exposes it, and its adapter and selection
   * are set by the code that uses the binding.
   */
  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextInputLayout tilDocumentNo;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final TextView totalPremium;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvpolicynum1;

  /**
   * Receives every view already found and cast to its type, in a fixed parameter order that the
   * subclass must match argument by argument; _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected FragmentInsuranceViewPrabhuNonLifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView address,
      TextView branchName, Button btnCancel, Button btnproceed, CheckBox cbFavourite,
      TextView className, TextView contact, TextView customerName, TextView departmentName,
      RelativeLayout detailsPart, TextView documentNo, EditText etDocumentNo,
      TextView etDocumentNoError, TextView etPolicyError, EditText etPolicyNumber,
      ImageButton imageButtonShowInstructions, MaterialCardView inqueryPart, SimpleDraweeView ivImage,
      TextView ivTitle, TextView ivTitle1, LinearLayout layoutAddress, LinearLayout layoutBottom,
      LinearLayout layoutBranchName, LinearLayout layoutCheckbox, LinearLayout layoutClassName,
      LinearLayout layoutContact, LinearLayout layoutCustomerName, LinearLayout layoutDepartmentName,
      LinearLayout layoutDocumentNo, LinearLayout layoutPolicyNumber,
      LinearLayout layoutSumInsuredAmount, LinearLayout layoutTotalPremium, LinearLayout line1,
      LinearLayout line2, LinearLayout line3, LinearLayout linear, LinearLayout lvOtherDetails,
      ScrollView rootLayout, AppCompatSpinner spinnerAccount, TextView sumInsuredAmount,
      TextInputLayout tilDocumentNo, TextInputLayout tilPolicyNo, TextView totalPremium,
      TextView tvAccountNumber, TextView tvDocumentNo, TextView tvDocumentNumber,
      TextView tvPolicyNumber, TextView tvpolicynum1) {
    // Must come first in Java; it records the root view and binding component before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.address = address;
    this.branchName = branchName;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.className = className;
    this.contact = contact;
    this.customerName = customerName;
    this.departmentName = departmentName;
    this.detailsPart = detailsPart;
    this.documentNo = documentNo;
    this.etDocumentNo = etDocumentNo;
    this.etDocumentNoError = etDocumentNoError;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutBranchName = layoutBranchName;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutClassName = layoutClassName;
    this.layoutContact = layoutContact;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutDepartmentName = layoutDepartmentName;
    this.layoutDocumentNo = layoutDocumentNo;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutSumInsuredAmount = layoutSumInsuredAmount;
    this.layoutTotalPremium = layoutTotalPremium;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear = linear;
    this.lvOtherDetails = lvOtherDetails;
    this.rootLayout = rootLayout;
    this.spinnerAccount = spinnerAccount;
    this.sumInsuredAmount = sumInsuredAmount;
    this.tilDocumentNo = tilDocumentNo;
    this.tilPolicyNo = tilPolicyNo;
    this.totalPremium = totalPremium;
    this.tvAccountNumber = tvAccountNumber;
    this.tvDocumentNo = tvDocumentNo;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * Inflates the layout with the default binding component, optionally attaching it to root; pass
   * a non-null root with attachToRoot false to get correct layout parameters without adding the
   * view.
   */
  @NonNull
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource under root and returns the binding object that
    // the library creates for it, cast to this type.
    return ViewDataBinding.<FragmentInsuranceViewPrabhuNonLifeBinding>inflateInternal(inflater, R.layout.fragment_insurance_view_prabhu_non_life, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload, with a caller-chosen component; the null parent and false
    // flag keep the view detached.
    return ViewDataBinding.<FragmentInsuranceViewPrabhuNonLifeBinding>inflateInternal(inflater, R.layout.fragment_insurance_view_prabhu_non_life, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one; the view should be the root
   * of this same layout so the library can map its children.
   */
  public static FragmentInsuranceViewPrabhuNonLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceViewPrabhuNonLifeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for the view and this layout id, and the cast
    // narrows the general binding type to this class.
    return (FragmentInsuranceViewPrabhuNonLifeBinding)bind(component, view, R.layout.fragment_insurance_view_prabhu_non_life);
  }
}
