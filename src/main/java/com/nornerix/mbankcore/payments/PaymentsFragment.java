/*
 * Hosts the payments screen: a search box over a vertical list of service categories. onCreate
 * builds a presenter with the database session and preferences. onViewCreated installs the adapter
 * and then asks the presenter for services by device id. The presenter answers through
 * onServiceFetchedSuccess, which groups the services by category and hands them to the adapter.
 * Each change of the search text is passed to the adapter's filter.
 */
package com.nornerix.mbankcore.payments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.payments.mvp.PaymentsInterface;
import com.nornerix.mbankcore.payments.mvp.PaymentsPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class PaymentsFragment extends Fragment implements HorizontalAdapter.HorizontalAdapterInterface, SearchView.OnQueryTextListener, PaymentsInterface.View {
    private static final int TYPE_ALL = 0;
    private static final int TYPE_TV = 4;
    private static final int TYPE_INTERNET = 1;
    private static final int TYPE_LANDLINE = 2;
    private static final int TYPE_TOPUP = 3;
    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    SharedPreferences sharedPreferences;
    RecyclerView recyclerPayments;
    SearchView searchViewPayments;
    Spinner spinnerPaymentCategory;
    Map<String, ArrayList<ServiceDetail>> stringServiceDetailMap = new LinkedHashMap<>();
    ArrayList<PaymentsAdapter.PaymentsModel> paymentsModelArrayList = new ArrayList<>();
    TmkSharedPreferences tmkSharedPreferences;
    private PaymentsInterface.Presenter presenter;
    private PaymentsAdapter paymentsAdapter;
    private DaoSession daoSession;
    private String[] categories;
    private List<ServiceDetail> serviceDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter needs the database session and preferences, so both are built before it;
        // presenter stays null unless setPresenter runs before onViewCreated uses it.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(MoboScanApplication.get().getApplicationContext());
        // the presenter hands itself back through setPresenter
        new PaymentsPresenter(daoSession, tmkSharedPreferences, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are only looked up here; they are wired in onViewCreated, once the adapter exists.
        View view = inflater.inflate(R.layout.fragment_payments, container, false);
        this.searchViewPayments = view.findViewById(R.id.searchViewPayments);
        this.spinnerPaymentCategory = view.findViewById(R.id.spinnerPaymentCategory);
        this.recyclerPayments = view.findViewById(R.id.recyclerPayments);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the fetch, because onServiceFetchedSuccess calls
        // updateData on it.
        initPayments();
        presenter.getServices(Utility.getDeviceId(((AppCompatActivity) getActivity())));

        // Set after the adapter is created, so the first query cannot reach a null
        // paymentsAdapter.
        searchViewPayments.setOnQueryTextListener(this);
    }

    private void initPayments() {
        recyclerPayments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        paymentsAdapter = new PaymentsAdapter(getContext());
        recyclerPayments.setAdapter(paymentsAdapter);
    }

    /**
     * Returns the services of one category by exact name match, while "All" returns the
     * serviceDetails list itself rather than a copy. Duplicates are dropped using ServiceDetail's
     * equals, so each service keeps the position of its first appearance.
     */
    private List<ServiceDetail> getPaymentLists(String category) {
        List<ServiceDetail> serviceDetailList = new ArrayList<>();

        if (category.contentEquals("All")) {
            return serviceDetails;
        }
        for (ServiceDetail service : serviceDetails) {
            if (service.getServiceCategoryName().contentEquals(category)) {
                if (!serviceDetailList.contains(service)) {
                    serviceDetailList.add(service);
                }
            }
        }
        return serviceDetailList;
    }


    /**
     * Unlike the adapter's click path, this starts the top-up screen without asking for a result;
     * the service is wrapped by Parceler under the same "service" key.
     */
    @Override
    public void onItemClicked(int pos, ServiceDetail serviceDetail) {
        Intent intent = new Intent(getActivity(), TopUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters asynchronously on every keystroke; an empty string shows all categories again.
        paymentsAdapter.getFilter().filter(s);
        return false;
    }

    @Override
    public void showProgress(String title, String msg) {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void accessTokenFailed(boolean isSessionExpired) {

    }

    @Override
    public void showErrorMsg(String title, String msg) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void setPresenter(PaymentsInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    /**
     * Groups services by category name in a LinkedHashMap so that categories keep the order in
     * which they first appear: services A(TV), B(Internet), C(TV) give TV:[A, C] then
     * Internet:[B]. Each new category, whether or not the map is empty, gets a fresh list holding
     * its first service.
     */
    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> services) {
        stringServiceDetailMap = new LinkedHashMap<>();
        for (ServiceDetail serviceDetail : services) {
            if (stringServiceDetailMap.size() > 0) {
                if (stringServiceDetailMap.containsKey(serviceDetail.getServiceCategoryName())) {
                    stringServiceDetailMap.get(serviceDetail.getServiceCategoryName()).add(serviceDetail);
                } else {
                    ArrayList<ServiceDetail> serviceDetailArrayList = new ArrayList<>();
                    serviceDetailArrayList.add(serviceDetail);
                    stringServiceDetailMap.put(serviceDetail.getServiceCategoryName(), serviceDetailArrayList);
                }
            } else {
                ArrayList<ServiceDetail> serviceDetailArrayList = new ArrayList<>();
                serviceDetailArrayList.add(serviceDetail);
                stringServiceDetailMap.put(serviceDetail.getServiceCategoryName(), serviceDetailArrayList);
            }
        }
        // This local list, not the field of the same name, collects one row model per category in
        // map order.
        ArrayList<PaymentsAdapter.PaymentsModel> paymentsModelArrayList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ServiceDetail>> entry : stringServiceDetailMap.entrySet()) {
            PaymentsAdapter.PaymentsModel payModel = new PaymentsAdapter.PaymentsModel(entry.getKey(), entry.getValue());
            paymentsModelArrayList.add(payModel);
        }
        // updateData copies the rows into the adapter and shows them unfiltered.
        paymentsAdapter.updateData(paymentsModelArrayList);
    }
}
