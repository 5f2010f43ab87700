package com.misarix.gs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Host service handed to the Getui PushManager.initialize; the push SDK runs its work in it.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
