package com.meltadex.mentimunwarung.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Consignment goods (barang titipan): registered with their goods and settled. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsignmentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** Barang Titipan -> new: a new consignor's goods, in a unit picked from the list. */
    static Activity register(Activity home, String consignor, String goods, String qty, String base, String sell)
            throws Exception {
        return register(home, consignor, null, goods, null, qty, base, sell);
    }

    /** The same; retyped (retypedGoods), when given, is typed by hand over the chosen consignor (goods). */
    static Activity register(Activity home, String consignor, String retyped, String goods, String retypedGoods,
            String qty, String base, String sell) throws Exception {
        Activity titipan = Screens.loaded(Screens.fiturLain(home, R.string.menu_titipan));
        Screens.click(titipan.findViewById(R.id.btnNewDropship));
        AppDriver.waitFor(() -> false, 300);
        choose(titipan.findViewById(R.id.txtNamaDropshipper), consignor);
        if (retyped != null) {
            ((AutoCompleteTextView) titipan.findViewById(R.id.txtNamaDropshipper)).setText(retyped);
        }
        choose(titipan.findViewById(R.id.txtNamaBarang), goods);
        if (retypedGoods != null) {
            ((AutoCompleteTextView) titipan.findViewById(R.id.txtNamaBarang)).setText(retypedGoods);
        }
        AutoCompleteTextView unit = titipan.findViewById(R.id.txtUnit);
        unit.setText("pc");
        Screens.click(titipan.findViewById(R.id.btnSettle));
        assertEquals(titipan.getString(R.string.message_unit_not_valid), Screens.toast());
        // A tap on the first unit the drop-down offers (pcs).
        ListView offered = new ListView(titipan);
        offered.setAdapter(unit.getAdapter());
        unit.getOnItemClickListener().onItemClick(offered, null, 0, 0);
        // Nor is "kg" typed over the chosen unit.
        unit.setText("kg");
        ShadowToast.reset();
        Screens.click(titipan.findViewById(R.id.btnSettle));
        assertEquals(titipan.getString(R.string.message_unit_not_valid), Screens.toast());
        unit.getOnItemClickListener().onItemClick(offered, null, 0, 0);
        ((EditText) titipan.findViewById(R.id.txtQty)).setText(qty);
        ((EditText) titipan.findViewById(R.id.hargaTitip)).setText(base);
        ((EditText) titipan.findViewById(R.id.hargaJual)).setText(sell);
        Screens.click(titipan.findViewById(R.id.btnSettle));
        AppDriver.waitFor(AppDriver::started, 10000);
        return Screens.loaded(AppDriver.next());
    }

    /** Types into a suggesting field and, when a suggestion matches, taps the first. */
    static void choose(AutoCompleteTextView field, String text) throws Exception {
        field.setText(text);
        if (AppDriver.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0, 1500)) {
            ListView offered = new ListView(field.getContext());
            offered.setAdapter(field.getAdapter());
            field.getOnItemClickListener().onItemClick(offered, null, 0, 0);
        }
    }

    /**
     * The new consignor shows among the open consignments with the goods' value; more of the
     * same goods, picked from the suggestions, add to that one consignment.
     */
    @Test
    public void registerConsignment() throws Exception {
        Activity home = Screens.home("Joko", "081300000076");
        Activity list = register(home, "Bu Ani", "Kue Lapis", "20", "1500", "2000");
        String rows = Screens.shown(list.getWindow().getDecorView());
        assertTrue(rows, rows.contains("Bu Ani|Rp. 30.000|"));
        Activity again = register(home, "Bu A", "Kue", "10", "1500", "2000");
        rows = Screens.shown(again.getWindow().getDecorView());
        assertEquals(rows, rows.indexOf("Bu Ani"), rows.lastIndexOf("Bu Ani|Rp. 45.000|"));
        Screens.tap(again, "Bu Ani");
        rows = Screens.shown(Screens.loaded(again).getWindow().getDecorView());
        assertTrue(rows, rows.indexOf("Kue Lapis|") < rows.lastIndexOf("Kue Lapis|"));
        // Bu Ani picked from the suggestions, then another name typed over hers: the goods are the other's.
        Activity other = register(home, "Bu A", "Pak Joko", "Kue Lapis", null, "5", "1000", "1500");
        rows = Screens.shown(other.getWindow().getDecorView());
        assertTrue(rows, rows.contains("Pak Joko|Rp. 5.000|") && rows.contains("Bu Ani|Rp. 45.000|"));
        // Her Kue Lapis chosen, then another name typed over it: new goods, not more Kue Lapis.
        register(home, "Bu A", null, "Kue", "Kue Bolu", "2", "1000", "1500");
        rows = Screens.pos("item/sale", new JsonObject()).toString();
        assertTrue(rows, rows.contains("\"Kue Bolu\""));
    }

    /** After 4 of 10 are sold, the settlement pays for 4 and leaves 6 open. */
    @Test
    public void settleConsignment() throws Exception {
        Activity home = Screens.home("Kiki", "081300000077");
        Activity list = register(home, "Pak Budi", "Keripik", "10", "1500", "2000");
        JsonObject sale = new JsonObject();
        sale.addProperty("paymentType", 1);
        JsonArray lines = new JsonArray();
        for (JsonElement e : Screens.pos("item/sale", new JsonObject()).getAsJsonArray("saleItemListResponse")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("itemName").getAsString().equals("Keripik")) {
                i.addProperty("quantity", 4);
                i.addProperty("price", 2000);
                lines.add(i);
            }
        }
        sale.add("item", lines);
        Screens.pos("sales/post", sale);

        Screens.tap(list, "Pak Budi");
        Screens.loaded(list);
        String rows = Screens.shown(list.getWindow().getDecorView());
        assertTrue(rows, rows.contains("Keripik|4 pcs|Rp. 1.500|Rp. 6.000|Sisa 6 pcs|"));
        assertEquals("Rp. 6.000", ((TextView) list.findViewById(R.id.txtTotalAll)).getText().toString());
        Screens.click(list.findViewById(R.id.btnSettle));
        AppDriver.waitFor(list::isFinishing, 10000);
        assertEquals(list.getString(R.string.message_pay_success), Screens.toast());
        Activity again = Screens.loaded(AppDriver.launch(list.getClass(), list.getIntent()));
        rows = Screens.shown(again.getWindow().getDecorView());
        assertTrue(rows, rows.contains("Pak Budi|Rp. 9.000|"));
    }
}
