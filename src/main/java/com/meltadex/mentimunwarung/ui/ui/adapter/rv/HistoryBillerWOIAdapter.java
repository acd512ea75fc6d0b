/*
 * Lists biller history entries, one row per HistoryBillerWOI. Each row shows the payment date
 * split into an Indonesian long date and a time, a label built from the transaction and biller
 * types, and the total amount in either a minus or a plus text view. The hosting fragment supplies
 * string resources and the activity used to open the detail screen. Only prepaid electricity bill
 * rows react to taps; they pass the item as JSON to HistoryDetailBillerWOIActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.HistoryBillerWOI;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HistoryDetailBillerWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.HistoryBillerWOIFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryBillerWOIAdapter extends RecyclerView.Adapter<HistoryBillerWOIAdapter.HistoryBillerWOIHolder> {

    /**
     * Elements are cast to HistoryBillerWOI. A null list counts as empty in getItemCount.
     */
    public List items;
    public HistoryBillerWOIFragment fragment;

    public HistoryBillerWOIAdapter(HistoryBillerWOIFragment fragment, List<HistoryBillerWOI>items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public HistoryBillerWOIAdapter.HistoryBillerWOIHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date_history_biller_woi, parent, false);
        HistoryBillerWOIAdapter.HistoryBillerWOIHolder historyBillerWOIHolder = new HistoryBillerWOIAdapter.HistoryBillerWOIHolder(view);
        // With recycling turned off, a holder is not reused for another position. Views left unset
        // by one item therefore cannot show another item's old text.
        historyBillerWOIHolder.setIsRecyclable(false);
        return historyBillerWOIHolder;
    }

    @Override
    public void onBindViewHolder(final HistoryBillerWOIHolder holder, final int position) {
        final HistoryBillerWOI historyBillerWOI = (HistoryBillerWOI) items.get(position);
        holder.itemView.setTag(historyBillerWOI);

        // divide date and time
        String thisDate = historyBillerWOI.getPaymentDate().substring(0, 10);
        String timeTrx = historyBillerWOI.getPaymentDate().substring(11,16);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = formatter.parse(thisDate);
            // The in/ID locale makes the weekday and month names come out in Indonesian. A
            // ParseException only prints the stack trace and leaves the date text unset.
            SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMM yyyy", new Locale("in", "ID"));
            String thisFullDate = format.format(date);

            holder.tv_date_history_biller_woi.setText(thisFullDate);
        } catch (ParseException e){
            e.printStackTrace();
        }

        holder.tv_time_history_biller_woi.setText(timeTrx);

        // TOPUP and MRCPAY get fixed labels. BILL gets the biller label, plus a suffix for the
        // pulse/data biller and for the two electricity billers, and no suffix for any other
        // biller. Any other transaction type leaves the label unset. A null transaction or biller
        // type throws NullPointerException here.
        if (historyBillerWOI.getTransactionType().equals("TOPUP")) {
            holder.tv_transaction_type_history_biller_woi.setText(fragment.getString(R.string.text_top_up_saldo_woi));
        } else if (historyBillerWOI.getTransactionType().equals("BILL")) {
            if (historyBillerWOI.getBillerType().equals("BILLER_PULSA_PAKET_DATA")) {
                holder.tv_transaction_type_history_biller_woi.setText(fragment.getString(R.string.text_transaksi_biller_woi) + " Pulsa");
            } else if (
                    historyBillerWOI.getBillerType().equals("BILLER_PLN_POSTPAID")) {
                holder.tv_transaction_type_history_biller_woi.setText(fragment.getString(R.string.text_transaksi_biller_woi) + " Tagihan Listrik");
            } else if(historyBillerWOI.getBillerType().equals("BILLER_PLN_PREPAID")){
                holder.tv_transaction_type_history_biller_woi.setText(fragment.getString(R.string.text_transaksi_biller_woi) + " Token Listrik");
            } else {
                holder.tv_transaction_type_history_biller_woi.setText(fragment.getString(R.string.text_transaksi_biller_woi));
            }
        } else if (historyBillerWOI.getTransactionType().equals("MRCPAY")){
            holder.tv_transaction_type_history_biller_woi.setText(fragment.getString(R.string.text_merchant_pay_woi));
        }

        // Only one amount view is shown. Debit shows the minus view with the minus string, a space
        // and the Rp amount, and Credit shows the plus view the same way. Any other value leaves
        // both views as the layout sets them.
        if (historyBillerWOI.getDrcr().equals("Debit")) {
            holder.tv_history_harga_minus_woi.setVisibility(View.VISIBLE);
            holder.tv_history_harga_plus_woi.setVisibility(View.GONE);

            holder.tv_history_harga_minus_woi.setText(fragment.getString(R.string.minus) + " " +
                    PriceFormatter.formatWithRpPrefix(historyBillerWOI.getTotalAmount()));
        } else if (historyBillerWOI.getDrcr().equals("Credit")) {
            holder.tv_history_harga_plus_woi.setVisibility(View.VISIBLE);
            holder.tv_history_harga_minus_woi.setVisibility(View.GONE);

            holder.tv_history_harga_plus_woi.setText(fragment.getString(R.string.plus) + " " +
                    PriceFormatter.formatWithRpPrefix(historyBillerWOI.getTotalAmount()));
        }

        // Every row gets a listener, but only BILL rows with biller type BILLER_PLN_PREPAID open
        // the detail screen. Taps on other rows do nothing.
        holder.ll_item_history_biller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyBillerWOI.getTransactionType().equals("BILL")) {
                    if (historyBillerWOI.getBillerType().equals("BILLER_PLN_PREPAID")) {
                        Bundle detailHistoryWoi = new Bundle();
                        Gson gson = new Gson();
                        // The whole item is serialized with Gson under the key HISTORY_BILLER_WOI,
                        // so the detail activity must read that key and decode it as
                        // HistoryBillerWOI. The cast requires the fragment's activity to be a
                        // BaseActivity.
                        detailHistoryWoi.putString("HISTORY_BILLER_WOI", gson.toJson(historyBillerWOI, HistoryBillerWOI.class));
                        HistoryDetailBillerWOIActivity.launch((BaseActivity) fragment.getActivity(), detailHistoryWoi);
                    }
                }
            }
        });
    }

    public static class HistoryBillerWOIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_history_biller)
        LinearLayout ll_item_history_biller;
        @BindView(R.id.tv_date_history_biller_woi)
        TextView tv_date_history_biller_woi;
        @BindView(R.id.tv_time_history_biller_woi)
        TextView tv_time_history_biller_woi;
        @BindView(R.id.tv_transaction_type_history_biller_woi)
        TextView tv_transaction_type_history_biller_woi;
        @BindView(R.id.tv_history_harga_plus_woi)
        TextView tv_history_harga_plus_woi;
        @BindView(R.id.tv_history_harga_minus_woi)
        TextView tv_history_harga_minus_woi;

        public HistoryBillerWOIHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
