/*
 * Shows one loan's details in a full-screen dialog fragment. The newInstance factory stores a
 * LoanRequestDetail in the arguments under the "data" key, using Parceler. onCreateView inflates
 * the layout, gets the DAO session and preferences, and looks up every text view. onViewCreated
 * then reads the detail back out and fills those views, so the lookups must have run first. The
 * back button opens MainActivity.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.parceler.Parcels;

public class LoanInformationResponseFragment extends DialogFragment {
    TextView NavText;
    ImageButton imageButtonback;
    DaoSession daoSession;

    TextView AcHolderName, Product, AccountNumber, InterestRate, IssuedOn, MaturesOn,
    Duration, InterestType, Balance, InterestInstallments, PrincipleInstallments, DisbursedAmount;
    AccountDetail accountDetail;
    String account_number;
    String mPin;
    public static String ACCOUNT_NUMBER="account";
    public static String PIN="pin";
    public LoanRequestDetail loanRequestDetails;
    private TmkSharedPreferences tmkSharedPreferences;
    private LoanScheduleContract.Presenter presenter;
    private static final String DATA = "data";

    /**
     * Use this factory so the detail survives fragment recreation. Parcels.wrap turns the object
     * into a Parcelable for the arguments bundle, which the framework restores along with the
     * fragment.
     */
    public static LoanInformationResponseFragment newInstance(LoanRequestDetail loanRequestDetail) {
        LoanInformationResponseFragment fragment = new LoanInformationResponseFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog = getDialog();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        // setStyle has to run before the dialog is built to take effect. STYLE_NO_TITLE removes
        // the dialog's title area, and the given theme supplies the rest of the look.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);

        // getDialog returns null until the dialog exists, so the MATCH_PARENT size for width and
        // height is only applied when a dialog is already present.
        if (dialog != null) {
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_information_response, container, false);
        // The cast assumes the application object is a MoboScanApplication. Any other Application
        // class would throw ClassCastException here.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        Log.i("show_loan_details", String.valueOf(account_number));

        // These fields must be assigned here because onViewCreated writes into them right
        // afterwards. An id missing from the layout leaves its field null, and the later setText
        // would then fail.
        NavText = view.findViewById(R.id.navText);
        imageButtonback = view.findViewById(R.id.imageButtonback);
        AcHolderName = view.findViewById(R.id.acHolderName);
        Product = view.findViewById(R.id.product);
        AccountNumber = view.findViewById(R.id.accountNumber);
        InterestRate = view.findViewById(R.id.interestRate);
        IssuedOn = view.findViewById(R.id.issuedOn);
        MaturesOn = view.findViewById(R.id.maturesOn);
        Duration = view.findViewById(R.id.duration);
        InterestType = view.findViewById(R.id.interestType);
        DisbursedAmount = view.findViewById(R.id.disbursedAmount);
        Balance = view.findViewById(R.id.balance);
        InterestInstallments = view.findViewById(R.id.interestInstallments);
        PrincipleInstallments = view.findViewById(R.id.principalInstallments);


        return view;


    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is filled in, and the inflated layout keeps its default text.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // The literal "data" matches the DATA key that newInstance writes, and Parcels.unwrap
        // restores the original LoanRequestDetail. A null result leaves the views unfilled.
        LoanRequestDetail fragmentResult = Parcels.unwrap(bundle.getParcelable("data"));
        if (fragmentResult == null) {
            return;
        }
           // Each view shows the value's string form through concatenation, or an empty string
           // when the value is null. Without the check, concatenating a null would display the
           // text "null". For example, a value v appears as String.valueOf(v).
           Product.setText(fragmentResult.getProduct() != null?"" + fragmentResult.getProduct():"");
           AccountNumber.setText(fragmentResult.getAccountNumber() != null ? "" + fragmentResult.getAccountNumber():"");
           InterestRate.setText(fragmentResult.getInterestRate() != null? "" + fragmentResult.getInterestRate():"");
           IssuedOn.setText(fragmentResult.getIssuedOn() != null? "" + fragmentResult.getIssuedOn():"");
           MaturesOn.setText(fragmentResult.getMaturesOn() != null? "" + fragmentResult.getMaturesOn():"");
           Duration.setText(fragmentResult.getDuration() != null? "" + fragmentResult.getDuration():"");
           InterestType.setText(fragmentResult.getInterestType() != null? "" + fragmentResult.getInterestType():"");
           DisbursedAmount.setText(fragmentResult.getDisbursedAmount() != null? "" + fragmentResult.getDisbursedAmount():"");
           Balance.setText(fragmentResult.getBalance() != null? "" + fragmentResult.getBalance():"");
           InterestInstallments.setText(fragmentResult.getInterestInstallments() != null? "" + fragmentResult.getInterestInstallments():"");
           PrincipleInstallments.setText(fragmentResult.getPrincipleInstallments() != null? "" + fragmentResult.getPrincipleInstallments():"");


           // Back starts MainActivity as a new activity with no intent flags; the dialog is not
           // dismissed first.
           imageButtonback.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   startActivity(new Intent(getActivity(), MainActivity.class));
               }
           });


    }
}
