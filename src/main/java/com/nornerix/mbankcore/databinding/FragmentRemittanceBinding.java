/*
 * Gives typed access to the fragment_remittance layout, whose only named view is a RecyclerView
 * held in rvRecycler. The static inflate overloads create a new view tree, and the bind overloads
 * wrap one that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those pass R.layout.fragment_remittance to
 * ViewDataBinding, which returns the matching concrete subclass with the field already set.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class FragmentRemittanceBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView rvRecycler;

   /**
    * The local field count reserves observable slots in ViewDataBinding; the RecyclerView is
    * stored once and never reassigned.
    */
   protected FragmentRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecycler) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rvRecycler = rvRecycler;
   }

   @NonNull
   public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Takes the component from DataBindingUtil.getDefaultComponent, so callers that set a
      // default don't have to pass it on each call.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // If attachToRoot is true, the inflated tree joins root; otherwise root only provides layout
      // parameters.
      return (FragmentRemittanceBinding)ViewDataBinding.<FragmentRemittanceBinding>inflateInternal(inflater, R.layout.fragment_remittance, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The tree is inflated without a parent or attaching, so the caller must add the returned
      // root to a container.
      return ViewDataBinding.<FragmentRemittanceBinding>inflateInternal(inflater, R.layout.fragment_remittance, (ViewGroup)null, false, component);
   }

   public static FragmentRemittanceBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentRemittanceBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an existing view of this layout, using the layout id to select the binding instead
      // of inflating again.
      return (FragmentRemittanceBinding)bind(component, view, R.layout.fragment_remittance);
   }
}
