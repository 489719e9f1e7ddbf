/*
 * Shows the bank's contact details and turns a tap on each detail row into an outside action:
 * dialing, sending mail, opening a web page or opening a map. onCreateView binds the views, builds
 * a SuggestionBoxPresenter from shared preferences and the application's DaoSession, and asks it
 * for the bank details. The presenter answers through the SuggestionBoxContract.View callbacks,
 * chiefly setUpBankDetails, which fills the text views. onClick later reads those text views back,
 * so the phone, email and Facebook actions act on whatever setUpBankDetails last wrote. The map
 * and website targets are fixed in the code and are not taken from the details.
 */
package com.nornerix.mbankcore.navigation.contactus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogData;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxContract;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ContactUsFragment extends Fragment implements View.OnClickListener,SuggestionBoxContract.View{



    //Navigation Button On Map
    Double myLatitude=27.698751;
    /**
     * Used with the latitude above and labelLocation to build the map query for the address row;
     * the address text view plays no part in it.
     */
    Double myLongitude=85.283352;
    String labelLocation="Sample Systems Inc.";

    /**
     * Set by showProgress and dismissed by hideProgress; it stays null until a showProgress call
     * succeeds, which is why hideProgress checks it first.
     */
    CustomProgressDialogFragment customProgressDialogFragment;
    TextView  tvphonenum,tvemail, tvfacebook,tvaddress,tvBankName;
    LinearLayout addresslayout,phonelayout,emaillayout,facebooklayout,webLayout;
    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;
    /**
     * Created in onCreateView, and setPresenter can replace it.
     */
    SuggestionBoxContract.Presenter presenter;

    public ContactUsFragment() {
    }


    /**
     * The arguments bundle is left empty; onCreate reads it back but does not use the result.
     */
    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.activity_contact_us, container, false);

        phonelayout=view.findViewById(R.id.phonelayout);
        tvphonenum=view.findViewById(R.id.tvphone);
        tvemail=view.findViewById(R.id.tvemail);
        emaillayout=view.findViewById(R.id.emaillayout);
        tvfacebook=view.findViewById(R.id.tvfacebook);
        facebooklayout=view.findViewById(R.id.facebooklayout);
        webLayout=view.findViewById(R.id.WebLayout);
        tvaddress=view.findViewById(R.id.tvaddress);
        addresslayout=view.findViewById(R.id.addresslayout);
        tvBankName=view.findViewById(R.id.bank_name);

        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The cast means the host app must use MoboScanApplication as its Application; its
        // DaoSession is handed to the presenter.
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        presenter = new SuggestionBoxPresenter(this, tmkSharedPreferences, daoSession);
        // Constant.CLIENT_ID selects whose details are fetched; the result or any error comes back
        // through setUpBankDetails, showErrorMsg and the progress callbacks below.
        presenter.getBankDetails(Constant.CLIENT_ID);

        phonelayout.setOnClickListener(this);
        emaillayout.setOnClickListener(this);
        facebooklayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);
        webLayout.setOnClickListener(this);
        return view;
    }

    /**
     * Dispatches on the tapped view's id; the listener is set only on the five row layouts in
     * onCreateView.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.phonelayout){
            // Separators are tried in the order pipe, comma, space, and the first that yields more
            // than one part wins; the parts are offered in a bottom dialog. The pipe is escaped
            // because split takes a regex. Example: "111|222, 333" splits on the pipe into "111"
            // and "222, 333", so the comma is never tried.
            if(tvphonenum.getText().toString().split("\\|").length != 1){
                String[] numbers= tvphonenum.getText().toString().split("\\|");
                List<String> arrayList=new ArrayList<>();
                for(String number: numbers)
                    arrayList.add(number);
                BottomDialogFragment bottomDialogFragment=BottomDialogFragment.getStringInstance("Select phone number",arrayList);
                bottomDialogFragment.show(getChildFragmentManager(),"");
                bottomDialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData bottomDialogData) {
                        // The chosen entry's heading is the number; ACTION_DIAL only opens the
                        // dialer with it filled in and places no call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",bottomDialogData.getHeading(), null)));
                    }
                });
            }else if(tvphonenum.getText().toString().split(",").length != 1){
                String[] numbers= tvphonenum.getText().toString().split(",");
                List<String> arrayList=new ArrayList<>();
                for(String number: numbers)
                    arrayList.add(number);
                BottomDialogFragment bottomDialogFragment=BottomDialogFragment.getStringInstance("Select phone number",arrayList);
                bottomDialogFragment.show(getChildFragmentManager(),"");
                bottomDialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData bottomDialogData) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",bottomDialogData.getHeading(), null)));
                    }
                });
            }else if(tvphonenum.getText().toString().split(" ").length != 1){
                // Space is the last separator tried; when even it leaves one part, including for
                // empty text, since splitting "" yields one element, the else branch dials the
                // whole text directly.
                String[] numbers= tvphonenum.getText().toString().split(" ");
                List<String> arrayList=new ArrayList<>();
                for(String number: numbers)
                    arrayList.add(number);
                BottomDialogFragment bottomDialogFragment=BottomDialogFragment.getStringInstance("Select phone number",arrayList);
                bottomDialogFragment.show(getChildFragmentManager(),"");
                bottomDialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData bottomDialogData) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",bottomDialogData.getHeading(), null)));
                    }
                });
            } else
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",tvphonenum.getText().toString(), null)));
        }else if(v.getId()==R.id.emaillayout){
            // ACTION_SENDTO with a mailto URI targets email apps; if none can handle it, the
            // exception is caught and the tap does nothing.
            String uriText = "mailto:"+ tvemail.getText().toString();
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(uriText));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {

            }
        }
        else if(v.getId()==R.id.facebooklayout){
            Uri uri;
            try {
                // setUpBankDetails puts either the bank's URL or a default page here; if parsing
                // throws, the same default page is used.
                uri = Uri.parse(tvfacebook.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                uri = Uri.parse("https://www.facebook.com/example.page");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // Any failure to start the viewer is logged and reported with a short toast.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Invalid url", Toast.LENGTH_SHORT).show();
            }
        }

        else if(v.getId()==R.id.addresslayout){
            // The label in parentheses names the pin at the fixed coordinates, and hl=es requests
            // the Spanish interface.
            String uri = "http://maps.google.com/maps?q=" + myLatitude+"," + myLongitude + "("+labelLocation+")&iwloc=A&hl=es";
            startActivity(new Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri)));

        }
        else if(v.getId()==R.id.WebLayout){
            // Fixed site address; nothing from the bank details is used.
            Uri uri = Uri.parse("http://www.contact.example/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        // Overwrites the presenter created in onCreateView.
        this.presenter = presenter;
    }

    @Override
    public void setUpBankDetails(BankDetails bankDetails) {
        // Null fields become empty text, and the bank name falls back to the app name, so onClick
        // never reads null; empty phone text ends in the direct-dial branch.
        tvBankName.setText(bankDetails.getBankName() != null ? bankDetails.getBankName() : getResources().getText(R.string.app_name));
        tvphonenum.setText(bankDetails.getContactNumber() != null ? bankDetails.getContactNumber() : "");
        tvemail.setText(bankDetails.getEmail() != null ? bankDetails.getEmail() : "");
        tvaddress.setText(bankDetails.getAddress() != null ? bankDetails.getAddress() : "");

        // An empty Facebook URL is treated like a missing one, so the Facebook row gets the
        // default page.
        if (bankDetails.getFacebookUrl() == null || bankDetails.getFacebookUrl().length() == 0)
            tvfacebook.setText("http://www.facebook.com/example.page");
        else
            tvfacebook.setText(bankDetails.getFacebookUrl());
    }

    @Override
    public void accessTokenFailed(boolean isSocketTimeException) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // Any exception from the cast or from showing the dialog is logged, and
            // customProgressDialogFragment keeps its previous value.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            // Exceptions from showing the dialog are logged and not passed on to the presenter.
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onButtonPressed(Uri uri) {
    }
}
