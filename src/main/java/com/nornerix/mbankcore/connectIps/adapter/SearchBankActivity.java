/*
 * Shows a searchable list of banks received through the intent and returns the chosen bank's name
 * and id to the caller as an activity result. The activity's list and the adapter's displayed list
 * are the same object, so each keystroke rebuilds it in place through the adapter's filter, and a
 * clicked position always indexes the filtered entries. The toolbar title comes from an optional
 * title extra, with a fixed fallback.
 */
package com.nornerix.mbankcore.connectIps.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SearchBankActivity extends BaseActivity implements TextWatcher {

    ListView listView;
    EditText searchView;

    Toolbar toolbar;
    ListViewAdapter adapter;
    private ArrayList<BankListDetail> bankListDetailArrayList = new ArrayList<BankListDetail>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bank);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getIntent().getStringExtra("title")!=null){
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }else {
            getSupportActionBar().setTitle("Select Bank");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchView = findViewById(R.id.search);
        listView = findViewById(R.id.list_view);

        // With no extras the list stays empty and the screen shows nothing; otherwise the BANKLIST
        // extra is unwrapped with Parceler into the list the adapter will display.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            bankListDetailArrayList= Parcels.unwrap(bundle.getParcelable("BANKLIST"));
        }

        // The adapter keeps this very list as its displayed list, which is why the click handler
        // below can read it by position.
        adapter = new ListViewAdapter(this, bankListDetailArrayList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the activity's list, which filtering has already narrowed: after
                // typing ban, position 0 is the first bank whose name contains ban, not the first
                // bank overall.
                Intent intent=new Intent();
                intent.putExtra("bank_name",bankListDetailArrayList.get(position).getBankName());
                intent.putExtra("bank_id",bankListDetailArrayList.get(position).getBankId());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so any back handling in the base activity also
                // applies here.
                onBackPressed();
            }
        });
        searchView.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every change is filtered, including the empty string, which restores the full list.
        adapter.filter(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * Keeps two lists. shownBanks is the displayed list and is the activity's own list
     * object. allBanks is a full copy taken at construction and is the source every filter
     * rebuilds from.
     */
    private class ListViewAdapter extends BaseAdapter {

        // Declare Variables
        Context mcontext;
        LayoutInflater inflater;
        private List<BankListDetail> shownBanks = null;
        private ArrayList<BankListDetail> allBanks;

        public ListViewAdapter(Context context, ArrayList<BankListDetail> shownBanks) {
            mcontext = context;
            this.shownBanks = shownBanks;
            inflater = LayoutInflater.from(mcontext);
            this.allBanks = new ArrayList<>();
            // Copying here is what lets filter restore entries after shownBanks is cleared.
            this.allBanks.addAll(shownBanks);
        }

        public class ViewHolder {
            TextView name;
            ImageView imageView;
        }

        @Override
        public int getCount() {
            return shownBanks.size();
        }

        @Override
        public BankListDetail getItem(int position) {
            return shownBanks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled using the ViewHolder stored in each view's tag, so the findViewById
         * lookups run once per inflated row.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.listview_item_bank, null);
                // Locate the views in listview_item_bank.xml
                holder.name = view.findViewById(R.id.name);
                holder.imageView=view.findViewById(R.id.bank_image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Set the results into TextViews
            holder.name.setText(shownBanks.get(position).getBankName());
            // Glide loads the icon asynchronously and uses the bundled logo as placeholder and on
            // error; a null URL, or an exception thrown while starting the load, sets the logo
            // directly.
            if(shownBanks.get(position).getIconUrl()!=null){
                try {
                    Glide.with(getApplicationContext()).load(shownBanks.get(position).getIconUrl()).error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(holder.imageView);
                }catch (Exception e){
                    e.printStackTrace();
                    holder.imageView.setImageResource(R.drawable.mbank_logo);
                }

            }else {
                holder.imageView.setImageResource(R.drawable.mbank_logo);
            }

            return view;
        }

        // Filters the list by bank name
        public void filter(String charText) {
            // Both the query and each bank name are lowercased with the default locale, making
            // this a case-insensitive substring match: ban matches Sample Bank but not Sample
            // Finance.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing here also empties the activity's list, since both refer to one object; only
            // allBanks still holds every entry.
            shownBanks.clear();
            if (charText.length() == 0) {
                shownBanks.addAll(allBanks);
            } else {
                for (BankListDetail bankListDetail : allBanks) {
                    if (bankListDetail.getBankName()
                            .toLowerCase(Locale.getDefault()).contains(charText)) {
                        shownBanks.add(bankListDetail);
                    }
                }
            }
            // Makes the ListView query getCount and getView again for the rebuilt list.
            notifyDataSetChanged();
        }
    }
}
