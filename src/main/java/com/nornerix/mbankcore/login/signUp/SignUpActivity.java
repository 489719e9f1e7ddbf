/*
 * Hosts the registration flow: it sets the toolbar title and places RegisterUserFragment in the
 * container.
 */
package com.nornerix.mbankcore.login.signUp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivitySignUpBinding;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.utility.LocaleUtils;

/**
 * First start on a device (no mPIN saved): registration form, then the OTP, then the mPIN.
 */
public class SignUpActivity extends AppCompatActivity {

    public SignUpActivity() {
        // LocaleUtils is applied in the constructor, ahead of onCreate.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignUpBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.sign_up);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), new RegisterUserFragment())
                    .commit();
        }
    }
}
