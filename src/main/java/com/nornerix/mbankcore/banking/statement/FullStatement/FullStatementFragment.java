/*
 * Full-screen dialog that shows an account statement: a header with the account number and closing
 * balance, a list of entries drawn by FullStatementAdapter, and a PDF icon that downloads and
 * opens the statement. All data comes from the arguments that getInstance sets. onCreateView reads
 * the Details for the header and the PDF link, then onViewCreated reads the entry list and either
 * fills the list or shows an empty-state alert. Without arguments the header card, the PDF icon
 * and the list are hidden and the alert is shown.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class FullStatementFragment extends DialogFragment {

    TextView accountNumber;
    ImageView pdf_icon;
    RecyclerView recyclerView;
    CardView cardView;
    ImageView statement_alert;
    ImageView backbtn;
    TextView closingBalanceTextView;

    private static final String TITLE = "title";
    private static final String DATA = "data";
    private static final String PDFDATA = "pdfdata";

    /**
     * Parceler wraps the list and the Details so they can sit in the argument Bundle; onCreateView
     * and onViewCreated read them back under the PDFDATA and DATA keys.
     */
    public static FullStatementFragment getInstance(String title, List<AccountStatementDtos> dtosList, Details details) {
        FullStatementFragment fragment = new FullStatementFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(dtosList));
        args.putParcelable(PDFDATA, Parcels.wrap(details));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // By onStart the dialog window exists, so sizing it to MATCH_PARENT here makes the dialog
        // cover the whole screen.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.full_statement_fragment_layout, container, false);

        cardView = view.findViewById(R.id.closingbalance_CardView);
        cardView.setBackgroundColor(getContext().getResources().getColor(R.color.colorGrey));
        accountNumber = view.findViewById(R.id.accountNumberTextView);
        closingBalanceTextView = view.findViewById(R.id.closingbalance);
        recyclerView = view.findViewById(R.id.recyclerView);
        pdf_icon= view.findViewById(R.id.pdf_icon);
        statement_alert = view.findViewById(R.id.statement_alert);
        backbtn = view.findViewById(R.id.back_button);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow hands off to the host activity's back handling instead of
                // dismissing the dialog itself.
                getActivity().onBackPressed();
            }
        });
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built from an empty builder, replacing whatever VM policy was set
        // before.
        StrictMode.setVmPolicy(builder.build());

        final Bundle args = getArguments();
        if (null != args){
            // The Details parcel is read whenever arguments exist, so getInstance needs a non-null
            // Details. Its pdfUrl is a path that is appended to NetworkUtil.BASE_URL below.
            final Details details = Parcels.unwrap(args.getParcelable(PDFDATA));
            final String pdfUrl= details.getPdfUrl();

            accountNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            accountNumber.setText("Acc No.: " + details.getAccountNumber());
            closingBalanceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            closingBalanceTextView.setText("Closing Balance: " + details.getClosingBalance());

            final String url = NetworkUtil.BASE_URL + pdfUrl;

            pdf_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("url", url);
                    // Camera and storage permissions are requested under request code 123 on every
                    // tap. The download starts only from onSuccess; a refusal just shows a toast.
                    new RequestPermissionHandler().requestPermission(getActivity(), new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {

                            FileDownloader fileDownloader = new FileDownloader();
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            // JELLY_BEAN_MR2 is API 18; on older devices a granted permission
                            // leads to no download.
                            if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                builder.detectFileUriExposure();
                                fileDownloader.downloadAndOpenPDF(getContext(), url, "FullStatement");
                            }

                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getContext(), "Request Permission failure", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
        else {
            // With no arguments there is no header data, so the closing balance card and the PDF
            // icon are hidden.
            cardView.setVisibility(View.GONE);
            pdf_icon.setVisibility(View.GONE);

        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        if (null != args){
            final List<AccountStatementDtos> accountStatementDtos = Parcels.unwrap(args.getParcelable(DATA));

            if (null!=accountStatementDtos){

                // Reverses the unwrapped list in place, so the last entry received becomes the
                // first row shown.
                Collections.reverse(accountStatementDtos);
                // The cast requires Parceler to return an ArrayList; any other List implementation
                // would throw ClassCastException.
                FullStatementAdapter fullStatementAdapter = new FullStatementAdapter(getContext(), (ArrayList<AccountStatementDtos>) accountStatementDtos);
                // With a fixed size, RecyclerView can skip relayout of the list itself when only
                // item content changes.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(fullStatementAdapter);
                fullStatementAdapter.notifyDataSetChanged();
            }

            // A null or empty list hides the list and the PDF icon and shows statement_alert
            // instead. An empty list still receives an adapter above, one with zero rows.
            if (null == accountStatementDtos || accountStatementDtos.isEmpty()){
                recyclerView.setVisibility(View.GONE);
                pdf_icon.setVisibility(View.GONE);
                statement_alert.setVisibility(View.VISIBLE);
            }
        }
        else {
            // The same empty state is used when no arguments were supplied at all.
            recyclerView.setVisibility(View.GONE);
            statement_alert.setVisibility(View.VISIBLE);
            pdf_icon.setVisibility(View.GONE);

        }


    }



    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void onButtonPressed() {
    }
}
