/*
 * Lists virtual-account banks for top-up, one row per VirtualAccountBankWOI, and opens
 * VirtualAccountBankWOIActivity when a row is tapped. Every position uses the same layout and
 * holder, so getItemViewType is not overridden and the instanceof check in onBindViewHolder always
 * passes. The tap passes the bank's account, id and name to the next screen in a Bundle.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.VirtualAccountBankWOI;
import com.meltadex.mentimunwarung.ui.ui.activity.TopUpSaldoWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.VirtualAccountBankWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class TopUpSaldoWOIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;
    public TopUpSaldoWOIActivity activity;

    public TopUpSaldoWOIAdapter(TopUpSaldoWOIActivity activity, List items){
        this.activity= activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; each entry becomes one row.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TopUpBankWOIHolder) {
            TopUpBankWOIHolder itemHolder = (TopUpBankWOIHolder) holder;
            // bank is final so the click listener below can capture it; each bind installs a fresh
            // listener, replacing the one left from the row's previous bank.
            final VirtualAccountBankWOI bank = (VirtualAccountBankWOI) items.get(position);
            itemHolder.itemView.setTag(bank);
            itemHolder.tv_nama_bank_woi.setText(bank.getBank());
            itemHolder.ll_top_up_bank_woi_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The keys VIRTUAL_ACCOUNT_BANK_WOI, ID_BANK_WOI and NAMA_BANK_WOI carry the
                    // account string, the numeric bank id and the bank name.
                    Bundle bundle = new Bundle();
                    bundle.putString("VIRTUAL_ACCOUNT_BANK_WOI", bank.getAccount());
                    bundle.putInt("ID_BANK_WOI", bank.getBankId());
                    bundle.putString("NAMA_BANK_WOI", bank.getBank());
                    VirtualAccountBankWOIActivity.start(activity, bundle);

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // The viewType argument is ignored because every row has the same layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_up_bank_woi, parent, false);
        viewHolder = new TopUpBankWOIHolder(v);

        return viewHolder;
    }

    public static class TopUpBankWOIHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_top_up_bank_woi_item)
        LinearLayout ll_top_up_bank_woi_item;

        @BindView(R.id.tv_nama_bank_woi)
        TextView tv_nama_bank_woi;

        public TopUpBankWOIHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
