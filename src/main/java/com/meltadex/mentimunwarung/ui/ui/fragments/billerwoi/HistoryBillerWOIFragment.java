/*
 * Shows the current day's biller payment history in a vertical list. When the view is created, an
 * EmptyLinearLayout is wrapped around the root layout and a presenter is built; loadHistory then
 * shows the loading state and asks the presenter for history starting today. showHistory copies
 * each item from the response into historyList, installs a fresh adapter and layout manager, and
 * switches to the content state. Tapping the error state calls loadHistory again.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.presenter.HistoryBillerWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.HistoryBillerWOI;
import com.meltadex.mentimunwarung.data.api.response.HistoryBillerWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HistoryBillerWOIAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HistoryBillerWOIFragment extends BaseFragment {
    @BindView(R.id.rv_history_biller_woi)
    RecyclerView rv_history_biller_woi;

    @BindView(R.id.ll_root_woi)
    LinearLayout ll_root_woi;

    public HistoryBillerWOIPresenter presenter;
    /**
     * Created once per view. showHistory adds to it without clearing it first, so entries from
     * earlier calls stay in the list.
     */
    public List<HistoryBillerWOI> historyList;

    public EmptyLinearLayout emptyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.f_history_biller_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here rather than in onCreate because it needs ll_root_woi, which exists only once
        // the view is created.
        emptyLayout = new EmptyLinearLayout(getActivity(), ll_root_woi);

        // retry loading when the error state is clicked
        emptyLayout.setErrorClickListener(clickedView -> {
            onRetryClicked(clickedView);
        });
        // The presenter and the list must exist before loadHistory runs on the next line.
        presenter = new HistoryBillerWOIPresenter(this);
        historyList = new ArrayList<>();
        loadHistory();
    }

    private void onRetryClicked(View view) {
        loadHistory();
    }

    /**
     * Shows the loading state first, then formats the current time as a two-digit day, two-digit
     * month and four-digit year joined by hyphens, and passes that to the presenter as the start
     * date.
     */
    public final void loadHistory() {
        emptyLayout.showLoading();

        String startDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("in_ID")).format(Calendar.getInstance().getTime());
        presenter.getHistoryBillerWOI(startDate);
    }

    public void showHistory(HistoryBillerWOIResponse historyBillerWOIResponse) {
        // Each item is copied field by field into a new HistoryBillerWOI, with
        // getHistoryBillerWOIList called again for every getter.
        for (int i = 0; i < historyBillerWOIResponse.getHistoryBillerWOIList().size(); i++) {
            HistoryBillerWOI history = new HistoryBillerWOI();
            history.setPaymentDate(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getPaymentDate());
            history.setAmount(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getAmount());
            history.setTotalAmount(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getTotalAmount());
            history.setTransactionType(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getTransactionType());
            history.setTransactionNumber(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getTransactionNumber());
            history.setBillerType(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getBillerType());
            history.setDrcr(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getDrcr());
            history.setDesc(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getDesc());
            history.setDetailHistory(historyBillerWOIResponse.getHistoryBillerWOIList().get(i).getDetailHistory());
            historyList.add(history);
        }

        // Each call creates a new adapter and layout manager, replacing any attached before.
        HistoryBillerWOIAdapter adapter = new HistoryBillerWOIAdapter(this, historyList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_history_biller_woi.setLayoutManager(mLayoutManager);
        rv_history_biller_woi.setItemAnimator(new DefaultItemAnimator());
        rv_history_biller_woi.setAdapter(adapter);

        // Switches to the content state even when the response list was empty.
        emptyLayout.showContent();
    }
}
