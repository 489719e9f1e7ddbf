/*
 * A bottom-sheet dialog that shows a titled, searchable list of BottomDialogData and reports the
 * item the user picks. The factories sort the input and store it, wrapped with Parcels, in the
 * arguments bundle next to the title. onCreate unwraps both, and onCreateView gives the list to a
 * BottomDialogAdapter, connects the SearchView to the adapter's filter and changes the list's
 * minimum height as search opens and closes. A tap passes the item to the listener from
 * setOnItemSelectedListener and dismisses the sheet, but only when that listener is set.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcels;

public class BottomDialogFragment extends BottomSheetDialogFragment {
    RecyclerView recyclerView;
    SearchView searchView;
    BottomDialogAdapter bottomDialogAdapter;
    List<BottomDialogData> bottomDialogData;
    TextView textView;
    String title = "";


    /**
     * Sorts the caller's own list in place by heading with String.compareTo, which is
     * case-sensitive: "Zeta" comes before "alpha". Keeping the data in the arguments lets it
     * survive recreation of the fragment.
     */
    public static BottomDialogFragment getInstance(String title, List<BottomDialogData> data) {
        BottomDialogFragment fragment = new BottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        Collections.sort(data, new Comparator<BottomDialogData>() {
            @Override
            public int compare(BottomDialogData o1, BottomDialogData o2) {
                return o1.getHeading().compareTo(o2.getHeading());
            }
        });
        bundle.putParcelable("data", Parcels.wrap(data));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Plain strings are sorted in place and turned into rows with an empty subheading and image
     * URL, so the adapter hides both views.
     */
    public static BottomDialogFragment getStringInstance(String title, List<String> data) {
        BottomDialogFragment fragment = new BottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        Collections.sort(data);
        List<BottomDialogData> dataArrayList = new ArrayList<>();
        for (String item : data) {
            dataArrayList.add(new BottomDialogData(item, "", ""));
        }
        bundle.putParcelable("data", Parcels.wrap(dataArrayList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
        // An empty default when there are no arguments keeps the size check in onCreateView from
        // seeing null.
        bottomDialogData = new ArrayList<>();
        if (getArguments() != null) {
            title = getArguments().getString("title");
            bottomDialogData = Parcels.unwrap(getArguments().getParcelable("data"));
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom__select, container, false);
        textView = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recyclerItems);
        searchView = view.findViewById(R.id.search);
        textView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomDialogAdapter = new BottomDialogAdapter(getContext());
        // With no items, the adapter stays empty and no tap listener is attached.
        if (bottomDialogData.size() != 0) {
            bottomDialogAdapter.updateBottomSheetItems(bottomDialogData);
            bottomDialogAdapter.setBottomClickListener(new BottomDialogAdapter.onBottomSheetClickedListener() {
                @Override
                public void onItemSelected(BottomDialogData item) {
                    if (onItemSelected != null) {
                        onItemSelected.onItemSelect(item);
                        // dismissAllowingStateLoss lets the sheet close even after the host's
                        // state has been saved; without a listener the sheet stays open on a tap.
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
        recyclerView.setAdapter(bottomDialogAdapter);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMinimumHeight takes pixels: 340 while search is open, 180 after it closes.
                recyclerView.setMinimumHeight(340);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                recyclerView.setMinimumHeight(180);
                // Returning false leaves the SearchView to do its usual close handling.
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                bottomDialogAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The list is filtered on every keystroke as well as on submit; returning false
                // leaves any further handling to the SearchView.
                bottomDialogAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return view;
    }

    /**
     * Null until setOnItemSelectedListener is called.
     */
    onItemSelected onItemSelected;

    public interface onItemSelected {
        void onItemSelect(BottomDialogData item);
    }

    public void setOnItemSelectedListener(onItemSelected onItemSelectedListener) {
        this.onItemSelected = onItemSelectedListener;
    }
}
