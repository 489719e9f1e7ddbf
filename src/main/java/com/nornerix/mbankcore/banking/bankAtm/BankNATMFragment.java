/*
 * Hosts a two-tab pager for finding the bank: a "Maps" tab showing LocateFragment and an "Address"
 * tab showing AddressFragment. The views are looked up in onCreateView. onViewCreated fills the
 * pager first and then links the tabs to it.
 */
package com.nornerix.mbankcore.banking.bankAtm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.locate.LocateFragment;

public class BankNATMFragment extends Fragment {

  ViewPager viewpagerBankNATM;
  TabLayout tabsBankNATM;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bank_natm, container, false);
    viewpagerBankNATM = view.findViewById(R.id.viewpagerBankNATM);
    tabsBankNATM = view.findViewById(R.id.tabsBankNATM);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpPager();
    // The tabs are linked only after the pager has its adapter, so setupWithViewPager builds one
    // tab for each page already added.
    tabsBankNATM.setupWithViewPager(viewpagerBankNATM);
  }

  private void setUpPager() {
    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
    pagerAdapter.addFragment(new LocateFragment(), "Maps");
    pagerAdapter.addFragment(new AddressFragment(), "Address");
    viewpagerBankNATM.setAdapter(pagerAdapter);
  }
}
