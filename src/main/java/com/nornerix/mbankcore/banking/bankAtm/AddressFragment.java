/*
 * Shows the bank's branches as a vertical list. The branches.json file is read through Utility and
 * parsed with Gson into BranchData. Each branch's name and description become one ProductNService
 * item, which is fed to a ProductNservicesAdapter. The RecyclerView reference is captured in
 * onCreateView, and the list is built in onViewCreated, so the view exists before the adapter is
 * attached.
 */
package com.nornerix.mbankcore.banking.bankAtm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.adapter.ProductNservicesAdapter;
import com.nornerix.mbankcore.model.branches.Branch;
import com.nornerix.mbankcore.model.branches.BranchData;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class AddressFragment extends Fragment {

  RecyclerView recyclerAddresses;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_address, container, false);
    recyclerAddresses = view.findViewById(R.id.recyclerAddresses);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initBranches();
  }

  private void initBranches() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerAddresses.setLayoutManager(layoutManager);
    ProductNservicesAdapter adapter = new ProductNservicesAdapter(getContext());
    recyclerAddresses.setAdapter(adapter);
    // The adapter is attached first and then filled, so the list gets its items through the
    // adapter's add call rather than its constructor.
    adapter.addProductsNServices(getProductList());
  }

  private ArrayList<ProductNService> getProductList() {
    String json = Utility.readFromfile("branches.json", getContext());
    BranchData branchData = new Gson().fromJson(json, BranchData.class);
    ArrayList<Branch> branches = branchData.getBranches();
    // Names and descriptions go into two parallel lists that share indexes. For example, branches
    // [A, B] give names [A.name, B.name] and descriptions [A.description, B.description] in the
    // same order. The second loop pairs them again by index.
    List<String> names = new ArrayList<>();
    List<String> description = new ArrayList<>();
    for(Branch branch: branches){
      names.add(branch.getName());
      description.add(branch.getDescription());
    }
    ArrayList<ProductNService> locations = new ArrayList<>();
    for(int i = 0; i < names.size(); i++){
      ProductNService productNService = new ProductNService();
      productNService.setProductName(names.get(i));
      productNService.setProductDetail(description.get(i));
      locations.add(productNService);
    }
    return locations;
  }
}
