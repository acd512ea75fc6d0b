package com.meltadex.mentimunwarung.stock;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

/** Finds and taps views by their text, and opens a Fitur Lain menu entry from home. */
final class Screens {

    private Screens() {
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
            v = (View) v.getParent();
        }
        v.performClick();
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
