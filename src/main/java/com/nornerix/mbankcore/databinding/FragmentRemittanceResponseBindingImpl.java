/*
 * Concrete binding for fragment_remittance_response. mapBindings walks the tree once and fills a
 * 22-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 21 hold the views whose ids
 * sViewsWithIds assigns those numbers. The private constructor casts each slot and passes them to
 * the parent in its alphabetical parameter order, so slot numbers follow layout order while the
 * arguments don't. No variables or observed fields exist; mDirtyFlags only records that a rebind
 * is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.nornerix.mbankcore.R;

public class FragmentRemittanceResponseBindingImpl extends FragmentRemittanceResponseBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   public FragmentRemittanceResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 22 is one root slot plus the 21 ids mapped to 1 through 21; sIncludes is null because no
      // included layouts are indexed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   private FragmentRemittanceResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot must agree with sViewsWithIds. For example, btnDone is the first argument but
      // takes bindings[21], because R.id.btnDone maps to 21, while ivBack takes bindings[2]. A
      // mismatch wires the wrong view or throws ClassCastException.
      super(bindingComponent, root, 0, (Button)bindings[21], (ImageView)bindings[20], (ImageView)bindings[2], (SimpleDraweeView)bindings[6], (LinearLayout)bindings[15], (LinearLayout)bindings[11], (LinearLayout)bindings[5], (LinearLayout)bindings[19], (ImageView)bindings[16], (LinearLayout)bindings[1], (RecyclerView)bindings[12], (LinearLayout)bindings[17], (TextInputEditText)bindings[18], (Switch)bindings[14], (TextView)bindings[3], (TextView)bindings[8], (LinearLayout)bindings[4], (TextView)bindings[7], (TextView)bindings[9], (RelativeLayout)bindings[13], (TextView)bindings[10]);
      // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
      // the flag to bit 1.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the root group's tag before setRootTag stores this binding on root, where a later
      // bind call can find it.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // requestRebind schedules executeBindings instead of running it now, so several
      // invalidations before the next pass collapse into one.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Nonzero means a pass is scheduled but not yet run; once executeBindings clears the
         // flag, this returns false.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Reading and clearing under the same lock as invalidateAll means an invalidation during
         // a pass either lands before the clear or schedules another pass.
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled; the layout declares none, so nothing is stored.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no observed field can request a rebind.
      return false;
   }

   static {
      // Keys are R.id values and values are slots in the bindings array, numbered in the order the
      // views appear in the layout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.root_layout, 1);
      sViewsWithIds.put(R.id.iv_back, 2);
      sViewsWithIds.put(R.id.toolbar_title, 3);
      sViewsWithIds.put(R.id.transaction_details, 4);
      sViewsWithIds.put(R.id.lv_image, 5);
      sViewsWithIds.put(R.id.iv_image, 6);
      sViewsWithIds.put(R.id.transaction_name, 7);
      sViewsWithIds.put(R.id.transaction_date, 8);
      sViewsWithIds.put(R.id.transaction_status, 9);
      sViewsWithIds.put(R.id.tvContent, 10);
      sViewsWithIds.put(R.id.lv_details, 11);
      sViewsWithIds.put(R.id.rv_details, 12);
      sViewsWithIds.put(R.id.transaction_switch, 13);
      sViewsWithIds.put(R.id.savePaymentSwitch, 14);
      sViewsWithIds.put(R.id.layout_pdf, 15);
      sViewsWithIds.put(R.id.pdfDownload, 16);
      sViewsWithIds.put(R.id.save_payment, 17);
      sViewsWithIds.put(R.id.save_payment_name, 18);
      sViewsWithIds.put(R.id.lv_setReminder, 19);
      sViewsWithIds.put(R.id.img_reminder, 20);
      sViewsWithIds.put(R.id.btnDone, 21);
   }
}
