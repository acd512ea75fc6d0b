package com.meltadex.mentimunwarung;

import android.app.Activity;
import android.content.Intent;

import com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the launcher activity under Robolectric against the stand-in
 * server and follows the screens the app opens by itself, writing a PNG of each to target/screens/.
 * Not a test: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        for (int i = 0; screen != null && i < 5; i++) {
            System.out.println("screen: " + screen.getClass().getName() + " -> " + AppDriver.shot(screen));
            AppDriver.waitFor(AppDriver::started, 5000);
            screen = AppDriver.next();
        }
    }
}
