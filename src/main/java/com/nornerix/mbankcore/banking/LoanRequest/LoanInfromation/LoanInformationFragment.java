/*
 * Lets the user pick one of their loan accounts, confirm with an MPIN or a fingerprint, and then
 * asks the presenter for that account's loan information. onCreateView creates the presenter and
 * requests accounts. setUpAccounts fills the spinner with loan-mode accounts, and onItemSelected
 * tracks the choice. The proceed button opens the fingerprint prompt or the PIN dialog, depending
 * on a stored preference, and both paths end in presenter.getLoanSchedule. The answer arrives in
 * SetUpLoanISchedule, while the shared cancellationSignal and isCancelClicked fields stop an
 * abandoned scan from still sending the request.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanSchedulePresenter;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestDetails;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class LoanInformationFragment extends Fragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener
{
    /**
     * Bundle key under which getInstance stores the Parceler-wrapped LoanRequestDetail.
     */
    private static final String DATA = "data";

    MaterialSpinner spinnerAccount;
    Button BtnProcessed;
    MaterialDialog progressDialog;
    DaoSession daoSession;
    TextView NavText;
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();

    ImageButton imageButtonback;

    private LoanScheduleContract.Presenter presenter;

    /**
     * Account currently chosen in the spinner; it is null until a row is picked, or after a
     * negative position, and isValid rejects it while null.
     */
    private AccountDetail selectedAccount;

    ArrayList<LoanRequestDetails> loanRequestDetails;
    /**
     * Holds only the LOAN-mode accounts from the last setUpAccounts call; the spinner adapter is
     * built over this same list, so spinner positions index it directly.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private Dialog dialog;

    private TmkSharedPreferences preferences;

    int id_2;
    /**
     * Last values decrypted from the two stored PINs; the PIN dialog accepts a typed PIN that
     * equals either one, and the fingerprint handler sends the biometric one.
     */
    private String decryptedBiometricMpin;
    private String decryptedMpin;

    /**
     * PIN entry dialog, rebuilt on each showUsePinDialogue call and dismissed by
     * SetUpLoanISchedule once a result arrives.
     */
    public Dialog dialogConfirm;
    private TextView cancelBtn;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private EditText editTextEnterPin;
    private TextView fingerprintTitle;
    private TextView cancelButton;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private BiometricHelper biometricHelper;
    /**
     * Fingerprint prompt, created only in showUsePinOrFingerprint; the PIN dialog's fingerprint
     * button reshows it, so that button only works after the prompt has been built.
     */
    public Dialog dialogmPin;

    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private TextView fingerprintUsePin;
    RecyclerView recyclerViewLoanSchedule;
    LoanRequestDetail loanRequestDetail;

    /**
     * Set when the user leaves the fingerprint prompt through its PIN or cancel button; the
     * success callback checks it so a late scan result does not send the request.
     */
    private boolean isCancelClicked = false;
    /**
     * Signal for the running fingerprint authentication; each startAuth replaces it and the
     * prompt's buttons cancel it.
     */
    private CancellationSignal cancellationSignal;
    private String mPin;

    public LoanInformationFragment()
    {

    }

    /**
     * Creates the fragment with the request detail wrapped by Parceler into its arguments.
     */
    public static LoanInformationFragment getInstance(LoanRequestDetail loanRequestDetail)
    {
        LoanInformationFragment fragment = new LoanInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_loan_information, container, false);
        // The DAO session is taken from the application object, so getContext() must be non-null
        // here, which holds while the fragment is attached.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        BtnProcessed = view.findViewById(R.id.btnProceed);

        biometricHelper = new BiometricHelper();
        BtnProcessed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Nothing happens until an account is selected; isValid also puts the error on the
                // spinner.
                if (isValid())
                {
                    // With fingerprint payment enabled, the fingerprint prompt comes first, and
                    // isCancelClicked is reset so that a successful scan may send the request.
                    if (preferences.getFingerPrintPaymentEnableClicked())
                    {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    }
                    else
                    {
                        // showUsePinDialogue must run first because it assigns useFingerprint and
                        // cancelButton; the fingerprint option is hidden because no fingerprint
                        // prompt exists on this path.
                        showUsePinDialogue(getActivity());
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }

                }
            }
        });

        // The new presenter is not kept from this expression; the field is set only in
        // setPresenter, so the next call needs setPresenter to have been called by now.
        new LoanSchedulePresenter(this, daoSession, preferences,getContext());
        presenter.getAccounts();


        return view;

    }


    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails)
    {
    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail)
    {


        // Keeps the result and closes the PIN dialog whatever the outcome.
        this.loanRequestDetail = loanRequestDetail;
        if (dialogConfirm != null) dialogConfirm.dismiss();

        // A null result shows an info dialog, and dismissing it starts MainActivity; any exception
        // while showing it is printed and otherwise ignored.
        if (loanRequestDetail == null)
        {
            try
            {
                progressDialog = Utility.showInfoDialog(getContext(), "Information unavailable", "No Information available at this moment ");
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startActivity(new Intent(getActivity(),MainActivity.class));
                    }
                });
            }
            catch (Exception  e)
            {
                e.printStackTrace();
            }

        }
        else
        {
            // A non-null result is shown in LoanInformationResponseFragment as a dialog tagged
            // RESPONSE.
            LoanInformationResponseFragment.newInstance(loanRequestDetail).show(getFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails)
    {

    }

    @Override
    public void initViews()
    {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails)
    {
        // Rebuilds the list from scratch and keeps only accounts whose mode is LOAN; for example,
        // three accounts of which one is a loan account leave a single spinner row.
        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails)
        {
            if (accountDetail.getAccountMode() == AccountMode.LOAN)
            {
                this.accountDetails.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);


    }

    @Override
    public boolean isValid()
    {
        boolean isValid = true;
        if (selectedAccount == null)
        {
            isValid = false;
            spinnerAccount.setError("Please select an account");
        }
        return isValid;
    }


    @Override
    public boolean isLoanValid()
    {
        return false;
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String Message)
    {
        // Shows a progress dialog with the given title and a fixed body text, because the message
        // argument is not used; hideProgress dismisses the same dialog field.
        dialog = Utility.showProgressDialog(getContext(), title, "fetching information");
    }

    @Override
    public void hideProgress()
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    @Override
    public void showSuccessSms(String msg)
    {

    }

    @Override
    public void showErrorMsg(String title, String errorMsg)
    {
        // Every error dialog, once dismissed, sends the user to MainActivity.
        progressDialog = Utility.showInfoDialog(getContext(), title, errorMsg);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startActivity(new Intent(getActivity(),MainActivity.class));
            }
        });


    }

    @Override
    public void accessTokenFailed(boolean failed)
    {

    }

    @Override
    public void initToolbar()
    {

    }

    @Override
    public void clearFields()
    {
        // Resets the spinner to its first position and clears the error that isValid may have set.
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // A negative position clears the selection so that isValid rejects it; any other position
        // indexes the filtered loan list.
        if (position >= 0)
        {
            selectedAccount = accountDetails.get(position);
        }
        else
        {
            selectedAccount = null;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    public void showUsePinOrFingerprint(final Activity activity){
        // The prompt is not cancelable, so the back key does not close it; only its buttons or a
        // successful scan dismiss it.
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        // Authentication starts as soon as the prompt is built, before it is shown.
        enableFingerprintValidationBalanceInquiry();



        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the scan as abandoned and cancels it before switching to the PIN dialog,
                // so a scan result that arrives later does not send the request.
                isCancelClicked = true;
                if (cancellationSignal != null) { cancellationSignal.cancel(); }
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel abandons the scan in the same way but closes without opening the PIN
                // dialog.
                isCancelClicked = true;
                if (cancellationSignal != null) { cancellationSignal.cancel(); }
                dialogmPin.dismiss();
            }
        });

        dialogmPin.show();

    }

    public void showUsePinDialogue(final Activity activity){
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButton = dialogConfirm.findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the fingerprint prompt built earlier and starts a new scan;
                // startAuth cancels any scan still running.
                dialogConfirm.dismiss();
                isCancelClicked = false;
                dialogmPin.show();
                enableFingerprintValidationBalanceInquiry();
            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    mPin = editTextEnterPin.getText().toString();
                } 
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                // The typed PIN is compared with both stored values after AESHelper decryption; a
                // decrypt that throws is printed and leaves that field with its previous value.
                try
                {
                    mPin = editTextEnterPin.getText().toString();
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } 
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                try
                {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } 
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                // A match with either stored PIN sends the typed PIN with the selected account;
                // the dialog stays open until SetUpLoanISchedule dismisses it.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)){

                    presenter.getLoanSchedule(selectedAccount,mPin);
                } else {

                    Toast.makeText(activity,"MPin does not match.",Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialogConfirm.show();

    }

    public void enableFingerprintValidationBalanceInquiry()
    {
        // The fingerprint APIs used here exist only from Android M, so on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            //Check whether device has the feature or not
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();



            //Check whether permission granted to use or not
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();



            //Check whether a screen lock is set or not
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();



            //Check if user has registered any fingerprint or not
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();

            //If everything pass then ask for authentication
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();

                // A key is generated on every attempt, and the scan starts only if cipherInit
                // returns true; otherwise nothing more happens and no message is shown.
                biometricHelper.generateKey();

                if (biometricHelper.cipherInit()) {
                    // The CryptoObject wraps the static cipher that cipherInit has just prepared,
                    // so the two calls must stay in this order.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintLoanInformationHandler helper = new FingerPrintLoanInformationHandler(getActivity());
                    helper.startAuth(fingerprintManager, cryptoObject);
                }

            }


        }
    }

    /**
     * Callback for one fingerprint authentication; as an inner class it shares the fragment's
     * cancellationSignal, isCancelClicked, preferences and presenter.
     */
    public class FingerPrintLoanInformationHandler extends FingerprintManager.AuthenticationCallback
    {

        private Context context;

        // Constructor
        public FingerPrintLoanInformationHandler(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

            // Cancels any earlier scan before starting a new one, so only one authentication runs
            // and the dialog buttons always cancel the current one.
            if (cancellationSignal != null) { cancellationSignal.cancel(); }
            cancellationSignal = new CancellationSignal();

            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

        }

        /**
         * Errors, failed matches and help messages go only to update, so the prompt gives no
         * feedback for them.
         */
        @Override
        public void onAuthenticationError(int errMsgId, final CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, final CharSequence helpString) {
            update("Error: " + helpString, false);

        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);

            // Goes ahead if any one of these holds, even just a stored MPIN; the biometric PIN is
            // what gets sent, so its absence is checked separately below.
            if(preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null){

                try
                {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                try
                {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } 
                catch(Exception e)
                {
                    e.printStackTrace();
                    // Here a failed decrypt clears the value, unlike in the PIN dialog, so the
                    // null check below catches it.
                    decryptedBiometricMpin = null;
                }
                if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Skipped when the user has already left the prompt, so a scan that finishes after
                // a cancel does not send the request.
                if(isCancelClicked==false)
                {
                    presenter.getLoanSchedule(selectedAccount,decryptedBiometricMpin);
                    dialogmPin.dismiss();
                }

            } else {

                Toast.makeText(context,"Enable fingerprint first!",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The body is empty, so the status messages passed in by the callbacks are discarded.
         */
        private void update(String message, boolean success) {
        }
    }
}
