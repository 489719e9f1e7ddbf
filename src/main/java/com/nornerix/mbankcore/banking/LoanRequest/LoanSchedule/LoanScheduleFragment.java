/*
 * Lists the user's loan accounts in a spinner, then asks for a fingerprint or the mPIN before
 * requesting loan details for the chosen account. Creating LoanSchedulePresenter in onCreateView
 * wires it back through setPresenter, and getAccounts then fills the spinner via setUpAccounts.
 * Proceed opens either the fingerprint dialog (dialogmPin) or the PIN dialog (dialogConfirm),
 * chosen by a stored preference, and both end in presenter.getLoanSchedule with a PIN. The
 * presenter's callbacks close progress, reset the spinner, and then show a response dialog
 * fragment, an info dialog, or the lock screen. isCancelClicked and cancellationSignal are shared
 * by the dialogs and the inner fingerprint callback, so a late fingerprint match after Cancel or
 * Use PIN sends no request.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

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
import com.nornerix.mbankcore.base.BaseActivity;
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

public class LoanScheduleFragment extends Fragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener {

    //    UI
    RecyclerView recyclerViewLoanSchedule;
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    /**
     * Bundle key under which getInstance stores the Parceler-wrapped LoanRequestDetail.
     */
    private static final String DATA = "data";

    /**
     * Set by setPresenter from inside the LoanSchedulePresenter constructor, so it stays null
     * until onCreateView creates the presenter.
     */
    private LoanScheduleContract.Presenter presenter;
    /**
     * Set by onItemSelected. isValid blocks Proceed while it is null, and both the PIN and
     * fingerprint paths pass it to the presenter.
     */
    private AccountDetail selectedAccount;

    /**
     * PIN entry dialog, built anew by each showUsePinDialogue call. It is dismissed when a loan
     * result arrives and made cancelable again after an error.
     */
    public Dialog dialogConfirm;


    //    account
    private List<AccountDetail> accountDetails = new ArrayList<>();

    /**
     * Holds the latest info dialog opened by showErrorMsg or SetUpLoanISchedule, so a dismiss
     * listener can be attached to it.
     */
    MaterialDialog progressDialog;
    MaterialSpinner spinnerAccount;
    DaoSession daoSession;

    private TmkSharedPreferences preferences;

    Button BtnProcessed;

    EditText editPin;
    ImageButton imageButtonback;
    LoanRequestDetail loanRequestDetail;
    ArrayList<LoanRequestDetails> loanRequestDetails;
    int id_2;
    /**
     * Becomes true when Cancel or Use PIN is pressed in the fingerprint dialog, and false again
     * when Proceed or Use fingerprint restarts a scan. The fingerprint success callback sends
     * nothing while it is true.
     */
    private boolean isCancelClicked = false;
    //Pin Dialog Variables
    private EditText editTextEnterPin;
    private TextView usePinConfirm, useFingerprint, cancelButton, fingerprintTitle;
    private BiometricHelper biometricHelper;
    /**
     * Starts as the stored preference value and is replaced by the typed PIN when the PIN dialog
     * is confirmed.
     */
    private String mPin;


    //Fingerprint variables
    private TextView cancelBtn, fingerprintText, fingerprintUsePin;
    private ImageView fingerprintImage;
    /**
     * The single in-flight fingerprint scan. startAuth cancels any previous one before making a
     * new signal, and the dialog buttons cancel it.
     */
    private CancellationSignal cancellationSignal;

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    /**
     * Progress dialog from showProgress that hideProgress dismisses.
     */
    private Dialog dialog;
    /**
     * Decrypted stored PINs, written by both the PIN confirm handler and the fingerprint success
     * callback.
     */
    private String decryptedMpin;
    private String decryptedBiometricMpin;
    private String Account_Number = "";
    /**
     * Fingerprint dialog. It is kept as a field so the PIN dialog's Use fingerprint button can
     * show it again.
     */
    public Dialog dialogmPin;


    public LoanScheduleFragment() {

    }

    /**
     * Parcels.wrap turns the model into a Parcelable so it can travel in the fragment's arguments
     * Bundle.
     */
    public static LoanScheduleFragment getInstance(LoanRequestDetail data) {
        LoanScheduleFragment loanScheduleFragment = new LoanScheduleFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA, Parcels.wrap(data));

        loanScheduleFragment.setArguments(args);

        return loanScheduleFragment;

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loan_schedule, container, false);
        recyclerViewLoanSchedule = view.findViewById(R.id.recyclerViewLoanSchedule);
        // The cast requires the application class to be MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        biometricHelper = new BiometricHelper();


        BtnProcessed = view.findViewById(R.id.btnProceed);


        mPin = preferences.getMpin();



        BtnProcessed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isValid also marks the spinner with an error when no account is chosen.
                if (isValid()) {
                    // The stored fingerprint preference decides whether to start with a
                    // fingerprint scan or go straight to PIN entry.
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    } else {
                        showUsePinDialogue(getActivity());
                        // useFingerprint and cancelButton are only assigned inside
                        // showUsePinDialogue, so these calls must come after it. The switch to
                        // fingerprint is hidden because this branch opened no fingerprint dialog.
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }

                }

            }
        });

        // The constructor calls setPresenter on this fragment, so presenter is already set on the
        // next line even though the new object is not stored here.
        new LoanSchedulePresenter(this, daoSession, preferences,getContext());
        // Loads accounts asynchronously. The result reaches setUpAccounts, or showErrorMsg on
        // failure.
        presenter.getAccounts();


        return view;
    }













    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails) {
        this.loanScheduleDetails = loanScheduleDetails;
    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {
        this.loanRequestDetail = loanRequestDetail;
        // Closes the PIN dialog if one was opened. After a fingerprint-only request it is still
        // null.
        if (dialogConfirm != null) dialogConfirm.dismiss();

        // A null result shows an info dialog, and dismissing it starts MainActivity. Any non-null
        // result opens the response dialog fragment instead.
        if (loanRequestDetail == null) {
            progressDialog = Utility.showInfoDialog(getContext(), "Schedule unavailable", "No Schedule available at this moment ");
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            });
        } else {
            LonaScheduleResponseFragment responseFragment = LonaScheduleResponseFragment.newInstance(loanRequestDetail);
            Bundle args = new Bundle();
            responseFragment.show(getFragmentManager(), "RESPONSE");

        }

    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        // The only check is that an account is selected.
        boolean isValid = true;

        if (selectedAccount == null) {
            isValid = false;
            spinnerAccount.setError("Please select an account");
        }


        return isValid;
    }


    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Uses the caller's title but always shows the fixed text "fetching Schedule", whatever
        // msg is passed.
        dialog=Utility.showProgressDialog(getContext(), title, "fetching Schedule");

    }

    @Override
    public void hideProgress() {
        // The null check covers hideProgress running before any showProgress, as on the
        // token-expiry path.
        if(dialog!=null){
            dialog.dismiss();
        }

    }

    @Override
    public void showErrorMsg(String title, String msg) {
        progressDialog=Utility.showInfoDialog(getContext(),title, msg);
        // Dismissing the error makes the PIN dialog cancelable, so the user can now back out of it
        // or enter the PIN again.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The PIN dialog is never created when the request came from the fingerprint path
                if (dialogConfirm != null) {
                    dialogConfirm.setCancelable(true);
                }
            }
        });

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Clearing first means a repeated load replaces the list instead of appending to it.
        accountDetails.clear();

        for (AccountDetail accountDetail : accounts) {
            // Keeps only loan accounts. For example, two savings accounts and one loan account
            // give a spinner with a single entry at position 0.
            if (accountDetail.getAccountMode() == AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }

        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        // The selection listener is attached before the adapter is set.
        spinnerAccount.setOnItemSelectedListener(this);

        spinnerAccount.setAdapter(accountSpinnerAdapter);


    }

    @Override
    public void accessTokenFailed(boolean isAccessTokenExpired) {
        // A false value does nothing. A true value stores the expiry flag and opens an info dialog
        // whose dismissal shows the lock screen. This needs the host activity to be a
        // BaseActivity.
        if(isAccessTokenExpired)
        {
            preferences.setTokenExpired(isAccessTokenExpired);
                       Utility.showInfoDialog(getContext(),"Session Expired","Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity)getActivity()).showLockScreen(LoanScheduleFragment.this.getClass().getSimpleName());
                }
           });

        }
    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    @Override
    public void clearFields() {
        // The presenter calls this after every loan result, so the spinner returns to position 0
        // and loses any error mark.
        spinnerAccount.setSelection(0);

        spinnerAccount.setError(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A non-negative position indexes accountDetails, the adapter's own list. Any other
        // position clears the selection, so Proceed is blocked until an account is chosen again.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    public void showUsePinOrFingerprint(Activity activity) {
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Cancel, Use PIN or a fingerprint match that sends a request
        // closes it.
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        // Starts the scan as soon as the dialog is built, before it is shown.
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the scan is cancelled, so a match already on its way
                // still sends no request.
                isCancelClicked = true;
                if (cancellationSignal != null) cancellationSignal.cancel();
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                if (cancellationSignal != null) cancellationSignal.cancel();
                dialogmPin.dismiss();
            }
        });


        dialogmPin.show();
    }


    public void showUsePinDialogue(Activity activity) {
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable until showErrorMsg makes it so. Until then only Cancel, Use fingerprint
        // or a loan result closes it.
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
                // Reopens the fingerprint dialog kept from an earlier showUsePinOrFingerprint
                // call. The flag is reset so a new match counts again, and a fresh scan is
                // started.
                dialogConfirm.dismiss();
                isCancelClicked = false;
                dialogmPin.show();
                enableFingerprintValidationBalanceInquiry();

            }
        });


        usePinConfirm.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    mPin = editTextEnterPin.getText().toString();
                    // If decryption throws, the exception is caught and decryptedMpin keeps
                    // whatever value it had before.
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The typed PIN is accepted if it equals either decrypted stored PIN. For example,
                // typing 1234 when the main PIN decrypts to 1234 sends the request with 1234, even
                // if the biometric PIN differs.
                if (mPin.equals(decryptedMpin)||mPin.equals(decryptedBiometricMpin)) {
                    presenter.getLoanSchedule(selectedAccount,mPin);

                } else {
                    // On a mismatch the dialog stays open so the user can try again.
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();





                }
            }
        }));

        dialogConfirm.show();
    }


    public void enableFingerprintValidationBalanceInquiry() {

        // Below API 23 nothing happens, and the fingerprint dialog waits for Cancel or Use PIN.
        if (Build.VERSION.SDK_INT >= 23) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            // The checks run in order. The first one that fails shows a toast and no scan is
            // started.
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();

            } else if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();

            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();

            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                biometricHelper.generateKey();
                // If cipherInit returns false, no scan starts and nothing is shown to the user.
                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintLoanScheduleHandler fingerprintHandler = new FingerPrintLoanScheduleHandler(getActivity());
                    fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }


    /**
     * An inner class, so its callbacks read and write the fragment's dialogs, flags and decrypted
     * PINs.
     */
    public class FingerPrintLoanScheduleHandler extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerPrintLoanScheduleHandler(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            // Cancelling the previous scan keeps only one callback listening at a time.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            cancellationSignal = new CancellationSignal();
            // With a null handler, the framework delivers the callbacks on the main thread.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // update has an empty body, so errors, failures and help messages change nothing and
            // the dialog keeps waiting.
            this.update("There was an Auth Error." + errString, false);
        }


        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);
            // Only blocks when fingerprint login is off and neither stored PIN exists. Any other
            // case goes on to decrypt.
            if(!preferences.getFingerPrintLoginEnableClicked() && (preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null)){
                Toast.makeText(context,"Enable fingerprint first!",Toast.LENGTH_SHORT).show();
            }else {
                // Resetting to null first stops a failed decrypt from reusing an older value, so
                // the null fallback below picks the right PIN.
                decryptedMpin = null;
                decryptedBiometricMpin = null;
                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isCancelClicked is set by Cancel and by "Use PIN", so a fingerprint match
                // arriving after either choice sends no request. The request carries the decrypted
                // biometric PIN, or the decrypted main PIN when that is unavailable.
                if (!isCancelClicked) {
                    presenter.getLoanSchedule(selectedAccount, decryptedBiometricMpin != null ? decryptedBiometricMpin : decryptedMpin);
                    dialogmPin.dismiss();
                }
            }
        }


        /**
         * Empty body, so every status message passed here is dropped.
         */
        private void update(String message, boolean success) {

        }
    }

}
