/*
 * Binds a BankingService's name into tvServiceName of the item_row_banking_services layout; the
 * other three views are only exposed as fields. mapBindings fills a five-slot array: slot 0 is the
 * root FrameLayout, slot 1 the name TextView, and slots 2 to 4 the views listed in sViewsWithIds.
 * Setting the service raises bit 0x1 of mDirtyFlags and invalidateAll raises 0x2. executeBindings
 * clears the flags under the lock and rewrites the text when either bit is set.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ItemRowBankingServicesBindingImpl extends ItemRowBankingServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from this id table; tvServiceName has no entry and, as the
        // constructor's casts show, sits in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_banking_service, 2);
        sViewsWithIds.put(R.id.iv_banking_service, 3);
        sViewsWithIds.put(R.id.tv_is_new, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRowBankingServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRowBankingServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into parameter order: slot 3 is the image, slot 2 the layout,
        // slot 4 the is-new text and slot 1 the service name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept apart from 0x1 for the variable; both fall
                // inside the 0x3 mask that executeBindings tests.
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
        // Unknown ids return false, so the caller learns the variable does not belong to this
        // layout.
        if (BR.bankingeservice == variableId) {
            setBankingeservice((com.nornerix.mbankcore.home.model.BankingService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankingeservice(@Nullable com.nornerix.mbankcore.home.model.BankingService Bankingeservice) {
        this.mBankingeservice = Bankingeservice;
        synchronized(this) {
            // OR keeps a pending invalidate bit: flags of 0x2 become 0x3, and one pass serves
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankingeservice);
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
        // The field is read after the lock is released, so a set landing in between is shown now
        // and also leaves its bit for one more pass.
        com.nornerix.mbankcore.home.model.BankingService bankingeservice = mBankingeservice;
        java.lang.String bankingeserviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null service yields a null name, so the text is cleared instead of keeping its old
            // value.
            if (bankingeservice != null) {
                bankingeserviceName = bankingeservice.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, bankingeserviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankingeservice
        flag 1 (0x2L): null
    flag mapping end*/
}
