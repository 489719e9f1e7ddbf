/*
 * Shows product and service cards in a RecyclerView, each with a title and a detail rendered
 * either as HTML in a WebView or as plain text. The caller replaces the whole list through
 * addProductsNServices, which redraws every card.
 */
package com.nornerix.mbankcore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ProductDetail;

import java.util.ArrayList;

public class ProductNservicesAdapter extends RecyclerView.Adapter<ProductNservicesAdapter.ProductNservicesViewHolder> {

    private ArrayList<ProductNService> mDataArray = new ArrayList<>();
    private ArrayList<ProductDetail> mProductArray = new ArrayList<>();
    private Context context;

    public ProductNservicesAdapter(Context context) {
        this.context = context;
    }


    public void addProductsNServices(ArrayList<ProductNService> mProductsNServices) {

        // The list is held by reference, not copied, so later changes the caller makes to it
        // appear on the next redraw.
        this.mDataArray = mProductsNServices;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ProductNservicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductNservicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductNservicesViewHolder holder, int position) {
        ProductNService nProductsNServices = mDataArray.get(position);

        holder.cardTitle.setText(nProductsNServices.getProductName());
        String detail = nProductsNServices.getProductDetail();
        // The test lowercases the detail first, so <HTML> and <Html> also choose the WebView, and
        // the detail must be non-null; a detail of plain words goes to the text view.
        if (detail.toLowerCase().contains("<html>")) {
            // Both views have their visibility set in each branch because rows are recycled: a row
            // that showed HTML before must hide its WebView when it now shows plain text.
            holder.cardDetail.setVisibility(View.GONE);
            holder.webView.setVisibility(View.VISIBLE);
            // The products asset folder is the base URL, so relative links in the HTML, such as an
            // img src of logo.png, load from the app's bundled assets.
            holder.webView.loadDataWithBaseURL("file:///android_asset/products/", detail, "text/html", "utf-8", null);
        } else {
            holder.webView.setVisibility(View.GONE);
            holder.cardDetail.setVisibility(View.VISIBLE);
            holder.cardDetail.setText(detail);
        }
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    protected class ProductNservicesViewHolder extends RecyclerView.ViewHolder {
        CardView cardProductNService;
        TextView cardTitle, cardDetail;
        WebView webView;

        public ProductNservicesViewHolder(View itemView) {
            super(itemView);
            cardTitle = itemView.findViewById(R.id.cardTitle);
            cardDetail = itemView.findViewById(R.id.cardDetail);
            cardProductNService = itemView.findViewById(R.id.cardProductNService);
            webView = itemView.findViewById(R.id.webview);
        }
    }
}
