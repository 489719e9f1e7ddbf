/*
 * Changes the user's mPIN. The three fields are checked for emptiness, then the old, new and
 * re-entered PINs go to the server with the first stored token. When the server accepts, the new
 * mPIN is encrypted through AESHelper and stored in TmkSharedPreferences, and the activity closes
 * after a confirmation dialog. An OAuth error marks the token expired and calls showLockScreen
 * once its dialog is dismissed; other errors only show a dialog. The progress dialog field is
 * shared between the request and its callbacks.
 */
package com.nornerix.mbankcore.settings.changePin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Utility;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Changes the mPIN on the server and, once it is accepted, stores the new one (encrypted) in
 * place of the old.
 */
public class ChangePinnActivity extends BaseActivity {

    /**
     * Each input field is paired with the layout that shows its error, since isFilled needs both.
     */
    TextInputLayout tilOldPin;
    EditText etOldPin;
    TextInputLayout tilNewPin;
    EditText etNewPin;
    TextInputLayout tilConfirmPin;
    EditText etConfirmPin;

    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    /**
     * Kept in a field so the asynchronous callbacks can dismiss the dialog opened before the
     * request.
     */
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pinn);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.change_mpin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        tilOldPin = findViewById(R.id.tilOldPin);
        etOldPin = findViewById(R.id.etOldPin);
        tilNewPin = findViewById(R.id.tilNewPin);
        etNewPin = findViewById(R.id.etNewPin);
        tilConfirmPin = findViewById(R.id.tilConfirmPin);
        etConfirmPin = findViewById(R.id.etConfirmPin);
        Button btnChangePin = findViewById(R.id.btnChangePin);

        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(this);

        // Nothing is sent until every field is non-empty; the three texts are passed untrimmed, so
        // a PIN typed with spaces goes to the server as typed.
        btnChangePin.setOnClickListener(view -> {
            if (isValid()) {
                changePin(etOldPin.getText().toString(), etNewPin.getText().toString(), etConfirmPin.getText().toString());
            }
        });
    }

    private boolean isValid() {
        // Uses &= rather than && so every field is checked even after one fails: with the old PIN
        // empty and the others filled, the first layout shows its error, the other two clear
        // theirs, and the result is false.
        boolean valid = isFilled(tilOldPin, etOldPin, "Please enter your current mPIN");
        valid &= isFilled(tilNewPin, etNewPin, "Please enter new mPIN");
        valid &= isFilled(tilConfirmPin, etConfirmPin, "Please re-enter new mPIN");
        return valid;
    }

    private boolean isFilled(TextInputLayout layout, EditText editText, String error) {
        // Only emptiness counts here; the re-entered value goes to the server alongside the new
        // one.
        boolean filled = !editText.getText().toString().isEmpty();
        // A null error clears a message left from an earlier attempt.
        layout.setError(filled ? null : error);
        return filled;
    }

    private void changePin(String oldPin, final String newPin, String rePin) {
        final Retrofit retrofit = NetworkUtil.getInstance().getRetrofit();
        // Expects at least one stored token row and uses the first; get(0) on an empty table
        // throws before any dialog is shown.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        progressDialog = Utility.showProgressDialog(this, "Please wait", "Changing mPIN...");
        retrofit.create(NetworkService.class).changePin(token, oldPin, newPin, rePin).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // The stored mPIN is replaced only after the server accepted the change,
                        // so a rejected request leaves the old one in place; the value is kept
                        // encrypted.
                        preferences.setMpin(AESHelper.encrypt(newPin));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utility.showInfoDialog(ChangePinnActivity.this, "mPIN changed", "Your mPIN has been changed successfully.")
                            .setOnDismissListener(dialog -> finish());
                    return;
                }
                // A non-success answer is parsed into whichever error type the body holds; any
                // other result falls to the generic message below.
                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                if (error instanceof ErrorResponse) {
                    Utility.showInfoDialog(ChangePinnActivity.this, "Error", ((ErrorResponse) error).getMessage());
                } else if (error instanceof OauthError) {
                    // The flag is set before the dialog appears, so it holds even if the user
                    // never dismisses it; showLockScreen is given this class's simple name.
                    preferences.setTokenExpired(true);
                    Utility.showInfoDialog(ChangePinnActivity.this, "Session Expired", "Your session has expired. Please login again to continue.")
                            .setOnDismissListener(dialog -> showLockScreen(ChangePinnActivity.class.getSimpleName()));
                } else {
                    Utility.showInfoDialog(ChangePinnActivity.this, "Error", "Unable to change mPIN");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                // Reached on transport failures, where no HTTP answer arrived at all.
                Utility.showInfoDialog(ChangePinnActivity.this, "Error", "Unable to connect to server");
            }
        });
    }
}
