/*
 * Hosts the invitation screen: onCreate places a new InvitationFragment into R.id.container and
 * makes the status bar translucent so the window content is laid out beneath it.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.InvitationFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class InvitationActivity extends BaseActivity {

    public InvitationFragment invitationFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.a_invitation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        invitationFragment = new InvitationFragment();


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, invitationFragment);
        // A plain commit is used here; it runs inside onCreate, before any instance state has been
        // saved, so the state-loss check is not triggered.
        transaction.commit();

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }
}
