package com.meltadex.mentimunwarung.reports;

import android.app.Activity;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProbeTest {
    @BeforeClass public static void server() throws Exception { AppDriver.startServer(); }

    @Test public void probe() throws Exception {
        AppDriver.newShop("Probe", "081200000001", "probe@x.id", "rahasia");
        Activity home = AppDriver.signIn("probe@x.id", "rahasia");
        System.out.println("HOME: " + home);
        ((HomeActivity) home).bottomNavigation.setCurrentItem(3);
        AppDriver.waitFor(() -> false, 2000);
        System.out.println("SHOT " + AppDriver.shot(home));
    }
}
