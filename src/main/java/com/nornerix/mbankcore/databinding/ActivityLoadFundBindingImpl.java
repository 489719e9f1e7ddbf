/*
 * Concrete binding for activity_load_fund. Static tables tell mapBindings to fill a seven-slot
 * array with the root, the LinearLayout holding the toolbar include, the toolbar binding and four
 * id-mapped images. The constructor casts those slots into the parent's fields. With no layout
 * variables, a rebind only forwards to the toolbar binding's pending work. The toolbar's change
 * callback, invalidateAll, hasPendingBindings and executeBindings share the dirty flags, and each
 * access holds this object's lock.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ActivityLoadFundBindingImpl extends ActivityLoadFundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the LinearLayout with the include, slot 2 is the toolbar
        // binding, and slots 3 to 6 are the image views in the order of the put calls below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar1"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar1});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, image_mobile_banking lands in slot 3, which the constructor passes on as
        // imageMobileBanking.
        sViewsWithIds.put(R.id.image_mobile_banking, 3);
        sViewsWithIds.put(R.id.image_internet_banking, 4);
        sViewsWithIds.put(R.id.image_via_card, 5);
        sViewsWithIds.put(R.id.ic_wallet, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLoadFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoadFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the toolbar binding, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nornerix.mbankcore.databinding.CustomToolbar1Binding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the mapping tags once the views are captured; setRootTag then tags the root with
        // this binding.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit, then invalidates the toolbar so that both
                // layers rebind.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, because executeBindings is what
        // runs it through executeBindingsOn.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _sender, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.nornerix.mbankcore.databinding.CustomToolbar1Binding) _sender, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.nornerix.mbankcore.databinding.CustomToolbar1Binding LayoutToolbar, int fieldId) {
        // Only a whole-object toolbar change sets bit 0; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
