/*
 * Logout confirmation dialog. showDialog adds a new instance to the activity's fragment manager,
 * and BaseDialogFragment inflates its f_logout layout. The OK button clears the USER_DATA
 * preferences and finishes the host activity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LogoutFragment extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.f_logout;
    }

    public static void showDialog(BaseActivity baseActivity)
    {
        DialogFragment dialogFragment = new LogoutFragment();
        dialogFragment.show(baseActivity.getSupportFragmentManager(), "");
    }

    @BindView(R.id.btnOk)
    Button btnOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        /* set listener to button.  */
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing USER_DATA also removes the user id and community type that applyTheme
                // and MainPageFragment.checkOpeningCash read; Realm data is left as is, unlike
                // BaseFragment.logout.
                PrefHelper.clearPrefs(PrefKey.USER_DATA);
                getActivity().finish();
            }
        });
    }
}
