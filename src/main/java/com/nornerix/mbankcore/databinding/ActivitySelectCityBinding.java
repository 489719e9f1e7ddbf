/*
 * Gives the select-city screen typed fields for its RecyclerView, its SearchView and the binding
 * of its included toolbar layout. The three inflate entry points resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_select_city. The two bind entry points
 * build the binding for an already inflated view. Construction registers the toolbar binding as
 * contained by this one, so the toolbar's rebind requests go through this binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  /**
   * The list view mapped from the layout's recycler_select_city id.
   */
  @NonNull
  public final RecyclerView recyclerSelectCity;

  /**
   * The search box mapped from the layout's search id.
   */
  @NonNull
  public final SearchView search;

  /**
   * Not a view: the binding object of the included layout_toolbar, whose root is inside this
   * layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The subclass passes the views in the order it mapped them; the toolbar must not be null
   * because it is registered right away.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSelectCity, SearchView search, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSelectCity = recyclerSelectCity;
    this.search = search;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's rebinds are scheduled through this
    // binding rather than on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_city and builds the subclass, which also creates the toolbar
    // binding.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    // For a view already inflated from activity_select_city, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_select_city, binds it to view and casts it to this type.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
