package com.nornerix.mbankcore;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void prefs() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        new TmkSharedPreferences(c).setUsername("x");
        assertEquals("x", new TmkSharedPreferences(c).getUsername());
        assertEquals("mBank", c.getString(R.string.app_name));
    }
}
