/*
 * Builds the snippet_remit_confirmation binding by collecting the layout's root and its 36
 * id-tagged views into an array, then handing the tagged views, cast to their types, to the parent
 * constructor. The root ConstraintLayout is held only in this class. A dirty-flag word guarded by
 * the instance lock drives rebinding. invalidateAll sets the flag and requests a pass,
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it without
 * touching any view, since no variables or observable fields are bound.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class SnippetRemitConfirmationBindingImpl extends SnippetRemitConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 36 in pairs, each LinearLayout id followed by the TextView id for
        // the same item. For example, lv_amount gets 1 and tvAmount gets 2, and slot 0 stays free
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_amount, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.lv_charge, 3);
        sViewsWithIds.put(R.id.tvCharge, 4);
        sViewsWithIds.put(R.id.lvPaymentType, 5);
        sViewsWithIds.put(R.id.tvPaymentType, 6);
        sViewsWithIds.put(R.id.lvSenderName, 7);
        sViewsWithIds.put(R.id.senderName, 8);
        sViewsWithIds.put(R.id.lvSenderContact, 9);
        sViewsWithIds.put(R.id.senderContact, 10);
        sViewsWithIds.put(R.id.lvSenderAccount, 11);
        sViewsWithIds.put(R.id.senderAccount, 12);
        sViewsWithIds.put(R.id.lvSenderIdType, 13);
        sViewsWithIds.put(R.id.senderIdType, 14);
        sViewsWithIds.put(R.id.lvSenderIdNumber, 15);
        sViewsWithIds.put(R.id.tvSenderIdNumber, 16);
        sViewsWithIds.put(R.id.lvSenderAddress, 17);
        sViewsWithIds.put(R.id.tvSenderAddress, 18);
        sViewsWithIds.put(R.id.lvSenderCity, 19);
        sViewsWithIds.put(R.id.senderCity, 20);
        sViewsWithIds.put(R.id.lvReceiverName, 21);
        sViewsWithIds.put(R.id.tvReceiverName, 22);
        sViewsWithIds.put(R.id.lvReceiverContact, 23);
        sViewsWithIds.put(R.id.tvReceiverContact, 24);
        sViewsWithIds.put(R.id.lvReceiverAccount, 25);
        sViewsWithIds.put(R.id.tvReceiverAccount, 26);
        sViewsWithIds.put(R.id.lvReceiverAddress, 27);
        sViewsWithIds.put(R.id.tvReceiverAddress, 28);
        sViewsWithIds.put(R.id.lvReceiverCity, 29);
        sViewsWithIds.put(R.id.tvReceiverCity, 30);
        sViewsWithIds.put(R.id.lvReceiverDistrict, 31);
        sViewsWithIds.put(R.id.tvReceiverDistrict, 32);
        sViewsWithIds.put(R.id.lvReceiverBranch, 33);
        sViewsWithIds.put(R.id.tvReceiverBranch, 34);
        sViewsWithIds.put(R.id.lvRemarks, 35);
        sViewsWithIds.put(R.id.tvRemarks, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SnippetRemitConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 covers the root in slot 0 plus the 36 id slots. Fewer slots would leave the higher
        // ids outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private SnippetRemitConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots are passed in the parent's
        // alphabetical parameter order, so the indexes jump: lvReceiverAccount receives
        // bindings[25] because its id maps to 25, and senderAccount receives bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // The parent has no parameter for slot 0, so the root ConstraintLayout is kept here
        // instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on it, which lets
        // a later bind on the same view find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, narrows them to 0x1, and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing into the flags. One flag bit represents every pending
                // change in this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a pass is still due. This holds from construction until
            // executeBindings runs.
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
        // No local fields are registered, so no observed change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset inside one lock. An invalidateAll arriving meanwhile is
            // either absorbed before the reset or sets the flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
