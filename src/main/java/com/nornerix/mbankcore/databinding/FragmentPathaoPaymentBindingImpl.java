/*
 * Concrete binding for the payment layout, with 16 id-bearing views and no bound variables or
 * observed fields. Construction walks the root view once through mapBindings, which fills a
 * 17-slot array: slot 0 holds the root and slots 1 to 16 hold the ids listed in sViewsWithIds. The
 * private constructor then casts each slot into the matching parent field. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentPathaoPaymentBindingImpl extends FragmentPathaoPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots must be unique and below the size
     * given to mapBindings; for example, cbFavourite at slot 16 needs 17 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets nothing to expand here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txnLogoIV, 1);
        sViewsWithIds.put(R.id.tvcategoryname, 2);
        sViewsWithIds.put(R.id.packageLayout, 3);
        sViewsWithIds.put(R.id.spinnerAccount, 4);
        sViewsWithIds.put(R.id.tv_customer_name, 5);
        sViewsWithIds.put(R.id.tilPhoneNumber, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.lv_contacts, 8);
        sViewsWithIds.put(R.id.btn_pick_contacts, 9);
        sViewsWithIds.put(R.id.tlamount, 10);
        sViewsWithIds.put(R.id.etAmount, 11);
        sViewsWithIds.put(R.id.tlremarks, 12);
        sViewsWithIds.put(R.id.etremarks, 13);
        sViewsWithIds.put(R.id.asProceedBtn, 14);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 15);
        sViewsWithIds.put(R.id.cbFavourite, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPathaoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the 16 mapped ids. The public constructor only builds the array
        // and delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPathaoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange never observing anything. Slot indices follow
        // sViewsWithIds; for example, asProceedBtn comes from slot 14 and txnLogoIV from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that data binding layouts carry on their root. setRootTag then
        // stores this binding on root, so a later lookup on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true even before the
            // constructor's invalidateAll. It turns false only after executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and value are ignored and every call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step stops hasPendingBindings from reporting
        // work this pass already took. No view is written afterwards because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
