/*
 * Gives typed access to the activity_find_agent layout through the data binding library. It
 * declares no view fields, leaving only what ViewDataBinding provides, such as the root view.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads that take the component.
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

public abstract class ActivityFindAgentBinding extends ViewDataBinding {
  /**
   * The local field count is passed to ViewDataBinding unchanged.
   */
  protected ActivityFindAgentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root; otherwise root, if present, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFindAgentBinding>inflateInternal(inflater, R.layout.activity_find_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFindAgentBinding>inflateInternal(inflater, R.layout.activity_find_agent, null, false, component);
  }

  public static ActivityFindAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from activity_find_agent, because the layout id
    // determines which binding class is built.
    return (ActivityFindAgentBinding)bind(component, view, R.layout.activity_find_agent);
  }
}
