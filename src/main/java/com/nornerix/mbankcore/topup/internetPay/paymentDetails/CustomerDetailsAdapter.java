/*
 * Shows a customer's payment details in a RecyclerView as title/value rows, one row per map entry.
 * Callers pass entries to updateMap, which merges them into the adapter's insertion-ordered map
 * and refreshes the list. getItemCount and onBindViewHolder both read that same map, so a row's
 * position is the entry's place in insertion order. Binding turns each key into a readable title,
 * using a fixed English label for known keys. It also formats each value, adding an "Rs. " prefix
 * to some amounts and showing "N/A" for missing values.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBinding;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomerDetailsAdapter extends
       RecyclerView.Adapter<CustomerDetailsAdapter.MyViewholder> {
    /**
     * The field is declared as HashMap but holds a LinkedHashMap, so iteration follows insertion
     * order. The keySet and values arrays built from it therefore line up index by index, and
     * onBindViewHolder relies on that to pair each title with its value.
     */
    HashMap<String,String> linkedHashMap = new LinkedHashMap<>();
    Context context;

    public CustomerDetailsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a new row binding with attachToRoot set to false, because RecyclerView attaches
        // the row itself.
        return new MyViewholder(LayoutCustomerDetailsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        // First pass: the title is the capitalized raw key and the value is the capitalized raw
        // value, each shown as "N/A" when null. The key chain below may then replace either one.
        // Every lookup rebuilds an array from the map, so position must be below the map's current
        // size.
        holder.binding.tvTitle.setText(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position] != null ?
                Utility.capitalize(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position]): "N/A");
        holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position]!=null?
                Utility.capitalize(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position]):"N/A");

        // Keys are matched case-insensitively, and a match swaps in a fixed label. For example,
        // key "currentplan" shows "Current Plan". Keys that match nothing keep the capitalized key
        // as their title.
        if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("customerName"))
            holder.binding.tvTitle.setText("Customer Name");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("customerAddress"))
            holder.binding.tvTitle.setText("Customer Address");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("currentPlan"))
            holder.binding.tvTitle.setText("Current Plan");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("accountStatus"))
            holder.binding.tvTitle.setText("Account Status");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("dueAmount")) {
            holder.binding.tvTitle.setText("Due Amount");
            // Amount values get a "Rs. " prefix on the raw, uncapitalized text. For example, key
            // "dueAmount" with value "500" shows the title "Due Amount" and the value "Rs. 500".
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] !=null ?
                    "Rs. "+linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] : "N/A" );
        }
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("contactNo"))
            holder.binding.tvTitle.setText("Contact Number");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("expiryDate"))
            holder.binding.tvTitle.setText("Expiry Date");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("smartCardId"))
            holder.binding.tvTitle.setText("Smart Card Id");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("noOfTv")) {
            holder.binding.tvTitle.setText("No Of TV");
            // The number of TVs is shown exactly as received, without capitalization.
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] != null ?
                    linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] : "N/A");
        }
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("stbId"))
            holder.binding.tvTitle.setText("Setup box Id");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("casId"))
            holder.binding.tvTitle.setText("CAS/CHIP ID");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("openPlanId"))
            holder.binding.tvTitle.setText("Open Plan Id");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("customerId")
       || linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("customerid"))
            holder.binding.tvTitle.setText("Customer Id");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("billAmount")) {
            holder.binding.tvTitle.setText("Bill Amount");
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] != null ?
                    Utility.capitalize(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position]) : "N/A");
        }
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("dueDate"))
            holder.binding.tvTitle.setText("Due Date");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("account_number"))
            holder.binding.tvTitle.setText("Account Number");
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("payment_amount")) {
            holder.binding.tvTitle.setText("Payment Amount");
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] != null ?
                    "Rs. " + linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] :  "N/A");
        }
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("balance")
                && !TextUtils.isEmpty(linkedHashMap.get("balance"))) {
            // A balance keeps the capitalized key as its title and gets the "Rs. " prefix only
            // when the stored balance is non-empty. The emptiness check looks up the exact key
            // "balance", so an empty balance, or a key in another case such as "Balance", falls
            // through to the last branch.
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] != null ?
                    "Rs. " + linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] : "N/A");
        }
        else if(linkedHashMap.keySet().toArray(new String[linkedHashMap.size()])[position].equalsIgnoreCase("packageId")) {
            holder.binding.tvTitle.setText("Package Id");
            // Package ids are shown raw, without capitalization.
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] != null ?
                    linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] : "N/A");
        }
        else {
            // Unmatched keys, including an empty balance, treat an empty string like null and show
            // "N/A" instead of a blank value.
            holder.binding.tvValue.setText(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position] != null
                    && !TextUtils.isEmpty(linkedHashMap.values().toArray(new String[linkedHashMap.size()])[position]) ?
                    Utility.capitalize(linkedHashMap.values().toArray(new String[linkedHashMap.size()])
                    [position]) : "N/A");
        }
    }

    @Override
    public int getItemCount() {
        // One row per map entry; an empty map shows no rows.
        return linkedHashMap.size();
    }


    /**
     * Holds the row's binding so onBindViewHolder can reach tvTitle and tvValue directly.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {
        LayoutCustomerDetailsBinding binding;

        public MyViewholder(LayoutCustomerDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Merges rather than replaces the data. Keys already present keep their original position and
     * take the new value, new keys are added at the end, and old keys missing from the argument
     * stay in the map. A null map adds nothing but still refreshes the list.
     */
    public void updateMap(Map<String,String> map){
        if(map !=null)
            linkedHashMap.putAll(map);
        // A full refresh, since putAll does not report which rows changed.
        notifyDataSetChanged();
    }
}
