/*
 * Maps the inflated response screen's root FrameLayout and twenty-one id-bearing child views into
 * the typed fields of FragmentResponseNewBinding. Construction runs mapBindings over the view
 * tree, casts each array slot to its widget type, tags the root and marks the binding dirty. The
 * layout has no variables, so the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings is the dirty flag in mDirtyFlags, read and written under the instance lock.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentResponseNewBindingImpl extends FragmentResponseNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so these run from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.save_payment, 15);
        sViewsWithIds.put(R.id.save_payment_name, 16);
        sViewsWithIds.put(R.id.layout_pdf, 17);
        sViewsWithIds.put(R.id.pdfDownload, 18);
        sViewsWithIds.put(R.id.lv_setReminder, 19);
        sViewsWithIds.put(R.id.img_reminder, 20);
        sViewsWithIds.put(R.id.btnDone, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentResponseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one slot for the root plus the 21 ids listed above. A smaller size would leave the
        // highest index, btnDone at 21, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentResponseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 21 from R.id.btnDone is passed first as a Button, and slot 2 from
        // R.id.iv_back third as an ImageView. A slot whose view class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself, cast to FrameLayout, so the layout's root must be that class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, standing for a full rebind. Before this, the field holds all
                // 64 bits set from its initializer, which runs after the superclass constructor
                // returns.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked block, so an invalidateAll arriving
        // afterwards keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
