/*
 * Shows the onboarding pager, and when the user taps Got It or Skip, starts the next step. That
 * step is a simple login for the Mentimun or BNI entry paths chosen by intent extras, the home
 * screen if a user id is already stored, or the login screen otherwise. The pager drives the
 * buttons through onPageSelected, swapping Next for Got It on the last page. start launches the
 * screen as the root of a new task.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.SplashScreenPresenter;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Animator;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.meltadex.mentimunwarung.customView.CirclePageIndicator;

public class OnboardingActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.btnGotIt)
    Button btnGotIt;
    @BindView(R.id.btnNext)
    Button btnNext;

    public Animator animator = new Animator();
    public OnboardingFragmentAdapter pagerAdapter;
    public SplashScreenPresenter presenter;
    public Bundle extras;
    /**
     * Set from the IS_MENTIMUN and IS_BNI extras in onCreate and checked in that order, so
     * Mentimun wins when both are true.
     */
    public boolean isMentimun = false;
    public boolean isBni = false;

    /**
     * NEW_TASK with CLEAR_TASK removes the caller's screens, so Back from onboarding does not
     * return to them; extras are forwarded unchanged for onCreate to read.
     */
    public static void start(AppCompatActivity activity, Bundle extras) {

        Intent intent = new Intent(activity, OnboardingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_onboarding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new SplashScreenPresenter(OnboardingActivity.this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setupViewPager();
        setTransparentStatusBar();

        // The extras are kept because onClickButtonGotIt later reads the device id or the JSON
        // data from them.
        extras = getIntent().getExtras();
        isMentimun = extras.getBoolean("IS_MENTIMUN");
        isBni = extras.getBoolean("IS_BNI");
    }

    public final void setTransparentStatusBar() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setupViewPager() {
        // The four arrays are parallel, one entry per page. The adapter takes the page count from
        // titles and wraps the others by index, so here a single page shows the one image on
        // white.
        int[] colors = new int[]{
                ContextCompat.getColor(OnboardingActivity.this, R.color.white),
        };
        String[] titles = new String[]{
                "",
        };
        String[] subtitles = new String[]{
                "",
        };
        int[] images = new int[]{
                R.drawable.introduction1_app_warung_mekaar,
        };

        pagerAdapter = new OnboardingFragmentAdapter(getSupportFragmentManager(), titles, subtitles, images, colors);
        mPager.setOffscreenPageLimit(1);
        mPager.setAdapter(pagerAdapter);

        // Bind the indicator to the ViewPager
        mPager.addOnPageChangeListener(this);
        mIndicator.setViewPager(mPager);
        mIndicator.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With count pages, the last index is count - 1; with the single page here, that is 0.
        if (position == pagerAdapter.getCount() - 1) {
            animator.fadeOut(btnNext);
            animator.fadeIn(btnGotIt);
        } else {
            animator.fadeOut(btnGotIt);
            animator.fadeIn(btnNext);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.btnSkip)
    public void onClickButtonSkip(View v) {
        // Skip takes the same route as Got It.
        onClickButtonGotIt();
    }

    @OnClick(R.id.btnNext)
    public void onClickButtonNext() {
        // ViewPager clamps an index past the last page, so tapping Next on the last page leaves
        // the pager where it is.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
    }

    @OnClick(R.id.btnGotIt)
    public void onClickButtonGotIt() {
        if(isMentimun) {
            presenter.simpleLogin(presenter.constructSimpleLoginReq(extras.getString("MENTIMUN_DEVICE_ID")));
        } else if(isBni) {
            presenter.simpleLoginBNI(extras.getString("BNI_JSON_DATA"));
        } else {
            // A non-empty stored user id counts as logged in, and the first-run flag is cleared
            // before going home.
            if(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID).length()>0){
                PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);
                HomeActivity.startHome(OnboardingActivity.this);
            }else {
                LoginActivity.start(OnboardingActivity.this);
            }
        }
    }
}
