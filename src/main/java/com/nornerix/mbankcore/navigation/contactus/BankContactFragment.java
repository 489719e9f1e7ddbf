/*
 * Shows the bank's contact screen, with phone, email, Facebook and address rows whose taps hand
 * off to the dialer, a mail app or whichever app views a URI. On view creation it builds a
 * SuggestionBoxPresenter and requests the bank details for Constant.CLIENT_ID. setUpBankDetails
 * caches non-null details as JSON in TmkSharedPreferences and falls back to that cache when it
 * receives null. The text views serve as the data the click handlers read, so a tap acts on
 * whatever was last rendered.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class BankContactFragment extends Fragment implements View.OnClickListener, SuggestionBoxContract.View {

   LinearLayout phonelayout,emaillayout,facebooklayout,addresslayout;
   TmkSharedPreferences tmkSharedPreferences;
   DaoSession daoSession;
   SuggestionBoxContract.Presenter presenter;
   BankDetails bankDetails;

   TextView tvphone,tvemail,tvFacebook,tvaddress,bankname;

   CustomProgressDialogFragment customProgressDialogFragment;
    FragmentTransaction fragmentTransaction;
    Toolbar toolbar;

    public static BankContactFragment newInstance(String param1, String param2) {
        BankContactFragment fragment = new BankContactFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public BankContactFragment() {
        // Required empty public constructor
    }

    TextView tvVersionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.activity_bank_contact, container, false);
        phonelayout=view.findViewById(R.id.phonelayout);
        emaillayout=view.findViewById(R.id.emaillayout);
        facebooklayout=view.findViewById(R.id.facebooklayout);
        addresslayout=view.findViewById(R.id.addresslayout);
        tvphone=view.findViewById(R.id.tvphone);
        tvemail=view.findViewById(R.id.tvemail);
        tvaddress=view.findViewById(R.id.tvaddress);
        tvFacebook=view.findViewById(R.id.tvfacebook);
        bankname=view.findViewById(R.id.bankName);

        phonelayout.setOnClickListener(this);
        emaillayout.setOnClickListener(this);
        facebooklayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);
       // The presenter needs the preferences and the application's DaoSession, so both are created
       // first; the cast requires the host activity's application to be a MoboScanApplication.
       tmkSharedPreferences = new TmkSharedPreferences(getContext());
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        presenter = new SuggestionBoxPresenter(this, tmkSharedPreferences,daoSession);
        // setUpBankDetails writes into the text views looked up above, so they must be assigned
        // before any details are delivered.
        presenter.getBankDetails(Constant.CLIENT_ID);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Dispatches on the tapped row's id. Each branch reads its value back from the matching text
     * view rather than from bankDetails, so it works the same for fetched and cached details.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.phonelayout) {

                // Separators are tried in a fixed order: pipe, then comma, then space. The first
                // one that splits the text into more than one piece wins, so "111|222,333" gives
                // "111" and "222,333" and the comma is never applied. The pipe is escaped because
                // split takes a regular expression. Text with no separator, or an empty string,
                // splits into one piece and is dialed directly.
                if (tvphone.getText().toString().split("\\|").length!=1) {
                    String[] phoneString = tvphone.getText().toString().split("\\|");
                    List<String> phoneNumbers = new ArrayList<>();
                    for (String number:phoneString
                         ) {
                        phoneNumbers.add(number);

                    }
                    // The pieces are offered in a bottom sheet, and the chosen item's heading goes
                    // to ACTION_DIAL, which only prefills the dialer and needs no call permission.
                    BottomDialogFragment bottomDialogFragment = BottomDialogFragment.getStringInstance("Select phone number", phoneNumbers);
                    bottomDialogFragment.show(getChildFragmentManager(), "");
                    bottomDialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                        @Override
                        public void onItemSelect(BottomDialogData bottomDialogData) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", bottomDialogData.getHeading(), null)));
                        }
                    });



                }else if(tvphone.getText().toString().split(",").length!=1){
                    // Pieces keep their surrounding whitespace, so "111, 222" yields "111" and "
                    // 222", and the second is passed to the dialer as it is.
                    String[] phoneString = tvphone.getText().toString().split(",");
                    List<String> phoneNumbers = new ArrayList<>();
                    for (String number:phoneString
                    ) {
                        phoneNumbers.add(number);
                    }

                    BottomDialogFragment bottomDialogFragment = BottomDialogFragment.getStringInstance("Select phone number", phoneNumbers);
                    bottomDialogFragment.show(getChildFragmentManager(), "");
                    bottomDialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                        @Override
                        public void onItemSelect(BottomDialogData bottomDialogData) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", bottomDialogData.getHeading(), null)));
                        }
                    });

                }else if(tvphone.getText().toString().split(" ").length!=1){
                    // Consecutive spaces produce empty pieces; for example, "111  222" splits into
                    // "111", "" and "222".
                    String[] phoneString = tvphone.getText().toString().split(" ");
                    List<String> phoneNumbers = new ArrayList<>();
                    for (String number:phoneString
                    ) {
                        phoneNumbers.add(number);
                    }

                    BottomDialogFragment bottomDialogFragment = BottomDialogFragment.getStringInstance("Select phone number", phoneNumbers);
                    bottomDialogFragment.show(getChildFragmentManager(), "");
                    bottomDialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                        @Override
                        public void onItemSelect(BottomDialogData bottomDialogData) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", bottomDialogData.getHeading(), null)));
                        }
                    });

                }else{
                    // A single number is dialed straight away, with no picker.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", tvphone.getText().toString(), null)));
                }

        } else if (id == R.id.emaillayout) {
                // A mailto URI with ACTION_SENDTO limits the handlers to email apps, and the
                // address is taken verbatim from the text view.
                String uriText =
                        "mailto:" + tvemail.getText().toString();

                Uri uri = Uri.parse(uriText);

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);

                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // no mail app available; ignore
                }

        } else if (id == R.id.facebooklayout) {

                // Once setUpDetails has run, this text is never empty, because a generic Facebook
                // URL replaces a missing one.
                Uri facebookUri=Uri.parse(tvFacebook.getText().toString());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,facebookUri));
                } catch (ActivityNotFoundException e) {
                    // no app can open this link; ignore
                }
        } else if (id == R.id.addresslayout) {

                // Opens a fixed maps URL with ACTION_VIEW, independent of the address shown.
                Uri mapsUri=Uri.parse("http://maps.google.com/maps");
                startActivity(new Intent(Intent.ACTION_VIEW,mapsUri));
        }
    }

    public void onButtonPressed(Uri uri) {

    }
    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String successSms) {

    }

    /**
     * To set Bank Details
     * @param bankDetails
     */
    @Override
    public void setUpBankDetails(BankDetails bankDetails) {

        if (bankDetails != null) {
            // Saving here is what lets a later call that receives null use the fallback branch.
            tmkSharedPreferences.setBankDetails(new Gson().toJson(bankDetails));
            setUpDetails(bankDetails);
        } else if (tmkSharedPreferences.getBankDetails() != null) {
            // The TypeToken gives Gson the target type; for this non-generic class it resolves to
            // BankDetails itself.
            this.bankDetails = new Gson().fromJson(tmkSharedPreferences.getBankDetails(), new TypeToken<BankDetails>() {
            }.getType());
            setUpDetails(this.bankDetails);
        } else {

            bankname.setText(R.string.app_name);
        }
    }

    private void setUpDetails(BankDetails bankDetails) {

        // Each null field has a fallback: the bank name falls back to the app name, and phone,
        // email and address fall back to empty text.
        bankname.setText(bankDetails.getBankName() != null ? (bankDetails.getBankName()) : getResources().getText(R.string.app_name));
        tvphone.setText(bankDetails.getContactNumber() != null ? (bankDetails.getContactNumber()) : "");
        tvemail.setText(bankDetails.getEmail() != null ? (bankDetails.getEmail()) : "");
        tvaddress.setText(bankDetails.getAddress() != null ? bankDetails.getAddress() : "");

        // A null URL and an empty URL are both replaced by the generic Facebook address, so this
        // row always carries a URL to open.
        if (bankDetails.getFacebookUrl() != null && bankDetails.getFacebookUrl().length() != 0) {
            tvFacebook.setText(bankDetails.getFacebookUrl());

        } else {
            tvFacebook.setText("http://www.facebook.com");
        }

    }

    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not used. The shared custom dialog is shown and its reference
        // kept so that hideProgress can dismiss it.
        customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());

    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // The null check covers hideProgress arriving before any showProgress.
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // activity state has been saved.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(),title,message);

    }

    @Override
    public void accessTokenFailed(boolean failed) {

    }
}
