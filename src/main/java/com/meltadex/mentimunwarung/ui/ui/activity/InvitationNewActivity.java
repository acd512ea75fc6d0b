/*
 * Shows an invitation-code screen, checks that the code is not empty, and then asks the presenter
 * to look the code up. The IS_FROM_LOGIN extra read in onCreate picks the lookup: the
 * existing-login lookup or the new-registration lookup. The public show*Dialog methods take the
 * lookup response, and their button callbacks carry the flow on. They unlock the invitation, or
 * save the community name and code to preferences, and then open the OTP screen, log in or
 * register. The fields set in onCreate (fromLogin, warungName, registerRequest) are the state
 * these later steps read.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.WarungDetail;
import com.meltadex.mentimunwarung.data.api.presenter.InvitationNewPresenter;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.response.EcoSystemResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class InvitationNewActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Created in onCreate with this activity. Every lookup, unlock, login and registration call
     * goes through it.
     */
    public InvitationNewPresenter presenter;

    /**
     * Read from the IS_FROM_LOGIN extra and false when that extra is absent. It picks both the
     * lookup in onValidationSucceeded and the branch in onInvitationConfirmed.
     */
    public boolean fromLogin;

    /**
     * Read only in onInvitationConfirmed. When true and the response needs no OTP, the OTK login
     * runs instead of direct registration.
     */
    public boolean otkLogin;

    public Validator validator;

    /**
     * Parsed from the NEW_REGISTER JSON extra. It stays null when that extra is absent, because
     * Gson returns null for a null string.
     */
    public RegisterUserAndWarungReq registerRequest;

    /**
     * The validator rejects an empty code, and onValidationFailed puts this message into
     * tv_invitation.
     */
    @BindView(R.id.et_invitation)
    @NotEmpty(messageResId = R.string.message_empty_invite_code)
    public EditText et_invitation;

    @BindView(R.id.tv_invitation)
    public TextView tv_invitation;

    /**
     * Passed on unchanged to the OTP screen as NAMA_WARUNG.
     */
    public String warungName = null;

    @Override
    public int getLayoutResId() {
        return R.layout.a_new_invitation_code;
    }

    /**
     * CLEAR_TOP removes any activities above an existing instance of this screen. IS_FROM_LOGIN is
     * forced to true, and the calling activity is finished so it does not stay behind.
     */
    public static void restartClearTop(BaseActivity activity) {
        Intent intent = new Intent(activity, InvitationNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("IS_FROM_LOGIN", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The dialog cannot be dismissed without pressing the button. inputRange with minimum 0 and
     * maximum -1 sets no length limit, so even an empty name is accepted.
     */
    public void showWarungNameDialog(){
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.nama_warung))
                .titleGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .positiveText(R.string.btn_lanjut)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                        FontCache.getTypeface(Constants.fontRegularPath, this))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(0, -1, ContextCompat.getColor(this, R.color.red_500))
                .input(getResources().getString(R.string.text_nama_warung),
                        null, (dialog, input) -> onWarungNameInput(dialog, input))
                .show();
    }

    /**
     * String.valueOf turns the typed CharSequence into the NAMA_WARUNG string for the success
     * screen. This activity is left open.
     */
    private void onWarungNameInput(MaterialDialog dialog, CharSequence input){
        Bundle bundle = new Bundle();
        bundle.putString("NAMA_WARUNG", String.valueOf(input));
        RegisterNewSuksesActivity.start(this, bundle);
    }

    /**
     * Only the OK button finishes the activity. Closing the dialog any other way leaves the screen
     * open.
     */
    public void showMessageDialogAndFinish(String message){
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(R.string.btn_ok)
                .onPositive((dialog, which) -> closeOnOk(dialog, which))
                .show();
    }

    private void closeOnOk(MaterialDialog dialog, DialogAction action){
        finish();
    }

    /**
     * Yes continues in onInvitationConfirmed. No only closes the dialog, so the user stays here
     * and can edit the code.
     */
    public void showInvitationConfirmDialog(EcoSystemResponse response){
        new MaterialDialog.Builder(this)
                .content(response.getResponseMessage())
                .positiveText(R.string.btn_ya)
                .negativeText(R.string.btn_tidak)
                .onPositive((dialog, which) -> onInvitationConfirmed(response, dialog, which))
                .onNegative((dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * There is a single OK button, so acknowledging always leads on to the OTP screen.
     */
    public void showInvitationAckDialog(EcoSystemResponse response){
        new MaterialDialog.Builder(this)
                .content(response.getResponseMessage())
                .positiveText(R.string.btn_ok)
                .onPositive((dialog, which) -> onInvitationAcknowledged(response, dialog, which))
                .show();
    }

    /**
     * On the login path only the invitation unlock is posted. Otherwise the trimmed code (for
     * example " AB12 " becomes "AB12") is written into the request's warung detail and its OTP
     * request is cleared. The community name and code are then saved before choosing between the
     * OTP screen, OTK login and registration.
     */
    private void onInvitationConfirmed(EcoSystemResponse response, MaterialDialog dialog, DialogAction action){
        if (fromLogin) {
            presenter.postInvitationUnlock(presenter.constructInvitationUnlock());
        } else {
            WarungDetail warungDetail = registerRequest.getWarungDetail();
            warungDetail.setReferenceNumber(et_invitation.getText().toString().trim());
            warungDetail.setOtpRequest(null);
            registerRequest.setWarungDetail(warungDetail);

            // Both values go into the USER_DATA preference file, so later screens can read the
            // team leader name and the code that was entered.
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL, response.getAgentInvitationCode().getCommunityName());
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL, et_invitation.getText().toString().trim());

            // The response decides whether an OTP step comes first. If it does, the whole request
            // travels as JSON in NEW_REGISTER, and registration happens later, after the OTP
            // screen.
            if (response.isOtpNumberForRegister()) {
                Intent intent = new Intent(this, RegisterOTPActivity.class);
                intent.putExtra("NAMA_WARUNG", warungName);
                intent.putExtra("IS_FROM_LOGIN", fromLogin);
                intent.putExtra("REFERENCE_NUMBER", et_invitation.getText().toString());
                if (!fromLogin)
                    intent.putExtra("NEW_REGISTER", new Gson().toJson(registerRequest));
                startActivity(intent);
            } else if(otkLogin){
                presenter.loginOtk(presenter.constructOTKReq());
            } else {
                presenter.registerUserAndWarung(registerRequest);
            }

        }
    }

    /**
     * Unlike the confirm path, the stored invitation code comes from the response rather than from
     * the text field. The OTP screen is started without a NEW_REGISTER extra.
     */
    private void onInvitationAcknowledged(EcoSystemResponse response, MaterialDialog dialog, DialogAction action){
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL, response.getAgentInvitationCode().getCommunityName());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL, response.getAgentInvitationCode().getInvitationCode());

        Intent intent = new Intent(this, RegisterOTPActivity.class);
        intent.putExtra("NAMA_WARUNG", warungName);
        intent.putExtra("IS_FROM_LOGIN", fromLogin);
        intent.putExtra("REFERENCE_NUMBER", et_invitation.getText().toString());
        startActivity(intent);
    }

    /**
     * Static because it needs only the dialog. It serves as the No button's handler.
     */
    public static void dismissDialog(MaterialDialog dialog, DialogAction action){
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new InvitationNewPresenter(this);

        validator = new Validator(this);
        validator.setValidationListener(this);
        // On KitKat and later the status bar is made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // ADJUST_PAN makes the keyboard shift the window up instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if(getIntent() != null){
            warungName = getIntent().getStringExtra("NAMA_WARUNG");
            fromLogin = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
            registerRequest = new Gson().fromJson(getIntent().getStringExtra("NEW_REGISTER"), RegisterUserAndWarungReq.class);
        }
    }

    /**
     * Runs only after the NotEmpty check passes.
     */
    @Override
    public void onValidationSucceeded() {

        if (fromLogin) {
            presenter.postInvitationInquery(presenter.constructInvitationInquery());
        } else {
            presenter.postInvitationInqueryNewRegister();
        }

    }

    /**
     * Every error from the EditText goes into the same label, so the last one wins. Errors from
     * any other view are shown as long toasts.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                tv_invitation.setText(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Clearing the label first keeps an old error from staying on screen when this validation
     * passes.
     */
    @OnClick(R.id.btn_invitation)
    public void doNext() {
        tv_invitation.setText("");
        validator.validate();
    }

    /**
     * All extras are copied as given, so the caller supplies IS_FROM_LOGIN, NAMA_WARUNG and
     * NEW_REGISTER. Unlike restartClearTop, the caller is not finished.
     */
    public static void startWithExtras(BaseActivity activity, Bundle extras) {
        Intent intent = new Intent(activity, InvitationNewActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

}
