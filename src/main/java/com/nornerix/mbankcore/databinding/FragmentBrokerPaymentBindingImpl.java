/*
 * Locates the broker payment layout's views without binding any data. mapBindings fills twenty
 * slots: the CoordinatorLayout root at 0 and nineteen views found by id at 1 to 19. The
 * constructor then reorders them into the parent's parameter list. No variables or expressions
 * exist, so executeBindings only takes and clears mDirtyFlags under the instance lock.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentBrokerPaymentBindingImpl extends FragmentBrokerPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id, so the root is the only view with a binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.ltbankk, 2);
        sViewsWithIds.put(R.id.tlbankname, 3);
        sViewsWithIds.put(R.id.tv_broker_name, 4);
        sViewsWithIds.put(R.id.til_client_name, 5);
        sViewsWithIds.put(R.id.et_client_name, 6);
        sViewsWithIds.put(R.id.til_client_id, 7);
        sViewsWithIds.put(R.id.et_client_id, 8);
        sViewsWithIds.put(R.id.lv_charge, 9);
        sViewsWithIds.put(R.id.til_mobile_number, 10);
        sViewsWithIds.put(R.id.et_mobileNumber, 11);
        sViewsWithIds.put(R.id.spinnerAccount, 12);
        sViewsWithIds.put(R.id.til_phone_number, 13);
        sViewsWithIds.put(R.id.et_amounts, 14);
        sViewsWithIds.put(R.id.et_remarks, 15);
        sViewsWithIds.put(R.id.btn_proceed, 16);
        sViewsWithIds.put(R.id.rv_info, 17);
        sViewsWithIds.put(R.id.card_info, 18);
        sViewsWithIds.put(R.id.tv_info, 19);
    }

    public FragmentBrokerPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root plus the nineteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBrokerPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout, and the other slots are arranged to match the
        // parent's parameter order. For example, slot 16, the proceed button, comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[19]
            );
        // The root is reached through the inherited rootLayout field, so no separate private root
        // reference is needed before clearing its tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, marks a pending pass; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass consists only of clearing the flags; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
