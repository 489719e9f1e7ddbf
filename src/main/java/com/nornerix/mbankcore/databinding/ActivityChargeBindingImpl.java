/*
 * Links the charge layout's views to the fields declared by ActivityChargeBinding. A static table
 * maps 19 view ids to slots 1 through 19, and the root view takes slot 0. mapBindings fills a
 * 20-slot array from the inflated tree, and the constructor casts each slot into the superclass
 * field of matching type. The layout has no includes, observed fields or variables. Dirty state is
 * therefore one bit: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChargeBindingImpl extends ActivityChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes, every slot comes either from the id table or from the root.
        sIncludes = null;
        // Slot indexes here must match the bindings[...] indexes read in the private constructor.
        // A mismatch makes a cast fail or puts the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.sliding_layout, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.appBarlayout, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.toolbar, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.ltbankk, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlbankname, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etbankname, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinnerAccount, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_phone_number, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amounts, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_add, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_static_price, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_charge, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.chargeLayout, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.schemecharge, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_remarks, 15);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed, 16);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_info, 17);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.card_info, 18);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_info, 19);
    }
    // variables
    private long mDirtyFlags = -1L;

    /**
     * 20 is the root slot plus the 19 id entries.
     */
    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The root CoordinatorLayout in slot 0 is passed straight in as rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[19]
            );
        // The root view is itself the rootLayout field, so its binding tag is cleared through that
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only until executeBindings zeroes the flags. There are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock. There are no expressions to apply, so the pass
        // ends there.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
