/*
 * Logs in before each test and builds MainActivity, waiting until the drawer header shows the
 * customer's name and an account number, so later steps see loaded data. One test taps through
 * each section on the bottom bar and opens Profile from the drawer, reading text from whichever
 * fragment sits in frameContainer. The other opens the notice list from the drawer, stops the main
 * screen and views one notice. That notice is marked locally at once, but is reported as viewed
 * only after the main screen restarts and resumes.
 */
package com.nornerix.mbankcore.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.notice.NoticeListActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * After login the main screen switches between its sections from the bottom bar, and its
 * drawer opens the screens nothing else starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that the notice test can stop the main screen and later restart it around the notice
     * list.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void logIn() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Waits for both the name and a non-empty account, so the header assertions never read a
        // header that has not loaded yet.
        Device.await(() -> text(R.id.tvNavName).equals("Sita Sharma") && !text(R.id.tvNavAccount).isEmpty());
    }

    @Test
    public void bottomBarSwitchesSectionsAndTheDrawerOpensTheProfile() {
        assertEquals("9800000001", text(R.id.tvNavMobile));
        assertEquals("00101000000001", text(R.id.tvNavAccount));

        // Each tap is followed by a wait for text that only the new section shows, because the
        // fragment swap finishes later.
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Banking");
        Device.await(() -> shown().contains("Balance Inquiry"));
        assertEquals("Banking", main.getSupportActionBar().getTitle());
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Payments");
        Device.await(() -> shown().contains("Mobile Topup") && shown().contains("Internet"));
        Touch.tap(main.findViewById(R.id.bottomNavigation), "More");
        Device.await(() -> shown().contains("Cheque Book Request"));
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Settings");
        // The second account number, 00102000000001, appears only once Settings has listed the
        // customer's accounts.
        Device.await(() -> shown().contains("Disclaimer") && shown().contains("00102000000001"));

        Touch.menu(main, "Profile");
        Device.await(() -> shown().contains("sita.sharma@example.com"));
        assertEquals("Profile", main.getSupportActionBar().getTitle());
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Settings");
        Device.await(() -> shown().contains("Disclaimer"));
    }

    @Test
    public void noticeOpenedFromTheMenuIsReportedViewedWhenTheMainScreenResumes() {
        Touch.menu(main, "Notices");
        Intent started = Screen.nextStarted(main);
        assertEquals(NoticeListActivity.class.getName(), started.getComponent().getClassName());
        // The main screen is stopped first so that its later restart and resume happen just as
        // they would on returning from the notice list.
        controller.pause().stop();
        NoticeListActivity notices = Screen.launch(started);
        View list = notices.findViewById(R.id.rv_notice);
        Device.await(() -> Screen.text(list).contains("Holiday notice"));

        Touch.tap(list, "Holiday notice");
        Device.await(() -> Screen.dialogText().contains("All branches stay closed"));
        NoticeDetailDao stored = ((MoboScanApplication) main.getApplication()).getDaoSession().getNoticeDetailDao();
        // Notice 2 is the holiday notice. Opening it sets the local flag, while the reported flag
        // stays false until the main screen resumes.
        assertTrue(stored.load(2L).getViewedLocally());
        assertEquals(false, stored.load(2L).getViewed());

        notices.finish();
        controller.restart().resume();
        // The reported flag turns true only after the main screen resumes.
        Device.await(() -> stored.load(2L).getViewed());
        // Notice 1 was never opened, so its local flag stays false, which shows that only the
        // tapped notice was marked.
        assertEquals(false, stored.load(1L).getViewedLocally());
    }

    /**
     * Text of the fragment now in frameContainer, or empty while it has no view yet, so await
     * conditions can be checked again and again during a swap.
     */
    private String shown() {
        Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        return section.getView() == null ? "" : Screen.text(section.getView());
    }

    /**
     * Looks in the activity's whole view tree, so it also finds TextViews in the drawer header.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
