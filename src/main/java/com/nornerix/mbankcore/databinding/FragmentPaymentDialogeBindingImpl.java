/*
 * Shows a payment confirmation by copying fields of one PaymentDetailsModel into eight text views.
 * setVariable or setPaymentdetailModel stores the model and sets flag bit 0, while invalidateAll
 * sets bit 1. Either one schedules executeBindings, which reads the model's getters, prefixes
 * amount and charge with "NPR " and writes all eight texts. In the mapped array the root takes
 * slot 0, the views tagged for binding take slots 1 to 8 and the three id-only views take slots 9
 * to 11.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class FragmentPaymentDialogeBindingImpl extends FragmentPaymentDialogeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views that have an id but no binding expression; the eight bound views get their
     * slots from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_done, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentDialogeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0 through btn_done at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDialogeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each cast must keep its pairing: the first
        // argument is slot 10 (btn_cancel) and the ImageView is slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags of the bound text views now that fields hold them.
        this.confirmMessage.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvDestinationAccountNumber.setTag(null);
        this.tvAccountHolderName.setTag(null);
        this.tvBenificiaryAccountName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh: executeBindings tests 0x3, so it writes every
                // text even before any model is set.
                mDirtyFlags = 0x2L;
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
        // Only the paymentdetailModel id is accepted; any other id leaves variableSet false,
        // telling the caller the variable is not part of this layout.
        if (BR.paymentdetailModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setPaymentdetailModel((com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentdetailModel(@Nullable com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel PaymentdetailModel) {
        this.mPaymentdetailModel = PaymentdetailModel;
        synchronized(this) {
            // Sets bit 0 under the lock, so a concurrent executeBindings either sees it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property before requesting the rebind.
        notifyPropertyChanged(BR.paymentdetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModel = mPaymentdetailModel;
        java.lang.String paymentdetailModelMessage = null;
        java.lang.String paymentdetailModelCustomerBank = null;
        java.lang.String paymentdetailModelCustomerBankBranch = null;
        java.lang.String paymentdetailModelCustomerAccountNumber = null;
        java.lang.String paymentdetailModelCustomerName = null;
        com.nornerix.mbankcore.model.AccountDetail paymentdetailModelAccountDetail = null;
        java.lang.String paymentdetailModelAccountDetailAccountNumber = null;
        java.lang.String paymentdetailModelAmount = null;
        java.lang.String paymentdetailModelCharge = null;
        java.lang.String strPaymentdetailModelAmount = null;
        java.lang.String strPaymentdetailModelCharge = null;

        // For example, after setPaymentdetailModel only 0x1 is set and 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2. Both are non-zero, so the values are computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every getter is skipped and the locals stay null, so the texts
            // below end up empty.
            if (paymentdetailModel != null) {
                paymentdetailModelMessage = paymentdetailModel.getMessage();
                paymentdetailModelCustomerBank = paymentdetailModel.getCustomerBank();
                paymentdetailModelCustomerBankBranch = paymentdetailModel.getCustomerBankBranch();
                paymentdetailModelCustomerAccountNumber = paymentdetailModel.getCustomerAccountNumber();
                paymentdetailModelCustomerName = paymentdetailModel.getCustomerName();
                paymentdetailModelAccountDetail = paymentdetailModel.getAccountDetail();
                paymentdetailModelAmount = paymentdetailModel.getAmount();
                paymentdetailModelCharge = paymentdetailModel.getCharge();
            }
            // The account number comes from the nested AccountDetail and is read only when the
            // model returned one.
            if (paymentdetailModelAccountDetail != null) {
                paymentdetailModelAccountDetailAccountNumber = paymentdetailModelAccountDetail.getAccountNumber();
            }
            // An amount of "1500" becomes "NPR 1500"; the charge gets the same prefix.
            strPaymentdetailModelAmount = "NPR " + (paymentdetailModelAmount);
            strPaymentdetailModelCharge = "NPR " + (paymentdetailModelCharge);
        }
        // Uses the same test as above, so every text is written whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmMessage, paymentdetailModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, paymentdetailModelCustomerBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, paymentdetailModelCustomerBankBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationAccountNumber, paymentdetailModelCustomerAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountHolderName, paymentdetailModelCustomerName);
            // This view receives the account number of the model's AccountDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryAccountName, paymentdetailModelAccountDetailAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, strPaymentdetailModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, strPaymentdetailModelCharge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentdetailModel
        flag 1 (0x2L): null
    flag mapping end*/
}
