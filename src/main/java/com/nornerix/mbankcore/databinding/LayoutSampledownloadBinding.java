/*
 * Typed entry points for layout_sampledownload, a layout whose binding exposes one TextView,
 * tvTitle, as a final field. inflate builds the tree from the layout resource, and bind wraps a
 * view already inflated from it. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to those that do, leaving the inflating and
 * view mapping to ViewDataBinding.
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

public abstract class LayoutSampledownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes tvTitle in after mapping the views, so the field is set before
   * any caller receives the binding.
   */
  protected LayoutSampledownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSampledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSampledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSampledownloadBinding>inflateInternal(inflater, R.layout.layout_sampledownload, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSampledownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSampledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSampledownloadBinding>inflateInternal(inflater, R.layout.layout_sampledownload, null, false, component);
  }

  public static LayoutSampledownloadBinding bind(@NonNull View view) {
    // Expects a view inflated from R.layout.layout_sampledownload and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSampledownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSampledownloadBinding)bind(component, view, R.layout.layout_sampledownload);
  }
}
