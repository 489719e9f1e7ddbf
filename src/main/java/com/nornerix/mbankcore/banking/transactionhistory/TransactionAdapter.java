/*
 * Lists transaction history records as RecyclerView rows showing date, account, service,
 * recipient, amount and status. A download area appears only on rows that have a transaction
 * identifier. Tapping its button hands that row's record to the listener set through
 * setItemClickListener, and the listener does the actual download. A private helper builds a PDF
 * URL from a record and downloads and opens it through FileDownloader.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    Context context;
    String pdf_availabitiy = null;

    /**
     * Receives download taps. It may stay null, and then taps are ignored.
     */
    public DownloadTransaction listener;

    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();

    public interface DownloadTransaction {
        void onDownloadClicked(TransactionDetail td);
    }

    public void setItemClickListener(DownloadTransaction listener) {
        this.listener = listener;
    }

    /**
     * A null list becomes an empty one so getItemCount returns 0; otherwise the caller's list is
     * kept by reference.
     */
    public TransactionAdapter(ArrayList<TransactionDetail> transactionDetails, Context context) {
        this.transactionDetails = transactionDetails;

        if (this.transactionDetails == null) {
            this.transactionDetails = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false);
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        final TransactionDetail transactionDetail = transactionDetails.get(position);
        holder.txtDateTV.setText(transactionDetail.getDate());
        holder.txtAccountTV.setText(transactionDetail.getAccountNumber());
        holder.txtServiceTV.setText(transactionDetail.getService());
        holder.txtServiceToTV.setText(transactionDetail.getServiceTo());
        holder.txtAmount.setText(String.valueOf(transactionDetail.getAmount()));
        holder.txtStatusTV.setText(transactionDetail.getStatus());

        // Visibility is set in both directions on every bind because a recycled holder otherwise
        // keeps the previous row's state.
        if (transactionDetail.getTransactionIdentifier() != null) {
            holder.layout_pdf.setVisibility(View.VISIBLE);
        } else {
            holder.layout_pdf.setVisibility(View.GONE);
        }

        // A new click listener is attached at each bind and captures this position's record, so a
        // recycled row's button reports the record it currently shows. The listener field is read
        // at click time, so a listener set after binding still receives taps.
        holder.btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownloadClicked(transactionDetail);
                }
            }
        });
    }

    private void downloadTicket(TransactionDetail td) {
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The record's airline PDF path is appended to NetworkUtil.BASE_URL, and the transaction
        // identifier is passed as the third argument, the slot where the statement screen passes
        // "FullStatement".
        final String pdfUrl = td.getAirlinesPdfUrl();
        final String url = NetworkUtil.BASE_URL + pdfUrl;

        try {
            int currentapiVersion = Build.VERSION.SDK_INT;
            // Only API 18 and above attempt the download; any exception it throws is caught and
            // printed rather than propagated.
            if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(context, url, td.getTransactionIdentifier());


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return transactionDetails.size();
    }

    /**
     * Holds the row's views, found once when the row layout is inflated.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextView txtDateTV, txtAccountTV, txtServiceTV, txtServiceToTV, txtStatusTV, txtAmount;
        AppCompatImageView btndownload;
        LinearLayout layout_pdf;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            txtDateTV = itemView.findViewById(R.id.txnDateTV);
            txtAccountTV = itemView.findViewById(R.id.accountnum);
            txtServiceTV = itemView.findViewById(R.id.services);
            txtServiceToTV = itemView.findViewById(R.id.serviceTo);
            txtStatusTV = itemView.findViewById(R.id.status);
            txtAmount = itemView.findViewById(R.id.txtamountTV);
            btndownload = itemView.findViewById(R.id.btndownload);
            layout_pdf = itemView.findViewById(R.id.layout_pdf);
        }
    }
}
