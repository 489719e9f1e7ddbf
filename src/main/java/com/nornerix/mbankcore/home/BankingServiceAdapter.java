/*
 * Renders BankingService items as rows with an icon, a name and a "new" badge, and reports taps to
 * one registered listener. updateList replaces the whole backing list and redraws. The icon URL
 * depends on whether the service's unique identifier names a Constant.BankingService constant:
 * known ones load BASE_URL plus the image path, and others load from BASE_URL plus
 * "mbank/serviceIcon/". The click handlers call the listener directly, so
 * setOnBankingServiceClickListener must run before any row can be tapped.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBinding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class BankingServiceAdapter extends RecyclerView.Adapter<BankingServiceAdapter.MyViewHolder> {

    /**
     * The adapter owns this list; updateList copies entries into it rather than keeping the
     * caller's list.
     */
    ArrayList<BankingService> bankingServiceArrayList;
    Context context;
    OnBankingServiceClickListener listener;

    public BankingServiceAdapter(Context context) {
        bankingServiceArrayList = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(ItemRowBankingServicesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // valueOf serves only as a membership test: a name that is not an enum constant throws
        // IllegalArgumentException, which selects the service icon path in the catch below.
        try {
            // Known services load their icon from the base URL; unknown ones fall through to the service icon path
            Constant.BankingService.valueOf(bankingServiceArrayList.get(i).getUniqueIdentifier());
            try {
                Glide.with(context).load(NetworkUtil.BASE_URL + bankingServiceArrayList.get(i).getImageUrl()).centerInside().apply(new RequestOptions().centerInside()).error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(myViewHolder.binding.ivBankingService);

            } catch (Exception e1) {
                e1.printStackTrace();

                // Reached only if the first Glide call throws; it retries with the service icon
                // path.
                try {
                    Glide.with(context).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + bankingServiceArrayList.get(i).getImageUrl()).centerInside().apply(new RequestOptions().centerInside()).error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(myViewHolder.binding.ivBankingService);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }


            }

        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();

            try {


                // While loading, and if the load fails, Glide shows mbank_logo instead.
                Glide.with(context).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + bankingServiceArrayList.get(i).getImageUrl()).centerInside().apply(new RequestOptions().centerInside()).error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(myViewHolder.binding.ivBankingService);
            } catch (Exception e3) {
                e3.printStackTrace();
            }


        }


        // The primary-colour tint is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(context, myViewHolder.binding.ivBankingService, R.color.colorPrimary);
        }
        myViewHolder.binding.tvServiceName.setText(bankingServiceArrayList.get(i).getName());
        myViewHolder.binding.setBankingeservice(bankingServiceArrayList.get(i));
        // Both branches set visibility because a recycled holder would otherwise keep the badge
        // state of an earlier row.
        if(bankingServiceArrayList.get(i).getIsNewService())
        {
            myViewHolder.binding.tvIsNew.setVisibility(View.VISIBLE);
        }
        else
        {
            myViewHolder.binding.tvIsNew.setVisibility(View.GONE);
        }

        // The inner layout and the whole item view both forward clicks. Each lambda captures i as
        // it was at bind time.
        myViewHolder.binding.lvBankingService.setOnClickListener(view ->
                listener.onClick(bankingServiceArrayList.get(i)));


        myViewHolder.itemView.setOnClickListener(view -> {
            listener.onClick(bankingServiceArrayList.get(i));
        });

    }



    @Override
    public int getItemCount() {
        return bankingServiceArrayList.size();
    }

    public void updateList(ArrayList<BankingService> bankingServices) {
        bankingServiceArrayList.clear();
        // A null or empty input leaves the list empty, and the notify call still redraws it as
        // blank.
        if (bankingServices != null && bankingServices.size() > 0) {
            bankingServiceArrayList.addAll(bankingServices);
        }
        notifyDataSetChanged();
    }

    public void setOnBankingServiceClickListener(OnBankingServiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnBankingServiceClickListener {
        void onClick(BankingService bankingService);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemRowBankingServicesBinding binding;

        public MyViewHolder(@NonNull ItemRowBankingServicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
