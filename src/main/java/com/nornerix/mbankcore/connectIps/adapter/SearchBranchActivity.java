/*
 * Shows a searchable list of branches received through the intent and returns the chosen branch's
 * name and id as an activity result. Search uses the framework SearchView, whose query changes
 * drive the adapter's filter. The filter rebuilds in place the same list object that the
 * activity's click handler indexes, so clicks always map to the filtered entries.
 */
package com.nornerix.mbankcore.connectIps.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SearchBranchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    ListView listView;
    SearchView searchView;
    Toolbar mToolbar;
    BranchListViewAdapter adapter;
    /**
     * Holds BranchListDetail entries; once the adapter is built, it is the same object the adapter
     * displays and filters.
     */
    private ArrayList<BranchListDetail> bankListDetailArrayList = new ArrayList<BranchListDetail>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_branch);
        searchView = findViewById(R.id.search);
        mToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Branch List");
        listView = findViewById(R.id.list_view);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // Unwrapped with Parceler from the BRANCHLIST extra; without extras the list stays
            // empty.
            bankListDetailArrayList= Parcels.unwrap(bundle.getParcelable("BRANCHLIST"));
        }
        adapter = new BranchListViewAdapter(this, bankListDetailArrayList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // The position indexes the filtered list, because the adapter's displayed list is
                // this same object.
                intent.putExtra("branch_name",bankListDetailArrayList.get(position).getBranchName());
                intent.putExtra("branch_id",bankListDetailArrayList.get(position).getBranchId());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        searchView.setOnQueryTextListener(this);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls finish directly with no setResult, so the caller receives a cancelled
                // result.
                finish();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView run its default submit action; filtering has already
        // happened on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters on every query change, including the empty query, which restores the full list.
        adapter.filter(s);
        return false;
    }

    private class BranchListViewAdapter extends BaseAdapter {

        // Declare Variables
        Context mcontext;
        LayoutInflater inflater;
        private List<BranchListDetail> shownBranches = null;
        private ArrayList<BranchListDetail> allBranches;

        /**
         * allBranches is a separate copy, so filter can restore entries after the shared displayed
         * list has been cleared.
         */
        public BranchListViewAdapter(Context context, ArrayList<BranchListDetail> shownBranches) {
            mcontext = context;
            this.shownBranches = shownBranches;
            inflater = LayoutInflater.from(mcontext);
            this.allBranches = new ArrayList<>();
            this.allBranches.addAll(shownBranches);
        }

        public class ViewHolder {
            TextView name;
        }

        @Override
        public int getCount() {
            return shownBranches.size();
        }

        @Override
        public BranchListDetail getItem(int position) {
            return shownBranches.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are reused through the ViewHolder kept in each view's tag; only the branch name is
         * bound.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.listview_item, null);
                // Locate the TextViews in listview_item.xml
                holder.name = view.findViewById(R.id.name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Set the results into TextViews
            holder.name.setText(shownBranches.get(position).getBranchName());

            return view;
        }

        // Filters the list by branch name
        public void filter(String charText) {
            // Case-insensitive substring match in the default locale: the query mai matches a
            // branch named Main Road.
            charText = charText.toLowerCase(Locale.getDefault());
            // This also empties the activity's list, since both fields refer to one object.
            shownBranches.clear();
            if (charText.length() == 0) {
                shownBranches.addAll(allBranches);
            } else {
                for (BranchListDetail branch : allBranches) {
                    if (branch.getBranchName()
                            .toLowerCase(Locale.getDefault()).contains(charText)) {
                        shownBranches.add(branch);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
