/*
 * Registration screen that puts a RegistrationFragment into its container. It makes the status bar
 * translucent and sets the window to pan so the focused input stays visible above the keyboard. It
 * also publishes the application context through a static field.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.RegistrationFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterActivity extends BaseActivity {

    /**
     * Null until the first onCreate; afterwards it holds the application context, which outlives
     * this activity.
     */
    public static Context appContext;
    public RegistrationFragment registrationFragment;
    @Override
    public int getLayoutResId() {
        return R.layout.a_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registrationFragment = new RegistrationFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace discards any fragment already in the container, including one restored by
        // super.onCreate after recreation.
        fragmentTransaction.replace(R.id.container, registrationFragment);
        fragmentTransaction.commit();

        // Translucent status bar; the window pans to keep the focused input visible
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        appContext = getApplicationContext();
    }
}
