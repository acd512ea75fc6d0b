/*
 * A dialog that takes the name of a new wholesaler and asks the presenter to register it. The OK
 * button rejects an empty name with a toast and otherwise builds and submits the request. After a
 * successful registration the presenter calls reloadParentActivity, which restarts the host so the
 * list fetches again.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TambahTokoFragment extends BaseDialogFragment {

    /**
     * Created in onCreate, before the OK button can be clicked.
     */
    public TambahTokoPresenter presenter;

    @BindView(R.id.txtTitle)
    TextView tvTitle;

    @BindView(R.id.editText)
    EditText etNamaToko;

    @BindView(R.id.btnOk)
    TextView btnOk;


    /**
     * Static accessor that returns the same object as the public field.
     */
    public static TambahTokoPresenter getPresenter(TambahTokoFragment fragment) {
        return fragment.presenter;
    }

    public static void show(BaseActivity activity) {
       TambahTokoFragment dialog = new TambahTokoFragment();
       // Shown with an empty tag, so the tag cannot be used to find this dialog again.
       dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_add;
    }

    public void reloadParentActivity() {
        // Restarts the host activity with its own intent and request code 10, then closes this
        // dialog and the old host activity.
        android.app.Activity host = getActivity();
        host.startActivityForResult(host.getIntent(), 10);
        this.dismiss();
        host.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TambahTokoPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        etNamaToko.setHint(R.string.store_name);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only zero length is rejected; a name made of spaces is submitted.
                if (etNamaToko.getText().toString().length() == 0){
                    Toast.makeText(getActivity(), getString(R.string.message_empty_text), Toast.LENGTH_SHORT).show();
                } else {
                    // createRegisterRequest reads the name from etNamaToko again at this moment.
                    presenter.submitRegistration(presenter.createRegisterRequest());
                }
            }
        });

    }
}
