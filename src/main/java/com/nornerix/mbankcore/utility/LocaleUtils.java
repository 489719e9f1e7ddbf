package com.nornerix.mbankcore.utility;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Holds the language the user chose and applies it to the application and to each activity.
 */
public class LocaleUtils {

    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    /**
     * Called from an activity's constructor, the locale becomes its override configuration; called
     * later (after a configuration change) it is written into the activity's resources.
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale == null) {
            return;
        }
        if (wrapper.getBaseContext() == null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            wrapper.applyOverrideConfiguration(configuration);
        } else {
            update(wrapper.getResources(), wrapper.getResources().getConfiguration());
        }
    }

    public static void updateConfig(Application app, Configuration configuration) {
        if (sLocale != null) {
            update(app.getBaseContext().getResources(), configuration);
        }
    }

    private static void update(Resources resources, Configuration configuration) {
        // A copy, so the configuration handed to onConfigurationChanged stays as the system sent it.
        Configuration config = new Configuration(configuration);
        config.setLocale(sLocale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
