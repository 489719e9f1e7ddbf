/*
 * Exposes non-null references to the views of the snippet_remit_confirmation layout: eighteen
 * LinearLayout fields and eighteen TextView fields covering amount, charge, payment type, sender
 * and receiver details, and remarks. Static inflate and bind factories create or attach a binding
 * through ViewDataBinding, and the concrete subclass fills the fields from the views it locates by
 * id. Each field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was made for.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class SnippetRemitConfirmationBinding extends ViewDataBinding {
  /**
   * The LinearLayout fields are listed alphabetically, and the constructor takes them in that same
   * order ahead of every TextView parameter. A subclass must pass them in exactly that order.
   */
  @NonNull
  public final LinearLayout lvAmount;

  @NonNull
  public final LinearLayout lvCharge;

  @NonNull
  public final LinearLayout lvPaymentType;

  @NonNull
  public final LinearLayout lvReceiverAccount;

  @NonNull
  public final LinearLayout lvReceiverAddress;

  @NonNull
  public final LinearLayout lvReceiverBranch;

  @NonNull
  public final LinearLayout lvReceiverCity;

  @NonNull
  public final LinearLayout lvReceiverContact;

  @NonNull
  public final LinearLayout lvReceiverDistrict;

  @NonNull
  public final LinearLayout lvReceiverName;

  @NonNull
  public final LinearLayout lvRemarks;

  @NonNull
  public final LinearLayout lvSenderAccount;

  @NonNull
  public final LinearLayout lvSenderAddress;

  @NonNull
  public final LinearLayout lvSenderCity;

  @NonNull
  public final LinearLayout lvSenderContact;

  @NonNull
  public final LinearLayout lvSenderIdNumber;

  @NonNull
  public final LinearLayout lvSenderIdType;

  @NonNull
  public final LinearLayout lvSenderName;

  /**
   * From here on the fields are TextViews. Names with and without the tv prefix are sorted
   * together, so the five sender fields without the prefix come before tvAmount in the
   * constructor.
   */
  @NonNull
  public final TextView senderAccount;

  @NonNull
  public final TextView senderCity;

  @NonNull
  public final TextView senderContact;

  @NonNull
  public final TextView senderIdType;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvReceiverAccount;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverBranch;

  @NonNull
  public final TextView tvReceiverCity;

  @NonNull
  public final TextView tvReceiverContact;

  @NonNull
  public final TextView tvReceiverDistrict;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderIdNumber;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the
   * parent, then 36 views. Eighteen TextView parameters sit side by side, so swapping two of them
   * compiles cleanly but makes one field show another's text.
   */
  protected SnippetRemitConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvAmount, LinearLayout lvCharge, LinearLayout lvPaymentType,
      LinearLayout lvReceiverAccount, LinearLayout lvReceiverAddress, LinearLayout lvReceiverBranch,
      LinearLayout lvReceiverCity, LinearLayout lvReceiverContact, LinearLayout lvReceiverDistrict,
      LinearLayout lvReceiverName, LinearLayout lvRemarks, LinearLayout lvSenderAccount,
      LinearLayout lvSenderAddress, LinearLayout lvSenderCity, LinearLayout lvSenderContact,
      LinearLayout lvSenderIdNumber, LinearLayout lvSenderIdType, LinearLayout lvSenderName,
      TextView senderAccount, TextView senderCity, TextView senderContact, TextView senderIdType,
      TextView senderName, TextView tvAmount, TextView tvCharge, TextView tvPaymentType,
      TextView tvReceiverAccount, TextView tvReceiverAddress, TextView tvReceiverBranch,
      TextView tvReceiverCity, TextView tvReceiverContact, TextView tvReceiverDistrict,
      TextView tvReceiverName, TextView tvRemarks, TextView tvSenderAddress,
      TextView tvSenderIdNumber) {
    // The parent must be initialised before the assignments below. The fields are final, so each
    // must be assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAmount = lvAmount;
    this.lvCharge = lvCharge;
    this.lvPaymentType = lvPaymentType;
    this.lvReceiverAccount = lvReceiverAccount;
    this.lvReceiverAddress = lvReceiverAddress;
    this.lvReceiverBranch = lvReceiverBranch;
    this.lvReceiverCity = lvReceiverCity;
    this.lvReceiverContact = lvReceiverContact;
    this.lvReceiverDistrict = lvReceiverDistrict;
    this.lvReceiverName = lvReceiverName;
    this.lvRemarks = lvRemarks;
    this.lvSenderAccount = lvSenderAccount;
    this.lvSenderAddress = lvSenderAddress;
    this.lvSenderCity = lvSenderCity;
    this.lvSenderContact = lvSenderContact;
    this.lvSenderIdNumber = lvSenderIdNumber;
    this.lvSenderIdType = lvSenderIdType;
    this.lvSenderName = lvSenderName;
    this.senderAccount = senderAccount;
    this.senderCity = senderCity;
    this.senderContact = senderContact;
    this.senderIdType = senderIdType;
    this.senderName = senderName;
    this.tvAmount = tvAmount;
    this.tvCharge = tvCharge;
    this.tvPaymentType = tvPaymentType;
    this.tvReceiverAccount = tvReceiverAccount;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverBranch = tvReceiverBranch;
    this.tvReceiverCity = tvReceiverCity;
    this.tvReceiverContact = tvReceiverContact;
    this.tvReceiverDistrict = tvReceiverDistrict;
    this.tvReceiverName = tvReceiverName;
    this.tvRemarks = tvRemarks;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderIdNumber = tvSenderIdNumber;
  }

  @NonNull
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot true adds the inflated view to
    // root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates snippet_remit_confirmation and returns the binding ViewDataBinding creates for it.
    // The explicit type argument sets the return type.
    return ViewDataBinding.<SnippetRemitConfirmationBinding>inflateInternal(inflater, R.layout.snippet_remit_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout parameters are dropped and the
    // container that later receives the view supplies its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as a detached inflation, along with the given component.
    return ViewDataBinding.<SnippetRemitConfirmationBinding>inflateInternal(inflater, R.layout.snippet_remit_confirmation, null, false, component);
  }

  @NonNull
  public static SnippetRemitConfirmationBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated. The view must be the root of a
    // snippet_remit_confirmation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnippetRemitConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout, and its result is cast to this binding type.
    return (SnippetRemitConfirmationBinding)bind(component, view, R.layout.snippet_remit_confirmation);
  }
}
