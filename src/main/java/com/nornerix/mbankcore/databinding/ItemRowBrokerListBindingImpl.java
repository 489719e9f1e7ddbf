/*
 * Writes a BrokerDetail's name and code into the row's two TextViews. mapBindings fills a
 * three-slot array: slot 0 is the root LinearLayout, slot 1 tvBrokerName and slot 2 tvBrokerCode.
 * setBroker, or setVariable with BR.broker, stores the value and raises bit 0x1 of mDirtyFlags,
 * while invalidateAll raises 0x2. executeBindings swaps the flags out under the lock and sets both
 * texts when either bit is present.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;

public class ItemRowBrokerListBindingImpl extends ItemRowBrokerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRowBrokerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowBrokerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the code parameter and slot 1 to the name, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrokerCode.setTag(null);
        this.tvBrokerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, separate from bit 0x1 for broker; the 0x3 mask in
                // executeBindings covers both.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.broker == variableId) {
            setBroker((com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroker(@Nullable com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerDetail Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            // OR-ing preserves earlier bits: after invalidateAll the flags go from 0x2 to 0x3, and
            // one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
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
        com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerDetail broker = mBroker;
        java.lang.String brokerBrokerName = null;
        java.lang.String brokerBrokerCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null broker both strings stay null, so both texts are cleared together.
            if (broker != null) {
                brokerBrokerName = broker.getBrokerName();
                brokerBrokerCode = broker.getBrokerCode();
            }
        }
        // For example, after setBroker the flags are 0x1, 0x1 & 0x3 is nonzero, and both views are
        // set; with flags of 0, neither is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerName, brokerBrokerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerCode, brokerBrokerCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broker
        flag 1 (0x2L): null
    flag mapping end*/
}
