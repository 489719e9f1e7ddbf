/*
 * Abstract binding type for adapter_list_qr_companions that exposes a single ImageView, qrImage,
 * set by a subclass through the protected constructor. Each inflate and bind overload passes
 * R.layout.adapter_list_qr_companions to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class AdapterListQrCompanionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  protected AdapterListQrCompanionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView qrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so qrImage refers to the same view for the life of the binding.
    this.qrImage = qrImage;
  }

  @NonNull
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<AdapterListQrCompanionsBinding>inflateInternal(inflater, R.layout.adapter_list_qr_companions, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root without attaching it anywhere.
    return ViewDataBinding.<AdapterListQrCompanionsBinding>inflateInternal(inflater, R.layout.adapter_list_qr_companions, null, false, component);
  }

  public static AdapterListQrCompanionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListQrCompanionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from adapter_list_qr_companions; otherwise the cast fails.
    return (AdapterListQrCompanionsBinding)bind(component, view, R.layout.adapter_list_qr_companions);
  }
}
