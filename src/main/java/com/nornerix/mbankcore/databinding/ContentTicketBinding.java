/*
 * Abstract binding type for content_ticket with no exposed views or variables, so a caller gets
 * only the root view through getRoot(). All inflate and bind overloads hand
 * R.layout.content_ticket to ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ContentTicketBinding extends ViewDataBinding {
  protected ContentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters and the view is not added.
    return ViewDataBinding.<ContentTicketBinding>inflateInternal(inflater, R.layout.content_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent returns the root unattached, with no parent layout parameters.
    return ViewDataBinding.<ContentTicketBinding>inflateInternal(inflater, R.layout.content_ticket, null, false, component);
  }

  public static ContentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must have been inflated from content_ticket.
    return (ContentTicketBinding)bind(component, view, R.layout.content_ticket);
  }
}
