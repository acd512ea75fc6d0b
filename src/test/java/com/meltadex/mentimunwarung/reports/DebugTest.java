package com.meltadex.mentimunwarung.reports;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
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
public class DebugTest {
    @BeforeClass public static void server() throws Exception { AppDriver.startServer(); }
    @Test public void dbg() throws Exception {
        Activity home = Shop.fiturLain("Dbg", "081269000001");
        Activity list = Shop.tap(home, "Menabung");
        list.findViewById(R.id.btnBelanjaBaru).performClick();
        View form = Shop.dialogView(list);
        ((EditText) form.findViewById(R.id.etNamaKebutuhan)).setText("Modal");
        ((EditText) form.findViewById(R.id.etJumlahTabung)).setText("250000");
        System.out.println("DBG amount=" + ((EditText) form.findViewById(R.id.etJumlahTabung)).getText());
        form.findViewById(R.id.btn_lanjut).performClick();
        System.out.println("DBG enabled=" + form.findViewById(R.id.btn_lanjut).isEnabled() + " err=" + ((EditText) form.findViewById(R.id.etJumlahTabung)).getError() + " err2=" + ((EditText) form.findViewById(R.id.etNamaKebutuhan)).getError());
        AppDriver.waitFor(() -> false, 3000);
        System.out.println("DBG dialog=" + ShadowDialog.getLatestDialog() + " shown=" + ShadowDialog.getShownDialogs());
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) System.out.println("DBG " + d.getClass().getSimpleName() + " showing=" + d.isShowing() + " [" + Shop.texts(d.getWindow().getDecorView()).replace("\n", "|") + "] tvSuccess=" + d.findViewById(R.id.tvSuccess));
        System.out.println("DBG list " + Shop.pos("saving/list", new com.google.gson.JsonObject()));
    }
}
