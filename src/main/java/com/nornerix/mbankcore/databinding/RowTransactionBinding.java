/*
 * Holds typed references to the views of the row_transaction layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Both paths go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass calls the protected
 * constructor to fill every field. The overloads taking a component are deprecated. The other
 * overloads pass DataBindingUtil's default component in its place, so a caller needs only an
 * inflater or a view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class RowTransactionBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps referring
   * to the views it was created with. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountnum;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final AppCompatImageView btndownload;

  @NonNull
  public final CardView cardAllOrder;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView downloadticket;

  @NonNull
  public final LinearLayout layoutPdf;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root view rather than a view
   * found through the id table.
   */
  @NonNull
  public final FrameLayout listHeader;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceTo;

  @NonNull
  public final TextView serviceToName;

  @NonNull
  public final TextView services;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView txnDateTV;

  @NonNull
  public final TextView txtamountTV;

  /**
   * View parameters arrive in alphabetical name order, not layout order. Many share the TextView
   * type, so swapping two arguments still compiles but leaves each field pointing at the other
   * view.
   */
  protected RowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView accountnum, TextView amountName, AppCompatImageView btndownload,
      CardView cardAllOrder, TextView date, TextView downloadticket, LinearLayout layoutPdf,
      FrameLayout listHeader, TextView serviceName, TextView serviceTo, TextView serviceToName,
      TextView services, TextView status, TextView statusName, TextView txnDateTV,
      TextView txtamountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountnum = accountnum;
    this.amountName = amountName;
    this.btndownload = btndownload;
    this.cardAllOrder = cardAllOrder;
    this.date = date;
    this.downloadticket = downloadticket;
    this.layoutPdf = layoutPdf;
    this.listHeader = listHeader;
    this.serviceName = serviceName;
    this.serviceTo = serviceTo;
    this.serviceToName = serviceToName;
    this.services = services;
    this.status = status;
    this.statusName = statusName;
    this.txnDateTV = txnDateTV;
    this.txtamountTV = txtamountTV;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root at once. With false, root only
    // supplies layout parameters and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root element gets no layout parameters from the XML, and a
    // container supplies its own when the row is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, null, false, component);
  }

  @NonNull
  public static RowTransactionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_transaction layout, because the lookup is keyed
    // by that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransactionBinding)bind(component, view, R.layout.row_transaction);
  }
}
