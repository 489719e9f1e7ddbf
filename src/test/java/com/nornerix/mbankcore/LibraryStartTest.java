/*
 * Checks what the library sets up for its host under Robolectric's test application. It checks the
 * database and default locale at start, and that a saved Nepali language is applied when onCreate
 * runs again. It also checks that the builder copies its settings into the Constant and
 * NetworkUtil statics before the splash screen starts. Device.start returns the fake bank, and the
 * network base url must point at that bank.
 */
package com.nornerix.mbankcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.utility.Constant;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import bankserver.BankServer;

/**
 * The host's start of the library.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryStartTest {

    @Test
    public void applicationStartOpensTheDatabaseWithEveryTable() {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        DaoSession session = app.getDaoSession();

        assertTrue(app.getDatabasePath("mBankDB").exists());
        assertEquals(29, session.getAllDaos().size());
        // Every DAO the session reports must hold no rows on a fresh start; the table name is the
        // assertion message, so a failure names the table.
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertEquals(dao.getTablename(), 0, dao.count());
        }
        // The default locale stays US when no language has been saved.
        assertEquals(Locale.US, Locale.getDefault());
    }

    @Test
    public void savedNepaliLanguageIsAppliedAtStart() {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        new TmkSharedPreferences(app).setAppLanguage(true);

        // Robolectric has already run onCreate once, before the preference existed, so it is
        // called again by hand to read the language written above.
        app.onCreate();

        Locale nepali = new Locale("ne", "NP");
        assertEquals(nepali, Locale.getDefault());
        assertEquals(nepali, app.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void builderConfiguresTheLibraryAndStartsTheSplash() {
        BankServer bank = Device.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> banners = Arrays.asList("https://bank.example/banner1.png");

        MBankCoreLibrary library = Device.builder().setBannerList(banners).setHasLoans(true).build();
        library.startSplashActivity(host);

        // The values given through Device.builder end up in static Constant fields, so they are
        // read there after startSplashActivity rather than from the library object.
        assertEquals(Device.BANK, Constant.BANK);
        assertEquals(Device.CLIENT_ID, Constant.CLIENT_ID);
        assertEquals(Device.CLIENT_SECRET, Constant.CLIENT_SECRET);
        assertEquals(bank.url(), NetworkUtil.BASE_URL);
        assertEquals(banners, Constant.BANNER_LIST);
        assertTrue(Constant.HAS_LOANS);
        assertTrue(Constant.HAS_ProdNServ);
        assertFalse(Constant.IS_GOODWILL);
        // The splash screen is started from the host activity, so its intent is the host's next
        // started one.
        assertEquals(SplashActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
