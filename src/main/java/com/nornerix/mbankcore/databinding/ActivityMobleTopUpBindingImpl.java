/*
 * Connects a layout of 26 views to typed superclass fields. A static table gives 25 view ids the
 * slots 1 to 25. mapBindings fills a 26-slot array from the inflated tree, with the
 * CoordinatorLayout root in slot 0, and the private constructor casts each slot to its widget type
 * and hands it to the superclass. The layout has no variables or observed fields, so mDirtyFlags
 * only records that a rebind is pending between invalidateAll and executeBindings.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class ActivityMobleTopUpBindingImpl extends ActivityMobleTopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.til_phone_number, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.lv_contacts, 4);
        sViewsWithIds.put(R.id.btn_pick_contacts, 5);
        sViewsWithIds.put(R.id.lv_amount, 6);
        sViewsWithIds.put(R.id.tv_image, 7);
        sViewsWithIds.put(R.id.tv_service_name, 8);
        sViewsWithIds.put(R.id.spinnerAccount, 9);
        sViewsWithIds.put(R.id.til_amount, 10);
        sViewsWithIds.put(R.id.et_amounts, 11);
        sViewsWithIds.put(R.id.shadow_view, 12);
        sViewsWithIds.put(R.id.tv_amount, 13);
        sViewsWithIds.put(R.id.tv_cashback, 14);
        sViewsWithIds.put(R.id.tv_paying_amount, 15);
        sViewsWithIds.put(R.id.cb_favourite, 16);
        sViewsWithIds.put(R.id.lv_set_reminder, 17);
        sViewsWithIds.put(R.id.tv_set_reminder, 18);
        sViewsWithIds.put(R.id.btn_proceed, 19);
        sViewsWithIds.put(R.id.dragView, 20);
        sViewsWithIds.put(R.id.name, 21);
        sViewsWithIds.put(R.id.scrollable_view, 22);
        sViewsWithIds.put(R.id.rv_saved_payment, 23);
        sViewsWithIds.put(R.id.lv_no_save_payments, 24);
        sViewsWithIds.put(R.id.btn_save_payments, 25);
    }

    public ActivityMobleTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 ids in the table and must stay one more than the highest
        // slot listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMobleTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why slot 5 comes first. Each cast must match the widget type the layout declares for
        // that id, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Only the root's tag is cleared. setRootTag then stores this binding on the root view, so
        // the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression depends on which part changed. Any
                // nonzero value makes hasPendingBindings report true until executeBindings clears
                // it.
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
            // Returns true for any variable id and stores nothing, because this layout declares no
            // variables.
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
            // Copying and zeroing under the same lock that invalidateAll uses means a concurrent
            // invalidation either lands before the copy and is consumed here, or lands after it
            // and stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
