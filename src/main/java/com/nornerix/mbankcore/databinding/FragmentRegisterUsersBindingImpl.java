/*
 * Concrete binding for fragment_register_users. The public constructor walks the inflated tree
 * once through mapBindings, which collects the root and the seven views with ids into an
 * eight-slot array indexed by the numbers in sViewsWithIds. The private constructor then casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so
 * mDirtyFlags only marks and clears a single pending rebind.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentRegisterUsersBindingImpl extends FragmentRegisterUsersBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final RelativeLayout mboundView0;
   private long mDirtyFlags;

   public FragmentRegisterUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots cover the root in slot 0 and the ids mapped to 1 through 7; sIncludes is null
      // because no included layouts are indexed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private FragmentRegisterUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each index must match sViewsWithIds. For example, R.id.accountNumber maps to 4, so
      // bindings[4] becomes the first EditText. If one side changes without the other, the field
      // points at the wrong view or the cast fails with ClassCastException.
      super(bindingComponent, root, 0, (EditText)bindings[4], (Button)bindings[6], (ImageView)bindings[2], (LinearLayout)bindings[1], (EditText)bindings[3], (AppCompatSpinner)bindings[5], (TextView)bindings[7]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      // Clears the root group's tag; setRootTag then records this binding on root so a later bind
      // on that view can find it.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Marks the single dirty bit and schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Only bit 1 is ever used, since no variable exists to claim another bit, so assigning
         // instead of OR-ing loses nothing.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag means a rebind was requested but executeBindings has not yet cleared
         // it.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Reading and clearing under the same lock as invalidateAll means a concurrent
         // invalidation lands either before the clear or after it, and in the second case it
         // schedules another pass.
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled; nothing is stored because the layout declares none.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0, nothing is observed, so no change ever asks for a rebind.
      return false;
   }

   static {
      // Keys are R.id values; values are slot numbers in the array that mapBindings fills.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.linear1, 1);
      sViewsWithIds.put(R.id.imageView2, 2);
      sViewsWithIds.put(R.id.mobileNumber, 3);
      sViewsWithIds.put(R.id.accountNumber, 4);
      sViewsWithIds.put(R.id.spinnerBankBranch, 5);
      sViewsWithIds.put(R.id.btnNext, 6);
      sViewsWithIds.put(R.id.textView5, 7);
   }
}
