/*
 * Connects the bus seat payment layout to typed view references. A static table maps each view id
 * to a slot in a 24-entry array. mapBindings fills that array from the inflated tree, and the
 * private constructor casts each slot into the superclass fields. The layout also holds one
 * included toolbar binding in slot 1. Invalidation, pending-binding checks, the lifecycle owner
 * and rebinding are therefore all passed on to toolbarTop. Dirty state lives in mDirtyFlags and is
 * guarded by synchronized(this): bit 0 marks a toolbar change and bit 1 marks a full refresh.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.BR;

public class ActivityBusSeatPaymentBindingImpl extends ActivityBusSeatPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 24 must match the array size passed to mapBindings in the public constructor,
        // and must cover slots 0 through 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root LinearLayout, holds one include, layour_toolbar_new. Its binding lands
        // in slot 1, which is why slot 1 never appears in sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"layour_toolbar_new"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.layour_toolbar_new});
        // Each entry pairs a view id with a fixed slot index. The private constructor reads those
        // same indexes back, so a slot number changed here must also change in the cast list
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.payment_part, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.bus_title_payment, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.bus_desc_payment, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_timer, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.seats_occupied, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.seats_number, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.occupied_route, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.occupied_date, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.total_amount, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.payment_details, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlBoardingPoint, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etBoardingPoints, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinnerAccount, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlCustomerName, 15);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etCustomerName, 16);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlEmail, 17);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etEmail, 18);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlMobileNumber, 19);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etMobileNumber, 20);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlRemarks, 21);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etRemarks, 22);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.button_pay, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and collects the views named in both tables into a 24-slot
     * array. It then hands that array to the private constructor.
     */
    public ActivityBusSeatPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBusSeatPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, index 0, for toolbarTop, and it
        // must agree with case 0 in onFieldChange. Arguments follow the superclass parameter
        // order, not slot order: the first argument is slot 4 (bus_desc_payment) and the second is
        // slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view. Its tag is cleared so the marker that mapBindings used to find
        // it does not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L, the full-refresh bit, drops any pending toolbar bit instead of
                // OR-ing it in. A full pass rebinds the toolbar anyway.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar binding keeps its own dirty flags, so it has to be invalidated on
        // its own or its views would not refresh.
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting, including the all-ones value before the first
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar is asked after the lock is released, so this monitor is never held
        // while another binding is queried.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so its observers follow the same lifecycle as this
        // screen.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, toolbarTop, is observed. Any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.nornerix.mbankcore.databinding.LayourToolbarNewBinding ToolbarTop, int fieldId) {
        // Only a change to the whole object (BR._all) sets flag 0 and returns true to request a
        // rebind. A change to one property of the toolbar binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next one. The copy is not read afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(toolbarTop);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
