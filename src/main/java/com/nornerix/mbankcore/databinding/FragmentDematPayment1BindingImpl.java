/*
 * Wires the views of a scrollable form layout to the fields of its binding base class. A static
 * table maps each view id to a slot in an array that mapBindings fills from the view tree. The
 * private constructor then casts those slots, in the base constructor's parameter order, and
 * passes them up. One long of dirty flags is shared by the methods: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this. No
 * variables or observable fields are bound, so a rebind only resets the flags.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Supplies the view lookups and rebind bookkeeping for its abstract binding parent; it adds no
 * public members of its own.
 */
public class FragmentDematPayment1BindingImpl extends FragmentDematPayment1Binding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the ids start at 1. For example,
        // R.id.btnproceed goes to slot 37, and the private constructor casts bindings[37] to a
        // Button and passes it as the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inquery_part, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_demat_account, 7);
        sViewsWithIds.put(R.id.til_demat_account, 8);
        sViewsWithIds.put(R.id.et_demat_account, 9);
        sViewsWithIds.put(R.id.et_policy_error, 10);
        sViewsWithIds.put(R.id.details_part, 11);
        sViewsWithIds.put(R.id.layout_payDetails, 12);
        sViewsWithIds.put(R.id.rv_details, 13);
        sViewsWithIds.put(R.id.layout_customerName, 14);
        sViewsWithIds.put(R.id.tv_customer_name, 15);
        sViewsWithIds.put(R.id.til_customer_name, 16);
        sViewsWithIds.put(R.id.et_customer_name, 17);
        sViewsWithIds.put(R.id.layout_mobileNumber, 18);
        sViewsWithIds.put(R.id.tv_mobile_number, 19);
        sViewsWithIds.put(R.id.til_mobileNUmber, 20);
        sViewsWithIds.put(R.id.et_mobileNumber, 21);
        sViewsWithIds.put(R.id.lv_demat_rates, 22);
        sViewsWithIds.put(R.id.account_spinnerLayout, 23);
        sViewsWithIds.put(R.id.spinner_Account, 24);
        sViewsWithIds.put(R.id.tv_demat_type, 25);
        sViewsWithIds.put(R.id.layout_demat_type, 26);
        sViewsWithIds.put(R.id.spinnerType, 27);
        sViewsWithIds.put(R.id.tv_demat_pack, 28);
        sViewsWithIds.put(R.id.demat_pack_spinnerLayout, 29);
        sViewsWithIds.put(R.id.spinner_demat_duration, 30);
        sViewsWithIds.put(R.id.layout_service_charge, 31);
        sViewsWithIds.put(R.id.tv_service_charge, 32);
        sViewsWithIds.put(R.id.layout_amt_charge, 33);
        sViewsWithIds.put(R.id.layout_amount, 34);
        sViewsWithIds.put(R.id.amount, 35);
        sViewsWithIds.put(R.id.layout_bottom, 36);
        sViewsWithIds.put(R.id.btnproceed, 37);
        sViewsWithIds.put(R.id.btnCancel, 38);
        sViewsWithIds.put(R.id.layout_checkbox, 39);
        sViewsWithIds.put(R.id.cbFavourite, 40);
    }

    public FragmentDematPayment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 is one root slot plus the 40 ids in sViewsWithIds. mapBindings walks the tree
        // under root and puts each view whose id is in the table into its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentDematPayment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers, so
        // reordering either side silently swaps views. The 0 is the count of local observable
        // fields, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[37]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            );
        // The root ScrollView is bindings[0]; its tag is cleared so that setRootTag can attach
        // this binding to the root, where later lookups for that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. The mDirtyFlags initializer has
        // already run by now, so its all-ones value is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it on this stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. This stays true from construction or
            // invalidateAll until executeBindings resets the flags to 0.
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
        // Returning false means no field change ever marks this binding dirty or starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // during a rebind sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
