/*
 * Holds references to the twenty views of the broker payment layout and provides static factories
 * for bindings of fragment_broker_payment. The views include text inputs with their
 * TextInputLayout wrappers, an account spinner, a proceed button, a sliding panel layout and a
 * WebView. Each factory overload without a component argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(), and those siblings hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. The fields are final and set once in the constructor, so a
 * binding always refers to the views of one inflation.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentBrokerPaymentBinding extends ViewDataBinding {

    /**
     * An AppCompatButton, not a plain Button, so code using it gets AppCompat styling support.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnProceed;

    @NonNull
    public final LinearLayout cardInfo;

    @NonNull
    public final EditText etAmounts;

    @NonNull
    public final EditText etClientId;

    @NonNull
    public final EditText etClientName;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final LinearLayout ltbankk;

    @NonNull
    public final LinearLayout lvCharge;

    /**
     * The root view of the layout itself, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final LinearLayout rvInfo;

    /**
     * Sliding panel layout from the sliding-up-panel library; it is the first view found after the
     * root.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;

    /**
     * An AppCompatSpinner; any adapter and selection handling are set up by the code that uses
     * this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerAccount;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilClientId;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilClientName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMobileNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlbankname;

    @NonNull
    public final TextView tvBrokerName;

    /**
     * A WebView despite its tv prefix, so content is loaded as web content rather than set as
     * text.
     */
    @NonNull
    public final WebView tvInfo;

    /**
     * Called only by subclasses, with each view passed in the same order as the fields are
     * declared.
     */
    protected FragmentBrokerPaymentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnProceed,
            LinearLayout cardInfo,
            EditText etAmounts,
            EditText etClientId,
            EditText etClientName,
            EditText etMobileNumber,
            EditText etRemarks,
            LinearLayout ltbankk,
            LinearLayout lvCharge,
            CoordinatorLayout rootLayout,
            LinearLayout rvInfo,
            SlidingUpPanelLayout slidingLayout,
            androidx.appcompat.widget.AppCompatSpinner spinnerAccount,
            com.google.android.material.textfield.TextInputLayout tilClientId,
            com.google.android.material.textfield.TextInputLayout tilClientName,
            com.google.android.material.textfield.TextInputLayout tilMobileNumber,
            com.google.android.material.textfield.TextInputLayout tilPhoneNumber,
            com.google.android.material.textfield.TextInputLayout tlbankname,
            TextView tvBrokerName,
            WebView tvInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.cardInfo = cardInfo;
        this.etAmounts = etAmounts;
        this.etClientId = etClientId;
        this.etClientName = etClientName;
        this.etMobileNumber = etMobileNumber;
        this.etRemarks = etRemarks;
        this.ltbankk = ltbankk;
        this.lvCharge = lvCharge;
        this.rootLayout = rootLayout;
        this.rvInfo = rvInfo;
        this.slidingLayout = slidingLayout;
        this.spinnerAccount = spinnerAccount;
        this.tilClientId = tilClientId;
        this.tilClientName = tilClientName;
        this.tilMobileNumber = tilMobileNumber;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tlbankname = tlbankname;
        this.tvBrokerName = tvBrokerName;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerPaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentBrokerPaymentBinding>inflateInternal(inflater, R.layout.fragment_broker_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<FragmentBrokerPaymentBinding>inflateInternal(inflater, R.layout.fragment_broker_payment, null, false, component);
    }

    @NonNull
    public static FragmentBrokerPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrokerPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it came from fragment_broker_payment.
        return (FragmentBrokerPaymentBinding)bind(component, view, R.layout.fragment_broker_payment);
    }
}
