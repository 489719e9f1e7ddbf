/*
 * Exposes five views of R.layout.fragment_info_dialog (two buttons, an icon and two texts) as
 * final fields. A subclass fills them after mapping the view tree. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then pass the layout
 * id to inflateInternal or bind, which return the concrete binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast by the subclass; since the fields are final, the binding never swaps
   * them later.
   */
  protected FragmentInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnProceed, ImageView ivIcon, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field keeps whatever view the subclass took from its mapped slot; for example,
    // btnCancel receives bindings[4].
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that the layout id is resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends its layout params and the
    // inflated view stays detached.
    return ViewDataBinding.<FragmentInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent or parent layout
    // params.
    return ViewDataBinding.<FragmentInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_info_dialog, null, false, component);
  }

  public static FragmentInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast narrows the base-class
    // result.
    return (FragmentInfoDialogBinding)bind(component, view, R.layout.fragment_info_dialog);
  }
}
