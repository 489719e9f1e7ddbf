/*
 * Holds typed references for the activity_download layout: the binding of its included toolbar
 * layout and a RecyclerView. The protected constructor stores both and links the toolbar binding
 * to this one as its container. Instances come from the inflate overloads or from bind on an
 * existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view; ActivityDownloadBindingImpl forwards invalidation,
   * pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recylerFilelist;

  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, RecyclerView recylerFilelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar binding as contained in this one; it reads the field, so it must
    // follow the assignment above.
    setContainedBinding(this.layoutToolbar);
    this.recylerFilelist = recylerFilelist;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the hierarchy to root only when attachToRoot is true; otherwise root merely lends
    // layout parameters.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no parent layout parameters.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_download, whose layout id chooses the binding
    // class.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
