/*
 * Sets up the toolbar with an up arrow and its own title view, creates the presenter and starts
 * the load at once. populateContacts fills the list from a ContactUsSuccess.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.meltadex.mentimunwarung.data.api.beans.ContactUsSuccess;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.ContactUsPresenter;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Contact-us page: loads the contacts through ContactUsPresenter and lists each as "title: value".
 */
public class ContactUsActivity extends BaseActivity {

    public ContactUsPresenter presenter;
    public LinearLayout llContacts;

    @Override
    public int getLayoutResId() {
        return R.layout.a_contact_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title is cleared so that only the custom toolbar_title text shows.
        getSupportActionBar().setTitle(null);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.title_hubungi_kami);
        llContacts = (LinearLayout) findViewById(R.id.ll_contacts);
        presenter = new ContactUsPresenter(this);
        presenter.loadContactUs();
    }

    public void populateContacts(ContactUsSuccess contactUs) {
        // Old rows are removed first, so each call replaces the list instead of appending. An
        // empty contact list leaves the container empty.
        llContacts.removeAllViews();
        for (ContactUsSuccess.Contact contact : contactUs.getContactUses()) {
            TextView textView = new TextView(this);
            // Each contact becomes one plain TextView; for example, title "Phone" and value "123"
            // show as "Phone: 123".
            textView.setText(contact.getTitle() + ": " + contact.getValue());
            llContacts.addView(textView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
