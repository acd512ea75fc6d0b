/*
 * Registration step where the user enters an invitation code. Tapping the button clears old error
 * text and runs Saripaar validation on the annotated field. On success the presenter sends an
 * inquiry, and a positive inquiry shows a confirm dialog whose Yes sends an unlock request. A
 * positive unlock shows a success dialog. Its OK stores the community name and invitation code in
 * USER_DATA and opens DataWarungActivity. The validator and presenter are created in onCreate,
 * before any click can reach them.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.response.EcoSystemResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class InvitationFragment extends BaseFragment implements Validator.ValidationListener {

  /**
   * With NotEmpty, validation fails on an empty field and reports the given string resource as the
   * message.
   */
  @BindView(R.id.et_invitation) @NotEmpty(messageResId = R.string.message_empty_invite_code)
  EditText etInvitation;

  @BindView(R.id.btn_invitation) Button btnNext;

  /**
   * Inline target for both validation messages and server-side failure text.
   */
  @BindView(R.id.tv_invitation) TextView tvInvitation;

  public Validator validator;

  public InvitationPresenter presenter;

  @Override public int getLayoutId() {
    return R.layout.f_invitation;
  }

  /**
   * Clearing first means an error from an earlier attempt does not stay on screen while the new
   * attempt runs.
   */
  @OnClick(R.id.btn_invitation) public void doNext() {
    tvInvitation.setText("");
    validator.validate();
  }

  /**
   * The server's response message becomes the dialog body. Yes builds the unlock request from the
   * field text and preferences as they are at tap time, and No only dismisses.
   */
  public void showUnlockConfirmDialog(final EcoSystemResponse response) {

    MaterialDialog.Builder builder =
        new MaterialDialog.Builder(getActivity()).content(response.getResponseMessage())
            .positiveText(R.string.btn_ya)
            .negativeText(R.string.btn_tidak)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
              presenter.unlockInvitation(presenter.buildUnlockRequest());
              }
            })
            .onNegative(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                materialDialog.dismiss();
              }
            });

    builder.show();

  }

  /**
   * Both preference values come from the response's agentInvitationCode and are written before the
   * next activity starts.
   */
  public void showSuccessDialog(final EcoSystemResponse response) {
    MaterialDialog.Builder builder =
        new MaterialDialog.Builder(getActivity()).content(response.getResponseMessage())
            .positiveText(R.string.btn_ok)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL,
                    response.getAgentInvitationCode().getCommunityName());
                PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL,
                    response.getAgentInvitationCode().getInvitationCode());
                showSnackbar(response.getResponseMessage());
                Intent intent = new Intent(getActivity(), DataWarungActivity.class);
                // The extra carries the text currently in the input field, not a value taken from
                // the response.
                intent.putExtra("REFERENCE_NUMBER", etInvitation.getText().toString());
                startActivity(intent);
              }
            });

    builder.show();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The validator scans this fragment's annotated fields, and the listener sends the result to
    // onValidationFailed or onValidationSucceeded.
    validator = new Validator(this);
    validator.setValidationListener(this);

    presenter = new InvitationPresenter(this);
  }

  @Override public void onValidationFailed(List<ValidationError> errors) {
    // Each error on an EditText overwrites tvInvitation, so with several errors only the last
    // message stays visible. Errors on any other view type go to a toast instead.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(getContext());

      // Display error messages ;)
      if (view instanceof EditText) {
        tvInvitation.setText(message);
      } else {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override public void onValidationSucceeded() {
    // The inquiry request reads the field and stored user data at this moment, after validation
    // has passed.
    presenter.inquireInvitation(presenter.buildInqueryRequest());
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
