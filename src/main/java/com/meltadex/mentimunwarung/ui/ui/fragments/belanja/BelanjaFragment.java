/*
 * Lists the user's purchase history for one day and lets them pick another day, open an entry's
 * detail, or start recording a new purchase. The search field holds the chosen day as dd/MM/yyyy,
 * and a text watcher reloads history through BelanjaPresenter whenever that text changes. The
 * date-picker callback writes the picked day into the field, so picking a date triggers the
 * reload. Tapping a row opens BelanjaDetailActivity with that entry and its date, and both record
 * controls open PilihTokoActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaDetailActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PilihTokoActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HistoryPurchaseListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BelanjaFragment extends BaseFragment {

    @BindView(R.id.btnMulaiCatatBelanja)
    Button btnMulaiBelanja;
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.belanja_list_recycler_view)
    RecyclerView mRvList;
    @BindView(R.id.rl_catat_belanja)
    RelativeLayout rlCatatBelanja;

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

    public BelanjaPresenter presenter;
    public HistoryPurchaseListAdapter adapter;
    public Handler handler;
    /**
     * Created in onViewCreated and handed to the adapter, which reads from this same list object.
     */
    public List historyList;
    public int page;

    public int year;
    public int month;
    public int day;
    public String selectedDate = "";

    /**
     * Holds the last picked day and seeds the picker; it starts at the current time and changes
     * only in onDateSet.
     */
    public Calendar calendar = Calendar.getInstance();
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public int getLayoutId() {
        return R.layout.f_belanja_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging restarts from zero each time the fragment is created.
        page = 0;

        presenter = new BelanjaPresenter(this);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = sdf.format(new Date());
        // Set before setupListeners attaches the text watcher, so this first text does not trigger
        // a load; the explicit loadHistory call below handles the first load.
        txtSearch.setText(currentDate);

        historyList = new ArrayList();

        setupListeners();
        setupRecyclerView();

        presenter.loadHistory(presenter.buildHistoryRequest(""), true);

    }

    public final void setupListeners() {
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker months run from 0 to 11, like Calendar.MONTH, so the value is stored
                // unchanged; day 5 of the third month arrives as month 2 and later prints as
                // 05/03.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                updateDate();
            }
        };
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including each setText from updateDate, and sends
                // whatever text the field currently holds.
                presenter.loadHistory(presenter.buildHistoryRequest(txtSearch.getText().toString()), false);
            }
        });
    }

    public final void setupRecyclerView() {

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);

        adapter = new HistoryPurchaseListAdapter(this, historyList, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // Each row view must carry its PurchaseHistoryListMsgResp as its tag, or this cast
                // fails.
                PurchaseHistoryListMsgResp selectedHistory = (PurchaseHistoryListMsgResp) view.getTag();
                BelanjaDetailActivity.start((BaseActivity)getActivity(), selectedHistory, selectedHistory.getDate());
            }
        }));
        handler = new Handler();

    }

    @OnClick(R.id.rl_catat_belanja)
    public void catatBelanja() {
        PilihTokoActivity.start((BaseActivity) getActivity(),null);
    }

    @OnClick(R.id.btnMulaiCatatBelanja)
    public void doPurchase() {
        PilihTokoActivity.start((BaseActivity) getActivity(), null);
    }

    /**
     * A click on this view reuses the focus handler with hasFocus true, so the picker opens even
     * when the field already has focus.
     */
    @OnClick(2131296494)
    public void showDatePicker() {
        showDatePicker(true);
    }


    @OnFocusChange(R.id.txtSearch)
    public void showDatePicker(boolean hasFocus) {
        // Losing focus also calls this method with false, which does nothing.
        if (hasFocus) {
            DatePickerDialog datePickerDialog = null;
            // The dark device-default dialog theme is used only on API 24 and later; older
            // versions use the plain constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                datePickerDialog = new DatePickerDialog(getContext(), android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK, dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                datePickerDialog = new DatePickerDialog(getContext(), dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }

            // The maximum date is one second before now, which still allows today but blocks every
            // later day.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        }
    }


    public final void updateDate() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // This setText fires the watcher, so the reload starts here, before selectedDate is
        // updated on the next line.
        txtSearch.setText(sdf.format(calendar.getTime()));
        selectedDate = sdf.format(calendar.getTime());
        Log.d("date1", "updateDate: "+year+" "+month+" "+day);
    }

}
