/*
 * Holds the view references for the broker list layout, a RecyclerView and a search EditText, and
 * provides static factories for bindings of fragment_broker_list. Each overload without a
 * component argument delegates to its sibling with DataBindingUtil.getDefaultComponent(). Those
 * siblings pass the layout id to ViewDataBinding, which creates the concrete subclass and locates
 * the views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentBrokerListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBrokerList;

    @NonNull
    public final EditText searchViewPayments;

    /**
     * Called only by subclasses with views they have already found. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected FragmentBrokerListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvBrokerList,
            EditText searchViewPayments
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBrokerList = rvBrokerList;
        this.searchViewPayments = searchViewPayments;
    }

    @NonNull
    public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.<FragmentBrokerListBinding>inflateInternal(inflater, R.layout.fragment_broker_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned binding's root view is detached and
        // has no parent layout parameters.
        return ViewDataBinding.<FragmentBrokerListBinding>inflateInternal(inflater, R.layout.fragment_broker_list, null, false, component);
    }

    @NonNull
    public static FragmentBrokerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // fragment_broker_list.
        return (FragmentBrokerListBinding)bind(component, view, R.layout.fragment_broker_list);
    }
}
