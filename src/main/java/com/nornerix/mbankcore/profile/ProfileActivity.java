/*
 * Shows the stored customer's profile and account number on the activity_profile layout. onCreate
 * binds the text views, takes the DaoSession from the application object, reads the first
 * CustomerDetail2 row and the first AccountDetail row, and writes each field through the hello_1_s
 * format string. The back image button routes to onBackPressed, which defers to the superclass and
 * closes the screen.
 */
package com.nornerix.mbankcore.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;

public class ProfileActivity extends BaseActivity {
    private DaoSession daoSession;

    TextView tvaccount;
    TextView tvfirstname;
    TextView tvlastname;
    TextView tvUsername;
    TextView tvEmail;
    TextView tvNumber;
    TextView tvAddress;
    TextView tvlandline;
    ImageButton imageButtonback;
    Toolbar toolbar;
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        tvUsername = findViewById(R.id.tvname);
        tvEmail = findViewById(R.id.tvemail);
        tvNumber = findViewById(R.id.tvphone);
        tvAddress = findViewById(R.id.tvaddress);
        tvlandline = findViewById(R.id.tvlandline);
        tvfirstname = findViewById(R.id.tvfirstname);
        tvlastname = findViewById(R.id.tvlastname);
        tvaccount = findViewById(R.id.tvaccount);
        imageButtonback = findViewById(R.id.imageButtonback);

        // The application object must be a MoboScanApplication; its shared DaoSession is the
        // source for both lookups below.
        daoSession = ((MoboScanApplication) getApplication()
                .getApplicationContext()).getDaoSession();


        // get(0) throws IndexOutOfBoundsException on an empty table, so a customer row must
        // already be stored before this screen opens; when several exist, only the first loaded is
        // shown.
        CustomerDetail2 customerDetail2 = daoSession.getCustomerDetail2Dao().loadAll().get(0);

        tvUsername.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFullName()));
        tvfirstname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFirstName()));
        tvlastname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLastName()));
        tvEmail.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getEmail()));
        tvNumber.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getMobileNumber()));
        tvlandline.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLandline()));
        // The two address lines are joined with a comma and a tab; a null part is concatenated as
        // the text "null".
        tvAddress.setText(String.format(getString(R.string.hello_1_s),
                customerDetail2.getAddressOne() + ",\t" + customerDetail2.getAddressTwo()));

        // Same precondition as the customer lookup: at least one account row must exist, and only
        // the first one's number is displayed.
        AccountDetail details = daoSession.getAccountDetailDao().loadAll().get(0);
        tvaccount.setText(String.format(getString(R.string.hello_1_s),details.getAccountNumber()));
        // Clicking the toolbar arrow behaves the same as the system back key.
        imageButtonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
