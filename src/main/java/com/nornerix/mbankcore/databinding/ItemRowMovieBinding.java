/*
 * Declares the movie row binding for R.layout.item_row_movie, exposing the ticket price and ticket
 * title TextViews as final fields set once by a subclass constructor. Instances are made by
 * inflating the layout or by binding an existing view. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ItemRowMovieBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Parameters come price first, then title; a subclass must pass its views in that order,
   * whatever slots they occupy in its own lookup.
   */
  protected ItemRowMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTicketPrice, TextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTitle = tvTicketTitle;
  }

  @NonNull
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowMovieBinding>inflateInternal(inflater, R.layout.item_row_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ItemRowMovieBinding>inflateInternal(inflater, R.layout.item_row_movie, null, false, component);
  }

  public static ItemRowMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view built from this layout rather than inflating a new one.
    return (ItemRowMovieBinding)bind(component, view, R.layout.item_row_movie);
  }
}
