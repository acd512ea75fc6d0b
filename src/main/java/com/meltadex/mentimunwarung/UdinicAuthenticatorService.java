/*
 * Bound service that logs each bind and returns the binder of a newly created UdinicAuthenticator
 * for the account framework to call.
 */
package com.meltadex.mentimunwarung;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.meltadex.mentimunwarung.utils.GlobalLog;

public class UdinicAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        GlobalLog.logInfo("XXX", ">> Kepanggil ke service");
        UdinicAuthenticator authenticator = new UdinicAuthenticator(this);
        return authenticator.getIBinder();
    }
}
