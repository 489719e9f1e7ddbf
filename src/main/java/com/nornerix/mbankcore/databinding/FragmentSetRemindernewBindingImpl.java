/*
 * Implements the reminder binding for a layout with no binding variables or expressions, so its
 * work is finding the views once and keeping the rebind bookkeeping. The static id table tells
 * mapBindings which array slot each view goes into. The private constructor casts those slots into
 * the parent's fields and then calls invalidateAll. Later rebinds pass through requestRebind to
 * executeBindings, which only clears the dirty flags under the instance lock, since no view
 * property depends on data.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentSetRemindernewBindingImpl extends FragmentSetRemindernewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so the
        // 13 entries fill slots 1 to 13 and mapBindings is sized 14. For example,
        // R.id.cancelButton maps to 13, and bindings[13] becomes the cancelButton field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminderVewPart1, 1);
        sViewsWithIds.put(R.id.cvSpinnerDate, 2);
        sViewsWithIds.put(R.id.spinnerdate, 3);
        sViewsWithIds.put(R.id.spinnerError, 4);
        sViewsWithIds.put(R.id.reminderViewPart2, 5);
        sViewsWithIds.put(R.id.till_date, 6);
        sViewsWithIds.put(R.id.et_date, 7);
        sViewsWithIds.put(R.id.lv_date, 8);
        sViewsWithIds.put(R.id.till_time, 9);
        sViewsWithIds.put(R.id.et_time, 10);
        sViewsWithIds.put(R.id.lv_timer, 11);
        sViewsWithIds.put(R.id.proceedButton, 12);
        sViewsWithIds.put(R.id.cancelButton, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSetRemindernewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSetRemindernewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // bindings[0] is the root FrameLayout, which has no entry in the id table, so it stays
        // private instead of becoming a public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it, so a later lookup
        // from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending, and 1 is the only bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change ever asks
        // for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock that invalidateAll uses, so
            // hasPendingBindings turns false. The flags start with every bit set, so they read as
            // pending until this first runs. No view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
