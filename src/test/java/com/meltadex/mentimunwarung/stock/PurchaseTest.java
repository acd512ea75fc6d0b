package com.meltadex.mentimunwarung.stock;

import android.app.Activity;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void purchaseNotes() throws Exception {
        AppDriver.newShop("Sari", "081300000001", "sari@stok.id", "rahasia");
        Activity home = AppDriver.signIn("sari@stok.id", "rahasia");
        Activity notes = Screens.fiturLain(home, R.string.menu_catat_belanja);
        AppDriver.waitFor(() -> false, 2000);
        System.out.println("SHOWN " + Screens.shown(notes.getWindow().getDecorView()) + AppDriver.shot(notes));
    }
}
