/*
 * Base for dialog fragments whose content comes from a subclass layout, with string resources
 * bound by ButterKnife and a RealmHelper and Realm taken from the application's object graph. The
 * dialog is built without a title. onCreateView inflates getLayoutId(), binds it and then injects.
 * onActivityCreated applies the community theme and handles the soft keyboard, and onStart widens
 * the window over a transparent background. The progress helpers cast the host to BaseActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.Realm;

import javax.inject.Inject;

public abstract class BaseDialogFragment extends DialogFragment {
    public Unbinder unbinder;

    /**
     * Filled from string resources by ButterKnife.bind in onCreateView, so both are null until the
     * view exists.
     */
    @BindString(R.string.loading)
    public
    String LOADING;
    @BindString(R.string.connection_error)
    public
    String CONNECTION_ERROR;

    /**
     * Set only when onCreateView runs inject, which happens after ButterKnife binding, so they are
     * usable from onViewCreated onward.
     */
    @Inject
    RealmHelper realmHelper;

    @Inject
    Realm realm;


    public abstract int getLayoutId();

    public void hideProgress()
    {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).dismissProgress();
    }

    public MomNPopApi getApi() {
        return MomNPopApplication.getInstance().getMomNPopApi();
    }

    /**
     * Reads COMMUNITY_TYPE from the USER_DATA preferences: value 1 selects MomNPopBNI_Base and any
     * other value selects MomNPop_Base.
     */
    public final void applyTheme()
    {
        // community type 1 uses the BNI theme
        if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
            getActivity().setTheme(R.style.MomNPopBNI_Base);
        } else {
            getActivity().setTheme(R.style.MomNPop_Base);
        }
    }

    public void showMessage(String message){
        ((BaseActivity) getActivity()).showProgress(message);
    }

    /**
     * Returns without effect when the fragment is detached; otherwise shows the message in the
     * custom_toast layout for the short duration.
     */
    public void showToast(String message)
    {
        if(getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) getActivity().findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);

            Toast toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        applyTheme();
        super.onActivityCreated(savedInstanceState);
        // Closes any keyboard on this view's window, then asks for it to be shown implicitly;
        // getView() is non-null here because onCreateView always returns an inflated view.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done right after the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        MomNPopApplication application = (MomNPopApplication) getActivity().getApplication();
        // Runs after binding, so realm and realmHelper are ready for subclasses from onViewCreated
        // onward.
        application.getObjectGraph().inject(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException when bindings are already cleared and
        // NullPointerException when nothing was bound; both are logged so teardown continues.
        try{
            unbinder.unbind();
        }catch (IllegalStateException | NullPointerException e){
            GlobalLog.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null)
        {
            // Full width and content height over a transparent background, so only the layout's
            // own background shows; getDialog() is null when the fragment is embedded rather than
            // shown as a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
