package com.nornerix.mbankcore.support;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services availability for tests. The real GooglePlayServicesUtilLight demands that
 * com.android.vending and com.google.android.gms are installed AND signed with Google's
 * certificates, which a test cannot honestly provide; this shadow answers instead (registered for
 * all tests in robolectric.properties).
 */
@Implements(GooglePlayServicesUtilLight.class)
public class ShadowGooglePlayServicesUtilLight {
    public static int result = ConnectionResult.SUCCESS;

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return result;
    }
}
