/*
 * Lists the branches read from branches.json and reorders them by distance once a location fix
 * arrives. onCreateView parses the file into the shared branches list that the adapter reads.
 * onStart, when either location permission is granted, registers a receiver for
 * "locationUpdateBroadcast" and starts LocationUpdateService. onStop undoes both, guided by the
 * same locating flag. Each fix is stored, the list is sorted nearest first and the adapter
 * refreshed, which adds a distance in kilometres to each row. A tap opens the branch through a
 * geo: URI.
 */
package com.nornerix.mbankcore.locate;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.LocationUpdateService;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.branches.Branch;
import com.nornerix.mbankcore.model.branches.BranchData;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The "Maps" tab of Branch/ATM: the branches of assets/branches.json, nearest first once
 * LocationUpdateService reports where the phone is; a tap opens the branch in the phone's maps app.
 */
public class LocateFragment extends Fragment {

    /**
     * Sorted in place by the receiver, so its order is always the order shown.
     */
    private final List<Branch> branches = new ArrayList<>();
    /**
     * Null until the first fix. distanceTo needs it set, and every caller checks or sets it first.
     */
    private Location location;
    private BranchAdapter adapter;
    private TextView tvLocateStatus;
    /**
     * Records whether onStart registered the receiver, so onStop unregisters only then;
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean locating;

    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a "locationData" Location are ignored.
            Location fix = intent.getParcelableExtra("locationData");
            if (fix != null) {
                location = fix;
                // Ascending by metres from the latest fix, so the nearest branch becomes row 0.
                Collections.sort(branches, new Comparator<Branch>() {
                    @Override
                    public int compare(Branch a, Branch b) {
                        return Float.compare(distanceTo(a), distanceTo(b));
                    }
                });
                tvLocateStatus.setText(R.string.nearest_branches);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locate, container, false);
        tvLocateStatus = view.findViewById(R.id.tvLocateStatus);
        RecyclerView rvBranches = view.findViewById(R.id.rvBranches);
        rvBranches.setLayoutManager(new LinearLayoutManager(getContext()));
        // Cleared first, so re-creating the view doesn't duplicate branches.
        branches.clear();
        BranchData branchData = new Gson().fromJson(Utility.readFromfile("branches.json", getContext()), BranchData.class);
        // A missing or unparsable file leaves an empty list and not a crash.
        if (branchData != null && branchData.getBranches() != null) {
            branches.addAll(branchData.getBranches());
        }
        adapter = new BranchAdapter();
        rvBranches.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = requireContext();
        // Either permission is enough to start locating.
        locating = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locating) {
            IntentFilter filter = new IntentFilter("locationUpdateBroadcast");
            // From Android 13 the export flag can be passed; RECEIVER_NOT_EXPORTED limits the
            // receiver to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(locationReceiver, filter);
            }
            context.startService(new Intent(context, LocationUpdateService.class));
        }
        // After an earlier fix the "nearest" status is kept, because location survives a stop and
        // start.
        if (location == null) {
            tvLocateStatus.setText(locating ? R.string.locating : R.string.location_off);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locating) {
            Context context = requireContext();
            context.unregisterReceiver(locationReceiver);
            context.stopService(new Intent(context, LocationUpdateService.class));
        }
    }

    private float distanceTo(Branch branch) {
        // distanceBetween writes the distance in metres into result[0].
        float[] result = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), branch.getLatitude(), branch.getLongitude(), result);
        return result[0];
    }

    private void openInMaps(Branch branch) {
        String position = branch.getLatitude() + "," + branch.getLongitude();
        // For example, a branch at 27.7,85.3 named "New Road" gives
        // geo:27.7,85.3?q=27.7,85.3(New%20Road), so the map shows a labelled pin.
        Uri uri = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(branch.getName()) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_maps_app, Toast.LENGTH_SHORT).show();
        }
    }

    private class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {

        @NonNull
        @Override
        public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the row_product_service layout with its title and detail fields.
            return new BranchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_service, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BranchViewHolder holder, int position) {
            final Branch branch = branches.get(position);
            holder.cardTitle.setText(branch.getName());
            String detail = branch.getDescription();
            if (location != null) {
                // Metres are divided by 1000, so 2500 m is passed as 2.5 to the branch_distance
                // string.
                detail += "\n" + getString(R.string.branch_distance, distanceTo(branch) / 1000);
            }
            holder.cardDetail.setText(detail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInMaps(branch);
                }
            });
        }

        @Override
        public int getItemCount() {
            return branches.size();
        }

        class BranchViewHolder extends RecyclerView.ViewHolder {
            final TextView cardTitle;
            final TextView cardDetail;

            BranchViewHolder(View itemView) {
                super(itemView);
                cardTitle = itemView.findViewById(R.id.cardTitle);
                cardDetail = itemView.findViewById(R.id.cardDetail);
            }
        }
    }
}
