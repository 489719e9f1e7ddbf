/*
 * A started service with no behaviour; onBind returns null, so it cannot be bound.
 */
package com.nornerix.mbankcore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GeoLocService extends Service {

    public GeoLocService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
