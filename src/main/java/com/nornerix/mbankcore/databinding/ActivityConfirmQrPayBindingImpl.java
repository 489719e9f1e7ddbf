/*
 * Links the QR payment confirmation layout's views to the fields of ActivityConfirmQrPayBinding. A
 * static table maps nine view ids to slots 1 through 9, with the root LinearLayout in slot 0.
 * mapBindings fills a 10-slot array, and the constructor casts each slot into the matching
 * superclass field. The layout has no includes, observed fields or variables, so dirty state is a
 * single bit. invalidateAll sets that bit and executeBindings clears it without updating any view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmQrPayBindingImpl extends ActivityConfirmQrPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[...] indexes used in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.iv_back, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.recycler_qr_partners, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.merchantImage, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.merchant_name, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.merchant_code, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.confirm_amount, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.confirm_account_number, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.confirm_remarks, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.confirm_pay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityConfirmQrPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmQrPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // parameter order: the first is slot 7, confirm_account_number, and the second is slot 6,
        // confirm_amount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root LinearLayout has no superclass field, so it is kept here only so its binding
        // tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single flag and schedules the first pass.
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
            // Any set bit means a pass is still waiting. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, change notifications never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock. There are no expressions to apply, so nothing else
        // happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
