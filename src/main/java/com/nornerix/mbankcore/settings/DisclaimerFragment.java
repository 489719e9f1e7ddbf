package com.nornerix.mbankcore.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

/**
 * Shows the EULA by parsing the eula_details string resource as HTML into a TextView. onCreateView
 * keeps the view reference and onViewCreated fills in the text.
 */
public class DisclaimerFragment extends Fragment {
    TextView tvEULAtext;

    public DisclaimerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        tvEULAtext = view.findViewById(R.id.tvEULAtext);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // HTML tags in the resource become styled spans, so the text can carry formatting such as
        // bold or paragraph breaks.
        tvEULAtext.setText(Html.fromHtml(getString(R.string.eula_details)));
    }
}
