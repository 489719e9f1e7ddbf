/*
 * Lets the user enter and confirm the mPIN, using the mobile number and OTP passed in as intent
 * extras. After local checks it calls SignUpModel.setPin. On success it stores the encrypted mPIN,
 * the mobile number and the activation flag, then starts LoginActivity with the remaining extras
 * and finishes. A failure shows the server's message in a dialog and leaves the form open for
 * another try.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBinding;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.SignUpModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

/**
 * Last sign-up step: the user chooses the mPIN. Once the bank has it, the mobile number (the
 * login's username), the encrypted mPIN and the activation flag are saved, so every later start
 * goes to the login screen.
 */
public class SetupPasswordActivity extends AppCompatActivity {

    /**
     * Extras this screen needs; both are removed before the intent is passed on to the login
     * screen.
     */
    public static final String EXTRA_MOBILE = "mobile";
    public static final String EXTRA_OTP = "otp";

    private ActivitySetupPasswordBinding binding;
    private MaterialDialog progressDialog;

    public SetupPasswordActivity() {
        // Locale applied in the constructor, ahead of onCreate.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_password);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.set_mpin);
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPin();
            }
        });
    }

    private void setPin() {
        final String pin = binding.etPin.getText().toString();
        // Clears earlier errors so only the current problem is marked.
        binding.tilPin.setError(null);
        binding.tilConfirmPin.setError(null);
        // Empty comes first, then a mismatch; the comparison is exact, with no trimming.
        if (TextUtils.isEmpty(pin)) {
            binding.tilPin.setError(getString(R.string.mpin_required));
            return;
        }
        if (!pin.equals(binding.etConfirmPin.getText().toString())) {
            binding.tilConfirmPin.setError(getString(R.string.mpin_mismatch));
            return;
        }
        final String mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        final TmkSharedPreferences preferences = new TmkSharedPreferences(this);
        progressDialog = Utility.showProgressDialog(this, getString(R.string.please_wait), getString(R.string.setting_mpin));
        // A new model is built for each attempt, sharing these preferences.
        new SignUpModel(((MoboScanApplication) getApplication()).getDaoSession(), preferences)
                .setPin(mobile, getIntent().getStringExtra(EXTRA_OTP), pin, new SignUpModel.SignUpCallback() {
                    @Override
                    public void onSignUpSuccess(String message) {
                        progressDialog.dismiss();
                        try {
                            // Encryption runs before anything else is saved; if it throws,
                            // username and flag stay unset and the user stays here, although the
                            // bank has already accepted the mPIN.
                            preferences.setMpin(AESHelper.encrypt(pin));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.showInfoDialog(SetupPasswordActivity.this, "Error", "Unable to save the mPIN on this device");
                            return;
                        }
                        preferences.setUsername(mobile);
                        // Set only after the mPIN is stored, so the flag never marks the device
                        // activated without a saved mPIN.
                        preferences.setActivateSerivceSuccess(true);
                        Toast.makeText(SetupPasswordActivity.this, message, Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(SetupPasswordActivity.this, LoginActivity.class);
                        // Copies every incoming extra to the login intent, then strips mobile and
                        // OTP so only the other extras go on.
                        intent.putExtras(getIntent());
                        intent.removeExtra(EXTRA_MOBILE);
                        intent.removeExtra(EXTRA_OTP);
                        startActivity(intent);
                        // Finishing removes this screen, so Back from the login screen doesn't
                        // return to it.
                        finish();
                    }

                    @Override
                    public void onSignUpFailed(String message) {
                        progressDialog.dismiss();
                        Utility.showInfoDialog(SetupPasswordActivity.this, "Error", message);
                    }
                });
    }
}
