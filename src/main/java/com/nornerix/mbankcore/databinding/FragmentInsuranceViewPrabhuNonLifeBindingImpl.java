/*
 * Concrete binding for the insurance-view layout: it finds all 49 views in one tree walk and keeps
 * a rebind flag, but because the layout binds no variables or expressions, a binding pass updates
 * no view. The static block maps each view id to a slot in an array. The public constructor has
 * mapBindings fill that array, and the private constructor casts each slot and passes it to the
 * superclass. mDirtyFlags starts with every bit set, invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero.
 * Each read or write of the flag happens under the instance lock.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentInsuranceViewPrabhuNonLifeBindingImpl extends FragmentInsuranceViewPrabhuNonLifeBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array; index 0 is kept for the root
     * ScrollView, so the ids take 1 to 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here must match the indices the private constructor reads, for example
        // inquery_part goes to slot 1, and bindings[1] becomes inqueryPart.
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
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.tv_documentNo, 12);
        sViewsWithIds.put(R.id.til_documentNo, 13);
        sViewsWithIds.put(R.id.et_documentNo, 14);
        sViewsWithIds.put(R.id.et_documentNo_error, 15);
        sViewsWithIds.put(R.id.details_part, 16);
        sViewsWithIds.put(R.id.linear, 17);
        sViewsWithIds.put(R.id.iv_title1, 18);
        sViewsWithIds.put(R.id.layout_policyNumber, 19);
        sViewsWithIds.put(R.id.tvpolicynum1, 20);
        sViewsWithIds.put(R.id.layout_customerName, 21);
        sViewsWithIds.put(R.id.customer_name, 22);
        sViewsWithIds.put(R.id.layout_address, 23);
        sViewsWithIds.put(R.id.address, 24);
        sViewsWithIds.put(R.id.layout_branchName, 25);
        sViewsWithIds.put(R.id.branchName, 26);
        sViewsWithIds.put(R.id.layout_className, 27);
        sViewsWithIds.put(R.id.className, 28);
        sViewsWithIds.put(R.id.layout_contact, 29);
        sViewsWithIds.put(R.id.contact, 30);
        sViewsWithIds.put(R.id.layout_departmentName, 31);
        sViewsWithIds.put(R.id.departmentName, 32);
        sViewsWithIds.put(R.id.layout_documentNo, 33);
        sViewsWithIds.put(R.id.documentNo, 34);
        sViewsWithIds.put(R.id.layout_sumInsuredAmount, 35);
        sViewsWithIds.put(R.id.sumInsuredAmount, 36);
        sViewsWithIds.put(R.id.layout_totalPremium, 37);
        sViewsWithIds.put(R.id.totalPremium, 38);
        sViewsWithIds.put(R.id.lvOtherDetails, 39);
        sViewsWithIds.put(R.id.tvAccountNumber, 40);
        sViewsWithIds.put(R.id.tvDocumentNumber, 41);
        sViewsWithIds.put(R.id.account_spinnerLayout, 42);
        sViewsWithIds.put(R.id.spinner_Account, 43);
        sViewsWithIds.put(R.id.layout_bottom, 44);
        sViewsWithIds.put(R.id.btnproceed, 45);
        sViewsWithIds.put(R.id.btnCancel, 46);
        sViewsWithIds.put(R.id.layout_checkbox, 47);
        // Highest index is 48, so the array needs 48 + 1 = 49 slots, which is the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cbFavourite, 48);
    }

    /**
     * Entry used by the library when this layout is inflated or bound; it maps the views first and
     * then delegates to the private constructor.
     */
    public FragmentInsuranceViewPrabhuNonLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view whose id appears in
        // sViewsWithIds into its slot, plus the root into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that only the already-filled bindings array from mapBindings reaches it.
     */
    private FragmentInsuranceViewPrabhuNonLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; the casts follow the
        // superclass parameter order, so bindings[42] (account_spinnerLayout) comes first as
        // accountSpinnerLayout and bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[45]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag on the root, which the library reads during mapping, so the root carries
        // no leftover tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass as soon as construction is
        // done.
        invalidateAll();
    }

    /**
     * Sets the single bit this binding uses; with no variables, bit 0x1 is the only flag that can
     * be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the library
        // schedules the rebind.
        requestRebind();
    }

    /**
     * Returns true from the first invalidateAll until executeBindings next runs and resets the
     * flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id and value is accepted and nothing is stored;
     * the method still returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the field count is 0), so no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the dirty flag under the lock; no view is updated, so after it runs
     * hasPendingBindings returns false.
     */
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
