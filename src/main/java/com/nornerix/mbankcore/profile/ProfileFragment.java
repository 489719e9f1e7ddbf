/*
 * Shows the same stored profile as ProfileActivity, but as a fragment that can be placed inside
 * another screen. onCreateView inflates activity_profile, binds the text views, reads the first
 * CustomerDetail2 and first AccountDetail rows from the application's DaoSession, and fills each
 * view through the hello_1_s format string. All data is read at view creation, so the fields
 * reflect the database as it was when the view was last built.
 */
package com.nornerix.mbankcore.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;

/**
 * Use the {@link ProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProfileFragment extends Fragment {
    private DaoSession daoSession;
    TextView tvaccount;
    TextView tvfirstname;
    TextView tvlastname;

    TextView tvUsername;
    TextView tvEmail;
    TextView tvNumber;
    TextView tvAddress;
    TextView tvlandline;
    Toolbar toolbar;


    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_profile, container, false);

        tvUsername = view.findViewById(R.id.tvname);
        tvEmail = view.findViewById(R.id.tvemail);
        tvNumber = view.findViewById(R.id.tvphone);
        tvAddress = view.findViewById(R.id.tvaddress);
        tvlandline = view.findViewById(R.id.tvlandline);
        tvfirstname = view.findViewById(R.id.tvfirstname);
        tvlastname = view.findViewById(R.id.tvlastname);
        tvaccount = view.findViewById(R.id.tvaccount);

        // getContext() is non-null here because onCreateView runs only while the fragment is
        // attached to a host.
        daoSession = ((MoboScanApplication) getContext()
                .getApplicationContext()).getDaoSession();


        // get(0) throws IndexOutOfBoundsException if no customer row is stored, so the profile
        // must be saved before this fragment is shown.
        CustomerDetail2 customerDetail2 = daoSession.getCustomerDetail2Dao().loadAll().get(0);

        tvUsername.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFullName()));
        tvfirstname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFirstName()));
        tvlastname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLastName()));
        tvEmail.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getEmail()));
        tvNumber.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getMobileNumber()));
        tvlandline.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLandline()));
        // Both address lines are joined with a comma and a tab; a null line appears as the text
        // "null".
        tvAddress.setText(String.format(getString(R.string.hello_1_s),
                customerDetail2.getAddressOne() + ",\t" + customerDetail2.getAddressTwo()));

        // Only the first stored account's number is shown; an empty account table throws here too.
        AccountDetail details = daoSession.getAccountDetailDao().loadAll().get(0);
        tvaccount.setText(String.format(getString(R.string.hello_1_s),details.getAccountNumber()));
        return view;
    }

    public void onButtonPressed(Uri uri) {
    }



}
