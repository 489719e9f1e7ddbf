/*
 * Fills a transfer-details screen from one PaymentDetailsModel: fourteen TextViews get the model's
 * strings, with amount and charge prefixed by "NPR ", while the title labels and the finish button
 * are only held as references. The constructor finds all thirty views through mapBindings, then
 * calls invalidateAll so a first pass is queued, and setPaymentdetailModel stores a new model and
 * queues another. Each queued pass runs executeBindings, which takes and clears mDirtyFlags under
 * the instance lock, reads the model and its nested AccountDetail with null checks, and writes
 * every value view. mDirtyFlags is the only state shared between callers and the binding pass.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

/**
 * Concrete binding for the layout: the public view fields and mPaymentdetailModel it assigns are
 * inherited from FragmentBlankTransferFragmentsDetailsBinding.
 */
public class FragmentBlankTransferFragmentsDetailsBindingImpl extends FragmentBlankTransferFragmentsDetailsBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title labels go to slots 15 to 28 and the finish button to slot 29, leaving 0 to 14
        // for the root and the fourteen value views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_id_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 16);
        sViewsWithIds.put(R.id.tv_service_name_title, 17);
        sViewsWithIds.put(R.id.tv_initiator_title, 18);
        sViewsWithIds.put(R.id.tv_amount_title, 19);
        sViewsWithIds.put(R.id.tv_charge_title, 20);
        sViewsWithIds.put(R.id.tv_status_title, 21);
        sViewsWithIds.put(R.id.tv_remarks_title, 22);
        sViewsWithIds.put(R.id.tv_customer_bank_name_title, 23);
        sViewsWithIds.put(R.id.tv__customer_branch_title, 24);
        sViewsWithIds.put(R.id.tv_account_number_title, 25);
        sViewsWithIds.put(R.id.tv_benificiary_bank_name_title, 26);
        sViewsWithIds.put(R.id.tv_benificiary_bank_branch_title, 27);
        sViewsWithIds.put(R.id.tv_benificiary_account_number_title, 28);
        sViewsWithIds.put(R.id.btn_finish, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Public entry used by the binding infrastructure; it locates the views first and then
     * delegates to the private constructor.
     */
    public FragmentBlankTransferFragmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the array mapBindings fills: the root at 0, value views at 1 to 14 and
        // id-mapped views at 15 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBlankTransferFragmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array entries are passed in the order of the parent constructor's parameters, not in
        // slot order. For example, the button from slot 29 comes first. The 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The root FrameLayout is kept privately because the parent exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the value views, once their
        // references are stored.
        this.mboundView0.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBenificiaryAccountNumber.setTag(null);
        this.tvBenificiaryBankBranch.setTag(null);
        this.tvBenificiaryBankName.setTag(null);
        this.tvCharge.setTag(null);
        this.tvCustomerBankName.setTag(null);
        this.tvCustomerBranchName.setTag(null);
        this.tvInatiter.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionId.setTag(null);
        // Links this binding to the root view so that later lookups on that view return it.
        setRootTag(root);
        // Queues the first pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind with no variable attached. Plain assignment is
                // enough because executeBindings treats 0x2 like any other bit in its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paymentdetailModel id is accepted. Any other id returns false so the caller
        // learns this layout has no such variable, and an object of the wrong type fails the cast
        // with ClassCastException.
        if (BR.paymentdetailModel == variableId) {
            setPaymentdetailModel((com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentdetailModel(@Nullable com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel PaymentdetailModel) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new model.
        this.mPaymentdetailModel = PaymentdetailModel;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change, and requestRebind then queues executeBindings
        // instead of writing the views here.
        notifyPropertyChanged(BR.paymentdetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the same lock as the setters means a model set
        // during this pass raises a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that every view in this pass is filled from the
        // same object.
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModel = mPaymentdetailModel;
        java.lang.String paymentdetailModelCustomerBank = null;
        java.lang.String paymentdetailModelAccountDetailAccountNumber = null;
        com.nornerix.mbankcore.model.AccountDetail paymentdetailModelAccountDetail = null;
        java.lang.String paymentdetailModelDateAndTime = null;
        java.lang.String paymentdetailModelCharge = null;
        java.lang.String paymentdetailModelCustomerBankBranch = null;
        java.lang.String paymentdetailModelStatus = null;
        java.lang.String paymentdetailModelCustomerAccountNumber = null;
        java.lang.String paymentdetailModelServiceType = null;
        java.lang.String nprPaymentdetailModelAmount = null;
        java.lang.String paymentdetailModelAmount = null;
        java.lang.String paymentdetailModelRemarks = null;
        java.lang.String paymentdetailModelAccountDetailBank = null;
        java.lang.String paymentdetailModelInitiater = null;
        java.lang.String paymentdetailModelAccountDetailBranch = null;
        java.lang.String paymentdetailModelTransactionId = null;
        java.lang.String nprPaymentdetailModelCharge = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the block runs. After setPaymentdetailModel from a clean state the flags are 0x1, and
        // it also runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, and the views receive null text.
                if (paymentdetailModel != null) {
                    // read paymentdetailModel.customerBank
                    paymentdetailModelCustomerBank = paymentdetailModel.getCustomerBank();
                    // read paymentdetailModel.accountDetail
                    paymentdetailModelAccountDetail = paymentdetailModel.getAccountDetail();
                    // read paymentdetailModel.dateAndTime
                    paymentdetailModelDateAndTime = paymentdetailModel.getDateAndTime();
                    // read paymentdetailModel.charge
                    paymentdetailModelCharge = paymentdetailModel.getCharge();
                    // read paymentdetailModel.serviceType
                    paymentdetailModelServiceType = paymentdetailModel.getServiceType();
                    // read paymentdetailModel.customerBankBranch
                    paymentdetailModelCustomerBankBranch = paymentdetailModel.getCustomerBankBranch();
                    // read paymentdetailModel.transactionId
                    paymentdetailModelTransactionId = paymentdetailModel.getTransactionId();
                    // read paymentdetailModel.amount
                    paymentdetailModelAmount = paymentdetailModel.getAmount();
                    // read paymentdetailModel.initiater
                    paymentdetailModelInitiater = paymentdetailModel.getInitiater();
                    // read paymentdetailModel.status
                    paymentdetailModelStatus = paymentdetailModel.getStatus();
                    // read paymentdetailModel.customerAccountNumber
                    paymentdetailModelCustomerAccountNumber = paymentdetailModel.getCustomerAccountNumber();
                    // read paymentdetailModel.remarks
                    paymentdetailModelRemarks = paymentdetailModel.getRemarks();
                }


                // The beneficiary account number, bank and branch come from the nested
                // AccountDetail. When it is null those three views receive null even if the rest
                // of the model is present.
                if (paymentdetailModelAccountDetail != null) {
                    // read paymentdetailModel.accountDetail.accountNumber
                    paymentdetailModelAccountDetailAccountNumber = paymentdetailModelAccountDetail.getAccountNumber();
                    // read paymentdetailModel.accountDetail.bank
                    paymentdetailModelAccountDetailBank = paymentdetailModelAccountDetail.getBank();
                    // read paymentdetailModel.accountDetail.branch
                    paymentdetailModelAccountDetailBranch = paymentdetailModelAccountDetail.getBranch();
                }
                // read ("NPR ") + paymentdetailModel.charge
                nprPaymentdetailModelCharge = "NPR " + (paymentdetailModelCharge);
                // read ("NPR ") + paymentdetailModel.amount
                nprPaymentdetailModelAmount = "NPR " + (paymentdetailModelAmount);
        }
        // Amount and charge already carry the prefix here. An amount of "1500" shows "NPR 1500",
        // while a null model or null amount shows "NPR null" by Java string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvAccountNumber shows the customer's account number, while
            // tvBenificiaryAccountNumber below takes its number from accountDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, paymentdetailModelCustomerAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, nprPaymentdetailModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryAccountNumber, paymentdetailModelAccountDetailAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryBankBranch, paymentdetailModelAccountDetailBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryBankName, paymentdetailModelAccountDetailBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, nprPaymentdetailModelCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerBankName, paymentdetailModelCustomerBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerBranchName, paymentdetailModelCustomerBankBranch);
            // The initiator view is named tvInatiter and the getter getInitiater; both spellings
            // must be kept to match the parent field and the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInatiter, paymentdetailModelInitiater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, paymentdetailModelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, paymentdetailModelServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, paymentdetailModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, paymentdetailModelDateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionId, paymentdetailModelTransactionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentdetailModel
        flag 1 (0x2L): null
    flag mapping end*/
}
