/*
 * Connects the fragment_demat_payment views to its abstract binding's fields through a static
 * id-to-slot table. mapBindings fills an array from the view tree using that table. The private
 * constructor casts each slot and hands it to the parent in parameter order. The methods share one
 * lock-guarded long of dirty flags: construction and invalidateAll set it, hasPendingBindings
 * tests it, and executeBindings resets it. Nothing observable or variable is bound, so a rebind
 * does no view work.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Concrete subclass that performs the view lookups the parent's constructor expects.
 */
public class FragmentDematPaymentBindingImpl extends FragmentDematPaymentBinding  {

    /**
     * No included layouts exist in this form, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 38, with 0 kept for the root. For example, R.id.btnproceed maps to 35,
        // and bindings[35] becomes the parent's fourth view argument, btnproceed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_part, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_title1, 4);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 5);
        sViewsWithIds.put(R.id.layout_payDetails, 6);
        sViewsWithIds.put(R.id.rv_details, 7);
        sViewsWithIds.put(R.id.layout_customerName, 8);
        sViewsWithIds.put(R.id.tv_customer_name, 9);
        sViewsWithIds.put(R.id.til_customer_name, 10);
        sViewsWithIds.put(R.id.et_customer_name, 11);
        sViewsWithIds.put(R.id.layout_mobileNumber, 12);
        sViewsWithIds.put(R.id.tv_mobile_number, 13);
        sViewsWithIds.put(R.id.til_mobileNUmber, 14);
        sViewsWithIds.put(R.id.et_mobileNumber, 15);
        sViewsWithIds.put(R.id.layout_demat_account, 16);
        sViewsWithIds.put(R.id.tv_demat_account, 17);
        sViewsWithIds.put(R.id.til_demat_account, 18);
        sViewsWithIds.put(R.id.et_demat_account, 19);
        sViewsWithIds.put(R.id.lv_demat_rates, 20);
        sViewsWithIds.put(R.id.account_spinnerLayout, 21);
        sViewsWithIds.put(R.id.spinner_Account, 22);
        sViewsWithIds.put(R.id.tv_demat_type, 23);
        sViewsWithIds.put(R.id.layout_demat_type, 24);
        sViewsWithIds.put(R.id.spinnerType, 25);
        sViewsWithIds.put(R.id.tv_demat_pack, 26);
        sViewsWithIds.put(R.id.demat_pack_spinnerLayout, 27);
        sViewsWithIds.put(R.id.spinner_demat_duration, 28);
        sViewsWithIds.put(R.id.layout_service_charge, 29);
        sViewsWithIds.put(R.id.tv_service_charge, 30);
        sViewsWithIds.put(R.id.layout_amt_charge, 31);
        sViewsWithIds.put(R.id.layout_amount, 32);
        sViewsWithIds.put(R.id.amount, 33);
        sViewsWithIds.put(R.id.layout_bottom, 34);
        sViewsWithIds.put(R.id.btnproceed, 35);
        sViewsWithIds.put(R.id.btnCancel, 36);
        sViewsWithIds.put(R.id.layout_checkbox, 37);
        sViewsWithIds.put(R.id.cbFavourite, 38);
    }

    public FragmentDematPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39 slots are the root plus the 38 mapped ids; a view with an id missing from the
        // table is never placed in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentDematPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's parameter list one for one. For example, the first
        // argument is bindings[21], which the table filled from R.id.account_spinnerLayout,
        // matching the parent's accountSpinnerLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[35]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            );
        // rootLayout is the ScrollView from bindings[0]. Its tag is cleared so that setRootTag can
        // store this binding on the root, and later binding lookups on that view then return this
        // instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every field is set, replacing the all-ones initial flags
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is taken in hasPendingBindings and executeBindings, so the three never see
        // a half-updated flag word.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Rebinding is scheduled, not run here, so several invalidations before it runs collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // False only after executeBindings has zeroed the flags and nothing has set them
            // again.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidateAll during a rebind still
        // leaves its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
