/*
 * Concrete binding for the credit card layout. A static table assigns thirteen view ids to slots 1
 * to 13, and mapBindings fills a fourteen-slot array whose slot 0 is the root CoordinatorLayout.
 * The private constructor casts every slot to its view type and passes them in the superclass's
 * parameter order, so the root ends up in rootLayout rather than in a separate private field. A
 * single dirty-flag word guarded by the instance lock records whether a rebind is pending. Nothing
 * is pushed to the views, because the layout declares no variables.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentCreditCardBindingImpl extends FragmentCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below fourteen. For example, tv_info takes slot 13 and
        // is cast to WebView in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlbankname, 1);
        sViewsWithIds.put(R.id.etbankname, 2);
        sViewsWithIds.put(R.id.spinnerAccount, 3);
        sViewsWithIds.put(R.id.et_credit_card_holder_name, 4);
        sViewsWithIds.put(R.id.et_credit_card_number, 5);
        sViewsWithIds.put(R.id.rv_static_price, 6);
        sViewsWithIds.put(R.id.et_amounts, 7);
        sViewsWithIds.put(R.id.lv_charge, 8);
        sViewsWithIds.put(R.id.schemecharge, 9);
        sViewsWithIds.put(R.id.et_remarks, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
        sViewsWithIds.put(R.id.rv_info, 12);
        sViewsWithIds.put(R.id.tv_info, 13);
    }

    public FragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of sequence because the arguments follow the superclass's parameter
        // order: btnProceed comes from slot 11 and rootLayout from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.webkit.WebView) bindings[13]
            );
        // The root is reached through the inherited rootLayout field, which the super call has
        // already set.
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
