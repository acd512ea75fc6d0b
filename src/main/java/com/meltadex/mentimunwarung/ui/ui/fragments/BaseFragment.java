/*
 * Base for content fragments. onCreate applies the community theme and injects RealmHelper from
 * the application's object graph. onCreateView inflates getLayoutId() and binds string resources
 * with ButterKnife. Teardown dismisses any progress dialog and releases the binding. The progress
 * and toast helpers check for an attached BaseActivity first, while logout and showErrorDialog
 * assume one is present.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    @Inject
    RealmHelper realmHelper;

    @BindString(R.string.loading)
    public
    String LOADING;
    @BindString(R.string.connection_error)
    public
    String CONNECTION_ERROR;

    public boolean hasLoaded = false;

    public abstract int getLayoutId();

    /**
     * Community type 1 selects MomNPopBNI_Base and any other value selects MomNPop_Base; onCreate
     * calls this before any view is inflated.
     */
    private void applyTheme()
    {
        // community type 1 uses the BNI theme
        if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
            getActivity().setTheme(R.style.MomNPopBNI_Base);
        } else {
            getActivity().setTheme(R.style.MomNPop_Base);
        }
    }

    public void hideProgress()
    {
        if(getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).dismissProgress();
    }

    /**
     * Shows the message_invalid_token string instead of the passed error, then logs out.
     */
    public void onInvalidToken(String error)
    {
        showSnackbar(getString(R.string.message_invalid_token));
        logout();
    }

    public void logout()
    {
        // Clears the three local Realm stores before GlobalController.logout, which receives the
        // host cast to BaseActivity and so throws ClassCastException for any other host.
        this.realmHelper.clearMentimunItems();
        this.realmHelper.clearKasirItems();
        this.realmHelper.clearCartItems();

        GlobalController.logout((BaseActivity) getActivity());
    }

    public MomNPopApi getApi() {
        return MomNPopApplication.getInstance().getMomNPopApi();
    }

    public MomNPopApi getApiV2() {
        return MomNPopApplication.getInstance().getMomNPopMentimunApi();
    }

    public MomNPopApi getApiV3() {
        return MomNPopApplication.getInstance().getMomNPopWoiApi();
    }

    /**
     * Light-themed MaterialDialog that uses the medium typeface for the title and buttons, the
     * regular one for the content, and a single OK button; getActivity() must be non-null.
     */
    public void showErrorDialog(String message)
    {
        new MaterialDialog.Builder(getActivity())
                .content(message)
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .positiveText(getResources().getString(R.string.btn_ok))
                .show();
    }

    public void showMessage(String message){
        if(getActivity() != null && getActivity() instanceof BaseActivity)
        ((BaseActivity) getActivity()).showProgress(message);
    }

    /**
     * Forwards to BaseActivity.showToast.
     */
    public void showSnackbar(String message)
    {
        if(getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be on the activity before super.onCreate and before any inflation;
        // injection follows, so realmHelper is set before onCreateView.
        applyTheme();
        super.onCreate(savedInstanceState);

        MomNPopApplication application = (MomNPopApplication) getActivity().getApplication();
        application.getObjectGraph().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(getLayoutId(), container, false);
        // A binding failure is logged and leaves unbinder null, which onDestroyView then
        // tolerates.
        try{
            unbinder = ButterKnife.bind(this, view);
        }catch (Exception e)
        {
            GlobalLog.logException(e);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress opened through showMessage so it does not outlive the fragment.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Catches the IllegalStateException of a second unbind and the NullPointerException of a
        // subclass that overrides onCreateView without binding, as MainPageFragment does.
        try{
            unbinder.unbind();
        }catch (IllegalStateException | NullPointerException e){
            GlobalLog.logException(e);
        }
    }
}
