/*
 * Fetches the contact-us content for ContactUsActivity. loadContactUs shows progress, then posts a
 * request carrying the stored device id to a fixed content-page URL. When the response has status
 * 1, it parses the page description as JSON, wraps it and hands it to the activity to display. Any
 * other status, a JSON parse error or a network failure shows a connection-failed toast. A null
 * body shows nothing but still dismisses the progress indicator.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import android.util.Log;

import com.meltadex.mentimunwarung.data.api.beans.ContactUsSuccess;
import com.meltadex.mentimunwarung.data.api.beans.ContentPage;
import com.meltadex.mentimunwarung.data.api.request.ContentPageReq;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.ContactUsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsPresenter {

    public ContactUsActivity activity;
    public static final String TAG = ContactUsPresenter.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Stays null until a response with status 1 parses, and is replaced on each later success.
     */
    public ContactUsSuccess contactUs;

    public ContactUsPresenter(ContactUsActivity activity) {
        this.activity = activity;
    }

    public void loadContactUs() {
        activity.showProgress(activity.LOADING);
        ContentPageReq request = new ContentPageReq();
        request.setDeviceId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        request.setVersion("92");
        Call<ContentPage> call = activity.getPromoBannerApi().contentPage
                ("application/json", request, "https://www.shop-brand.example/rest-api/contentPage/newContactUs");
        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, so they can touch the activity directly.
        call.enqueue(new Callback<ContentPage>() {
            @Override
            public void onResponse(Call<ContentPage> call, Response<ContentPage> response) {
                Log.d(ContactUsPresenter.getTag(), response.toString());
                try {
                    ContentPage result = response.body();
                    if (result != null) {
                        if (result.getResponseStatus() == 1) {
                            String myJSON = result.getContentPageDescription();
                            Gson gson = new Gson();
                            // Gson throws JsonSyntaxException, a subclass of JsonParseException,
                            // on malformed input, so the catch below handles it. For a null or
                            // empty description Gson returns null instead.
                            ContactUsSuccess.ContactUs parsedContactUs = gson.fromJson(myJSON, ContactUsSuccess.ContactUs.class);
                            // Turns that null result into the same exception, so it gets the same
                            // failure toast.
                            if (parsedContactUs == null) throw new JsonParseException("Empty contact page description");
                            contactUs = new ContactUsSuccess(parsedContactUs.getContactUses());
                            activity.populateContacts(contactUs);
                        } else {
                            activity.showToast("Koneksi Gagal");
                            activity.dismissProgress();
                        }
                    }
                } catch (JsonParseException JPex) {
                    activity.showToast("Koneksi Gagal");
                    activity.dismissProgress();
                }
                // Runs after both the success and the caught-error paths. Exceptions other than
                // JsonParseException are not caught and skip it.
                activity.dismissProgress();
            }

            @Override
            public void onFailure(Call<ContentPage> call, Throwable t) {
                activity.showToast("Koneksi Gagal");
                activity.dismissProgress();
            }
        });
    }
}
