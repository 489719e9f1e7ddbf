/*
 * Builds the binding for fragment_insurance_view2 by mapping view ids to slots of a 16-element
 * array and passing the slots to the parent constructor. It then tags the root so the binding can
 * be found from the view. No variables or observed fields exist, so setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings only clears mDirtyFlags. Construction ends
 * in invalidateAll, which sets the flags to 1 and asks the base class to schedule executeBindings.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentInsuranceView2BindingImpl extends FragmentInsuranceView2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 holds the FrameLayout root, so ids
        // start at 1, and the array size 16 is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sonner_policy_type, 1);
        sViewsWithIds.put(R.id.sonner_member_type, 2);
        sViewsWithIds.put(R.id.ltbankk, 3);
        sViewsWithIds.put(R.id.tvbankname, 4);
        sViewsWithIds.put(R.id.tlbankname, 5);
        sViewsWithIds.put(R.id.et_issuing_branch, 6);
        sViewsWithIds.put(R.id.llbranch, 7);
        sViewsWithIds.put(R.id.tvbranchname, 8);
        sViewsWithIds.put(R.id.tlbranchname, 9);
        sViewsWithIds.put(R.id.etbranchname, 10);
        sViewsWithIds.put(R.id.tilaccount, 11);
        sViewsWithIds.put(R.id.et_number, 12);
        sViewsWithIds.put(R.id.et_customer_name, 13);
        sViewsWithIds.put(R.id.et_amount, 14);
        sViewsWithIds.put(R.id.buttonNext, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInsuranceView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the filled array that the private
        // constructor unpacks. For example, the view with R.id.buttonNext lands in slot 15 and
        // becomes buttonNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which marked it for mapBindings and is no longer needed.
        // setRootTag then stores this binding on the root so later lookups from the view return
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit: with no variables, the single invalidate-all
                // bit is the only one this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still queued. Right after construction this stays
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is accepted and nothing is kept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the same lock that invalidateAll takes, so an
            // invalidate arriving later sets the bit again and requests another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
