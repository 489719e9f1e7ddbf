/*
 * Gives typed access to the views of the fragment_register_users layout. A subclass constructor
 * receives the views found in the inflated tree and stores each one once in a final public field.
 * The static inflate and bind methods are how callers get an instance. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout id to ViewDataBinding so that it selects the matching concrete binding. Callers then read
 * the fields directly, such as the two text inputs, the branch spinner and the next button.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentRegisterUsersBinding extends ViewDataBinding {
   @NonNull
   public final EditText accountNumber;
   @NonNull
   public final Button btnNext;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final LinearLayout linear1;
   @NonNull
   public final EditText mobileNumber;
   @NonNull
   public final AppCompatSpinner spinnerBankBranch;
   @NonNull
   public final TextView textView5;

   /**
    * The local field count tells ViewDataBinding how many observable slots to reserve. The
    * subclass must pass the views in this parameter order, because both EditText arguments share a
    * type and a swap would still compile.
    */
   protected FragmentRegisterUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountNumber, Button btnNext, ImageView imageView2, LinearLayout linear1, EditText mobileNumber, AppCompatSpinner spinnerBankBranch, TextView textView5) {
      super(_bindingComponent, _root, _localFieldCount);
      this.accountNumber = accountNumber;
      this.btnNext = btnNext;
      this.imageView2 = imageView2;
      this.linear1 = linear1;
      this.mobileNumber = mobileNumber;
      this.spinnerBankBranch = spinnerBankBranch;
      this.textView5 = textView5;
   }

   @NonNull
   public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the shared default component, so one set by DataBindingUtil.setDefaultComponent
      // reaches this binding without the caller naming it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true, the new tree is added to root; when it is false, root only
      // supplies layout parameters and the caller attaches the view later.
      return (FragmentRegisterUsersBinding)ViewDataBinding.<FragmentRegisterUsersBinding>inflateInternal(inflater, R.layout.fragment_register_users, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and no attaching, the returned root view has no layout parameters from
      // a container until the caller adds it to one.
      return ViewDataBinding.<FragmentRegisterUsersBinding>inflateInternal(inflater, R.layout.fragment_register_users, (ViewGroup)null, false, component);
   }

   public static FragmentRegisterUsersBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentRegisterUsersBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from this layout instead of inflating a new one; the layout
      // id tells ViewDataBinding which binding class applies.
      return (FragmentRegisterUsersBinding)bind(component, view, R.layout.fragment_register_users);
   }
}
