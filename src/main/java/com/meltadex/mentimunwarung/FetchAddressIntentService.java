/*
 * Looks up a street address for a location sent in an intent and returns it through a
 * ResultReceiver. onHandleIntent reads the receiver, the location and optional coordinate extras,
 * then asks a Geocoder for one result in Indonesian. Failures go out as result code 1 with a
 * message through sendMessage. Success goes out as code 0 with the joined address lines and
 * separate address parts through sendAddressResult. The receiver field is set at the start of
 * onHandleIntent, and both send methods read it afterwards.
 */
package com.meltadex.mentimunwarung;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.meltadex.mentimunwarung.utils.GlobalLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {
    /**
     * Used both as the IntentService worker name and as the log tag.
     */
    public static final String TAG = FetchAddressIntentService.class.getSimpleName();
    /**
     * Reassigned on each handled intent; both send methods depend on it being set first.
     */
    public ResultReceiver receiver;

    public FetchAddressIntentService() {
        super(TAG);
    }


    /**
     * Bundles only the message under the result key; any exception while building or sending is
     * printed and dropped, so the caller never sees the failure.
     */
    public final void sendMessage(int resultCode, String message) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.RESULT_DATA_KEY", message);
            receiver.send(resultCode, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void sendAddressResult(int resultCode, String message, Address address) {

        try {

            Bundle bundle = new Bundle();
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.RESULT_DATA_KEY", message);

            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_SHOWN", address.getThoroughfare());
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_AREA", address.getAdminArea());
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_CITY", address.getSubAdminArea());
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_SUBCITY", address.getLocality());
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_DISTRICT", address.getSubLocality());
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_STREET", address.getAddressLine(0));
            bundle.putString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_POSTALCODE", address.getPostalCode());
            receiver.send(resultCode, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onHandleIntent(Intent intent) {


        String errorMessage = "";

        // Without a receiver there is nowhere to deliver either result, so the intent is dropped
        // after logging.
        receiver = intent.getParcelableExtra("com.meltadex.mentimunwarung.warungmekaar.RECEIVER");


        if (receiver == null) {
            GlobalLog.logInfo(TAG, "No receiver received. There is nowhere to send the results.");
            return;
        }

        Location location = intent.getParcelableExtra("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_EXTRA");

        // These defaults are used only when the coordinate extras are absent. The lookup then uses
        // the location instead.
        Double mLatitude = intent.getDoubleExtra("LOCATION_LATITUDE", -6.163947);
        Double mLongtitute = intent.getDoubleExtra("LOCATION_LONGITITUDE", 106.826072);

        // The location is checked before the coordinate extras are used, so a missing location
        // fails with code 1 even when both coordinate extras are present.
        if (location == null) {
            errorMessage = "Tidak ada lokasi yang dapat ditampilkan";
            GlobalLog.logInfo(TAG, errorMessage);
            sendMessage(1, errorMessage);
            return;

        }

        // Locale language "in" with country "ID" asks the geocoder for Indonesian results.
        Geocoder geocoder = new Geocoder(this, new Locale("in", "ID"));

        List<Address> addresses = null;

        try {
            // The address is looked up from the coordinate extras when given, else from the location.
            double lat = intent.hasExtra("LOCATION_LATITUDE") ? mLatitude : location.getLatitude();
            double longitude = intent.hasExtra("LOCATION_LONGITITUDE") ? mLongtitute : location.getLongitude();
            GlobalLog.logInfo(TAG, "FetchAddresss from " + lat + " " + longitude);
            // Requests at most one match, and only the first entry is read below.
            addresses = geocoder.getFromLocation(lat, longitude,
                    1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            errorMessage = "Terdapat masalah jaringan";
            // Setting errorMessage here keeps the later empty-result branch from replacing it with
            // the generic not-found text.
            GlobalLog.logDebug(TAG, ioException.toString());
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = "Invalid Longtitude and Latitude values";
            GlobalLog.logDebug(TAG, illegalArgumentException.toString() +
                    ". " +
                    "Latitude = " + location.getLatitude() +
                    ", Longitude = " +
                    location.getLongitude());
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size() == 0) {
            // A message is only filled in when no exception set one; after an IOException the
            // network message is sent with code 1 instead.
            if (errorMessage.isEmpty()) {
                errorMessage = "Alamat tidak ditemukan";
                GlobalLog.logDebug(TAG, errorMessage);
            }
            sendMessage(1, errorMessage);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // Join all address lines of the first result.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }

            // Code 0 marks success; the address object supplies the separate fields.
            sendAddressResult(0,
                    TextUtils.join(System.getProperty("line.separator"),
                            addressFragments), address);
        }
    }


}
