/*
 * Binds beneficiaries to rows and filters them by text. It keeps two lists: beneficiaries, the
 * caller's full list held by reference and read by the filter, and shown, a copy that the rows
 * display and the filter replaces. Row taps and the edit and delete links all go to one listener.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import java.util.ArrayList;

/**
 * Beneficiary rows, searchable by name or account number; the edit and delete actions show only
 * after showEditDelete(true).
 */
public class BeneficiariesAdapter extends RecyclerView.Adapter<BeneficiariesAdapter.ViewHolder> implements Filterable {

    private final ArrayList<BeneficiaryDetail> beneficiaries;
    /**
     * Filled from beneficiaries once in the constructor; later changes to the caller's list appear
     * only after a filter run or with a new adapter.
     */
    private final ArrayList<BeneficiaryDetail> shown = new ArrayList<>();
    private final BeneficiaryInteractionListener listener;
    private boolean editDelete;

    public interface BeneficiaryInteractionListener {
        void onBeneficiaryClicked(BeneficiaryDetail beneficiaryDetail);

        void onBeneficiaryEdit(BeneficiaryDetail beneficiaryDetail);

        void onBeneficiaryDelete(BeneficiaryDetail beneficiaryDetail);
    }

    public BeneficiariesAdapter(ArrayList<BeneficiaryDetail> beneficiaries, BeneficiaryInteractionListener listener) {
        this.beneficiaries = beneficiaries;
        this.listener = listener;
        shown.addAll(beneficiaries);
    }

    /**
     * Refreshes every row, because visibility is applied in onBindViewHolder.
     */
    public void showEditDelete(boolean show) {
        editDelete = show;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAccountNumber;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvBeneficiaryName);
            tvAccountNumber = view.findViewById(R.id.tvBeneficiaryAccount);
            tvEdit = view.findViewById(R.id.tvBeneficiaryEdit);
            tvDelete = view.findViewById(R.id.tvBeneficiaryDelete);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_beneficiary, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BeneficiaryDetail beneficiary = shown.get(position);
        holder.tvName.setText(beneficiary.getName());
        holder.tvAccountNumber.setText(beneficiary.getAccountNumber());
        // Set on every bind, in both directions, since a recycled row may still carry the other
        // state.
        holder.tvEdit.setVisibility(editDelete ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(editDelete ? View.VISIBLE : View.GONE);
        // The listeners capture this row's beneficiary and are reset on each bind, so a tap always
        // refers to the item now shown.
        holder.itemView.setOnClickListener(v -> listener.onBeneficiaryClicked(beneficiary));
        holder.tvEdit.setOnClickListener(v -> listener.onBeneficiaryEdit(beneficiary));
        holder.tvDelete.setOnClickListener(v -> listener.onBeneficiaryDelete(beneficiary));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on a worker thread. A null constraint becomes "", which
                // every string contains, so clearing the search shows all beneficiaries.
                String pattern = constraint == null ? "" : constraint.toString().toLowerCase();
                ArrayList<BeneficiaryDetail> matches = new ArrayList<>();
                for (BeneficiaryDetail beneficiary : beneficiaries) {
                    // Only the name is lowercased; the account number is matched as it is.
                    // String.valueOf turns a null field into the text "null". Example: "ram"
                    // matches "Ram Sharma", and "0123" matches account "0010123".
                    if (String.valueOf(beneficiary.getName()).toLowerCase().contains(pattern)
                            || String.valueOf(beneficiary.getAccountNumber()).contains(pattern)) {
                        matches.add(beneficiary);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, where the list the adapter reads can be changed.
                shown.clear();
                shown.addAll((ArrayList<BeneficiaryDetail>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
