/*
 * Shows a dialog whose only action, the OK button, dismisses it and opens the home screen. It
 * creates its presenter in onCreate and, once the views are bound, blanks the name and total text
 * views.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DropshipperSettlementFragment extends BaseDialogFragment {

    public DropshipperSettlementPresenter presenter;

    @BindView(R.id.txtNama)
    TextView txtNama;

    @BindView(R.id.totalBayar)
    TextView txtTotal;

    @Override
    public int getLayoutId() {
        return R.layout.f_dropship_settle;
    }

    @OnClick(R.id.btnOk)
    public void done() {
        // The dialog is dismissed first, then HomeActivity is started from the hosting activity.
        dismiss();
        HomeActivity.startHome((BaseActivity) getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DropshipperSettlementPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtNama.setText("");
        txtTotal.setText("");
    }
}
