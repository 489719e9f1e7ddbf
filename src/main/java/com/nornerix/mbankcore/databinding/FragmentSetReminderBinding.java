/*
 * Declares the typed handle for the set-reminder layout. Its nine child views are two Buttons, two
 * EditTexts, two LinearLayouts, a Spinner and two TextInputLayouts, each held in a final field
 * marked @NonNull and set once by the constructor. Callers reach the views through these fields
 * instead of lookups. The inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_set_reminder; the shorter ones first add
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentSetReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout lvDate;

  @NonNull
  public final LinearLayout lvTimer;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final Spinner spinnerRepeatStatus;

  @NonNull
  public final TextInputLayout tillDate;

  @NonNull
  public final TextInputLayout tillTime;

  /**
   * Parameters arrive in this fixed order, not layout order, so a subclass must cast each view to
   * the matching type. Two views of one type, such as etDate and etTime, are told apart only by
   * their position in this list.
   */
  protected FragmentSetReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, EditText etDate, EditText etTime, LinearLayout lvDate,
      LinearLayout lvTimer, Button proceedButton, Spinner spinnerRepeatStatus,
      TextInputLayout tillDate, TextInputLayout tillTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.etDate = etDate;
    this.etTime = etTime;
    this.lvDate = lvDate;
    this.lvTimer = lvTimer;
    this.proceedButton = proceedButton;
    this.spinnerRepeatStatus = spinnerRepeatStatus;
    this.tillDate = tillDate;
    this.tillTime = tillTime;
  }

  @NonNull
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetReminderBinding>inflateInternal(inflater, R.layout.fragment_set_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, without its XML layout
    // parameters applied.
    return ViewDataBinding.<FragmentSetReminderBinding>inflateInternal(inflater, R.layout.fragment_set_reminder, null, false, component);
  }

  public static FragmentSetReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for this layout id to this class.
    return (FragmentSetReminderBinding)bind(component, view, R.layout.fragment_set_reminder);
  }
}
