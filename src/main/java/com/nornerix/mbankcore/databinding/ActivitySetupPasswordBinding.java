/*
 * Gives typed access to the activity_setup_password layout, exposing a Button, two
 * TextInputEditText fields, two TextInputLayout views and a Toolbar. A subclass passes all six
 * views to the constructor, which only stores them. Callers get an instance from the static
 * overloads: inflate creates a new tree from this layout and bind wraps one that exists. Any
 * overload without a component argument adds DataBindingUtil.getDefaultComponent() before
 * forwarding to ViewDataBinding's inflateInternal or bind.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class ActivitySetupPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextInputEditText etConfirmPin;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputLayout tilConfirmPin;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Because etConfirmPin and
   * etPin share a type, as do tilConfirmPin and tilPin, swapping either pair would still compile
   * but would store the wrong views.
   */
  protected ActivitySetupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, TextInputEditText etConfirmPin, TextInputEditText etPin,
      TextInputLayout tilConfirmPin, TextInputLayout tilPin, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etConfirmPin = etConfirmPin;
    this.etPin = etPin;
    this.tilConfirmPin = tilConfirmPin;
    this.tilPin = tilPin;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are not applied until the view is
    // attached.
    return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, null, false, component);
  }

  public static ActivitySetupPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetupPasswordBinding)bind(component, view, R.layout.activity_setup_password);
  }
}
