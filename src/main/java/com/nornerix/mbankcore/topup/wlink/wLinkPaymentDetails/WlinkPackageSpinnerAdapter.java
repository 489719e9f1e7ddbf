package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.WlinkPackage;

import java.util.List;

/**
 * Package names after a "Select Package" entry, so spinner position p is packages.get(p - 1).
 */
public class WlinkPackageSpinnerAdapter extends ArrayAdapter<String> {

    public WlinkPackageSpinnerAdapter(Context context, List<WlinkPackage> packages) {
        super(context, R.layout.row_spinner_text);
        add("Select Package");
        for (WlinkPackage wlinkPackage : packages) {
            add(wlinkPackage.getText());
        }
    }
}
