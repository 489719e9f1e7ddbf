package com.nornerix.mbankcore.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.RadioButton;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * J07: SMS as the channel is saved once the phone-state permission is granted; internet is saved
 * at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Test
    public void smsChannelWaitsForThePermissionThenInternetSwitchesBack() {
        Device.start();
        TmkSharedPreferences preferences = new TmkSharedPreferences(RuntimeEnvironment.getApplication());
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        RadioButton sms = settings.findViewById(R.id.rbSMS);
        RadioButton internet = settings.findViewById(R.id.rbInternet);

        sms.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertTrue(internet.isChecked());
        assertFalse(preferences.isSmsMde());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(sms.isChecked());
        assertTrue(preferences.isSmsMde());

        internet.performClick();
        assertFalse(preferences.isSmsMde());
    }
}
