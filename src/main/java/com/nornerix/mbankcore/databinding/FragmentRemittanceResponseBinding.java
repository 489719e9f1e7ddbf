/*
 * Gives typed access to the fragment_remittance_response layout through twenty-one final public
 * fields. They cover a toolbar with a back button and title, a transaction area with image, name,
 * date and status, a details RecyclerView, a save-payment switch and name input, PDF and reminder
 * rows, and a done button. Instances come from the static inflate and bind methods. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.fragment_remittance_response to ViewDataBinding. The concrete subclass constructor sets
 * each field once.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.nornerix.mbankcore.R;

public abstract class FragmentRemittanceResponseBinding extends ViewDataBinding {
   @NonNull
   public final Button btnDone;
   @NonNull
   public final ImageView imgReminder;
   @NonNull
   public final ImageView ivBack;
   /**
    * A Fresco SimpleDraweeView, so an image is shown by giving it a URI or controller rather than
    * a bitmap.
    */
   @NonNull
   public final SimpleDraweeView ivImage;
   @NonNull
   public final LinearLayout layoutPdf;
   @NonNull
   public final LinearLayout lvDetails;
   @NonNull
   public final LinearLayout lvImage;
   @NonNull
   public final LinearLayout lvSetReminder;
   @NonNull
   public final ImageView pdfDownload;
   /**
    * A named inner layout, not the binding's root view; getRoot returns the outer view.
    */
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final RecyclerView rvDetails;
   @NonNull
   public final LinearLayout savePayment;
   /**
    * A Material TextInputEditText; getText returns its editable content for the save-payment name.
    */
   @NonNull
   public final TextInputEditText savePaymentName;
   /**
    * The platform Switch widget, so isChecked and setOnCheckedChangeListener give the save-payment
    * state.
    */
   @NonNull
   public final Switch savePaymentSwitch;
   @NonNull
   public final TextView toolbarTitle;
   @NonNull
   public final TextView transactionDate;
   @NonNull
   public final LinearLayout transactionDetails;
   @NonNull
   public final TextView transactionName;
   @NonNull
   public final TextView transactionStatus;
   @NonNull
   public final RelativeLayout transactionSwitch;
   @NonNull
   public final TextView tvContent;

   /**
    * Parameters follow alphabetical field order. There are seven LinearLayout and five TextView
    * arguments, so swapping two of the same type still compiles but wires the wrong views; the
    * subclass must keep this exact order.
    */
   protected FragmentRemittanceResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, ImageView imgReminder, ImageView ivBack, SimpleDraweeView ivImage, LinearLayout layoutPdf, LinearLayout lvDetails, LinearLayout lvImage, LinearLayout lvSetReminder, ImageView pdfDownload, LinearLayout rootLayout, RecyclerView rvDetails, LinearLayout savePayment, TextInputEditText savePaymentName, Switch savePaymentSwitch, TextView toolbarTitle, TextView transactionDate, LinearLayout transactionDetails, TextView transactionName, TextView transactionStatus, RelativeLayout transactionSwitch, TextView tvContent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnDone = btnDone;
      this.imgReminder = imgReminder;
      this.ivBack = ivBack;
      this.ivImage = ivImage;
      this.layoutPdf = layoutPdf;
      this.lvDetails = lvDetails;
      this.lvImage = lvImage;
      this.lvSetReminder = lvSetReminder;
      this.pdfDownload = pdfDownload;
      this.rootLayout = rootLayout;
      this.rvDetails = rvDetails;
      this.savePayment = savePayment;
      this.savePaymentName = savePaymentName;
      this.savePaymentSwitch = savePaymentSwitch;
      this.toolbarTitle = toolbarTitle;
      this.transactionDate = transactionDate;
      this.transactionDetails = transactionDetails;
      this.transactionName = transactionName;
      this.transactionStatus = transactionStatus;
      this.transactionSwitch = transactionSwitch;
      this.tvContent = tvContent;
   }

   @NonNull
   public static FragmentRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Takes the default component from DataBindingUtil, so callers that set one don't pass it on
      // every inflate.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the tree is added to root; with false, root only supplies layout
      // parameters.
      return (FragmentRemittanceResponseBinding)ViewDataBinding.<FragmentRemittanceResponseBinding>inflateInternal(inflater, R.layout.fragment_remittance_response, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater) {
      // Routes to the two-argument form with the default component; that form always inflates
      // without a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The tree has no parent and isn't attached, so the caller must place the returned root in a
      // container.
      return ViewDataBinding.<FragmentRemittanceResponseBinding>inflateInternal(inflater, R.layout.fragment_remittance_response, (ViewGroup)null, false, component);
   }

   public static FragmentRemittanceResponseBinding bind(@NonNull View view) {
      // Delegates with the default component, so binding an existing view uses the same component
      // as inflating.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentRemittanceResponseBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from this layout; the layout id tells ViewDataBinding which
      // binding to use.
      return (FragmentRemittanceResponseBinding)bind(component, view, R.layout.fragment_remittance_response);
   }
}
