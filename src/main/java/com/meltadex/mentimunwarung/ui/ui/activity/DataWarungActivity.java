/*
 * Runs a multi-step warung registration flow in which each step is a fragment in R.id.container
 * and a horizontal stepper strip follows the step being shown. onCreate reads the intent extras,
 * builds the strip and fetches Remote Config. Once config arrives, or fails while earlier values
 * are still stored, doNext starts a presenter inquiry or creates an empty model, and the first
 * step opens. Later steps are pushed onto the back stack, and onBackStackChanged maps the top
 * fragment to a stepper index.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.CustomHorizontalScrollView;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.DataWarungPresenter;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.AlamatWarungFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.DataDiriFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.FotoKTPFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.FotoSelfieFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.FotoWarungFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.MapLocationFragmentNew;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.DataWarungEnum;
import com.meltadex.mentimunwarung.utils.FCMRemoteConfig;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

public class DataWarungActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener{

    /**
     * Log tag for the GlobalLog calls in onBackStackChanged; fetchRemoteConfig uses its own local
     * with the same value.
     */
    public String tag = DataWarungActivity.class.getSimpleName();

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.horizontal_scroll_stepper)
    CustomHorizontalScrollView horizontal_scroll_stepper;

    @BindView(R.id.horizontalbar)
    LinearLayout horizontalbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cl_root)
    CoordinatorLayout cl_root;

    /**
     * Window width in pixels, read in onCreate; setupStepper sizes the strip padding from it and
     * scrollToStep centres with it, so both need it set first.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * This class only assigns it through setLatLong and restoreState and writes it out in
     * onSaveInstanceState.
     */
    public LatLng latLong;

    /**
     * Index of the stepper item last scrolled to; scrollToStep ignores calls for this index, and
     * the value is saved across recreation.
     */
    public int currentStep = 0;

    public FragmentTransaction fragmentTransaction;
    /**
     * Each step field holds the instance created most recently for that step; openStepFragment
     * hides the previous step's field and onActivityResult forwards to them, and all are null
     * again in a recreated activity.
     */
    public DataDiriFragment dataDiriFragment;
    public FotoKTPFragment fotoKtpFragment;
    public FotoSelfieFragment fotoSelfieFragment;
    public FotoWarungFragment fotoWarungFragment;
    public AlamatWarungFragment alamatWarungFragment;

    public MapLocationFragmentNew mapLocationFragment;

    /**
     * Chooses the six-step flow that starts with FotoKTP (true) or the five-step flow that starts
     * with DataDiri (false); the stepper titles, the first fragment, doNext and onBackStackChanged
     * all branch on it.
     */
    public boolean isAlreadyWarung = false;
    public boolean isChangeWarung = false;
    public WarungRegisterModel warungRegisterModel;
    public DataWarungPresenter presenter;
    public EmptyLinearLayout emptyLayout;
    public String referenceNumber;
    /**
     * Copied from the inquired model in onWarungInquired, so it stays false on the path that does
     * not inquire.
     */
    public boolean isFinancingVerified = false;

    public FirebaseRemoteConfig remoteConfig;

    @Override
    public int getLayoutResId() {
        return R.layout.a_data_warung;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setupToolbar and setupStepper touch them.
        ButterKnife.bind(this);

        setupToolbar();

        // restoreState runs before the intent extras below, and those extras assign
        // isAlreadyWarung again, so after onCreate the flag follows the intent (false without the
        // extra) rather than the saved value.
        restoreState(savedInstanceState);

        presenter = new DataWarungPresenter(this);

        referenceNumber= getIntent().getStringExtra("REFERENCE_NUMBER");

        // Screen size is read before setupStepper, which pads the strip from screenWidth.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        if (getIntent() != null) {
            isAlreadyWarung = getIntent().getBooleanExtra("IS_ALREADY_WARUNG", false);
            isChangeWarung = getIntent().getBooleanExtra("IS_CHANGE_WARUNG", false);
        }

        // emptyLayout has to exist before fetchRemoteConfig, which calls showContent on it
        // straight away.
        setupEmptyLayout();

        // Built after isAlreadyWarung is known, since that decides whether the strip gets five or
        // six items.
        setupStepper();

        // Fetch Remote Config
        fetchRemoteConfig();

        horizontal_scroll_stepper.setScrollingEnabled(false);

        // From here on each push or pop made by openStepFragment re-syncs the stepper through
        // onBackStackChanged.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * position must be the name of a DataWarungEnum constant; valueOf runs outside the try blocks,
     * so an unknown name throws IllegalArgumentException to the caller. Each handled case adds a
     * new fragment tagged with its class name, hides the previous step's fragment and records the
     * transaction on the back stack, so Back pops to the hidden step. The chain is FotoKTP,
     * DataDiri, selfie, warung photo, map, address.
     */
    public void openStepFragment(String position){

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The last two animations are the ones played when Back pops this transaction.
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);

        // Any other constant falls to default, and the transaction is left without a commit.
        switch (DataWarungEnum.valueOf(position)) {
            case DATA_DIRI:
                dataDiriFragment = new DataDiriFragment();
                try{
                    // commitAllowingStateLoss lets the step open even after state has been saved;
                    // any exception from building or committing is only logged, so the step may
                    // simply not appear.
                    fragmentTransaction.add(R.id.container,dataDiriFragment, dataDiriFragment.getClass().getSimpleName())
                            .hide(fotoKtpFragment)
                            .addToBackStack(dataDiriFragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    GlobalLog.logException(e);
                }
                break;
            case UPLOAD_FOTO_SELFIE:
                fotoSelfieFragment = new FotoSelfieFragment();
                try{
                    fragmentTransaction.add(R.id.container, fotoSelfieFragment, fotoSelfieFragment.getClass().getSimpleName())
                            .hide(dataDiriFragment)
                            .addToBackStack(fotoSelfieFragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    GlobalLog.logException(e);
                }
                break;
            case UPLOAD_FOTO_WARUNG:
                fotoWarungFragment = new FotoWarungFragment();
                try{
                    fragmentTransaction.add(R.id.container, fotoWarungFragment, fotoWarungFragment.getClass().getSimpleName())
                            .hide(fotoSelfieFragment)
                            .addToBackStack(fotoWarungFragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    GlobalLog.logException(e);
                }
                break;
            case LOCATION_MAP:
                mapLocationFragment = new MapLocationFragmentNew();
                try{
                    fragmentTransaction.add(R.id.container, mapLocationFragment, mapLocationFragment.getClass().getSimpleName())
                            .hide(fotoWarungFragment)
                            .addToBackStack(mapLocationFragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    GlobalLog.logException(e);
                }
                break;
            case ALAMAT_WARUNG:
                alamatWarungFragment = new AlamatWarungFragment();
                try {
                    fragmentTransaction.add(R.id.container, alamatWarungFragment, alamatWarungFragment.getClass().getSimpleName())
                            .hide(mapLocationFragment)
                            .addToBackStack(alamatWarungFragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    GlobalLog.logException(e);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Centres stepper child position in the strip. The scroll is posted so that it runs after
     * layout, when getLeft and getWidth hold real values, but currentStep changes at once.
     * position must be a child index of horizontalbar. Example: left 500, width 200 and
     * screenWidth 1080 give 500 - 540 + 100 = 60.
     */
    public final void scrollToStep(final int position) {
        if (currentStep != position) {
            horizontal_scroll_stepper.post(new Runnable() {
                @Override
                public void run() {
                    View menuItemView = horizontalbar.getChildAt(position);
                    int scrollx = menuItemView.getLeft()
                            - (screenWidth / 2) + (menuItemView.getWidth() / 2);
                    horizontal_scroll_stepper.smoothScrollTo(scrollx, 0);
                    horizontal_scroll_stepper.invalidate();
                }
            });
            this.currentStep = position;
        }
    }

    /**
     * With no saved state, only isAlreadyWarung is read from the intent. Otherwise the model is
     * rebuilt from JSON when the saved text is not blank, and the flag, step index and location
     * are read back, defaulting to false, 0 and null.
     */
    public final void restoreState(Bundle savedInstanceState){
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                isAlreadyWarung = getIntent().getBooleanExtra("IS_ALREADY_WARUNG", false);
            }
        }
        else{
            if(StringUtility.isNotBlank(savedInstanceState.getString("savedWarungDataModel"))){
                // Gson writes a null model as the text null, and fromJson turns that text back
                // into a null model.
                warungRegisterModel = new Gson().fromJson(savedInstanceState.getString("savedWarungDataModel"), WarungRegisterModel.class);
            }

            isAlreadyWarung = savedInstanceState.getBoolean("savedWarungIsAlreadyWarung", false);
            currentStep = savedInstanceState.getInt("savedWarungPosition", 0);
            latLong = savedInstanceState.getParcelable("savedWarungLatLong");
        }
    }

    /**
     * Shows progress, then fetches Remote Config with a cache expiration of 0, so cached values
     * count as expired. Both listeners dismiss the progress. On success the fetched values are
     * activated, two are stored in PrefHelper and the flow continues through doNext. On failure
     * the flow continues only if both stored values are non-empty from an earlier run.
     */
    public final void fetchRemoteConfig() {

        final String tag = DataWarungActivity.class.getSimpleName();

        showProgress(LOADING);

        emptyLayout.showContent();

        remoteConfig = MomNPopApplication.getInstance().getRemoteConfig();

        long cacheExpiration = 0;

        remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();

        remoteConfig.fetch(cacheExpiration)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissProgress();

                        GlobalLog.logInfo(tag, "Fetch Succeeded");

                        // Once the config is successfully fetched it must be activated before newly fetched
                        // values are returned.
                        remoteConfig.activateFetched();

                        // Config Aws
                        PrefHelper.putString(PrefKey.AWSACCESSKEY, remoteConfig.getString(FCMRemoteConfig.AWSACCESSKEY.name()));
                        // Stored so that a later failed fetch can still continue; the failure
                        // listener checks both of these keys.
                        PrefHelper.putString(PrefKey.AWSSECRETKEY, remoteConfig.getString(FCMRemoteConfig.AWSSECRETKEY.name()));

                        //CONTINUE
                        continueAfterConfig(DataWarungActivity.this);

                        // The remaining lines only log config values and do not change the flow.
                        Log.d("SHOW BANNER -> ", String.valueOf(remoteConfig.getBoolean(FCMRemoteConfig.IS_BANNER_SHOW.name())));
                        Log.d("BASE URL -> ", remoteConfig.getString(FCMRemoteConfig.BASE_URL_MENTIMUN.name()));
                        GlobalLog.logInfo("PROMO URL -> ", remoteConfig.getString(FCMRemoteConfig.PROMO_URL.name()));

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        dismissProgress();

                        String errorMessage = e.getMessage();
                        GlobalLog.logInfo(tag, "Fetch failed. Caused by: " + errorMessage);
                        FirebaseCrash.report(e);

                        // Either key being empty means no earlier fetch ever stored them, so the
                        // flow stops here with the retry dialog and the error view, whose tap also
                        // retries.
                        if(TextUtils.isEmpty(PrefHelper.getString(PrefKey.AWSACCESSKEY)) || TextUtils.isEmpty(PrefHelper.getString(PrefKey.AWSSECRETKEY))){
                            showRetryDialog();
                            getEmptyLayout(DataWarungActivity.this).showError();
                        }else{
                            getEmptyLayout(DataWarungActivity.this).showContent();

                            //CONTINUE
                            continueAfterConfig(DataWarungActivity.this);
                        }
                    }
                });

    }

    /**
     * This helper and the other static ones below take the activity as an argument and just
     * forward to its instance members.
     */
    public static void continueAfterConfig(DataWarungActivity activity) {
        //CONTINUE
        activity.doNext();
    }

    public String getReferenceNumber(){
        return referenceNumber;
    }

    public WarungRegisterModel getWarungRegisterModel(){
        return warungRegisterModel;
    }

    public static void retryFetchConfig(DataWarungActivity activity) {
        activity.fetchRemoteConfig();
    }

    public static void showRetryDialogStatic(DataWarungActivity activity) {
        activity.showRetryDialog();
    }

    public static EmptyLinearLayout getEmptyLayout(DataWarungActivity activity){
        return activity.emptyLayout;
    }

    /**
     * The error view wraps ll_container; tapping it restarts at fetchRemoteConfig and not at the
     * presenter inquiry, so a failed inquiry also repeats the config fetch first.
     */
    public final void setupEmptyLayout() {
        emptyLayout = new EmptyLinearLayout(this, ll_container);
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryFetchConfig(DataWarungActivity.this);
            }
        });
    }

    /**
     * Holds the views of one inflated view_stepper item; the generated
     * DataWarungActivity$StepperWarungViewHolder_ViewBinding assigns the four fields from another
     * class, so they cannot be private.
     */
    public class StepperWarungViewHolder{

        @BindView(R.id.number_of_step)
        CustomTextView number_of_step;

        @BindView(R.id.step_name)
        CustomTextView step_name;

        @BindView(R.id.link_stepper_left)
        View link_stepper_left;

        @BindView(R.id.link_stepper_right)
        View link_stepper_right;

        public StepperWarungViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * placement -1 marks the first step, which has no left link; 1 marks the last, which has no
         * right link; 0 marks a middle step, which shows both. Any other value leaves the links as
         * inflated. A one-step strip takes the -1 branch, so its right link stays visible.
         */
        public void bindStep(int stepnumber, String title, int placement) {

            number_of_step.setText(String.valueOf(stepnumber));
            step_name.setText(title);
            if (placement == -1) {
                link_stepper_left.setVisibility(View.INVISIBLE);
                link_stepper_right.setVisibility(View.VISIBLE);
            } else if (placement == 0) {
                link_stepper_left.setVisibility(View.VISIBLE);
                link_stepper_right.setVisibility(View.VISIBLE);
            } else if (placement == 1) {
                link_stepper_left.setVisibility(View.VISIBLE);
                link_stepper_right.setVisibility(View.INVISIBLE);
            }


        }
    }

    /**
     * The first screen is FotoKTP for an existing warung and DataDiri otherwise; both are
     * stepper index 0. The field is kept so photo results can be forwarded and the next step can
     * hide it. Because currentStep starts at 0, the scrollToStep(0) call only moves the strip if a
     * later step was restored.
     */
    public final void showInitialFragment(){

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(isAlreadyWarung) {
            fotoKtpFragment = new FotoKTPFragment();
            try{
                scrollToStep(0);
                // replace is not put on the back stack, so Back on the first step reaches
                // exitWithTransition with nothing to pop and leaves the activity.
                fragmentTransaction.replace(R.id.container, fotoKtpFragment, fotoKtpFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            }catch (Exception e){
                GlobalLog.logException(e);
            }
        }
        else{
            dataDiriFragment = new DataDiriFragment();

            try{
                scrollToStep(0);
                fragmentTransaction.replace(R.id.container, dataDiriFragment, dataDiriFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            }catch (Exception e){
                GlobalLog.logException(e);
            }
        }
    }

    /**
     * Fills horizontalbar with one view_stepper item per title, tagged with its index and numbered
     * from 1. Both sides are padded by screenWidth / 3 plus AndroidUtilities.dp(10.0F). Example
     * with 5 titles: index 0 binds step 1 with placement -1, indexes 1 to 3 bind steps 2 to 4 with
     * 0, and index 4 binds step 5 with 1.
     */
    public final void setupStepper(){
        int offset = (screenWidth / 3) + AndroidUtilities.dp(10.0F);
        horizontalbar.setPadding(offset, 0, offset, 0);

        String[] pageTitles = null;

        // Only the isAlreadyWarung flow has warung_page1; the other flow starts at warung_page2,
        // so index 0 is a different step in each. These counts must match the indexes used in
        // onBackStackChanged.
        if(isAlreadyWarung){
            pageTitles = new String[]{
                    getResources().getString(R.string.warung_page1),
                    getResources().getString(R.string.warung_page2),
                    getResources().getString(R.string.warung_page3),
                    getResources().getString(R.string.warung_page4),
                    getResources().getString(R.string.warung_page5),
                    getResources().getString(R.string.warung_page6)
            };
        }else{
            pageTitles = new String[]{
                    getResources().getString(R.string.warung_page2),
                    getResources().getString(R.string.warung_page3),
                    getResources().getString(R.string.warung_page4),
                    getResources().getString(R.string.warung_page5),
                    getResources().getString(R.string.warung_page6)
            };
        }

        for (int i = 0; i < pageTitles.length; i++) {
            LayoutInflater li = (LayoutInflater) horizontalbar.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so its layout params are set by hand before addView.
            View stepperView = li.inflate(R.layout.view_stepper, null);
            stepperView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            stepperView.setTag(i);
            StepperWarungViewHolder holder = new StepperWarungViewHolder(stepperView);
            if (i == 0)
                holder.bindStep(i + 1, pageTitles[i], -1);
            else if (i == pageTitles.length - 1)
                holder.bindStep(i + 1, pageTitles[i], 1);
            else {
                holder.bindStep(i + 1, pageTitles[i], 0);
            }

            horizontalbar.addView(stepperView);
        }
    }

    public final void setupToolbar() {

        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

        // The home arrow set up below is handled in onOptionsItemSelected as a back press.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
            getSupportActionBar().setTitle(getString(R.string.title_mentimun_warung));
        }
    }

    public boolean isAlreadyWarung(){
        return isAlreadyWarung;
    }

    public boolean isFinancingVerified(){
        return isFinancingVerified;
    }

    /**
     * super.onBackPressed pops the top back-stack entry if there is one and otherwise finishes the
     * activity; overridePendingTransition then sets the animation for that activity exit.
     */
    public final void exitWithTransition() {

        super.onBackPressed();

        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home goes through onBackPressed so the same guard and back-stack pop apply; other items
        // return false without calling super.
        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();

                break;
            default:
                return false;
        }
        return true;
    }

    public void onWarungInquired(WarungRegisterModel warungRegisterModel){

        emptyLayout.showContent();

        // A status other than 1 only shows a message dialog; the model is still kept and the first
        // step still opens.
        if (warungRegisterModel.getResponseStatus() != 1) {
            if (StringUtility.isNotBlank(warungRegisterModel.getResponseMessage())) {
                showMessageDialog(warungRegisterModel.getResponseMessage());
            }
            else {
                showMessageDialog(getResources().getString(R.string.error_inquire_upgrade_to_warung));
            }
        }

        this.warungRegisterModel = warungRegisterModel;
        isFinancingVerified = warungRegisterModel.isFinancingVerified();

        showInitialFragment();
    }

    /**
     * Retrying from the error view starts over at fetchRemoteConfig (see setupEmptyLayout).
     */
    public void onInquireFailed(){
        dismissProgress();
        showMessageDialog(getResources().getString(R.string.error_bad_connection));
        emptyLayout.showError();
    }

    /**
     * Called once config is available. With isAlreadyWarung set, the first step waits for the
     * inquiry and showInitialFragment runs later from onWarungInquired. Otherwise a new empty
     * model replaces any model restored in restoreState, and the first step opens at once.
     */
    public final void doNext() {
        if(isAlreadyWarung){
            emptyLayout.showLoading();
            presenter.inquireWarung();
        }
        else{
            warungRegisterModel = new WarungRegisterModel();
            showInitialFragment();
        }
    }

    public void setLatLong(LatLng latLng){
        this.latLong = latLng;
    }

    /**
     * The dialog cannot be cancelled. Retry reruns fetchRemoteConfig, and the negative button
     * calls onBackPressed, which leaves the activity when the back stack is empty.
     */
    public final void showRetryDialog() {
        new MaterialDialog.Builder(this)
                .content(this.getResources().getString(R.string.message_firebase_failed_connect_to_aws))
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                        FontCache.getTypeface(Constants.fontRegularPath, this))
                .cancelable(false)
                .positiveText(getResources().getString(R.string.retry))
                .negativeText(getResources().getString(R.string.back))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        retryFetchConfig(DataWarungActivity.this);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        onBackPressed();
                    }
                })
                .show();
    }

    public final void showSnackbar(String message) {

        final Snackbar snackbar = Snackbar.make(cl_root, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Only results other than RESULT_CANCELED are forwarded, and each photo fragment gets its own
     * two request codes. If that fragment field is null, because the step was never opened or the
     * activity was recreated, a snackbar shows instead. Request 104 goes to the map fragment for
     * any result code, cancelled included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 1553: // Take a picture | Foto KTP
                    if(fotoKtpFragment == null)
                        showSnackbar(getResources().getString(R.string.message_error_take_a_photo));
                    else
                        fotoKtpFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 1554: // Special permission
                    if(fotoKtpFragment == null)
                        showSnackbar(getResources().getString(R.string.message_error_take_a_photo));
                    else
                        fotoKtpFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 1809: // Take a picture | Foto Warung
                    if(fotoWarungFragment == null)
                        showSnackbar(getResources().getString(R.string.message_error_take_a_photo));
                    else
                        fotoWarungFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 1810: // Special permission
                    if(fotoWarungFragment == null)
                        showSnackbar(getResources().getString(R.string.message_error_take_a_photo));
                    else
                        fotoWarungFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 2065: // Take a picture | Foto Selfie
                    if(fotoSelfieFragment == null)
                        showSnackbar(getResources().getString(R.string.message_error_take_a_photo));
                    else
                        fotoSelfieFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 2066: // Special permission
                    if(fotoSelfieFragment == null)
                        showSnackbar(getResources().getString(R.string.message_error_take_a_photo));
                    else
                        fotoSelfieFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }

        // Choose Location
        if(requestCode == 104 && mapLocationFragment != null){
            mapLocationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // Looked up by the class-name tag that openStepFragment gives the address fragment.
        Fragment alamatWarungFragment =
                getSupportFragmentManager().findFragmentByTag(AlamatWarungFragment.class.getSimpleName());

        if(alamatWarungFragment != null && alamatWarungFragment instanceof AlamatWarungFragment){
            // While this reports true, Back only shows a dialog and nothing is popped or finished.
            if(((AlamatWarungFragment) alamatWarungFragment).isReceiverRegistered()){
                showMessageDialog(getResources().getString(R.string.error_payment_otp_is_running));
                return;
            }
        }

        exitWithTransition();
    }

    /**
     * Maps the fragment now in R.id.container to a stepper index. The isAlreadyWarung flow puts
     * FotoKTP at 0 and shifts every other step up by one, matching its six titles; an unlisted
     * fragment leaves the strip where it is. Example: FotoSelfieFragment on top gives index 2 in
     * the first flow and 1 in the second.
     */
    @Override
    public void onBackStackChanged() {
        if(isAlreadyWarung) {
            if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FotoKTPFragment) {
                scrollToStep(0);
                GlobalLog.logInfo(tag, "fotoKTPFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof DataDiriFragment) {
                scrollToStep(1);
                GlobalLog.logInfo(tag, "dataDiriFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FotoSelfieFragment) {
                scrollToStep(2);
                GlobalLog.logInfo(tag, "fotoSelfieFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FotoWarungFragment) {
                scrollToStep(3);
                GlobalLog.logInfo(tag, "fotoWarungFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof MapLocationFragmentNew) {
                scrollToStep(4);
                GlobalLog.logInfo(tag, "mapLocationFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlamatWarungFragment) {
                scrollToStep(5);
                GlobalLog.logInfo(tag, "alamatWarungFragment");
            }
        }
        else{
            if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof DataDiriFragment) {
                scrollToStep(0);
                GlobalLog.logInfo(tag, "dataDiriFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FotoSelfieFragment) {
                scrollToStep(1);
                GlobalLog.logInfo(tag, "fotoSelfieFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FotoWarungFragment) {
                scrollToStep(2);
                GlobalLog.logInfo(tag, "fotoWarungFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof MapLocationFragmentNew) {
                scrollToStep(3);
                GlobalLog.logInfo(tag, "mapLocationFragment");
            } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlamatWarungFragment) {
                scrollToStep(4);
                GlobalLog.logInfo(tag, "alamatWarungFragment");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs the strip on each resume, so it matches the top fragment even when the back stack
        // has not changed, as after recreation.
        onBackStackChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Writes the same four keys that restoreState reads; the step fragment fields are not
        // saved.
        outState.putString("savedWarungDataModel", new Gson().toJson(warungRegisterModel));
        outState.putBoolean("savedWarungIsAlreadyWarung", isAlreadyWarung);
        outState.putInt("savedWarungPosition", currentStep);
        outState.putParcelable("savedWarungLatLong", latLong);

        super.onSaveInstanceState(outState);
    }
}
