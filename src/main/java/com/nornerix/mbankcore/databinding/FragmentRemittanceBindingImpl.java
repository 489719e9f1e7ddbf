/*
 * Concrete binding for fragment_remittance. mapBindings fills a two-slot array: slot 0 holds the
 * root FrameLayout and slot 1 holds the view whose id sViewsWithIds maps to 1. The private
 * constructor passes slot 1 to the parent as rvRecycler. With no variables, the single dirty bit
 * only tracks whether a rebind is pending.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public class FragmentRemittanceBindingImpl extends FragmentRemittanceBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final FrameLayout mboundView0;
   private long mDirtyFlags;

   public FragmentRemittanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: the root and the one id-mapped view; no included layouts are indexed, so
      // sIncludes is null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private FragmentRemittanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[1] must be a RecyclerView, because R.id.rv_recycler maps to 1; a different view
      // type at that id would fail this cast.
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      // Clears the root group's tag before setRootTag stores this binding on root for later
      // lookups by bind.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Sets the dirty bit and schedules the first pass, so hasPendingBindings reports true until
      // it runs.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag; there are no variables that would need more bits.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Clearing under the lock pairs with invalidateAll, so an invalidation made during the
         // pass still schedules another one.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so field changes never mark the binding dirty.
      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // Maps the RecyclerView's id to slot 1 of the array that mapBindings fills.
      sViewsWithIds.put(R.id.rv_recycler, 1);
   }
}
