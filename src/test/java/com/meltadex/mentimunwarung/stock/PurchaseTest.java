package com.meltadex.mentimunwarung.stock;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    static void p(String tag, Activity a) throws Exception {
        System.out.println(tag + " " + a.getClass().getSimpleName() + " :: " + Screens.shown(a.getWindow().getDecorView()) + " " + AppDriver.shot(a));
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity home = Screens.home("Sari", "081300000001");
        Activity notes = Screens.fiturLain(home, R.string.menu_catat_belanja);
        AppDriver.waitFor(() -> !notes.findViewById(R.id.progress).isShown(), 10000);
        p("NOTES", notes);
        notes.findViewById(R.id.btnMulaiCatatBelanja).performClick();
        Activity toko = AppDriver.next();
        AppDriver.waitFor(() -> !toko.findViewById(R.id.progress).isShown(), 10000);
        p("TOKO", toko);
        toko.findViewById(R.id.btn_tambah_toko).performClick();
        AppDriver.idle();
        DialogFragment add = (DialogFragment) ((FragmentActivity) toko).getSupportFragmentManager().getFragments().get(1);
        ((EditText) add.getDialog().findViewById(R.id.editText)).setText("Toko Maju");
        add.getDialog().findViewById(R.id.btnOk).performClick();
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity toko2 = AppDriver.next();
        AppDriver.waitFor(() -> !toko2.findViewById(R.id.progress).isShown(), 10000);
        p("TOKO2", toko2);
        Screens.tap(toko2, "Toko Maju");
        Activity list = AppDriver.next();
        AppDriver.waitFor(() -> false, 3000);
        p("LIST", list);
    }
}
