/*
 * Supplies the concrete binding for fragment_insurance_view. A static table assigns each of 58
 * view ids a slot, mapBindings walks the root view and fills a 59-slot array with slot 0 for the
 * root, and the constructor casts those slots into the parent's fields. The layout declares no
 * variables and no observed fields, so the only state is a dirty flag. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it. hasPendingBindings reports whether a pass
 * is still pending.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public class FragmentInsuranceViewBindingImpl extends FragmentInsuranceViewBinding  {

    /**
     * Stays null because the layout pulls in no included layouts that would need bindings of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot. Slots run from 1 to 58, and slot 0 is left for the root
     * ScrollView, which is why 59 slots are allocated.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inquery_part, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_policy_number, 7);
        sViewsWithIds.put(R.id.til_policyNo, 8);
        sViewsWithIds.put(R.id.et_policy_number, 9);
        sViewsWithIds.put(R.id.et_policy_error, 10);
        sViewsWithIds.put(R.id.lv_date_of_birth, 11);
        sViewsWithIds.put(R.id.tv_dob, 12);
        sViewsWithIds.put(R.id.til_dob, 13);
        sViewsWithIds.put(R.id.et_dob, 14);
        sViewsWithIds.put(R.id.et_dob_error, 15);
        sViewsWithIds.put(R.id.datePicker, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.tv_documentNo, 18);
        sViewsWithIds.put(R.id.til_documentNo, 19);
        sViewsWithIds.put(R.id.et_documentNo, 20);
        sViewsWithIds.put(R.id.et_documentNo_error, 21);
        sViewsWithIds.put(R.id.details_part, 22);
        sViewsWithIds.put(R.id.linear, 23);
        sViewsWithIds.put(R.id.iv_title1, 24);
        sViewsWithIds.put(R.id.layout_policyNumber, 25);
        sViewsWithIds.put(R.id.tvpolicynum1, 26);
        sViewsWithIds.put(R.id.layout_customerName, 27);
        sViewsWithIds.put(R.id.customer_name, 28);
        sViewsWithIds.put(R.id.layout_dueDate, 29);
        sViewsWithIds.put(R.id.dueDate, 30);
        sViewsWithIds.put(R.id.layout_activeDate, 31);
        sViewsWithIds.put(R.id.activeDate, 32);
        sViewsWithIds.put(R.id.layout_paymentMode, 33);
        sViewsWithIds.put(R.id.paymentMode, 34);
        sViewsWithIds.put(R.id.layout_agentCode, 35);
        sViewsWithIds.put(R.id.agentCode, 36);
        sViewsWithIds.put(R.id.layout_plan, 37);
        sViewsWithIds.put(R.id.plan, 38);
        sViewsWithIds.put(R.id.layoutInsurancePremium, 39);
        sViewsWithIds.put(R.id.insurancePremium, 40);
        sViewsWithIds.put(R.id.layout_amount, 41);
        sViewsWithIds.put(R.id.amount, 42);
        sViewsWithIds.put(R.id.layoutInstallment, 43);
        sViewsWithIds.put(R.id.installments, 44);
        sViewsWithIds.put(R.id.layout_intAccrued, 45);
        sViewsWithIds.put(R.id.interestAccrued, 46);
        sViewsWithIds.put(R.id.layout_TotalBalance, 47);
        sViewsWithIds.put(R.id.totalBalance, 48);
        sViewsWithIds.put(R.id.lv_other_details, 49);
        sViewsWithIds.put(R.id.tvAccountNumber, 50);
        sViewsWithIds.put(R.id.tvDateOfBirth, 51);
        sViewsWithIds.put(R.id.account_spinnerLayout, 52);
        sViewsWithIds.put(R.id.spinner_Account, 53);
        sViewsWithIds.put(R.id.layout_bottom, 54);
        sViewsWithIds.put(R.id.btnproceed, 55);
        sViewsWithIds.put(R.id.btnCancel, 56);
        sViewsWithIds.put(R.id.layout_checkbox, 57);
        sViewsWithIds.put(R.id.cbFavourite, 58);
    }

    public FragmentInsuranceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 59 is 58 id slots plus the root slot. If a view is added to the table
        // without raising this count, its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the table. For example, R.id.account_spinnerLayout is put at
     * 52, so bindings[52] becomes accountSpinnerLayout, and R.id.btnCancel at 56 becomes
     * btnCancel.
     */
    private FragmentInsuranceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound, so onFieldChange is
        // never asked to react.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[52]
            , (TextView) bindings[32]
            , (TextView) bindings[36]
            , (TextView) bindings[42]
            , (Button) bindings[56]
            , (Button) bindings[55]
            , (CheckBox) bindings[58]
            , (TextView) bindings[28]
            , (ImageButton) bindings[16]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[30]
            , (EditText) bindings[14]
            , (TextView) bindings[15]
            , (EditText) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (EditText) bindings[9]
            , (ImageButton) bindings[5]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[44]
            , (TextView) bindings[40]
            , (TextView) bindings[46]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[49]
            , (TextView) bindings[34]
            , (TextView) bindings[38]
            , (ScrollView) bindings[0]
            , (AppCompatSpinner) bindings[53]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            );
        // Clears the tag the root carried when it was inflated, before setRootTag stores this
        // binding on the root under the library's own tag id.
        this.rootLayout.setTag(null);
        // Lets later lookups such as DataBindingUtil.getBinding on the same root view return this
        // instance instead of binding again.
        setRootTag(root);
        // Marks the binding dirty right away, so the first frame runs one binding pass.
        invalidateAll();
    }

    /**
     * With no variables, the single bit 0x1 is enough to mean "everything needs rebinding".
     * requestRebind then schedules executeBindings rather than running it in place.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so setting and clearing the flag cannot
        // interleave when they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings has run, since only
     * that method resets the flag to 0.
     */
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

    /**
     * Returning false means no change in an observed object ever schedules a rebind; there are no
     * observed objects here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag under the lock, so hasPendingBindings returns false afterward. The
     * layout has no expressions, so no view is updated.
     */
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
