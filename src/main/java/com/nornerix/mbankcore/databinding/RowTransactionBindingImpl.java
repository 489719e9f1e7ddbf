/*
 * Builds the row_transaction binding by locating the layout's views into an array and handing
 * them, cast to their types, to the parent constructor. It also keeps a dirty-flag word guarded by
 * the instance lock. No variables or observable fields are bound, so invalidateAll sets the flag
 * and requests a pass, while executeBindings only clears the flag and leaves the views as
 * inflated. hasPendingBindings reads the same flag, so it reports true from construction until the
 * first pass runs.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class RowTransactionBindingImpl extends RowTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use 1 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardAllOrder, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.txnDateTV, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.accountnum, 5);
        sViewsWithIds.put(R.id.serviceName, 6);
        sViewsWithIds.put(R.id.services, 7);
        sViewsWithIds.put(R.id.serviceToName, 8);
        sViewsWithIds.put(R.id.serviceTo, 9);
        sViewsWithIds.put(R.id.amountName, 10);
        sViewsWithIds.put(R.id.txtamountTV, 11);
        sViewsWithIds.put(R.id.statusName, 12);
        sViewsWithIds.put(R.id.status, 13);
        sViewsWithIds.put(R.id.layout_pdf, 14);
        sViewsWithIds.put(R.id.downloadticket, 15);
        sViewsWithIds.put(R.id.btndownload, 16);
    }

    public RowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen id slots plus the root. A smaller count would leave the higher slots
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. Each argument takes the
        // slot its id was given in the table: for example, account takes bindings[4] because the
        // account id maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag from the layout before setRootTag stores this binding on the root,
        // so a later bind on the same view can find this binding.
        this.listHeader.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, narrows them to 0x1, and
        // asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. With a single flag bit in
                // use, 0x1 stands for every pending change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside one lock. A concurrent invalidateAll therefore
            // either lands before the reset and is absorbed, or after it and requests a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
