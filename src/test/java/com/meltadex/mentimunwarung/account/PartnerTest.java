/*
 * Checks the hand-over from the app to two partner apps, a chat app and a QR payment app, against
 * a test server started once for the class. Each test first launches the manager screen with no
 * partner package installed and expects an install prompt. That prompt's button must start a
 * market view intent for the package. The test then registers the package with the shadow package
 * manager, launches the screen again, and reads the JSON user data carried by the intent it
 * starts. Started intents queue on each activity's shadow, so started() drains them until the
 * wanted action turns up.
 */
package com.meltadex.mentimunwarung.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManagerActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TelegramManagerActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The hand-over to the chat app and to the QR payment app, or their install prompts. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerTest {

    /**
     * Runs once before either test, so both tests talk to the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void clicks() throws Exception {
        AccountSteps.clicksOn();
    }

    /**
     * A PackageInfo with only the package name set is enough for later package-manager lookups of
     * that name to find it as installed.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The next intent with the action that the app started (the sign-in's own screens come before it). */
    private static ShadowActivity.IntentForResult started(Activity a, String action) {
        // Takes queued intents in order and discards each one whose action differs. If the queue
        // runs out first it returns null, and a caller that reads .intent then throws.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(a).getNextStartedActivityForResult();
        } while (next != null && !action.equals(next.intent.getAction()));
        return next;
    }

    private static void marketOpened(Activity prompt, String pkg) {
        // The store intent is the first ACTION_VIEW the prompt started, so any screens started
        // before it are skipped.
        Intent market = started(prompt, Intent.ACTION_VIEW).intent;
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + pkg, market.getDataString());
    }

    /** Without the chat app an install prompt leads to its store page; with it, my session goes to it. */
    @Test
    public void chatAppHandOver() throws Exception {
        // Signing in first means a token and an email are stored for the comparison further down.
        AccountSteps.home("Gita", "rahasia13");
        Activity prompt = AppDriver.launch(TelegramManagerActivity.class, new Intent());
        // Here the install view must be visible at once after launch, with no waiting.
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.viewInstallNgobrol).getVisibility());
        AccountSteps.click(prompt, R.id.btn_install_ngobrol);
        marketOpened(prompt, "com.mentimun.ngobrol");

        install("com.mentimun.ngobrol");
        // With the package now registered, a fresh launch of the same screen must start the chat
        // app instead of showing the prompt.
        Activity manager = AppDriver.launch(TelegramManagerActivity.class, new Intent());
        // The chat intent's action is the package name itself, so that string is what started()
        // matches on.
        ShadowActivity.IntentForResult chat = started(manager, "com.mentimun.ngobrol");
        assertEquals("com.mentimun.ngobrol/org.telegram.ui.LaunchActivity", chat.intent.getComponent().flattenToString());
        // The user data travels as one JSON string extra. Its token must equal the one saved in
        // the USER_DATA prefs file, and its email must equal the signed-in user's.
        JsonObject user = new JsonParser().parse(chat.intent.getStringExtra("mentimunTelegramUserData")).getAsJsonObject();
        assertEquals(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL), user.get("token").getAsString());
        assertEquals(AccountSteps.email(), user.get("email").getAsString());
        // Handing back RESULT_OK must make the manager finish and pass RESULT_OK on to its own
        // caller.
        shadowOf(manager).receiveResult(chat.intent, Activity.RESULT_OK, new Intent());
        assertTrue(manager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
    }

    /** The payment app gets the customer record from the server; without the app an install prompt shows. */
    @Test
    public void paymentAppHandOver() throws Exception {
        AccountSteps.home("Hadi", "rahasia14");
        MentimunPayManagerActivity prompt = AppDriver.launch(MentimunPayManagerActivity.class, new Intent());
        // Unlike the chat prompt, the payment install view is polled for up to 10000 ms rather
        // than checked at once.
        assertTrue(AppDriver.waitFor(() -> prompt.findViewById(R.id.viewInstallMpay).getVisibility() == View.VISIBLE, 10000));
        AccountSteps.click(prompt, R.id.btnInstallMpay);
        marketOpened(prompt, "com.indivara.mentimunpay");

        install("com.indivara.mentimunpay");
        MentimunPayManagerActivity manager = AppDriver.launch(MentimunPayManagerActivity.class, new Intent());
        // The result of this wait is not asserted; the started intent is checked next either way.
        AppDriver.waitFor(() -> manager.isFinishing(), 3000);   // the customer record arrives meanwhile
        // The payment intent is matched by its own action string, not by the package name.
        ShadowActivity.IntentForResult pay = started(manager, "com.indivara.mentimunpay.MessengerPaymentManager");
        // The extra defaults to 0 here, so an intent without it fails the comparison with 3.
        assertEquals(3, pay.intent.getIntExtra("mentimunPayMenuAccess", 0));
        JsonObject user = new JsonParser().parse(pay.intent.getStringExtra("mentimunPayUserData")).getAsJsonObject();
        assertEquals("Hadi", user.get("name").getAsString());
        // The name comes from the server's customer record, while phoneNumber must equal the one
        // saved in the USER_DATA prefs file.
        assertEquals(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER), user.get("phoneNumber").getAsString());
        // A result carrying status PAID must reach the manager's own result intent unchanged.
        shadowOf(manager).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("status", "PAID"));
        assertTrue(manager.isFinishing());
        assertEquals("PAID", shadowOf(manager).getResultIntent().getStringExtra("status"));
    }
}
