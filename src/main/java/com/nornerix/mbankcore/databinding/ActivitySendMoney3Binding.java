/*
 * Provides typed access to the activity_send_money3 layout, exposing the fundTransfer LinearLayout
 * and the binding of the included toolbar layout. Subclasses pass both in through the constructor,
 * which also links the toolbar binding as a child of this one. The inflate overloads create a new
 * view tree and the bind overloads wrap an existing one. Overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and forward, ending in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivitySendMoney3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fundTransfer;

  /**
   * This is a nested binding rather than a plain view, and the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected ActivitySendMoney3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fundTransfer, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundTransfer = fundTransfer;
    this.layoutToolbar = layoutToolbar;
    // Marks this object as the container of the toolbar binding, so rebind requests from the child
    // are handled through this parent.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMoney3Binding>inflateInternal(inflater, R.layout.activity_send_money3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMoney3Binding>inflateInternal(inflater, R.layout.activity_send_money3, null, false, component);
  }

  public static ActivitySendMoney3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMoney3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendMoney3Binding)bind(component, view, R.layout.activity_send_money3);
  }
}
