package com.nornerix.mbankcore.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.RadioButton;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * On the main screen's Settings tab, SMS as the channel is saved once the phone-state
 * permission is granted; internet is saved at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Test
    public void smsChannelWaitsForThePermissionThenInternetSwitchesBack() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        TmkSharedPreferences preferences = new TmkSharedPreferences(RuntimeEnvironment.getApplication());
        // the camera allowed at an earlier start: the home screen asks for nothing that would still
        // be pending (a phone's permission dialog is answered before anything else is tapped)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        Touch.appSettings(main);
        RadioButton sms = main.findViewById(R.id.rbSMS);
        RadioButton internet = main.findViewById(R.id.rbInternet);

        sms.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertTrue(internet.isChecked());
        assertFalse(preferences.isSmsMde());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(sms.isChecked());
        assertTrue(preferences.isSmsMde());

        internet.performClick();
        assertFalse(preferences.isSmsMde());
    }
}
