/*
 * Shows the signed-in user's account screen: name, email, phone, an optional credit-limit card,
 * the phone-verification state, links to change the password or shop data, and a logout button.
 * The presenter created in onCreate does the network work and reports back through showProfile,
 * onLogoutSuccess and the BaseFragment loading and snackbar helpers. The profile is fetched again
 * on every onResume, so returning from the verification or edit screens reloads it. Logout runs
 * from the button through presenter.logout to onLogoutSuccess, which clears local data and ends
 * the session.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.meltadex.mentimunwarung.customView.CustomButton;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.ProfileAcountModelResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.AkunChangePasswordActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.AppVersionInfo;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

public class AkunFragment extends BaseFragment {

    /**
     * Replaces whatever fragment is in the activity's R.id.container with a new instance. Commit
     * schedules the transaction instead of running it at once. No back-stack entry is added, so
     * Back does not bring the previous fragment back.
     */
    public static void showInActivity(BaseActivity activity) {

        AkunFragment fragment = new AkunFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * Set by the generated inject adapter when injection runs. onLogoutSuccess needs it to clear
     * the local item stores.
     */
    @Inject RealmHelper realmHelper;
    public AkunPresenter presenter;
    @BindView(R.id.akun_tv_username) CustomTextView akunTvUsername;
    @BindView(R.id.akun_tv_email) CustomTextView akunTvEmail;
    @BindView(R.id.akun_tv_telephone) CustomTextView akunTvTelephone;
    @BindView(R.id.ll_ganti_kata_sandi) LinearLayout ll_ganti_kata_sandi;
    @BindView(R.id.ll_ganti_pass) LinearLayout ll_ganti_pass;
    @BindView(R.id.ll_ganti_data_warung) LinearLayout ll_ganti_data_warung;
    @BindView(R.id.akun_btn_keluar) CardView akunBtnKeluar;
    @BindView(R.id.iv_verified) ImageView iv_verified;
    @BindView(R.id.tv_sudah_terverifikasi_notelp) CustomTextView tv_sudah_terverifikasi_notelp;
    @BindView(R.id.btn_verifikasi) CustomButton btn_verifikasi;
    @BindView(R.id.tv_verifikasi_notelp) CustomTextView tv_verifikasi_notelp;
    @BindView(R.id.tv_plafon_kamu) TextView tv_plafon_kamu;
    @BindView(R.id.tv_plafon_terpakai) TextView tv_plafon_terpakai;
    @BindView(R.id.cv_bayar_tempo) CardView cv_bayar_tempo;


    @Override
    public int getLayoutId() {
        return R.layout.f_akun;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AkunPresenter(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. This reloads the profile and verification
        // state after the user returns from RegisterOTPActivity or the edit screens.
        presenter.fetchProfile();
    }

    /**
     * The presenter calls this only after the logout request gets a successful HTTP response. The
     * body is passed in but not read here.
     */
    public void onLogoutSuccess(GenericResponse2 response) {
        if (GlobalController.isWoiLoggedIn()) {
            // logoutWoi builds its request from stored preferences at the moment it is called, so
            // those values are read before the clearing and GlobalController.logout below. Its
            // network result is not awaited.
            presenter.logoutWoi();
        }
        // Clear locally stored data before leaving the session
        realmHelper.clearMentimunItems();
        realmHelper.clearCheckedItems();
        realmHelper.clearKasirItems();
        realmHelper.clearCartItems();
        PrefHelper.putString(PrefKey.GCM_TOKEN , null);
        GlobalController.logout((BaseActivity) getActivity());
    }

    public void showProfile(ProfileAcountModelResponse response) {
        // All four verification views are hidden first because showProfile runs on each resume.
        // Without this reset, a user who became verified could see both the verify button and the
        // verified badge.
        iv_verified.setVisibility(View.GONE);
        tv_sudah_terverifikasi_notelp.setVisibility(View.GONE);
        btn_verifikasi.setVisibility(View.GONE);
        tv_verifikasi_notelp.setVisibility(View.GONE);

        // A missing plafond block gives 0 for both limits. The card then reads its label followed
        // by the Rp-formatted zero instead of failing on null.
        double plafond = response.getPlafondWarungResponse() == null ? 0 : response.getPlafondWarungResponse().getPlafondDanaTalangan();
        double plafondUsed = response.getPlafondWarungResponse() == null ? 0 : response.getPlafondWarungResponse().getUsedPlafondDanaTalangan();
        akunTvUsername.setText(response.getFullName());
        akunTvEmail.setText(response.getEmail());
        akunTvTelephone.setText(response.getHandphoneNumber());
        // This method only ever makes the card visible and never hides it, so once shown it stays
        // visible for this view even if a later response turns the flag off.
        if (response.isHistoryDanaTalanganVisible()) {
            cv_bayar_tempo.setVisibility(View.VISIBLE);
            tv_plafon_kamu.setText(getString(R.string.text_plafon_anda) + " " + PriceFormatter.formatWithRpPrefix(plafond));
            tv_plafon_terpakai.setText(getString(R.string.text_plafon_terpakai) + " " + PriceFormatter.formatWithRpPrefix(plafondUsed));
        }

        if (response.isFinancingVerified()) {
            iv_verified.setVisibility(View.VISIBLE);
            tv_sudah_terverifikasi_notelp.setVisibility(View.VISIBLE);
        } else {
            btn_verifikasi.setVisibility(View.VISIBLE);
            tv_verifikasi_notelp.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each call, replacing the one from the previous profile load.
        btn_verifikasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RegisterOTPActivity.class);
                intent.putExtra("IS_FROM_AKUN_SAYA", true);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.ll_ganti_pass)
    public void onGantiPass() {
        AkunChangePasswordActivity.start((BaseActivity) getActivity());
    }

    @OnClick(R.id.ll_ganti_data_warung)
    public void onGantiDataWarung() {
        Intent intent = new Intent(getActivity(), DataWarungActivity.class);
        intent.putExtra("IS_ALREADY_WARUNG", true);
        intent.putExtra("IS_CHANGE_WARUNG", true);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.akun_btn_keluar)
    public void onAkunBtnKeluarClicked() {
        // The loading state is cleared by hideProgress in the presenter's logout callbacks.
        showMessage(LOADING);
        presenter.logout();
    }

    // Long-pressing the username shows the build info
    @OnLongClick(R.id.akun_tv_username)
    public boolean showVersion() {
        // Gets build info for the fixed GMT+07:00 zone and shows it through the error dialog
        // helper.
        String info = AppVersionInfo.getBuildInfo(getActivity(), "GMT+07:00");

        showErrorDialog(info);

        // Returning false tells Android the long press was not consumed.
        return false;
    }
}
