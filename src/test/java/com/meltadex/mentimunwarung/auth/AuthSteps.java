package com.meltadex.mentimunwarung.auth;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small readers of what the auth screens show (dialogs and the custom toasts). */
public final class AuthSteps {

    private AuthSteps() {
    }

    /**
     * ButterKnife's click debouncer is a static flag, turned back on by a main-looper message; a test
     * that ends right after a click leaves it off for the next test, as the looper is reset between
     * tests. Called before each test.
     */
    static void clicksOn() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    /** Clicks as a person does: one tap, then the frame after it. */
    static void click(View v) {
        AppDriver.tap(v);
        AppDriver.idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The MaterialDialog shown last that is still showing (progress dialogs come and go over it), or null. */
    static MaterialDialog md() {
        java.util.List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof MaterialDialog && all.get(i).isShowing()) {
                return (MaterialDialog) all.get(i);
            }
        }
        return null;
    }

    /** Presses a button of the showing MaterialDialog. */
    static void press(DialogAction action) {
        AppDriver.tap(md().getActionButton(action));
        AppDriver.idle();
    }

    /** Content of the latest MaterialDialog shown, or null. */
    static String dialogText() {
        MaterialDialog d = md();
        return d != null && d.getContentView() != null ? d.getContentView().getText().toString() : null;
    }

    /** Text of the latest toast: the app's custom view (BaseActivity.showToast) or a plain one. */
    static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null && t.getView().findViewById(R.id.text) != null) {
            return ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types a pin into the PinView's boxes, one digit each. */
    static void typePin(android.view.ViewGroup pin, String digits) {
        java.util.List<EditText> boxes = new java.util.ArrayList<>();
        collect(pin, boxes);
        for (int i = 0; i < digits.length(); i++) {
            boxes.get(i).setText(digits.substring(i, i + 1));
        }
        AppDriver.idle();
    }

    private static void collect(View v, java.util.List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** An incoming SMS as the phone's radio hands it over: one GSM SMS-DELIVER PDU, 7-bit text. */
    static void sms(String from, String body) {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        o.write(0);                       // no SMSC
        o.write(0x04);                    // SMS-DELIVER, no more messages
        o.write(from.length());
        o.write(0x81);
        String f = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < f.length(); i += 2) {
            o.write((Character.digit(f.charAt(i + 1), 16) << 4) | Character.digit(f.charAt(i), 16));
        }
        o.write(0);                       // protocol id
        o.write(0);                       // GSM 7-bit
        o.write(new byte[]{0x62, 0x21, 0x61, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        o.write(body.length());
        int acc = 0;
        int bits = 0;
        for (char c : body.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                o.write(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            o.write(acc & 0xFF);
        }
        android.content.Intent sms = new android.content.Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{o.toByteArray()}).putExtra("format", "3gpp");
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(sms);
        AppDriver.idle();
    }

    /** Whether a shown text of the screen contains the given text. */
    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a row of the latest MaterialDialog's list, as its list item does. */
    static void chooseItem(int index) {
        MaterialDialog d = md();
        AppDriver.idle();
        AppDriver.tap(d.getRecyclerView().findViewHolderForAdapterPosition(index).itemView);
        AppDriver.idle();
    }

    /**
     * A photo step of a fragment: its button opens the source chooser, "Gallery" (the picked JPEG
     * comes back) or "Kamera" (the camera app writes the JPEG to the uri it is given), and the same
     * button uploads it.
     */
    static void photoStep(androidx.fragment.app.Fragment step, int button, java.io.File jpeg, boolean camera) throws Exception {
        Activity host = step.requireActivity();
        click(step.requireView().findViewById(button));
        chooseItem(camera ? 1 : 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick =
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();   // the picker is not one of the app's screens
        android.net.Uri uri = android.net.Uri.fromFile(jpeg);
        if (camera) {
            uri = pick.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            try (java.io.OutputStream out = host.getContentResolver().openOutputStream(uri)) {
                java.nio.file.Files.copy(jpeg.toPath(), out);
            }
        } else {
            org.robolectric.Shadows.shadowOf(host.getContentResolver())
                    .registerInputStream(uri, new java.io.FileInputStream(jpeg));
        }
        org.robolectric.Shadows.shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK,
                camera ? null : new android.content.Intent().setData(uri));
        AppDriver.idle();
        click(step.requireView().findViewById(button));
    }

    /** A small JPEG as a phone's gallery holds it. */
    public static java.io.File jpeg(String name, int color) throws Exception {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(320, 240, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        java.io.File dir = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        dir.mkdirs();
        java.io.File f = new java.io.File(dir, name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * The map the map view hands to its callback once Google Play services have drawn it (absent
     * here): its camera rests on the given point, which is also the device's location.
     */
    static com.google.android.gms.maps.GoogleMap map(double lat, double lng) {
        ClassLoader cl = com.google.android.gms.maps.GoogleMap.class.getClassLoader();
        Object ui = java.lang.reflect.Proxy.newProxyInstance(cl,
                new Class<?>[]{com.google.android.gms.maps.internal.IUiSettingsDelegate.class},
                (p, m, a) -> none(m.getReturnType()));
        Object delegate = java.lang.reflect.Proxy.newProxyInstance(cl,
                new Class<?>[]{com.google.android.gms.maps.internal.IGoogleMapDelegate.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getCameraPosition":
                            return new com.google.android.gms.maps.model.CameraPosition(
                                    new com.google.android.gms.maps.model.LatLng(lat, lng), 19, 0, 0);
                        case "getMyLocation":
                            android.location.Location l = new android.location.Location("gps");
                            l.setLatitude(lat);
                            l.setLongitude(lng);
                            return l;
                        case "getUiSettings":
                            return ui;
                        default:
                            return none(m.getReturnType());
                    }
                });
        return new com.google.android.gms.maps.GoogleMap((com.google.android.gms.maps.internal.IGoogleMapDelegate) delegate);
    }

    private static Object none(Class<?> t) {
        return t == boolean.class ? (Object) Boolean.FALSE : t == int.class ? (Object) 0 : t == float.class ? (Object) 0f
                : t == long.class ? (Object) 0L : t == double.class ? (Object) 0d : null;
    }

    /** A user enrolled with a warung at the shop server (phone OTP), whose cashier account is not made yet. */
    static void enrol(String name, String phone, String email, String password) throws Exception {
        com.google.gson.JsonObject otp = new com.google.gson.JsonObject();
        otp.addProperty("handphoneNumber", phone);
        AppDriver.post("/rest-api/otp/sendOTPUsingHandphoneNumber", otp);
        otp.addProperty("otp", AppDriver.server.lastOtp(phone));
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("fullName", name);
        user.addProperty("handphoneNumber", phone);
        user.addProperty("email", email);
        user.addProperty("password", password);
        com.google.gson.JsonObject detail = new com.google.gson.JsonObject();
        detail.add("otpRequest", otp);
        com.google.gson.JsonObject enrol = new com.google.gson.JsonObject();
        enrol.add("simpleCustomerInput", user);
        enrol.add("warungDetail", detail);
        AppDriver.post("/rest-api/warung/warung/enrollUserAndWarung", enrol);
    }

    /**
     * The geocoder as the device's location service answers it: the places set here, for any point
     * (Robolectric's own keeps its answers per Geocoder object, and the app makes its own).
     */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class Places {
        static java.util.List<android.location.Address> found = new java.util.ArrayList<>();

        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double lat, double lng, int max) {
            return new java.util.ArrayList<>(found.subList(0, Math.min(max, found.size())));
        }
    }
}
