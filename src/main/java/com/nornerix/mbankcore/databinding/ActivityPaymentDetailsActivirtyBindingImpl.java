/*
 * Binds the payment-details layout, whose only observed child is the included toolbar binding.
 * mapBindings builds a 12-slot array: slot 0 is the CoordinatorLayout, slot 1 the LinearLayout
 * holding the include, slot 2 the CustomToolbarBinding, and slots 3 to 11 the id-mapped views. Two
 * dirty bits are kept, 0x1 for a toolbar change and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the toolbar, so the
 * two bindings rebind together.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ActivityPaymentDetailsActivirtyBindingImpl extends ActivityPaymentDetailsActivirtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the binding slot count. setIncludes says the view in slot 1 contains an
        // include tagged custom_toolbar, whose binding is stored in slot 2 and whose layout is
        // R.layout.custom_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movie_name, 3);
        sViewsWithIds.put(R.id.audutoriam, 4);
        sViewsWithIds.put(R.id.tv_dates, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.seats, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.account_spinner, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPaymentDetailsActivirtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsActivirtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.nornerix.mbankcore.databinding.CustomToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mboundView1 is kept only so that its tag can be cleared; it has no public field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.rootView.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The toolbar is invalidated separately because
                // its dirty state lives in its own binding.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting on this
        // binding also waits for the toolbar.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the included binding the same lifecycle owner as this one.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the toolbar binding, so the cast matches what the base class
                // hands in for that id.
                return onChangeCustomToolbar((com.nornerix.mbankcore.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.nornerix.mbankcore.databinding.CustomToolbarBinding CustomToolbar, int fieldId) {
        // BR._all means the whole toolbar binding changed; this sets bit 0x1 and returns true to
        // request a rebind. Any other field id returns false, so no rebind follows.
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
        // This binding has no expressions of its own, but it runs the toolbar's pending bindings.
        // Without this call, toolbar changes would wait until something rebinds the toolbar
        // directly.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
