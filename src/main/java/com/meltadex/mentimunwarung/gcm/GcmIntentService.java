package com.meltadex.mentimunwarung.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Handles an incoming GCM message intent and releases the wake lock held by the
 * {@code WakefulBroadcastReceiver} that started it.
 */
public class GcmIntentService extends IntentService {

    /**
     * The name passed to super labels the worker thread on which onHandleIntent runs, one intent
     * at a time.
     */
    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

}
