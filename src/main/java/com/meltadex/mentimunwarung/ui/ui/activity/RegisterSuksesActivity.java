package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.RegisterSuksesPresenter;
import com.meltadex.mentimunwarung.ui.ui.BaseAuthenticatorActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

/**
 * Last step of registration. Posts the registration of a new warung when it opens; its button then
 * logs in.
 */
public class RegisterSuksesActivity extends BaseAuthenticatorActivity {

    @BindView(R.id.btn_mulai)
    Button btnMulai;

    @Inject
    public RealmHelper realmHelper;

    public boolean isAlreadyWarung;

    public RegisterSuksesPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.a_success_register;
    }

    public void setAlreadyWarung (boolean alreadyWarung) {
        isAlreadyWarung = alreadyWarung;
    }

    @OnClick(R.id.btn_mulai)
    public void onClick() {
        // onCreate has already posted a new warung's registration, so the button only logs in;
        // the login opens home, or the registration form when the warung is not registered.
        presenter.login(presenter.constructLoginReq());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        presenter = new RegisterSuksesPresenter(this);

        if (getIntent() != null) {
            isAlreadyWarung = getIntent().getBooleanExtra("IS_ALREADY_WARUNG", false);
        }

        // A new warung's registration is posted as soon as the screen opens, with no tap needed;
        // a recreated screen (e.g. after turning the phone) does not post it again.
        if(!isAlreadyWarung && savedInstanceState == null){
            presenter.postRegistration(presenter.constructRegisterReq());
        }
    }

    /**
     * Left empty on purpose so back does nothing. The user can only go on through btn_mulai.
     */
    @Override
    public void onBackPressed() {

    }
}
