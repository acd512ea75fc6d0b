/*
 * Shows one debtor's account: the name, the total owed, and the last debt date and hour from the
 * record passed in the arguments, above a list filled through BukuHutangDetailPresenter. Payment
 * starts in one of two ways. The pay button opens an in-place dialog that reformats the amount and
 * shows the change as it is typed. A tap on a list row opens BayarHutangFragment with the same
 * arguments. The dialog sends its amount through the presenter, and showSuccessDialog restarts the
 * debt list screen. The arguments are read in onCreate, so the view and both dialogs depend on
 * that having run.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListDetailAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BukuHutangDetailFragment extends BaseFragment {

    @BindView(R.id.hutang_detail_list)
    RecyclerView mRvList;

    @BindView(R.id.progress)
    View progressBar;
    @BindView(R.id.progress_message)
    TextView progressMsg;
    @BindView(R.id.no_data_state)
    View noDataState;
    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;
    @BindView(R.id.network_problem_state)
    View networkProblemState;
    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;
    @BindView(R.id.txtNama)
    TextView txtNama;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.btnBayarHutang)
    Button btnBayarHutang;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtHour)
    TextView txtHour;

    public HutangListDetailAdapter adapter;
    public BukuHutangDetailPresenter presenter;

    /**
     * Set in onCreate from the MerchantData argument. Used by the header, both dialogs and the
     * change calculation.
     */
    public HutangListDetailResp debtDetail;
    /**
     * Last amount entered in the payment dialog, as digits. Both the watcher and the send button
     * overwrite it.
     */
    public String paymentAmount;

    public Handler handler;

    /**
     * Backing list for the adapter. It is created in onCreate so that it exists before
     * setupRecyclerView runs.
     */
    public List items;

    /**
     * Replaces whatever is in the activity's container with a new detail fragment for the given
     * record, without adding it to the back stack. The record travels as a Serializable argument
     * under MerchantData. onCreate reads that key, and so does BayarHutangFragment when the
     * arguments are passed on.
     */
    public static void showDetail(BaseActivity activity, HutangListDetailResp hutangListDetailMsgResp) {
        Fragment fragment = new BukuHutangDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("MerchantData", hutangListDetailMsgResp);

        fragment.setArguments(args);

        final FragmentManager fm = activity.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment, "ContentValues");
        ft.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_hutang_detail_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        debtDetail = (HutangListDetailResp) getArguments().getSerializable("MerchantData");
        items = new ArrayList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String lastDate = debtDetail.getLastDebtDate();
        String tgl = DateFormatterHelper.reformatDate(lastDate, "dd/mm/yyyy", "yyyy-mm-dd");
        txtNama.setText(debtDetail.getDebtorName());
        txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(debtDetail.getDebtAmount()));
        txtDate.setText(tgl);
        // Requires lastDate to be at least 16 characters long, or substring throws. With a layout
        // such as yyyy-MM-dd HH:mm:ss, characters 11 to 15 are the HH:mm part.
        txtHour.setText(lastDate.substring(11,16));

        presenter = new BukuHutangDetailPresenter(this);
        setupRecyclerView();
        presenter.loadDetail();

        // A zero balance disables the pay button, so the payment dialog cannot open for a settled
        // debt. A row tap still opens BayarHutangFragment.
        if (debtDetail.getDebtAmount() == 0) {
            btnBayarHutang.setEnabled(false);
        }
    }

    @OnClick(R.id.btnBayarHutang)
    public void payDebt() {
        showPaymentDialog();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(layoutManager);

        // Built on the items list created in onCreate, so onCreate must have run first.
        adapter = new HutangListDetailAdapter(this, items, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                HutangListDetailMsgResp merchantData = (HutangListDetailMsgResp) view.getTag();
                // A row of the history opens the repayment form of this debtor.
                BayarHutangFragment bayar = new BayarHutangFragment();
                // Passing the same Bundle means BayarHutangFragment finds the record under the
                // MerchantData key it reads.
                bayar.setArguments(getArguments());
                bayar.show(getFragmentManager(), "");
            }
        }));

        // Bound to the looper of the thread running this method, normally the main thread during
        // onViewCreated.
        handler = new Handler();
    }

    /**
     * Builds a transparent, cancelable dialog showing the debtor's name, the total owed and a
     * change line that starts at zero. The amount field is wired to CustomTextWatcher, which keeps
     * the change current as the user types.
     */
    public void showPaymentDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.d_hutang_bayar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtTitle = dialog.findViewById(R.id.tv_judul);
        txtTitle.setText(debtDetail.getDebtorName());

        Button btn = dialog.findViewById(R.id.btnNext);

        TextView tvTotal = dialog.findViewById(R.id.tv_total);
        tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(debtDetail.getDebtAmount()));

        TextView tvChange = dialog.findViewById(R.id.tv_kembalian);
        tvChange.setText("Rp. " + PriceFormatter.formatDotGrouped(0.0));
        EditText etAmount = (EditText) dialog.findViewById(R.id.et_bayar);
        etAmount.addTextChangedListener(new CustomTextWatcher(etAmount, tvChange));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits after the decimal separator are dropped. Text with no digits before it is
                // ignored, so nothing is sent until at least one such digit is entered.
                paymentAmount = StringUtility.keepWholeDigits(etAmount.getText().toString());
                if (paymentAmount.length() != 0) {
                    presenter.payDebt(presenter.buildPaymentRequest(paymentAmount), dialog);
                }
            }
        });

        dialog.show();
    }

    /**
     * A non-cancelable dialog: the only way out is its button, which closes this activity and
     * starts BukuHutangActivity from it. finish() only schedules the close, so getActivity() still
     * returns the activity that start needs.
     */
    public void showSuccessDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_jual_success_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtTitle = dialog.findViewById(R.id.tv_judul);
        txtTitle.setText("Transaksi EDC Berhasil");

        Button btn = dialog.findViewById(R.id.btnNext);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                BukuHutangActivity.start((BaseActivity) getActivity());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Formats the amount field with grouping as the user types, and writes the change (amount paid
     * minus total debt) to changeText. onTextChanged decides whether the text counts as decimal,
     * and afterTextChanged then reformats it and updates the change. Separator characters come
     * from the default locale.
     */
    public class CustomTextWatcher implements TextWatcher {

        /**
         * True when the current text holds the locale's decimal separator. Set in onTextChanged
         * and read in afterTextChanged for the same edit.
         */
        public boolean isDecimalInput;
        public DecimalFormat decimalFormat;
        public DecimalFormat integerFormat;
        public EditText editText;
        public TextView changeText;

        public CustomTextWatcher(EditText editText, TextView changeText) {
            // Because the separator is always shown, text that ends in the decimal separator keeps
            // it after reformatting, so the user can go on typing decimals.
            decimalFormat = new DecimalFormat("#,###.##");
            decimalFormat.setDecimalSeparatorAlwaysShown(true);
            integerFormat = new DecimalFormat("#,###");
            this.editText = editText;
            this.changeText = changeText;
            this.isDecimalInput = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = s.toString();
            String decimalSeparator = String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());

            if (str.contains(decimalSeparator)) {
                this.isDecimalInput = true;
            } else {
                this.isDecimalInput = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself while it rewrites the text, because setText would
            // otherwise call it again and recurse.
            editText.removeTextChangedListener(this);

            try {
                int inilen, endlen;
                inilen = editText.getText().length();

                // Grouping separators are stripped before parsing. Example with comma grouping:
                // 12,3456 becomes 123456, which is parsed and reformatted as 123,456.
                String v = s.toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
                // parse throws ParseException for text with no leading number, such as an empty
                // field. That is caught below, and the text is left as typed.
                Number n = decimalFormat.parse(v);
                int cp = editText.getSelectionStart();
                if (this.isDecimalInput) {
                    editText.setText(decimalFormat.format(n));
                } else {
                    editText.setText(integerFormat.format(n));
                }
                endlen = editText.getText().length();
                // keep the cursor at the same place relative to the reformatted text
                int sel = (cp + (endlen - inilen));
                // Example: typing a fifth digit at the end of 1,234 gives 1,2345, with cp 6 and
                // inilen 6. It reformats to 12,345, with endlen 6, so sel stays 6, the end. If sel
                // falls outside the text, the cursor goes to the last-but-one position.
                if (sel > 0 && sel <= editText.getText().length()) {
                    editText.setSelection(sel);
                } else {
                    editText.setSelection(editText.getText().length() - 1);
                }
            } catch (NumberFormatException nfe) {
            } catch (ParseException e) {
            }

            // Example: 75000 paid on a debt of 50000 gives change 25000. The change is negative
            // while underpaid. Text without digits leaves the change as it is.
            if (s.length() > 0) {
                paymentAmount = editText.getText().toString().replaceAll("[^0-9]", "");
                if (paymentAmount.length() != 0) {
                    try {
                        // Parsed from the displayed text with grouping separators removed, so any
                        // decimal part is included in the change.
                        Number paid = decimalFormat.parse(editText.getText().toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), ""));
                        changeText.setText("Rp. " + PriceFormatter.formatDotGrouped(paid.doubleValue() - debtDetail.getDebtAmount()));
                    } catch (ParseException e) {
                    }
                }
            }

            // Reattached last so that the next user edit is formatted again.
            editText.addTextChangedListener(this);
        }
    }
}
