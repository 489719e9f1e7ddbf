/*
 * Holds the view references for the broker payment details layout: two buttons and a RecyclerView.
 * It also provides static factories for bindings of fragment_broker_payment_details. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their siblings, which
 * hand the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentBrokerPaymentDetailsBinding extends ViewDataBinding {

    /**
     * An AppCompatButton, while btnFinish below is a plain Button; code using them must respect
     * the two types.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaymentDetails;

    /**
     * Called only by subclasses, with views they have already found; _localFieldCount sets how
     * many observable fields the base class tracks.
     */
    protected FragmentBrokerPaymentDetailsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnDone,
            Button btnFinish,
            androidx.recyclerview.widget.RecyclerView rvPaymentDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnFinish = btnFinish;
        this.rvPaymentDetails = rvPaymentDetails;
    }

    @NonNull
    public static FragmentBrokerPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerPaymentDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentBrokerPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_broker_payment_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrokerPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<FragmentBrokerPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_broker_payment_details, null, false, component);
    }

    @NonNull
    public static FragmentBrokerPaymentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it came from
        // fragment_broker_payment_details.
        return (FragmentBrokerPaymentDetailsBinding)bind(component, view, R.layout.fragment_broker_payment_details);
    }
}
