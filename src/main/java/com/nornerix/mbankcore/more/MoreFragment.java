package com.nornerix.mbankcore.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.banking.cheque.blockCheque.BlockChequeFragment;
import com.nornerix.mbankcore.banking.cheque.requestCheque.RequestChequeFragment;
import com.nornerix.mbankcore.custom.FontTabLayout;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MoreFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MoreFragment extends Fragment {


    private MaterialDialog progressDialog;
    ViewPager pagerBanking;
    TabLayout tabs;
    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     * The parameters are not used.
     *
     * @return A new instance of fragment MoreFragment.
     */
    public static MoreFragment newInstance(String param1, String param2) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // The cast requires the tabs view in fragment_more to be a FontTabLayout; any other type
        // throws ClassCastException when the view is created.
        tabs = view.findViewById(R.id.tabs);
        pagerBanking = view.findViewById(R.id.pagerBanking);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager gets its adapter before setupWithViewPager, so the tabs are built from page
        // titles that are already present.
        setUpPager();
        tabs.setupWithViewPager(pagerBanking);
    }
    private void setUpPager() {
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity. Tab order follows the addFragment calls: the cheque book request tab comes
        // first, the stop tab second.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new RequestChequeFragment(),getString(R.string.cheque_book_req));
        adapter.addFragment(new BlockChequeFragment(),getString(R.string.cheque_stop));
        pagerBanking.setAdapter(adapter);
    }
}
