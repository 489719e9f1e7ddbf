/*
 * Fills FragmentInternetPayment1Binding's view fields from a layout mapped into 37 slots. Slot 0
 * is the root ScrollView, and slots 1 to 36 come from the view ids in a static table. The
 * constructor casts each slot to its widget type and passes all 37 to the superclass constructor
 * in that constructor's parameter order. It then clears the root's tag, attaches this binding to
 * the root and marks it dirty. With no variables or observed fields, the only state is a
 * dirty-flag word guarded by this object's lock, and executeBindings just clears it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentInternetPayment1BindingImpl extends FragmentInternetPayment1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table tells mapBindings which views to capture and where: a view whose id is a key is
     * stored at the mapped index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 36 with no gaps or repeats, so each captured view gets its own
        // slot and slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The table holds no types, so each index must match the cast applied to it in the
        // constructor; here slot 1 is later cast to MaterialCardView.
        sViewsWithIds.put(R.id.inquery_part, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_customername, 7);
        sViewsWithIds.put(R.id.til_user_name, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.customer_id_layout, 11);
        sViewsWithIds.put(R.id.lv_customer_id, 12);
        sViewsWithIds.put(R.id.details_part, 13);
        sViewsWithIds.put(R.id.linear, 14);
        sViewsWithIds.put(R.id.iv_title1, 15);
        sViewsWithIds.put(R.id.lv_details, 16);
        sViewsWithIds.put(R.id.rv_details, 17);
        sViewsWithIds.put(R.id.packageLayout, 18);
        sViewsWithIds.put(R.id.spinnerPackages, 19);
        // Nearby ids share no slots, for example layout_plan at 20 and plane_package at 21, which
        // become a LinearLayout and a TextView respectively.
        sViewsWithIds.put(R.id.layout_plan, 20);
        sViewsWithIds.put(R.id.plane_package, 21);
        sViewsWithIds.put(R.id.account_spinnerLayout, 22);
        sViewsWithIds.put(R.id.spinner_Account, 23);
        sViewsWithIds.put(R.id.layout_amount, 24);
        sViewsWithIds.put(R.id.amount, 25);
        sViewsWithIds.put(R.id.layout_payAmount, 26);
        sViewsWithIds.put(R.id.pay_amount, 27);
        sViewsWithIds.put(R.id.layout_et_amount, 28);
        sViewsWithIds.put(R.id.tilamount, 29);
        sViewsWithIds.put(R.id.et_amount, 30);
        sViewsWithIds.put(R.id.payment_info, 31);
        sViewsWithIds.put(R.id.layout_bottom, 32);
        // btnproceed is stored at 33 and btnCancel at 34; the constructor passes bindings[34]
        // before bindings[33], both cast to Button.
        sViewsWithIds.put(R.id.btnproceed, 33);
        sViewsWithIds.put(R.id.btnCancel, 34);
        sViewsWithIds.put(R.id.layout_checkbox, 35);
        // The highest index is 36, which is why the array below has 37 slots.
        sViewsWithIds.put(R.id.cbFavourite, 36);
    }

    public FragmentInternetPayment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root plus the 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentInternetPayment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order rather than slot order. For example,
        // bindings[22] comes first as a LinearLayout and bindings[0], the ScrollView root, comes
        // near the end. A cast throws ClassCastException if the view in a slot has a different
        // type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            );
        // This binding keeps no separate root field; the root view is reached through the
        // superclass field, and its tag is cleared once the tree is mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so lookups from that view return it.
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flags end at 0x1 with a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because no variable or field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not kept and true comes back for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock shared with invalidateAll; no expressions read the
        // copy, so no views are updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
