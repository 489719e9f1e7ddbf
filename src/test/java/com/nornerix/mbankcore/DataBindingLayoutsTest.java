/*
 * Robolectric tests that inflate layouts by different routes: getBinding on a dialog fragment's
 * view, setContentView, DataBindingUtil.inflate, the generated static inflate, and RecyclerView
 * rows. They check that each binding's view fields are the very views in the hierarchy and that
 * bound variables reach the views. Every test gets a fresh activity from setUp.
 */
package com.nornerix.mbankcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.banking.favriouteaccount.FavrioutAccoutAdapter;
import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.connectIps.dialog.PaymentDialogeFragment;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.ActivityDownloadBinding;
import com.nornerix.mbankcore.databinding.ActivityServiceListBinding;
import com.nornerix.mbankcore.databinding.ActivityServiceListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBinding;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetRemindernewBinding;
import com.nornerix.mbankcore.databinding.FragmentSetRemindernewBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBinding;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBinding;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Mapped layouts inflate through DataBindingUtil into the project's BindingImpl classes with their
 * views, includes and variables bound.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /**
     * Recreated before each test, so no test sees another's content view.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through its lifecycle to resumed, so its fragment manager
        // can commit transactions.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void paymentDialogShowsTheTransferItWasGiven() {
        PaymentDetailsModel model = new PaymentDetailsModel();
        model.setCustomerBank("Himal Bank");
        model.setCustomerAccountNumber("0012003004");
        model.setAmount("500");
        model.setAccountDetail(new AccountDetail(1L, "9876543210"));
        model.setMessage("Name matches. Do you want to continue?");
        model.setColorResId(R.color.colorGreen);
        // The dialog receives the model as a JSON string, so the fields set above must survive a
        // Gson round trip.
        PaymentDialogeFragment dialog = PaymentDialogeFragment.newInstance(new Gson().toJson(model));
        // A one-element array lets the anonymous listener record the click, since captured locals
        // must be effectively final.
        final boolean[] proceeded = {false};
        dialog.setOnPaymentFragmentDetailsListener(new PaymentDialogeFragment.OnPaymentFragmentDetailsListener() {
            @Override
            public void onProceed() {
                proceeded[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "payment");
        // show() only schedules the commit. Executing it now creates the dialog's view before
        // getBinding reads it.
        activity.getSupportFragmentManager().executePendingTransactions();

        FragmentPaymentDialogeBinding binding = DataBindingUtil.getBinding(dialog.getView());
        assertTrue(binding instanceof FragmentPaymentDialogeBindingImpl);
        // Flushes pending bindings so the text views hold the model's values before they are read.
        binding.executePendingBindings();
        assertEquals("Himal Bank", binding.tvBankName.getText().toString());
        assertEquals("0012003004", binding.tvDestinationAccountNumber.getText().toString());
        // This field shows the second AccountDetail constructor argument.
        assertEquals("9876543210", binding.tvBenificiaryAccountName.getText().toString());
        // The amount is shown with an "NPR " prefix, so "500" becomes "NPR 500".
        assertEquals("NPR 500", binding.tvAmount.getText().toString());
        assertEquals("Name matches. Do you want to continue?", binding.confirmMessage.getText().toString());
        // The resource id is resolved to a colour int, because getCurrentTextColor returns a
        // colour int.
        assertEquals(ContextCompat.getColor(activity, R.color.colorGreen), binding.confirmMessage.getCurrentTextColor());
        binding.btnDone.performClick();
        assertTrue(proceeded[0]);
    }

    @Test
    public void serviceListContentViewIsBound() {
        ActivityServiceListBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_service_list);
        assertTrue(binding instanceof ActivityServiceListBindingImpl);
        // assertSame checks identity: the binding fields must be the same objects the activity's
        // hierarchy holds.
        assertSame(binding.rvServices, activity.findViewById(R.id.rv_services));
        assertSame(binding.toolbar, activity.findViewById(R.id.toolbar));
        assertSame(binding.searchViewPayments, activity.findViewById(R.id.searchViewPayments));
    }

    @Test
    public void reminderSheetOffersTheRepeatTypes() {
        FragmentSetRemindernewBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.fragment_set_remindernew, null, false);
        assertTrue(binding instanceof FragmentSetRemindernewBindingImpl);
        // The spinner's entries come from the layout: six of them, with "Week" as the fifth.
        assertEquals(6, binding.spinnerdate.getCount());
        assertEquals("Week", binding.spinnerdate.getItemAtPosition(4));
        // etDate must be the edit text held inside tillDate.
        assertSame(binding.etDate, binding.tillDate.getEditText());
        // With a null parent, the inflated root is the top of the tree, so the button's root view
        // must be that root.
        assertSame(binding.getRoot(), binding.proceedButton.getRootView());
    }

    @Test
    public void favouriteAccountRowsAreBoundRows() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The list is attached as content so that it can be measured and laid out.
        activity.setContentView(list);
        FavrioutAccoutAdapter adapter = new FavrioutAccoutAdapter(activity);
        list.setAdapter(adapter);
        ArrayList<FavrioteAccountModel> accounts = new ArrayList<>();
        accounts.add(new FavrioteAccountModel("Himal Bank", "HB", "0012003004", "Sita Sharma", "500"));
        adapter.updateData(accounts);
        // An explicit measure and layout makes the RecyclerView create and bind its rows. Without
        // it, getChildAt(0) would have no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        ItemRowFavriouteAccountBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue(row instanceof ItemRowFavriouteAccountBindingImpl);
        assertEquals("Sita Sharma", row.tvAccountHolderName.getText().toString());
        assertEquals("0012003004", row.tvAccountNumber.getText().toString());
    }

    @Test
    public void includedToolbarGetsItsOwnBinding() {
        ActivityDownloadBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_download);
        // The included toolbar's root must sit directly under the activity binding's root.
        assertSame(binding.getRoot(), binding.layoutToolbar.getRoot().getParent());
        assertSame(binding.layoutToolbar.toolbar, activity.findViewById(R.id.toolbar));
        // The include gets its own binding object, registered on its own root view.
        assertSame(binding.layoutToolbar, DataBindingUtil.getBinding(binding.layoutToolbar.getRoot()));
    }

    @Test
    public void bankingServiceRowShowsTheServiceName() {
        // Uses the generated static inflate rather than DataBindingUtil.
        ItemRowBankingServicesBinding binding = ItemRowBankingServicesBinding.inflate(activity.getLayoutInflater());
        BankingService service = new BankingService();
        service.setName("Fund Transfer");
        binding.setBankingeservice(service);
        binding.executePendingBindings();
        assertEquals("Fund Transfer", binding.tvServiceName.getText().toString());
        // With only a name set, tvIsNew stays GONE.
        assertEquals(View.GONE, binding.tvIsNew.getVisibility());
    }
}
