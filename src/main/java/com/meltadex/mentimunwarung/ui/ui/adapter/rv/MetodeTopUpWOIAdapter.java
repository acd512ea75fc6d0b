/*
 * Shows a list of BankFAQ entries as collapsible rows: each row shows its header, tapping the
 * right arrow opens the content, and tapping the down arrow closes it again. The adapter keeps the
 * list passed in by the activity and reads it by position. Each holder gets its views through
 * ButterKnife when it is created. Every bind resets the row to the closed state before it wires
 * the two arrow listeners.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.BankFAQ;
import com.meltadex.mentimunwarung.ui.ui.activity.VirtualAccountBankWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class MetodeTopUpWOIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is a raw list. Each element is cast to BankFAQ when bound, so an element of any other
     * type throws ClassCastException at that point.
     */
    public List items;
    public VirtualAccountBankWOIActivity activity;

    public MetodeTopUpWOIAdapter(VirtualAccountBankWOIActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever builds MetodeTopUpWOIHolder, so this check passes for every
        // row.
        if (holder instanceof MetodeTopUpWOIHolder) {
            final MetodeTopUpWOIHolder metodeHolder = (MetodeTopUpWOIHolder) holder;
            final BankFAQ bankFaq = (BankFAQ) items.get(position);

            metodeHolder.itemView.setTag(bankFaq);

            metodeHolder.tv_metode_top_up_bank_woi.setText(bankFaq.getHeader());
            // A recycled holder may still show the open state of an earlier row, so each bind puts
            // the row back to closed: right arrow shown, down arrow and content hidden.
            metodeHolder.iv_arrow_right_top_up_bank_woi.setVisibility(View.VISIBLE);
            metodeHolder.iv_arrow_bottom_top_up_bank_woi.setVisibility(View.GONE);
            metodeHolder.tv_content_metode_top_up_bank_woi.setVisibility(View.GONE);

            metodeHolder.iv_arrow_right_top_up_bank_woi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    metodeHolder.iv_arrow_right_top_up_bank_woi.setVisibility(View.GONE);
                    metodeHolder.iv_arrow_bottom_top_up_bank_woi.setVisibility(View.VISIBLE);
                    metodeHolder.tv_content_metode_top_up_bank_woi.setVisibility(View.VISIBLE);
                    // The content is parsed as HTML only when the row is opened, from the bankFaq
                    // captured at bind time, so each reopen parses it again.
                    metodeHolder.tv_content_metode_top_up_bank_woi.setText(Html.fromHtml(bankFaq.getContent()));
                }
            });

            metodeHolder.iv_arrow_bottom_top_up_bank_woi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing hides the content but leaves its text in place; the next open
                    // replaces that text.
                    metodeHolder.iv_arrow_right_top_up_bank_woi.setVisibility(View.VISIBLE);
                    metodeHolder.iv_arrow_bottom_top_up_bank_woi.setVisibility(View.GONE);
                    metodeHolder.tv_content_metode_top_up_bank_woi.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_metode_top_up_woi, parent, false);
        return new MetodeTopUpWOIHolder(v);
    }

    public static class MetodeTopUpWOIHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_metode_top_up_bank_woi)
        LinearLayout ll_metode_top_up_bank_woi;

        @BindView(R.id.tv_metode_top_up_bank_woi)
        TextView tv_metode_top_up_bank_woi;

        @BindView(R.id.iv_arrow_right_top_up_bank_woi)
        ImageView iv_arrow_right_top_up_bank_woi;

        @BindView(R.id.iv_arrow_bottom_top_up_bank_woi)
        ImageView iv_arrow_bottom_top_up_bank_woi;

        @BindView(R.id.tv_content_metode_top_up_bank_woi)
        TextView tv_content_metode_top_up_bank_woi;

        public MetodeTopUpWOIHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

    }

}
