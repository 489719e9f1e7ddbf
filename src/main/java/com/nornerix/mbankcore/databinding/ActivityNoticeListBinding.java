/*
 * Declares typed references to a layout's toolbar and RecyclerView and offers static factories
 * that inflate that layout or bind a view already inflated from it. Each overload without a
 * component forwards to a deprecated one with DataBindingUtil's default component. That overload
 * passes R.layout.activity_notice_list to ViewDataBinding.inflateInternal, which returns the
 * concrete subclass. The subclass constructor assigns the two final fields once.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotice, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotice = rvNotice;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the view detached, with no parent to take layout parameters
    // from.
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_notice_list, otherwise the base bind cannot produce a
    // binding of this type and the cast fails.
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
