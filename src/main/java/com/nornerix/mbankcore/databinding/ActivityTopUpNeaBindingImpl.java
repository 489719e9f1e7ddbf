/*
 * Binds the activity_top_up_nea layout by finding its fourteen views once and handing them to the
 * parent's fields. A single dirty-flag word under this object's lock tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. There are no
 * variables or observed fields, so no view changes.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class ActivityTopUpNeaBindingImpl extends ActivityTopUpNeaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot from 1 to 13 and leaves slot 0 for the root, which is why
        // mapBindings below is sized 14. For example, R.id.advance_amount lands in slot 11, and
        // the constructor casts slot 11 to EditText for advanceAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_customername, 2);
        sViewsWithIds.put(R.id.tv_sc_no, 3);
        sViewsWithIds.put(R.id.tv_counter_name, 4);
        sViewsWithIds.put(R.id.tv_customerid, 5);
        sViewsWithIds.put(R.id.rv_payments, 6);
        sViewsWithIds.put(R.id.tv_amounts, 7);
        sViewsWithIds.put(R.id.tv_billpayable, 8);
        sViewsWithIds.put(R.id.spinnerAccount, 9);
        sViewsWithIds.put(R.id.enable_advance_payment, 10);
        sViewsWithIds.put(R.id.advance_amount, 11);
        sViewsWithIds.put(R.id.cancelButton, 12);
        sViewsWithIds.put(R.id.proceedButton, 13);
    }

    public ActivityTopUpNeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTopUpNeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types and passed in its parameter order, so
        // slot 0 becomes rootLayout and slot 1 becomes toolbar; a layout view of another class
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.Button) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is the root view, so its layout tag is cleared here; setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
