/*
 * Abstract binding type for activity_transaction_details that exposes its FrameLayout and Toolbar
 * as final fields, filled by a subclass through the protected constructor. Callers get an instance
 * either by inflating the layout or by binding a view already inflated from it. Each overload ends
 * in ViewDataBinding.inflateInternal or the base bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTransactionDetails;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTransactionDetails, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTransactionDetails = flTransactionDetails;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both overloads produce the same result for
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, null, false, component);
  }

  public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_transaction_details, since that
    // layout id decides which binding is built.
    return (ActivityTransactionDetailsBinding)bind(component, view, R.layout.activity_transaction_details);
  }
}
