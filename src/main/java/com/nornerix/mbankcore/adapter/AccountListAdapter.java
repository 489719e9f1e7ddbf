/*
 * Lists bank accounts in a RecyclerView, one row per AccountDetail showing number, type, bank and
 * branch. The caller pushes data through addAccountListData, which swaps in the given list and
 * redraws every row.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountsViewHolder> {

    /**
     * Starts empty so the list shows no rows before data arrives.
     */
    private ArrayList<AccountDetail> mDataArray= new ArrayList<>();


    public AccountListAdapter() {
    }

    public void addAccountListData(ArrayList<AccountDetail> accountListDetails) {
        // A null list keeps the current rows, but the adapter still redraws; a non-null list is
        // held by reference, not copied.
        if (accountListDetails!=null)
        this.mDataArray = accountListDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AccountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_account,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsViewHolder holder, int position) {
        AccountDetail data= mDataArray.get(position);
        data.getAccountNumber();
        // Each missing field shows as an empty string, so a recycled row never keeps text from an
        // earlier account.
        holder.textViewAccountNO.setText(data.getAccountNumber()!=null ? data.getAccountNumber():"");

        // The type comes from the account mode's value, and both the mode and its value are
        // checked for null.
        holder.textViewAccountType.setText( data.getAccountMode()!=null && data.getAccountMode().getValue()!=null  ? data.getAccountMode().getValue(): "");

        holder.textViewBankName.setText(data.getBank()!=null ? data.getBank():"");

        holder.textViewBankBranch.setText(data.getBranch()!=null ? data.getBranch():"");
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    protected class AccountsViewHolder extends RecyclerView.ViewHolder {
        TextView textViewBankName,textViewAccountType,textViewBankBranch,textViewAccountNO;
        public AccountsViewHolder(View itemView) {
            super(itemView);
            textViewBankName= itemView.findViewById(R.id.textViewBankName);
            textViewAccountNO= itemView.findViewById(R.id.textViewAccountNO);
            textViewBankBranch= itemView.findViewById(R.id.textViewBankBranch);
            textViewAccountType= itemView.findViewById(R.id.textViewAccountType);
        }
    }

}
