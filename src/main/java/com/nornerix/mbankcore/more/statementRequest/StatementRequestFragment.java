/*
 * Shows a statement request form with an account spinner, from and to date fields filled through a
 * date picker, a PIN field and an email field. onCreateView binds the widgets and builds a
 * StatementRequestPresenter, which stores itself here through setPresenter, so presenter is
 * already set when onViewCreated asks it for accounts. The presenter answers through
 * setUpAccounts, which keeps the non-loan accounts and feeds the spinner; spinner selection then
 * sets selectedAccount. Both date fields share one date listener, and a tag on the picker tells
 * that listener which field to fill.
 */
package com.nornerix.mbankcore.more.statementRequest;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StatementRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatementRequestFragment extends Fragment implements StatementRequestContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Set by the presenter's constructor through setPresenter during onCreateView; it stays null
     * until then, so nothing may call the presenter earlier.
     */
    private StatementRequestContract.Presenter presenter;
    /**
     * Account picked in the spinner, or null when the spinner reports a negative position.
     */
    private AccountDetail selectedAccount;
    private MaterialDialog progressDialog;
    /**
     * Filtered list behind the spinner adapter; positions from onItemSelected index into this
     * list, so it must stay the same object the adapter was given.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    MaterialSpinner spinnerAccount;
    TextInputLayout tilFrom;
    EditText asFromEt;
    TextInputLayout tilTo;
    EditText asToEt;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    TextInputLayout tilemail;
    EditText edittextemail;
    AppCompatButton asProceedBtn;

    /**
     * Today's date, captured once in onCreateView; every date picker opens on it, and mMonth is
     * zero-based as Calendar returns it.
     */
    private int mYear ;
    private int mMonth ;
    private int mDay ;

    public StatementRequestFragment() {
        // Required empty public constructor
    }


    public static StatementRequestFragment newInstance(String param1, String param2) {
        StatementRequestFragment fragment = new StatementRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Runs after onCreateView, so the widgets and the presenter exist; the account load may answer
     * at once from stored accounts or later from a network callback.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
        presenter.getAccount();
        presenter.initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_statement_request, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilFrom = view.findViewById(R.id.tilFrom);
        asFromEt = view.findViewById(R.id.asFromEt);
        tilTo = view.findViewById(R.id.tilTo);
        asToEt = view.findViewById(R.id.asToEt);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        tilemail = view.findViewById(R.id.tilemail);
        edittextemail = view.findViewById(R.id.edittextemail);
        asProceedBtn = view.findViewById(R.id.asProceedBtn);
        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker("FROM");
            }
        });
        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker("TO");
            }
        });

        // The cast requires the application context to be a MoboScanApplication; any other type
        // throws ClassCastException here.
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter registers itself with this view through setPresenter
        new StatementRequestPresenter(this,daoSession);
        // The picker's start date is not updated when a date is chosen, so each picker reopens on
        // today rather than on the last pick.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        return view;

    }


    /**
     * Opens a picker that allows today and earlier only; the tag ("FROM" or "TO") travels with the
     * DatePicker so the shared listener knows which field to fill.
     */
    private void showDatePicker(String from) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker,
                onDateSetFromListener,
                mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(from);
        datePickerDialog.show();
    }
    /**
     * Shared by both date fields; the target field is chosen from the DatePicker's tag, not from
     * which field was clicked.
     */
    private DatePickerDialog.OnDateSetListener onDateSetFromListener
            = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // monthOfYear arrives zero-based, so it is incremented before formatting; a month
            // index of 0 is written as 1.
            StringBuilder date = getFormattedDate(dayOfMonth, ++monthOfYear, year);
            // Any tag other than "FROM" fills the to field.
            if (view.getTag().equals("FROM")) {
                asFromEt.setText(date);
            } else {
                asToEt.setText(date);
            }

        }
    };

    /**
     * Builds year-month-day with no zero padding: for month 9 and day 7 the text ends in "-9-7",
     * not "-09-07".
     */
    private StringBuilder getFormattedDate(int day, int month, int year) {
        StringBuilder formattedDate = new StringBuilder();

        formattedDate.append(String.valueOf(year)).append("-");
        formattedDate.append(month).append("-");
        formattedDate.append(day);

        return formattedDate;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Rebuilds the list in place instead of replacing it, so the adapter and onItemSelected
        // keep sharing one list; loan accounts are dropped, so a spinner position need not match
        // an index in the caller's list.
        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails
                ) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                this.accountDetails.add(accountDetail);
            }
        }

        // Reuses the spinner adapter from the top-up screen, over the filtered list only.
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);

    }

    @Override
    public void setPresenter(StatementRequestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean showReason) {

    }

    public void onButtonPressed(Uri uri) {

    }

    /**
     * Hides the error on the to, from and PIN layouts as soon as the matching field's text
     * changes, so a stale validation message disappears while the user edits.
     */
    @Override
    public void initViews() {
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilTo.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        asFromEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilFrom.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilPIN.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //Nothing to do here
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A negative position clears the selection instead of indexing into the list.
        if (i >= 0) {
            selectedAccount = accountDetails.get(i);
        } else {
            selectedAccount = null;
        }
    }


}
