/*
 * Shows loan statement rows in a title-less dialog. newInstance turns the list into JSON inside
 * the fragment arguments, and onCreateView parses it back and hands it to LoanStatementAdapter in
 * a vertical RecyclerView. The back button only dismisses the dialog.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

/**
 * Full-screen list of a loan statement's rows.
 */
public class LoanStatementResposnseFragment extends DialogFragment {

    /**
     * Argument key under which newInstance stores the JSON rows and onCreateView reads them, so
     * both must use this same key.
     */
    private static final String DATA = "data";

    public static LoanStatementResposnseFragment newInstance(ArrayList<LoanStatementDetail> loanStatementDetails) {
        LoanStatementResposnseFragment fragment = new LoanStatementResposnseFragment();
        Bundle args = new Bundle();
        // LoanStatementDetail is no Parcel type, so the rows travel as JSON.
        args.putString(DATA, new Gson().toJson(loanStatementDetails));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built, and the theme
        // without action bar gives the full-screen look.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_statement_resposnse, container, false);
        view.findViewById(R.id.imageButtonback).setOnClickListener(v -> dismiss());
        // The TypeToken keeps the element type, so Gson builds LoanStatementDetail objects rather
        // than generic maps. requireArguments throws if the fragment was made without arguments,
        // as newInstance provides.
        ArrayList<LoanStatementDetail> loanStatementDetails = new Gson().fromJson(requireArguments().getString(DATA),
                new TypeToken<ArrayList<LoanStatementDetail>>() {
                }.getType());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new LoanStatementAdapter(getContext(), loanStatementDetails));
        return view;
    }
}
