/*
 * Shows a mobile top-up summary taken from Intent extras and, when the proceed button is tapped,
 * has the user authorize it with a fingerprint or by typing the MPIN before calling
 * presenter.topUp. onCreate reads the extras and the parcelled service and account, and builds a
 * TopUpPresenter with this activity as its view. The presenter field is assigned only in
 * setPresenter. A stored preference picks which dialog the button opens. The fingerprint dialog
 * starts a FingerprintManager scan whose inner callback submits with the decrypted biometric MPIN,
 * while the PIN dialog checks the typed PIN against both stored MPINs. The shared
 * cancellationSignal and isCancelClicked flag keep a scan that is still running from submitting
 * once the user switches to the PIN dialog or cancels.
 */
package com.nornerix.mbankcore.topup;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class ConfirmActivity extends BaseActivity implements  TopUpContract.View{
   TextView MobileNo,Amount , accountnum,transdate;
    String getmobile,getamount,getpin,accountno;
    Button confirm;
    public static final String SELECTEDACCOUNT = "account";
    public static final String SERVICE = "service";
    EditText edittextTopupMpin;
    Toolbar toolbar;
    /**
     * Set to true when the user leaves the fingerprint dialog through "use PIN" or cancel, and set
     * back to false when scanning is offered again. A fingerprint success that arrives while it is
     * true does not submit the top-up.
     */
    private boolean isCancelClicked = false;


    private TopUpContract.Presenter presenter;
    private TmkSharedPreferences tmkSharedPreferences;
    private MaterialDialog progressDialog;
    private com.nornerix.mbankcore.model.ServiceDetail serviceDetail;
    private com.nornerix.mbankcore.model.AccountDetail selectedAccount;

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private Dialog dialogmPin;
    private Dialog dialogConfirm;
    private TextView fingerprintText, usePinConfirm, fingerprintUsePin,fingerprintTitle,useFingerprint,cancelButton;
    private TextView cancelBtn;
    private BiometricHelper biometricHelper;
    /**
     * Both decrypted MPINs are read again from preferences on each PIN confirm and on each
     * fingerprint success, so they reflect the stored values at that moment.
     */
    private String decryptedMpin;
    private String decryptedBiometricMpin;
    private ImageView fingerprintImage;
    private String pin;
    private EditText editTextEnterPin;
    /**
     * Holds the signal of the scan now running, or null when there is none; startAuth cancels any
     * earlier one first, so at most one scan runs at a time.
     */
    private CancellationSignal cancellationSignal;

    @Override
    public void showSuccessMsg(String msg) {
        // On dismiss, MainActivity is started with CLEAR_TOP, so if it is already in the task the
        // activities above it, including this one, are closed.
        Utility.showInfoDialog(this, "Transaction successfull", msg)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent(ConfirmActivity.this,  MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean validate() {
        return false;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {

    }

    @Override
    public void setUpCashBack(Integer cashback) {

    }

    @Override
    public void setPresenter(TopUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String content) {
        // Only the first call creates the dialog; later calls reshow that same dialog, so the
        // title and content passed then are not applied.
        if (progressDialog == null)
            progressDialog = Utility.showProgressDialog(this, title, content);
        else
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
          // Dismissing the error dialog finishes the activity, returning the user to the previous
          // screen. If showing the dialog throws, the exception is only logged and the activity
          // stays open.
          Utility.showInfoDialog(this,title,msg).setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialog) {
                  finish();
              }
          });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accessTokenFailed(boolean flag) {
        if (flag) {
            loginRequired();
        }
    }

    @Override
    public void showSuccessSms(String msg) {
        // The msg argument is not shown; a fixed text is used instead, and dismissing it finishes
        // this screen.
        Utility.showInfoDialog(this,"Top up request sent","An SMS with top up request has been sent. You'll soon receive an SMS informing about your request.").
                setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_confirmtopup);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The cast requires the application class to be MoboScanApplication; its DaoSession is
        // passed to the presenter.
        DaoSession daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // The new presenter is not kept here; the view only gets a reference when setPresenter is
        // called with it.
        new TopUpPresenter(this, daoSession, tmkSharedPreferences, getApplicationContext());
        toolbar.setTitle("Confirm");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        MobileNo = findViewById(R.id.confirmmob);
        Amount = findViewById(R.id.confirmAmount);
        confirm = findViewById(R.id.buttonProceed);
        accountnum = findViewById(R.id.accountnum);
        transdate = findViewById(R.id.transdate);
        edittextTopupMpin = findViewById(R.id.edittextTopupMpin);
        // The "" + prefix turns a missing extra into the text "null" instead of passing null to
        // setText.
        MobileNo.setText(""+getIntent().getStringExtra("EDIT_MOBILE"));
        Amount.setText(""+getIntent().getStringExtra("EDIT_AMOUNT"));
        accountnum.setText(""+getIntent().getStringExtra("EDIT_ACCOUNTNUM"));
        getmobile = getIntent().getStringExtra("EDIT_MOBILE");
        getamount = getIntent().getStringExtra("EDIT_AMOUNT");
        getpin = getIntent().getStringExtra("EDIT_PIN");

        Bundle bundle = this.getIntent().getExtras();
        // The SERVICE and SELECTEDACCOUNT extras must be Parceler wrappers; Parcels.unwrap
        // restores the model objects that are later passed to topUp.
        serviceDetail = Parcels.unwrap(bundle.getParcelable(SERVICE));
        selectedAccount = Parcels.unwrap(bundle.getParcelable(SELECTEDACCOUNT));

        transdate.setText("Date: " + com.nornerix.mbankcore.utility.Utility.getDate());

        biometricHelper = new BiometricHelper();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With fingerprint payment enabled, the fingerprint dialog opens and scanning
                // starts at once; otherwise only the PIN dialog opens.
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint(ConfirmActivity.this);
                    // The flag is cleared after the dialog is built, but the scan callbacks come
                    // later through the main looper, so the flag is already false when a result
                    // arrives.
                    isCancelClicked=false;
                } else {
                    showUsePinDialogue(ConfirmActivity.this);
                    // These fields refer to views of the dialog just built by showUsePinDialogue,
                    // so this must follow that call. Hiding useFingerprint leaves PIN entry as the
                    // only option.
                    useFingerprint.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    tmkSharedPreferences.setFingerPrintDialog(true);

                }

            }
        });
    }

    /**
     * Builds a dialog that can't be dismissed by back or an outside touch, so the user leaves it
     * only through its use-PIN or cancel buttons or a successful scan.
     */
    public void showUsePinOrFingerprint(Activity activity) {

        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        // Scanning starts before the dialog is shown and keeps running until it is cancelled or
        // ends.
        enableFingerprintValidationTopup();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is raised before the scan is cancelled, so a success that still arrives
                // is ignored. The fingerprint dialog stays open under the PIN dialog, which lets
                // useFingerprint restart scanning on it.
                isCancelClicked = true;
                cancelFingerprintListening();
                showUsePinDialogue(ConfirmActivity.this);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                cancelFingerprintListening();
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();
    }

    /**
     * Each call creates a new dialog and rebinds the shared view fields, so they always refer to
     * the most recent PIN dialog.
     */
    public void showUsePinDialogue(Activity activity){

        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm=dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint=dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButton = dialogConfirm.findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    pin = editTextEnterPin.getText().toString();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                try {
                    // If a decrypt throws, the field keeps the value it had from an earlier
                    // attempt, because it is not reset here.
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A PIN matching either stored MPIN is accepted. For example, typing "1234" passes
                // when either decrypted value is "1234", and the typed PIN is what gets sent. The
                // PIN dialog is not dismissed here; the presenter's progress and result dialogs
                // follow.
                if (pin.equals(decryptedMpin) || pin.equals(decryptedBiometricMpin)) {
                    presenter.topUp(serviceDetail, selectedAccount, getmobile, getamount, pin);
                }else{
                    Toast.makeText(activity,"MPin does not match.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets the next fingerprint success submit. Scanning restarts
                // only if the fingerprint dialog is still showing.
                isCancelClicked=false;
                dialogConfirm.dismiss();
                if (dialogmPin != null && dialogmPin.isShowing()) {
                    enableFingerprintValidationTopup();
                }
            }
        });

        dialogConfirm.show();

    }


    /**
     * Safe to call repeatedly; nulling the field lets later calls and startAuth tell that no scan
     * is running.
     */
    private void cancelFingerprintListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any running scan so its callback can't reach a destroyed activity.
        cancelFingerprintListening();
        super.onDestroy();
    }

    public void enableFingerprintValidationTopup() {
        //Fingerprint API only available on from Android 6.0 (M)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (fingerprintManager != null){
                // The checks run in order: hardware, permission, secure lock screen, enrolled
                // fingerprint. The first one that fails shows its toast and no scan starts.
                if (!fingerprintManager.isHardwareDetected()) {
                    Toast.makeText(this, "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
                } else if (!keyguardManager.isKeyguardSecure()) {
                    Toast.makeText(this, "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Toast.makeText(this, "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                    // A key is generated on each call. Scanning starts only if cipherInit returns
                    // true, and then the static BiometricHelper.cipher is wrapped in the
                    // CryptoObject.
                    biometricHelper.generateKey();
                    if (biometricHelper.cipherInit()) {
                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                        FingerPrintHandlerTopup helper = new FingerPrintHandlerTopup(this);
                        helper.startAuth(fingerprintManager, cryptoObject);
                    } else {
                        Toast.makeText(this, "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else{
                Toast.makeText(this, "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @SuppressLint("NewApi")
    public class FingerPrintHandlerTopup extends FingerprintManager.AuthenticationCallback {
        private final Context context;

        public FingerPrintHandlerTopup(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager manager,
                              FingerprintManager.CryptoObject cryptoObject) {

            // Any earlier scan is cancelled first. Flags are 0, and the null handler makes
            // callbacks run on the main thread.
            cancelFingerprintListening();
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            // By the platform contract, a fingerprint that isn't recognized does not end the scan,
            // so the user can try again.
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);
        }


        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);

            // The top-up is refused only when fingerprint payment is off and no MPIN is stored. If
            // either is present, the code goes on.
            if (!tmkSharedPreferences.getFingerPrintPaymentEnableClicked() && tmkSharedPreferences.getMpin() == null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {

                try {
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    // Unlike the PIN path, a failed decrypt sets the value to null, so an older
                    // value is never submitted.
                    decryptedBiometricMpin = null;
                    e.printStackTrace();
                }
                // Only the biometric MPIN is sent, and only when no cancel or switch to PIN has
                // happened since scanning was last offered.
                if (!isCancelClicked && decryptedBiometricMpin != null){
                    presenter.topUp(serviceDetail, selectedAccount, getmobile, getamount, decryptedBiometricMpin);
                }

            }
        }

        private void update(String message, boolean success) {
        }
    }
}
