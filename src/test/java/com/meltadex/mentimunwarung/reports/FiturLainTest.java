/*
 * Checks the Fitur Lain tab. For an ordinary shop it checks the dashboard figures and tiles. For a
 * shop whose owner first signed in through the partner bank's login endpoint, it checks the bank
 * tile. That test calls the endpoint directly over HTTP, then taps the tile twice: first with the
 * bank's app absent, then with a package of that name registered in Robolectric's package manager,
 * and reads the started intent.
 */
package com.meltadex.mentimunwarung.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Fitur Lain dashboard and the partner bank's app. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiturLainTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void dashboardShowsTodaysSalesAndLowStock() throws Exception {
        AppDriver.newShop("Dasbor", "081264000001", "081264000001@x.id", "rahasia");
        HomeActivity home = Shop.signIn("081264000001");
        Shop.stock("Beras", 10, 50000, 60000);
        Shop.stock("Gula", 3, 12000, 15000);
        Shop.sell(1, null, "Beras", 2, 60000);
        Shop.sell(2, Shop.debtor("Pak Ali"), "Gula", 1, 15000);
        Shop.toFiturLain(home);
        // today's sales, cash and debt; one item (Gula, 2 left) is running low
        TextView sales = home.findViewById(R.id.tv_nominal), low = home.findViewById(R.id.tv_stok_akan_habis);
        // Sales count both cash and debt: 2 × 60.000 + 15.000 = 135.000. Gula falls from 3 to 2
        // and is the only item counted as low, while Beras still has 8.
        assertTrue(AppDriver.waitFor(() -> "Rp 135.000".contentEquals(sales.getText()) && "1".contentEquals(low.getText()), 10000));
        String s = Shop.screen(home);
        for (String f : new String[] {"Akun Saya", "Komisi", "Pendapatan", "Menabung", "Pengeluaran Lain", "Bisnis Lain", "Bantuan"}) {
            assertTrue(f, s.contains(f));
        }
        // An ordinary shop has no partner-bank tile.
        assertTrue(!s.contains("Warung BNI"));
    }

    @Test
    public void bankCommunityOpensThePartnerApp() throws Exception {
        // the owner signed in once through the partner bank's app (the shop's community is then BNI)
        AppDriver.newShop("Bank", "081265000001", "081265000001@x.id", "rahasia");
        // The login call sends the phone number as Base64-encoded JSON in a header, with no body.
        // The expected 200 is what puts this shop in the bank's community for the rest of the
        // test.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/rest-api/simpleLoginBNI").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("EncryptedData", Base64.getEncoder().encodeToString(
                Shop.json("handphoneNumber", "081265000001").toString().getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, c.getResponseCode());
        Activity home = Shop.toFiturLain(Shop.signIn("081265000001"));
        // A shop in the bank's community gets no commission tile.
        assertTrue(!Shop.screen(home).contains("Komisi"));
        // The tile is the parent of its label, found by its text.
        View bni = (View) Shop.textView(home.getWindow().getDecorView(), "Warung BNI").getParent();
        // without the bank's app: its info message
        AppDriver.tap(bni);
        // The first tap checks for the package and shows a toast, which is awaited here before it
        // is read.
        AppDriver.waitFor(() -> Shop.toast() != null, 10000);
        assertEquals("Aplikasi Mitra Bank belum terinstall. Silahkan download di Hockey!", Shop.toast());
        // with it: its splash screen, with the bank's data
        PackageInfo app = new PackageInfo();
        app.packageName = "com.meltadex.dev.mentimunwarung.bni";
        // Registering a package under the bank app's name makes the next tap launch that app
        // instead of showing the toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        AppDriver.tap(bni);
        AppDriver.waitFor(AppDriver::started, 10000);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.meltadex.dev.mentimunwarung.bni/com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen",
                start.getComponent().flattenToString());
        assertTrue(start.getBooleanExtra("IS_BNI", false));
        // The data extra is Base64-encoded, and once decoded it must hold the expected name.
        String data = new String(Base64.getDecoder().decode(start.getStringExtra("BNI_JSON_DATA")), StandardCharsets.UTF_8);
        assertTrue(data, data.contains("Nasabah Contoh"));
    }
}
