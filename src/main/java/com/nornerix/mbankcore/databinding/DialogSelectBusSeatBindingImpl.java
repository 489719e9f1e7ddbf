/*
 * Maps the inflated dialog_select_bus_seat views into the parent class's fields and keeps the
 * included toolbar binding in step with this one. The static tables tell mapBindings which of 13
 * slots each view fills: slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2
 * to 12 the views with ids. A dirty-flag long, read and written under synchronized(this), records
 * pending work; invalidateAll and onFieldChange set bits in it and executeBindings clears it. The
 * layout declares no variables, so a rebind pass only forwards to the toolbar.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class DialogSelectBusSeatBindingImpl extends DialogSelectBusSeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and matches the count given to mapBindings; the include entry
        // on slot 0, the root, puts layour_toolbar_new in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layour_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layour_toolbar_new});
        // Each id maps to the bindings index that the constructor casts from; for example
        // R.id.book_now maps to 12, which becomes bookNow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_seat, 2);
        sViewsWithIds.put(R.id.bus_details, 3);
        sViewsWithIds.put(R.id.bus_title, 4);
        sViewsWithIds.put(R.id.bus_desc, 5);
        sViewsWithIds.put(R.id.availableseats, 6);
        sViewsWithIds.put(R.id.seat_details, 7);
        sViewsWithIds.put(R.id.recycler_bus_seat_select, 8);
        sViewsWithIds.put(R.id.booking_part, 9);
        sViewsWithIds.put(R.id.selected_seats, 10);
        sViewsWithIds.put(R.id.total_worth, 11);
        sViewsWithIds.put(R.id.book_now, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectBusSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSelectBusSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, one for toolbarTop, which is why onFieldChange
        // handles only case 0. The arguments follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs and reaches the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. It makes the flags nonzero, so
                // hasPendingBindings reports true until executeBindings resets them. Plain
                // assignment replaces any earlier 0x1L.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are nonzero or if the toolbar has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the value is ignored and the method returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes the same lifecycle as this binding.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, toolbarTop, matching the count of 1 passed to
                // super.
                return onChangeToolbarTop((com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.nornerix.mbankcore.databinding.LayourToolbarNewBinding ToolbarTop, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1L and returns true; any other fieldId
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change arriving while bindings run
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
