/*
 * Hosts the settings layout and reacts to a language change from the settings fragment. It stores
 * the new locale, applies it to the application configuration, and recreates the activity so its
 * views reload in that language.
 */
package com.nornerix.mbankcore.main;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;

public class SettingsActivity extends BaseActivity implements AppSettingFragment.AppSettingsInteractionListener {
    public SettingsActivity(){
        LocaleUtils.updateConfig(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    @Override
    public void onLanguageChanged(Locale locale) {
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(this.getApplication(), getBaseContext().getResources().getConfiguration());
        recreate();
    }
}
