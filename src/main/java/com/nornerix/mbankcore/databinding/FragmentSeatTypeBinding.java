/*
 * Declares the typed handle for the seat type layout. Its four child views are an ImageView, a
 * RecyclerView and two TextViews, exposed as final fields set once in the constructor. Static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.fragment_seat_type. The
 * shorter ones supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class FragmentSeatTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final RecyclerView rvSeatType;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvThreatrename;

  protected FragmentSeatTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView movieImage, RecyclerView rvSeatType, TextView tvMovieName,
      TextView tvThreatrename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieImage = movieImage;
    this.rvSeatType = rvSeatType;
    this.tvMovieName = tvMovieName;
    this.tvThreatrename = tvThreatrename;
  }

  @NonNull
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeatTypeBinding>inflateInternal(inflater, R.layout.fragment_seat_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so a null-parent inflate still uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeatTypeBinding>inflateInternal(inflater, R.layout.fragment_seat_type, null, false, component);
  }

  public static FragmentSeatTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeatTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type, giving callers the fields above
    // without findViewById lookups.
    return (FragmentSeatTypeBinding)bind(component, view, R.layout.fragment_seat_type);
  }
}
