package com.nornerix.mbankcore.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConfimationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConfimationFragment extends Fragment {
    private static final String ARG_PARAM2 = "param2";


    private String mParam2;


    /**
     * The system recreates fragments through this no-argument constructor, so any input has to
     * travel in the arguments bundle.
     */
    public ConfimationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param2 Parameter 2.
     * @return A new instance of fragment ConfimationFragment.
     */
    public static ConfimationFragment newInstance(String param2) {
        // param2 is kept in the arguments bundle rather than a field so that it survives when the
        // fragment is recreated.
        ConfimationFragment fragment = new ConfimationFragment();
        Bundle args = new Bundle();

        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without newInstance. mParam2 then stays
        // null.
        if (getArguments() != null) {

            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_confimation, container, false);
    }


}
