package com.meltadex.mentimunwarung.stock;

import android.app.Activity;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Finds and taps views by their text, and opens a Fitur Lain menu entry from home. */
final class Screens {

    private Screens() {
    }

    /**
     * A new shop signed in on its own device (the POS API keys its sessions by the device's
     * ANDROID_ID, which Robolectric leaves unset); returns home.
     */
    static Activity home(String name, String phone) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "stock-" + phone);
        String email = name.toLowerCase() + phone + "@stok.id";
        AppDriver.newShop(name, phone, email, "rahasia");
        return AppDriver.signIn(email, "rahasia");
    }

    /** Home -> Fitur Lain tab -> the menu entry with that label; returns the screen it opens. */
    static Activity fiturLain(Activity home, int label) throws Exception {
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        AppDriver.waitFor(() -> text(home, home.getString(label)) != null, 5000);
        tap(home, home.getString(label));
        AppDriver.waitFor(AppDriver::started, 5000);
        return AppDriver.next();
    }

    /** Clicks the nearest clickable view holding a TextView with that text. */
    static void tap(Activity screen, String text) {
        View v = text(screen, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " on " + screen.getClass().getSimpleName());
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof RecyclerView) {
                touch((RecyclerView) v.getParent(), v);
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** A tap on a list row, as the lists' item touch listeners read it. */
    static void touch(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    static TextView text(Activity screen, String text) {
        for (TextView v : texts(screen.getWindow().getDecorView())) {
            if (v.isShown() && text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /** All texts shown under the root, in layout order. */
    static String shown(View root) {
        StringBuilder b = new StringBuilder();
        for (TextView v : texts(root)) {
            if (v.isShown()) {
                b.append(v.getText()).append('|');
            }
        }
        return b.toString();
    }

    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
