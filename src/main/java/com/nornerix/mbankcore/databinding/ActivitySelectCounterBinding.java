/*
 * Gives the select-counter screen typed fields for its ListView, its SearchView and the binding of
 * its included toolbar layout. Component-less inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads do the work against
 * R.layout.activity_select_counter. The constructor stores the three parts and registers the
 * toolbar binding as contained, so the toolbar's rebind requests are routed through this binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivitySelectCounterBinding extends ViewDataBinding {
  /**
   * The list mapped from the layout's list_counter id.
   */
  @NonNull
  public final ListView listCounter;

  /**
   * The search box mapped from the layout's search id.
   */
  @NonNull
  public final SearchView search;

  /**
   * The included layout_toolbar's own binding object, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The toolbar argument must be non-null because setContainedBinding uses it immediately.
   */
  protected ActivitySelectCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listCounter, SearchView search, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCounter = listCounter;
    this.search = search;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are scheduled
    // through it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivitySelectCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_select_counter into root per attachToRoot and returns the
    // typed binding.
    return ViewDataBinding.<ActivitySelectCounterBinding>inflateInternal(inflater, R.layout.activity_select_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view stays detached.
    return ViewDataBinding.<ActivitySelectCounterBinding>inflateInternal(inflater, R.layout.activity_select_counter, null, false, component);
  }

  public static ActivitySelectCounterBinding bind(@NonNull View view) {
    // Binds an existing activity_select_counter view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for activity_select_counter to this type.
    return (ActivitySelectCounterBinding)bind(component, view, R.layout.activity_select_counter);
  }
}
