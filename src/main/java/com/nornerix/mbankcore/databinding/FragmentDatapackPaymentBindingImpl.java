/*
 * Concrete binding for fragment_datapack_payment. A static table maps 43 view ids to slots 1
 * through 43. The public constructor walks the inflated tree into a 44-slot array, and the private
 * constructor casts each slot into the matching parent field. No variables or observed fields
 * exist, so the rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentDatapackPaymentBindingImpl extends FragmentDatapackPaymentBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 44 given to mapBindings, because slot 0 holds
        // the root. For example, R.id.pay_amount goes to slot 27, and bindings[27] becomes
        // payAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.details_part, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_title1, 6);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 7);
        sViewsWithIds.put(R.id.detailsCard, 8);
        sViewsWithIds.put(R.id.container_mobile_number, 9);
        sViewsWithIds.put(R.id.ll_number, 10);
        sViewsWithIds.put(R.id.til_mobileNUmber, 11);
        sViewsWithIds.put(R.id.et_mobileNumber, 12);
        sViewsWithIds.put(R.id.tv_mobile_number, 13);
        sViewsWithIds.put(R.id.btn_pick_contacts, 14);
        sViewsWithIds.put(R.id.tv_number_error, 15);
        sViewsWithIds.put(R.id.container_select_account, 16);
        sViewsWithIds.put(R.id.etselect_data_pack, 17);
        sViewsWithIds.put(R.id.packageLayout, 18);
        sViewsWithIds.put(R.id.spinnerPackages, 19);
        sViewsWithIds.put(R.id.tv_package, 20);
        sViewsWithIds.put(R.id.tv_packageDisc, 21);
        sViewsWithIds.put(R.id.account_spinnerLayout, 22);
        sViewsWithIds.put(R.id.spinner_Account, 23);
        sViewsWithIds.put(R.id.layout_amount, 24);
        sViewsWithIds.put(R.id.amount, 25);
        sViewsWithIds.put(R.id.layout_payAmount, 26);
        sViewsWithIds.put(R.id.pay_amount, 27);
        sViewsWithIds.put(R.id.cashContainer, 28);
        sViewsWithIds.put(R.id.layout_bottom, 29);
        sViewsWithIds.put(R.id.btnproceed, 30);
        sViewsWithIds.put(R.id.btnCancel, 31);
        sViewsWithIds.put(R.id.frameContainer, 32);
        sViewsWithIds.put(R.id.layout_checkbox, 33);
        sViewsWithIds.put(R.id.cbFavourite, 34);
        sViewsWithIds.put(R.id.frameContainerRecent, 35);
        sViewsWithIds.put(R.id.savePaymentContainer, 36);
        sViewsWithIds.put(R.id.dragView, 37);
        sViewsWithIds.put(R.id.name, 38);
        sViewsWithIds.put(R.id.iv_slider, 39);
        sViewsWithIds.put(R.id.scrollable_view, 40);
        sViewsWithIds.put(R.id.rv_saved_payment, 41);
        sViewsWithIds.put(R.id.lv_no_save_payments, 42);
        sViewsWithIds.put(R.id.btn_save_payments, 43);
    }

    public FragmentDatapackPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root in slot 0 and each view whose id appears in sViewsWithIds into
        // that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentDatapackPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast index must match the id's slot. If a view's
        // type changes in the layout but its cast does not, the cast throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageButton) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Once the views are mapped, the root's tag is cleared. setRootTag then records this
        // binding on the root, so a later lookup from that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use. It replaces the all-ones starting value from
                // the field initializer, which runs before this constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the starting value
            // and 0x1 are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since the class declares no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means an invalidateAll that runs at the
        // same time sets them again for the next pass. The value that was read is not used,
        // because there is nothing to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
