/*
 * Concrete binding for ActivityCoopDepositBinding, whose root is a CoordinatorLayout. A static
 * table gives each of 24 view ids its own slot in the array that mapBindings fills, with slot 0
 * holding the root. The private constructor casts each slot to its view type and passes them in
 * the superclass's parameter order. There are no variables or observed fields, so mDirtyFlags,
 * guarded by synchronizing on this, is the only state. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class ActivityCoopDepositBindingImpl extends ActivityCoopDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a resource id to a fixed slot from 1 to 24, and no slot is used twice. A
        // new id needs an unused slot and a larger count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.spinnerAccount, 2);
        sViewsWithIds.put(R.id.ltbankk, 3);
        sViewsWithIds.put(R.id.tvbankname, 4);
        sViewsWithIds.put(R.id.tlbankname, 5);
        sViewsWithIds.put(R.id.etbankname, 6);
        sViewsWithIds.put(R.id.llbranch, 7);
        sViewsWithIds.put(R.id.tvbranchname, 8);
        sViewsWithIds.put(R.id.tlbranchname, 9);
        sViewsWithIds.put(R.id.etbranchname, 10);
        sViewsWithIds.put(R.id.tilaccount, 11);
        sViewsWithIds.put(R.id.edittextAccount, 12);
        sViewsWithIds.put(R.id.tilname, 13);
        sViewsWithIds.put(R.id.edittextName, 14);
        sViewsWithIds.put(R.id.tilamount, 15);
        sViewsWithIds.put(R.id.edittextAmount, 16);
        sViewsWithIds.put(R.id.chargeLayout, 17);
        sViewsWithIds.put(R.id.schemecharge, 18);
        sViewsWithIds.put(R.id.tilremarks, 19);
        sViewsWithIds.put(R.id.edittextRemarks, 20);
        sViewsWithIds.put(R.id.buttonNext, 21);
        sViewsWithIds.put(R.id.rv_info, 22);
        sViewsWithIds.put(R.id.card_info, 23);
        sViewsWithIds.put(R.id.tv_info, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCoopDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for the root plus the 24 ids in the table. bindings[24] is the highest
        // index read, so the count must stay above every slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCoopDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order. For example, R.id.buttonNext sits in
        // slot 21, and bindings[21] is the first view argument, cast to Button. A cast that does
        // not match the view's real class throws ClassCastException here. The leading 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.webkit.WebView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
        // Accepts any variable id and returns true without keeping the value.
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
        // Takes and zeroes the flags under the lock shared with invalidateAll, so
        // hasPendingBindings reports false afterwards until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
