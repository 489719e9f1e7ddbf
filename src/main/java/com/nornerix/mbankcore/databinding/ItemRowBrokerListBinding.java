/*
 * Typed binding for the item_row_broker_list layout, exposing the broker code and name TextViews
 * as final fields and holding one bindable BrokerDetail. setBroker is abstract so the implementing
 * class can record the value, mark it dirty and schedule a rebind, while getBroker just returns
 * the field. Static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_row_broker_list, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerDetail;

public abstract class ItemRowBrokerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrokerCode;

  @NonNull
  public final TextView tvBrokerName;

  /**
   * The last broker given to setBroker, possibly null; its name and code feed the two TextViews.
   */
  @Bindable
  protected BrokerDetail mBroker;

  /**
   * The two views arrive already cast from the implementation's binding array, code first, then
   * name.
   */
  protected ItemRowBrokerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrokerCode, TextView tvBrokerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrokerCode = tvBrokerCode;
    this.tvBrokerName = tvBrokerName;
  }

  /**
   * The views update on the next binding pass, not during this call.
   */
  public abstract void setBroker(@Nullable BrokerDetail broker);

  @Nullable
  public BrokerDetail getBroker() {
    return mBroker;
  }

  @NonNull
  public static ItemRowBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowBrokerListBinding>inflateInternal(inflater, R.layout.item_row_broker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowBrokerListBinding>inflateInternal(inflater, R.layout.item_row_broker_list, null, false, component);
  }

  public static ItemRowBrokerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowBrokerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowBrokerListBinding)bind(component, view, R.layout.item_row_broker_list);
  }
}
