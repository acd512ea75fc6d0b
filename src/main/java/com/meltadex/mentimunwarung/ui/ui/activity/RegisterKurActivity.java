/*
 * Screen with a toolbar titled from text_pengajuan_modal and two buttons. btn_tidak opens
 * RegisterKurFotoActivity and btn_ya goes to the home screen through HomeActivity.startHome.
 * Views, the title string and both click handlers are filled in through Butter Knife annotations,
 * and the toolbar's up arrow acts as back.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class RegisterKurActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindString(R.string.text_pengajuan_modal)
    String title_kur;

    /**
     * Starts the screen with an intent that carries no extras, so nothing here depends on incoming
     * data.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, RegisterKurActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.a_register_kur;
    }
    /**
     * Requires the bound views; it clears the action bar title so only toolbarTitle shows,
     * upper-cased.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(title_kur);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
    }
    /**
     * Bound to btn_tidak; this activity stays on the back stack underneath
     * RegisterKurFotoActivity.
     */
    @OnClick(R.id.btn_tidak)
    public void btnTidak(){
        RegisterKurFotoActivity.launch(this);
    }
    /**
     * Bound to btn_ya; the current activity is not finished here.
     */
    @OnClick(R.id.btn_ya)
    public void btnYa(){
        HomeActivity.startHome(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupToolbar behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
