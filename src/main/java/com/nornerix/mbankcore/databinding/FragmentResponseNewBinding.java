/*
 * Exposes the views of fragment_response_new through twenty-one final public fields. Their names
 * and types match FragmentRemittanceResponseBinding field for field, yet the two classes share no
 * supertype below ViewDataBinding, so code written for one can't take the other. The static
 * inflate overloads build a new tree and the bind overloads wrap an existing one. The forms
 * without a component pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.fragment_response_new to ViewDataBinding to obtain the concrete subclass that fills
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

public abstract class FragmentResponseNewBinding extends ViewDataBinding {
   @NonNull
   public final Button btnDone;
   @NonNull
   public final ImageView imgReminder;
   @NonNull
   public final ImageView ivBack;
   /**
    * A Fresco SimpleDraweeView, so an image is set through a URI or controller rather than a
    * bitmap.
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
    * A named inner layout, not the binding's root view, which getRoot returns.
    */
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final RecyclerView rvDetails;
   @NonNull
   public final LinearLayout savePayment;
   /**
    * A Material TextInputEditText; getText gives its editable contents.
    */
   @NonNull
   public final TextInputEditText savePaymentName;
   /**
    * The platform Switch widget; isChecked reads its state.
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
    * Arguments follow alphabetical field order. Because seven are LinearLayout and five are
    * TextView, a swap among the same type compiles but points a field at the wrong view, so the
    * subclass must keep this order.
    */
   protected FragmentResponseNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, ImageView imgReminder, ImageView ivBack, SimpleDraweeView ivImage, LinearLayout layoutPdf, LinearLayout lvDetails, LinearLayout lvImage, LinearLayout lvSetReminder, ImageView pdfDownload, LinearLayout rootLayout, RecyclerView rvDetails, LinearLayout savePayment, TextInputEditText savePaymentName, Switch savePaymentSwitch, TextView toolbarTitle, TextView transactionDate, LinearLayout transactionDetails, TextView transactionName, TextView transactionStatus, RelativeLayout transactionSwitch, TextView tvContent) {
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
   public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, so callers that set one don't pass it on each
      // call.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the tree is added to root; with false, root only provides layout
      // parameters.
      return (FragmentResponseNewBinding)ViewDataBinding.<FragmentResponseNewBinding>inflateInternal(inflater, R.layout.fragment_response_new, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater) {
      // Routes to the parentless inflate overload with the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attaching, so the caller must add the returned root to a
      // container.
      return ViewDataBinding.<FragmentResponseNewBinding>inflateInternal(inflater, R.layout.fragment_response_new, (ViewGroup)null, false, component);
   }

   public static FragmentResponseNewBinding bind(@NonNull View view) {
      // Delegates with the default component, so bound and inflated instances use the same
      // component.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentResponseNewBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from fragment_response_new; the layout id selects the
      // binding class instead of inflating again.
      return (FragmentResponseNewBinding)bind(component, view, R.layout.fragment_response_new);
   }
}
