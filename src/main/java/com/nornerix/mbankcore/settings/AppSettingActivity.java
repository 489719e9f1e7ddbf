/*
 * Hosts the app settings screen. It inflates its layout, places an AppSettingFragment in the frame
 * container and acts as that fragment's listener. When the fragment reports a new locale, the
 * activity applies it through LocaleUtils and recreates itself so its resources reload in that
 * language. Both the system back action and the header back button return to MainActivity.
 */
package com.nornerix.mbankcore.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;

public class AppSettingActivity extends BaseActivity implements AppSettingFragment.AppSettingsInteractionListener {

    RadioButton rbSMS, rbInternet, rbNepali, rbEnglish;
    FrameLayout frameContainer;
    private TmkSharedPreferences tmkSharedPreferences;
    ImageButton imageButtonback;
    RadioGroup radioGroupLanguage, radioGroupChannel;

    @Override
    public void onBackPressed() {

        Intent mainPage = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and removes activities above it;
        // finish() then keeps back from returning to this screen.
        mainPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainPage);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting);
        frameContainer = findViewById(R.id.frameContainer);
        imageButtonback = findViewById(R.id.imageButtonback);
        radioGroupChannel = findViewById(R.id.radioGroupChannel);

        imageButtonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // replace swaps out any fragment already in the container, including one the fragment
        // manager restored after recreate().
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), new AppSettingFragment()).commit();
    }

    @Override
    public void onLanguageChanged(Locale locale) {
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(getApplication(), getBaseContext().getResources().getConfiguration());
        // recreate reruns onCreate under the updated configuration, so every string is loaded in
        // the new language.
        recreate();
    }
}
