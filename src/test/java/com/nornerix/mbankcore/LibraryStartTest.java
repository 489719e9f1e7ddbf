package com.nornerix.mbankcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * J01: the host's start of the library.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryStartTest {

    @Test
    public void applicationStartOpensTheDatabaseWithEveryTable() {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        DaoSession session = app.getDaoSession();

        assertTrue(app.getDatabasePath("mBankDB").exists());
        assertEquals(29, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertEquals(dao.getTablename(), 0, dao.count());
        }
        assertEquals(Locale.US, Locale.getDefault());
    }

    @Test
    public void savedNepaliLanguageIsAppliedAtStart() {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        new TmkSharedPreferences(app).setAppLanguage(true);

        app.onCreate();

        Locale nepali = new Locale("ne", "NP");
        assertEquals(nepali, Locale.getDefault());
        assertEquals(nepali, app.getResources().getConfiguration().getLocales().get(0));
    }
}
