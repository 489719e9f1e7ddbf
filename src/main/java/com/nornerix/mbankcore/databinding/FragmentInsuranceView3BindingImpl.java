/*
 * Builds the binding for fragment_insurance_view3 by mapping 36 view ids plus the root into a
 * 37-element array, then handing each slot to the parent constructor. Unlike the view2 binding,
 * the root is the public rootLayout field, so no private root field is kept. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no view work.
 * invalidateAll at the end of construction sets mDirtyFlags to 1 and requests a rebind.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentInsuranceView3BindingImpl extends FragmentInsuranceView3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 36 in layout order, and slot 0 is the ScrollView root. For example,
        // R.id.cbFavourite maps to 36, which is why mapBindings is asked for 37 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inquery_part, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_policy_number, 7);
        sViewsWithIds.put(R.id.til_policyNo, 8);
        sViewsWithIds.put(R.id.et_policy_number, 9);
        sViewsWithIds.put(R.id.et_policy_error, 10);
        sViewsWithIds.put(R.id.details_part, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.iv_title1, 13);
        sViewsWithIds.put(R.id.layout_policyNumber, 14);
        sViewsWithIds.put(R.id.tvpolicynum1, 15);
        sViewsWithIds.put(R.id.layout_customerName, 16);
        sViewsWithIds.put(R.id.customer_name, 17);
        sViewsWithIds.put(R.id.layout_totalPremium, 18);
        sViewsWithIds.put(R.id.totalPremium, 19);
        sViewsWithIds.put(R.id.layout_className, 20);
        sViewsWithIds.put(R.id.className, 21);
        sViewsWithIds.put(R.id.layout_proformaNo, 22);
        sViewsWithIds.put(R.id.proformaNo, 23);
        sViewsWithIds.put(R.id.layout_sumInsuredAmount, 24);
        sViewsWithIds.put(R.id.sumInsuredAmount, 25);
        sViewsWithIds.put(R.id.layout_expiryDate, 26);
        sViewsWithIds.put(R.id.expiryDate, 27);
        sViewsWithIds.put(R.id.layout_accountNumber, 28);
        sViewsWithIds.put(R.id.tvAccountNumber, 29);
        sViewsWithIds.put(R.id.account_spinnerLayout, 30);
        sViewsWithIds.put(R.id.spinner_Account, 31);
        sViewsWithIds.put(R.id.layout_bottom, 32);
        sViewsWithIds.put(R.id.btnproceed, 33);
        sViewsWithIds.put(R.id.btnCancel, 34);
        sViewsWithIds.put(R.id.layout_checkbox, 35);
        sViewsWithIds.put(R.id.cbFavourite, 36);
    }

    public FragmentInsuranceView3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the tree under root. The private constructor then casts
        // each slot to its widget type, e.g. slot 31 to AppCompatSpinner for spinnerAccount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceView3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // rootLayout is the only local reference to slot 0 here, so its tag is cleared through the
        // field. setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs in, the single invalidate-all bit. No other bits exist
                // because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock used by invalidateAll, so an invalidate after this
        // point sets the bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
