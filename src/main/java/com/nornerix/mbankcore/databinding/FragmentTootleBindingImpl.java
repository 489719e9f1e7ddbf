/*
 * Implements the top-up form binding for a layout that declares no variables or expressions. The
 * static id table assigns each named view a slot. mapBindings fills a 24-slot array, and the
 * private constructor casts the slots into the parent's fields. invalidateAll and executeBindings
 * share the dirty flags under the instance lock, and a rebind only clears them because no view
 * depends on data.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentTootleBindingImpl extends FragmentTootleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 23 entries use slots 1 to 23, and slot 0 is left for the root, giving the array size
        // of 24. For example, R.id.topUpButton maps to 20, and bindings[20] is cast to
        // AppCompatButton and becomes topUpButton.
        sViewsWithIds.put(R.id.txnLogoIV, 1);
        sViewsWithIds.put(R.id.tvcategoryname, 2);
        sViewsWithIds.put(R.id.lastLogin, 3);
        sViewsWithIds.put(R.id.packageLayout, 4);
        sViewsWithIds.put(R.id.spinnerAccount, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tilPhoneNumber, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.lv_contacts, 9);
        sViewsWithIds.put(R.id.buttonContacts, 10);
        sViewsWithIds.put(R.id.lv_customer_id, 11);
        sViewsWithIds.put(R.id.tv_customer_id, 12);
        sViewsWithIds.put(R.id.tilCustomerId, 13);
        sViewsWithIds.put(R.id.etCustomerId, 14);
        sViewsWithIds.put(R.id.lv_amount1, 15);
        sViewsWithIds.put(R.id.transferAmountET, 16);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.lv_amount, 18);
        sViewsWithIds.put(R.id.spinnerAmount, 19);
        sViewsWithIds.put(R.id.topUpButton, 20);
        sViewsWithIds.put(R.id.cancelButton, 21);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 22);
        sViewsWithIds.put(R.id.cbFavourite, 23);
    }

    public FragmentTootleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTootleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Slot 0, the root
        // CoordinatorLayout, goes in fourth place as coodcontainer, so no separate private root
        // field is needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the root's tag before setRootTag attaches this binding to it, so a lookup from
        // the root view returns this instance.
        this.coodcontainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is enough to make hasPendingBindings report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and changes never request a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock ends the pending state that starts with
            // all bits set. No view is touched afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
