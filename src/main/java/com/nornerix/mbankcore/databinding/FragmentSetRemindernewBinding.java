/*
 * Gives typed access to the views of the fragment_set_remindernew layout. That layout has a
 * spinner with an error text, date and time inputs inside TextInputLayouts, and proceed and cancel
 * buttons. Every static inflate and bind overload ends in a ViewDataBinding helper that is always
 * given this one layout resource. The helper returns a binding whose public view fields are
 * already filled in. The fields are final and set only in the constructor, so callers read them
 * after inflate or bind.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentSetRemindernewBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout cvSpinnerDate;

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
  public final RelativeLayout reminderVewPart1;

  @NonNull
  public final LinearLayout reminderViewPart2;

  @NonNull
  public final TextView spinnerError;

  @NonNull
  public final Spinner spinnerdate;

  @NonNull
  public final TextInputLayout tillDate;

  @NonNull
  public final TextInputLayout tillTime;

  /**
   * Receives each view already located and cast by the subclass, in the same order as the field
   * list. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentSetRemindernewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ConstraintLayout cvSpinnerDate, EditText etDate, EditText etTime,
      LinearLayout lvDate, LinearLayout lvTimer, Button proceedButton,
      RelativeLayout reminderVewPart1, LinearLayout reminderViewPart2, TextView spinnerError,
      Spinner spinnerdate, TextInputLayout tillDate, TextInputLayout tillTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cvSpinnerDate = cvSpinnerDate;
    this.etDate = etDate;
    this.etTime = etTime;
    this.lvDate = lvDate;
    this.lvTimer = lvTimer;
    this.proceedButton = proceedButton;
    this.reminderVewPart1 = reminderVewPart1;
    this.reminderViewPart2 = reminderViewPart2;
    this.spinnerError = spinnerError;
    this.spinnerdate = spinnerdate;
    this.tillDate = tillDate;
    this.tillTime = tillTime;
  }

  /**
   * Supplies the default binding component so that callers only give the inflater, the parent and
   * the attach choice.
   */
  @NonNull
  public static FragmentSetRemindernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRemindernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the new view is returned unattached.
    return ViewDataBinding.<FragmentSetRemindernewBinding>inflateInternal(inflater, R.layout.fragment_set_remindernew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetRemindernewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRemindernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and takes no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentSetRemindernewBinding>inflateInternal(inflater, R.layout.fragment_set_remindernew, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentSetRemindernewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetRemindernewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_set_remindernew, because the layout
    // id tells ViewDataBinding which binding to build.
    return (FragmentSetRemindernewBinding)bind(component, view, R.layout.fragment_set_remindernew);
  }
}
