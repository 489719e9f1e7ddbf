/*
 * Lets the user ask to block a cheque on one of their non-loan accounts, confirmed either by
 * fingerprint or by typing the MPIN. The fragment is the view half of a presenter pair.
 * onCreateView builds a BlockChequePresenter, and onViewCreated then asks the presenter to
 * initViews, which fills the account spinner from the DAO session. Confirm first validates, then
 * opens the fingerprint dialog if fingerprint payment is enabled in preferences, or the PIN dialog
 * if not. Both paths end in presenter.blockCheque, sharing the dialogs, cancellation signal and
 * cancel flag held in fields.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class BlockChequeFragment extends Fragment implements BlockChequeContract.View, AdapterView.OnItemSelectedListener {
  MaterialSpinner spinnerAccount;
  TextInputLayout tilChequeNumber;
  EditText editTextChequeNo;
  TextInputLayout tilPIN;
  EditText edittextPIN;
  Button buttonConfirm;
  private MaterialDialog progressDialog;
  private BlockChequeContract.Presenter presenter;
  private TmkSharedPreferences preferences;
  /**
   * Backing list for the spinner. Positions from onItemSelected index into it, so it must hold the
   * same accounts, in the same order, as the adapter was given.
   */
  private List<AccountDetail> accountDetails = new ArrayList<>();
  /**
   * Null until the spinner reports a non-negative position; isValid rejects the request while it
   * is null.
   */
  private AccountDetail selectedAccount;
  private DaoSession daoSession;

  private String mPin;
  public Dialog dialogConfirm;

  private EditText editTextEnterPin;
  private TextView fingerprintTitle;
  private TextView usePinConfirm;
  private TextView cancelButton;
  private TextView useFingerprint;
  /**
   * Plain values of the two stored MPINs, decrypted again on each confirmation; a typed PIN passes
   * if it equals either one.
   */
  private String decryptedMpin;
  private String decryptedBiometricMpin;

  private TextView cancelBtn;
  public Dialog dialogmPin;
  /**
   * Set when the user leaves the fingerprint dialog through Use PIN or Cancel, so a later
   * fingerprint success does not submit. It is cleared whenever fingerprint is offered again.
   */
  private boolean isCancelClicked = false;
  private TextView fingerprintText;
  private ImageView fingerprintImage;
  private TextView fingerprintUsePin;
  private KeyguardManager keyguardManager;
  private FingerprintManager fingerprintManager;
  private BiometricHelper biometricHelper;
  /**
   * Kept so a running fingerprint scan can be stopped when its dialog is left or the view is
   * destroyed; null when no scan is pending.
   */
  private CancellationSignal cancellationSignal;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_block_cheque, container, false);

    spinnerAccount = view.findViewById(R.id.spinnerAccount);
    tilChequeNumber = view.findViewById(R.id.tilChequeNumber);
    editTextChequeNo = view.findViewById(R.id.editTextChequeNo);
    tilPIN = view.findViewById(R.id.tilPIN);
    edittextPIN = view.findViewById(R.id.edittextPIN);
    preferences = new TmkSharedPreferences(getContext());
    buttonConfirm = view.findViewById(R.id.buttonConfirm);
    biometricHelper = new BiometricHelper();
    buttonConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Validation runs before any dialog opens and is repeated just before the request is sent.
        if (presenter.isValid()) {
          if (preferences.getFingerPrintPaymentEnableClicked()) {
            showUsePinOrFingerprint(getActivity());
            isCancelClicked = false;
          } else {
            showUsePinDialogue(getActivity());
            // useFingerprint and cancelButton exist only after showUsePinDialogue has inflated its
            // dialog, so these lines must follow that call. The fingerprint option is hidden here
            // because fingerprint payment is off.
            useFingerprint.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            preferences.setFingerPrintDialog(true);
          }
        }
      }

    });
    // The DAO session is taken from the application before the presenter is built; initViews later
    // loads the accounts from it.
    daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
    // The new presenter is not kept in a local variable; the fragment's presenter field is filled
    // only through setPresenter, and onViewCreated depends on it.
    new BlockChequePresenter(this, daoSession, getContext());
    return view;
  }

  /**
   * Builds a fingerprint dialog that cannot be dismissed by back or outside taps, and starts a
   * scan at once. Use PIN stops the scan and switches to the PIN dialog, while Cancel stops the
   * scan and closes the dialog. A successful scan is handled by
   * FingerPrintHandlerBlockChequeFragment.
   */
  public void showUsePinOrFingerprint(final Activity mActivity) {
    dialogmPin = new Dialog(mActivity);
    dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialogmPin.setCancelable(false);
    dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
    fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
    fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
    fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
    cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
    enableFingerprintValidationBalanceInquiry();

    fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The flag is set before cancelling, so a success already on its way is ignored.
        isCancelClicked = true;
        cancelFingerprintAuth();
        dialogmPin.dismiss();
        showUsePinDialogue(getActivity());
      }
    });

    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isCancelClicked = true;
        cancelFingerprintAuth();
        dialogmPin.dismiss();
      }
    });

    dialogmPin.show();
  }

  /**
   * Builds the PIN dialog, which also cannot be dismissed by back or outside taps. Its fingerprint
   * option reshows the dialogmPin from showUsePinOrFingerprint, so it depends on that dialog
   * having been built, and the non-fingerprint path hides the option. Confirm compares the typed
   * PIN with both stored MPINs.
   */
  public void showUsePinDialogue(final Activity mActivity) {
    dialogConfirm = new Dialog(mActivity);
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
        // The cancel flag is cleared and a fresh scan is started before the existing fingerprint
        // dialog is shown again, so the new scan's success can submit.
        isCancelClicked = false;
        dialogConfirm.dismiss();
        enableFingerprintValidationBalanceInquiry();
        dialogmPin.show();
      }
    });
    usePinConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          mPin = editTextEnterPin.getText().toString();
        } catch (NullPointerException e) {
          e.printStackTrace();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Both stored MPINs are decrypted on every confirm. If decryption throws, the field keeps
        // whatever value it held before.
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
        // A match with either stored MPIN is accepted. The typed PIN is sent, with the selected
        // account number and the cheque number text.
        if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
          if (presenter.isValid()) {
            presenter.blockCheque(selectedAccount.getAccountNumber(), editTextChequeNo.getText().toString(), mPin);
            // The dialog closes only after the request is sent; if validation fails it stays open.
            dialogConfirm.dismiss();
          }
        } else {
          Toast.makeText(mActivity, "MPin does not match.", Toast.LENGTH_SHORT).show();
        }

      }
    });
    dialogConfirm.show();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.initViews();
    Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
  }

  @Override
  public void onDestroyView() {
    // Any pending scan is stopped before the view goes, so no fingerprint callback reaches the
    // dialogs of a destroyed view.
    cancelFingerprintAuth();
    super.onDestroyView();
  }

  private void cancelFingerprintAuth() {
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
      cancellationSignal = null;
    }
  }

  @Override
  public void setPresenter(BlockChequeContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void initToolbar() {
  }

  @Override
  public void showProgress(String title, String content) {
    // The dialog is kept so hideProgress can dismiss it; hideProgress skips the call when no
    // progress was ever shown.
    progressDialog = Utility.showProgressDialog(getContext(), title, content);
  }

  @Override
  public void hideProgress() {
    if (progressDialog != null) progressDialog.dismiss();
  }

  @Override
  public void showErrorMsg(String title, String errorMsg) {
    try {
      // Any exception while showing the dialog is caught and printed instead of being passed back
      // to the caller.
      Utility.showInfoDialog(getContext(), title, errorMsg);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void showSuccessSms(String smsContent) {
    new MaterialDialog.Builder(getContext())
      .title("Cheque block request sent")
      .content("An SMS with cheque block request has been sent. You'll soon receive an SMS informing about your request status.")
      .neutralText(R.string.ok)
      .show();
  }

  @Override
  public void initViews() {
    // Cleared first so a repeated initViews adds no duplicates. Loan accounts are left out: stored
    // accounts [savings, loan, current] give a spinner of [savings, current] at positions 0 and 1.
    accountDetails.clear();
    for (AccountDetail account : daoSession.getAccountDetailDao().loadAll()) {
      if (account.getAccountMode() != AccountMode.LOAN) {
        accountDetails.add(account);
      }
    }
    // Reuses TopUpFragment's spinner adapter over the same list that onItemSelected indexes.
    TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
    spinnerAccount.setOnItemSelectedListener(this);
    spinnerAccount.setAdapter(adapter);
    editTextChequeNo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing in either field clears its error, so a message set by isValid disappears as soon
        // as the user edits.
        tilChequeNumber.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    edittextPIN.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        tilPIN.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  public void accessTokenFailed(boolean accessTokenFailed) {
    // Only a true flag has an effect. The expiry is stored in preferences, and dismissing the
    // notice opens the lock screen tagged with this fragment's class name.
    if (accessTokenFailed) {
      TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
      preferences.setTokenExpired(accessTokenFailed);
      Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            ((BaseActivity) getActivity()).showLockScreen(BlockChequeFragment.this.getClass().getSimpleName());
          }
        });
    }

  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // A negative position clears the selection, which isValid then reports as a missing account.
    if (position >= 0) selectedAccount = accountDetails.get(position);
    else selectedAccount = null;

  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  @Override
  public boolean isValid() {
    // Every check runs even after one fails, so all errors show at once. With no account and an
    // empty cheque number, both errors are set and false is returned.
    boolean valid = true;
    if (selectedAccount == null) {
      spinnerAccount.setError("Please select account");
      valid = false;
    }
    if (editTextChequeNo.getText().toString().isEmpty()) {
      tilChequeNumber.setError("Cheque number must not be empty");
      valid = false;
    }
    // initViews already keeps loan accounts out of the spinner; this check also rejects one if it
    // is somehow selected.
    if (selectedAccount != null) {
      if (selectedAccount.getAccountMode() == AccountMode.LOAN) {
        Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
        valid = false;
      }
    }

    return valid;
  }

  @Override
  public void showSuccessMsg(String responeText) {
    ResponseFragment responseFragment = ResponseFragment.getInstance("Cheque block request", responeText);
    responseFragment.show(getFragmentManager(), "RESPONSE");
  }

  @Override
  public void clearFields() {
    // Resets the form after a request: first spinner item, empty cheque number and PIN, and their
    // errors removed.
    spinnerAccount.setSelection(0);
    spinnerAccount.setError(null);
    editTextChequeNo.setText("");
    editTextChequeNo.setError(null);
    edittextPIN.setText("");
    edittextPIN.setError(null);
  }

  /**
   * Inner fingerprint callback that reads and writes the fragment's cancellation signal, cancel
   * flag, preferences and presenter. startAuth cancels any earlier scan before starting a new one
   * with a fresh signal, so only one scan is tracked at a time.
   */
  public class FingerPrintHandlerBlockChequeFragment extends FingerprintManager.AuthenticationCallback {
    private Context context;

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
      cancelFingerprintAuth();
      cancellationSignal = new CancellationSignal();
      manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public FingerPrintHandlerBlockChequeFragment(Context context) {
      this.context = context;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
      this.update("There was an Auth Error." + errString, false);
    }

    @Override
    public void onAuthenticationFailed() {
      this.update("Auth Failed. ", false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
      this.update("Error: " + helpString, false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
      this.update("You can now access the app.", true);
      // On a match both stored MPINs are decrypted. If the biometric MPIN is missing or fails to
      // decrypt, a prompt to enable fingerprint is shown and nothing is sent. Otherwise the
      // request goes out with the biometric MPIN as its PIN, unless the user has already left the
      // dialog.
      if (preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null) {
        try {
          decryptedMpin = AESHelper.decrypt(preferences.getMpin());
        } catch (Exception e) {
          e.printStackTrace();
        }

        try {
          decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
        } catch (Exception e) {
          e.printStackTrace();
          // Reset to null on failure, so a value left from an earlier decryption is not sent.
          decryptedBiometricMpin = null;
        }
        if (decryptedBiometricMpin == null) {
          Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
          return;
        }
        // Drops a success that arrives after Use PIN or Cancel was tapped.
        if(!isCancelClicked) {
            if (presenter.isValid()) {
              presenter.blockCheque(selectedAccount.getAccountNumber(), editTextChequeNo.getText().toString(), decryptedBiometricMpin);
              dialogmPin.dismiss();
            }
          }
      } else {
        Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
      }
    }

    private void update(String errString, boolean isSuccess) {
    }


  }

  private void update(String errString, boolean isSuccess) {

  }

  /**
   * Same success handling as the inner callback, but its toasts use the hosting activity. Scans
   * started by enableFingerprintValidationBalanceInquiry report to the inner class instead.
   */
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    this.update("You can now access the app.", true);
    if (preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null) {
      try {
        decryptedMpin = AESHelper.decrypt(preferences.getMpin());
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
      } catch (Exception e) {
        e.printStackTrace();
        decryptedBiometricMpin = null;
      }
      if (decryptedBiometricMpin == null) {
        Toast.makeText(getActivity(), "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
        return;
      }
      if(!isCancelClicked) {
          if (presenter.isValid()) {
            presenter.blockCheque(selectedAccount.getAccountNumber(), editTextChequeNo.getText().toString(), decryptedBiometricMpin);
            dialogmPin.dismiss();
          }
        }
    } else {
      Toast.makeText(getActivity(), "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
    }
  }
  /**
   * Called each time the fingerprint dialog is shown or shown again. Below API 23, or when any
   * device check fails, no scan starts and the dialog waits for Use PIN or Cancel.
   */
  public void enableFingerprintValidationBalanceInquiry() {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
      keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
      // Authentication starts only when hardware, permission, secure lock screen and enrolled fingerprints are all present
      if (!fingerprintManager.isHardwareDetected()) {
      } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
      } else if (!keyguardManager.isKeyguardSecure()) {
      } else if (!fingerprintManager.hasEnrolledFingerprints()) {
      } else {
        // A key is generated and the cipher set up before each scan; if cipherInit returns false,
        // no scan starts.
        biometricHelper.generateKey();
        if (biometricHelper.cipherInit()) {
          FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
          FingerPrintHandlerBlockChequeFragment helper = new FingerPrintHandlerBlockChequeFragment(getActivity());
          helper.startAuth(fingerprintManager, cryptoObject);
        }
      }
    }
  }
}
