/*
 * Covers push handling and the plumbing around it. Messages go straight to
 * MyInstanceIDListenerService. Other tests cover the daily push-token upload, the address lookup
 * in FetchAddressIntentService, the wake lock of the GCM handler, and the Realm key made at
 * start-up. push() builds a RemoteMessage from alternating key and value strings, waits for a
 * newly posted notification, and returns the intent inside its content PendingIntent; each test
 * then checks that intent's target screen and extras. Services are built with Robolectric and
 * onHandleIntent is called directly, because Robolectric records started services without running
 * them.
 */
package com.meltadex.mentimunwarung.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.util.Base64;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.FetchAddressIntentService;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.gcm.GcmIntentService;
import com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.State;

/** Push messages, the push token, geocoding, the old GCM handler, start-up. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AuthSteps.Places.class)
public class PushTest {

    /**
     * The tests that sign in each use their own account on this shared server.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void clicks() throws Exception {
        AuthSteps.clicksOn();
    }

    /** Each message type posts a notification whose tap opens the screen it names. */
    @Test
    public void pushOpensItsScreen() throws Exception {
        AppDriver.newShop("Wati", "081233330001", "wati@x.id", "rahasia");
        AppDriver.signIn("wati@x.id", "rahasia");
        // One service instance handles every push below, so each call has to tell its own
        // notification apart from earlier ones.
        MyInstanceIDListenerService service = Robolectric.setupService(MyInstanceIDListenerService.class);

        Intent open = push(service, "type", "INFO", "subject", "Info Warung", "message", "Stok baru datang");
        // An INFO push opens HomeActivity and carries its message text in GCM_MESSAGE.
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Stok baru datang", open.getStringExtra("GCM_MESSAGE"));

        open = push(service, "type", "STATUS", "subject", "Pesanan", "message", "Pesanan dikirim", "orderId", "77");
        assertEquals(MentimunHistoryActivity.class.getName(), open.getComponent().getClassName());
        // orderId arrives as the string 77 and must reach the intent as the int extra ORDER_ID.
        assertEquals(77, open.getIntExtra("ORDER_ID", 0));

        // A payment message has no order: its history opens on no order, not on the one before.
        open = push(service, "type", "MPAY", "subject", "Pembayaran", "message", "Pembayaran diterima");
        assertEquals(MentimunHistoryActivity.class.getName(), open.getComponent().getClassName());
        // A default of -1 tells a missing extra from one set to 0. The check requires 0, so the 77
        // from the push before must not carry over.
        assertEquals(0, open.getIntExtra("ORDER_ID", -1));

        open = push(service, "type", "PROMO", "subject", "Promo Sembako", "message", "Diskon", "categoryId", "901",
                "categoryName", "Promo Sembako", "merchantId", "[501, 502]");
        assertEquals(MentimunListBarangActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(901, open.getIntExtra("CATEGORY_ID", 0));

        // A promo for no merchant in particular still posts.
        open = push(service, "type", "PROMO", "subject", "Promo Minyak", "message", "Diskon", "categoryId", "902",
                "categoryName", "Promo Minyak", "merchantId", "[]");
        assertEquals(MentimunListBarangActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(902, open.getIntExtra("CATEGORY_ID", 0));

        open = push(service, "type", "PRODUCT", "subject", "Produk baru", "message", "Beras datang",
                "productId", "101", "showMessage", "true");
        assertEquals(MentimunDetailBarangActivity.class.getName(), open.getComponent().getClassName());
        // Launching the returned intent must show the name the server holds for product 101.
        Activity detail = AppDriver.launch(MentimunDetailBarangActivity.class, open);
        assertTrue(AppDriver.waitFor(() -> AuthSteps.shows(detail, "Beras Premium 5 kg"), 10000));
    }

    /** Home sends the push token once; the same day it is not sent again, the next day it is. */
    @Test
    public void tokenSentOncePerDay() throws Exception {
        AppDriver.newShop("Yani", "081233330002", "yani@x.id", "rahasia");
        Activity home = AppDriver.signIn("yani@x.id", "rahasia");
        // The server's stored gcmId and the GCM_TOKEN pref must both equal the token Firebase
        // returns here.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        State.User u = AppDriver.server.state().userByLogin("yani@x.id");
        assertTrue(AppDriver.waitFor(() -> token.equals(u.gcmId), 10000));
        assertTrue(AppDriver.waitFor(() -> token.equals(PrefHelper.getString(PrefKey.GCM_TOKEN)), 10000));
        // Clearing the server's copy lets the next launches show whether the token gets sent
        // again.
        u.gcmId = null;
        AppDriver.launch(HomeActivity.class, home.getIntent());           // home again the same day
        // Waits 3000 ms for an upload that must not happen, so gcmId stays null.
        AppDriver.waitFor(() -> u.gcmId != null, 3000);
        assertNull(u.gcmId);
        // Moving GCM_DATE back by 24 × 3600 × 1000 = 86,400,000 ms makes the last send look a day
        // old, so the next home launch must send the token again.
        PrefHelper.putLong(PrefKey.GCM_DATE, System.currentTimeMillis() - 24L * 3600 * 1000);
        AppDriver.launch(HomeActivity.class, home.getIntent());           // and the next day
        assertTrue(AppDriver.waitFor(() -> token.equals(u.gcmId), 10000));
    }

    /** A pin's coordinates come back from the geocoder as the address parts the map screen reads. */
    @Test
    public void pinBecomesAddress() throws Exception {
        Address a = new Address(new Locale("in", "ID"));
        a.setThoroughfare("Jalan Tebet Raya");
        a.setAddressLine(0, "Jalan Tebet Raya 10, Tebet, Jakarta Selatan");
        a.setAdminArea("DKI Jakarta");
        a.setSubAdminArea("Jakarta Selatan");
        a.setPostalCode("12810");
        a.setLatitude(-6.2261);
        a.setLongitude(106.8548);
        // The Places shadow returns this one address for the lookup below.
        AuthSteps.Places.found = Collections.singletonList(a);
        Bundle[] got = new Bundle[1];
        // The receiver's handler is on the main looper, so the result lands only when the looper
        // idles; that is why AppDriver.idle() follows onHandleIntent.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                got[0] = data;
            }
        };
        Location pin = new Location("map");
        pin.setLatitude(-6.2261);
        pin.setLongitude(106.8548);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FetchAddressIntentService.class)
                .putExtra("com.meltadex.mentimunwarung.warungmekaar.RECEIVER", receiver)
                .putExtra("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_EXTRA", pin)
                .putExtra("LOCATION_LATITUDE", -6.2261).putExtra("LOCATION_LONGITITUDE", 106.8548);
        Robolectric.buildService(FetchAddressIntentService.class, intent).create().get().onHandleIntent(intent);
        AppDriver.idle();
        String k = "com.meltadex.mentimunwarung.warungmekaar.";
        // The full address line comes back under RESULT_DATA_KEY, the thoroughfare under
        // LOCATION_DATA_SHOWN and the postal code under LOCATION_DATA_POSTALCODE, each key with
        // the prefix k.
        assertEquals("Jalan Tebet Raya 10, Tebet, Jakarta Selatan", got[0].getString(k + "RESULT_DATA_KEY"));
        assertEquals("Jalan Tebet Raya", got[0].getString(k + "LOCATION_DATA_SHOWN"));
        assertEquals("12810", got[0].getString(k + "LOCATION_DATA_POSTALCODE"));
    }

    /** The old GCM handler only lets go of the wake lock its receiver took. */
    @Test
    public void gcmHandlerReleasesWakeLock() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GcmIntentService.class);
        // startWakefulService takes a wake lock and records the service start, so the lock must be
        // held before the handler runs.
        WakefulBroadcastReceiver.startWakefulService(RuntimeEnvironment.getApplication(), intent);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The recorded intent carries the wake-lock id, and once the handler has run on it the
        // lock must be released.
        Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
        assertFalse(lock.isHeld());
    }

    /** Start-up makes the Realm key once and keeps it, and builds the injection graph. */
    @Test
    public void startUpKeepsRealmKey() {
        MomNPopApplication app = (MomNPopApplication) RuntimeEnvironment.getApplication();
        // The Realm key is stored in prefs as Base64 and must decode to 64 bytes.
        byte[] key = Base64.decode(PrefHelper.getString(PrefKey.KEY_REALM), Base64.DEFAULT);
        assertEquals(64, key.length);
        // Comparing Base64 forms compares the contents of the two arrays, because array equality
        // on its own compares identity.
        assertEquals(Base64.encodeToString(key, Base64.DEFAULT), Base64.encodeToString(app.getRealmKey(), Base64.DEFAULT));
        assertNotNull(app.getObjectGraph());
    }

    /** Hands a message to the service as the push channel does; returns the intent its notification opens. */
    private static Intent push(MyInstanceIDListenerService service, String... kv) throws Exception {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // A snapshot of the notifications already posted, so that only a new one counts as this
        // push's.
        List<Notification> before = shadowOf(nm).getAllNotifications();
        // Pushes come apart in time: the app keys each notification and its PendingIntent on the
        // current millisecond, so two in one millisecond would share the first one's intent.
        Thread.sleep(2);
        // kv alternates key and value, so an odd count throws ArrayIndexOutOfBoundsException at
        // the last key.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            data.put(kv[i], kv[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
        Notification[] posted = new Notification[1];
        // Polls for up to 30000 ms. If several new notifications show up, the last one in the list
        // is kept.
        assertTrue(AppDriver.waitFor(() -> {
            for (Notification each : shadowOf(nm).getAllNotifications()) {
                if (!before.contains(each)) {
                    posted[0] = each;
                }
            }
            return posted[0] != null;
        }, 30000));
        Notification n = posted[0];
        // Every push must post on channel mentimun_channel_01.
        assertEquals("mentimun_channel_01", n.getChannelId());
        // The saved intent of the content PendingIntent is the one a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }
}
