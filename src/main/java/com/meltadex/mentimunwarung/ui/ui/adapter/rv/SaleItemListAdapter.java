/*
 * Lists items for sale with the name, the stock with its unit and the price, and shows a progress
 * row wherever a null element sits. A scroll listener, added only for a LinearLayoutManager, sets
 * loading when the last visible position comes within five of the end; setLoading lets the owning
 * fragment reset it. Binding also sets per-row margins, so the outer edges of the list get a wider
 * gap than the space between rows, and it colours low stock red.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.JualanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class SaleItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int itemViewType = 1;
    public final int progressViewType = 0;
    public JualanFragment fragment;
    public List items;
    public int totalItemCount;
    public int lastVisibleItem;
    /**
     * With 12 items and last visible position 7, the check 12 <= 7 + 5 holds, so loading turns
     * true; at position 6 it stays false.
     */
    public int visibleThreshold = 5;
    public boolean loading;

    public SaleItemListAdapter(JualanFragment fragment, List items, RecyclerView mRecyclerView) {
        this.fragment = fragment;
        this.items = items;

        // The layout manager is checked only here, so it must be set before construction; without
        // a LinearLayoutManager, loading changes only through setLoading.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = layoutManager.getItemCount();

                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Flag loading once the end of the list comes within the threshold
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * This must be reset to false after a page loads, or no further load will ever be flagged.
     */
    public void setLoading(boolean l) {
        loading = l;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element stands for the progress row; each non-null element must be a
        // SellingListMsgResp for the cast in onBindViewHolder to hold.
        return items.get(position) != null ? itemViewType : progressViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        if (viewType == itemViewType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_jualan_new, parent, false);
            viewHolder = new HistoryPurchaseDetailHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HistoryPurchaseDetailHolder) {
            final SellingListMsgResp sellingListMsgResp = (SellingListMsgResp) items.get(position);

            // A fresh params object is made on each bind, and every branch below sets all four
            // margins, so a recycled row keeps no old margins.
            LinearLayout.LayoutParams params
                    = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // getDimension returns pixels as a float, and the cast truncates toward zero.
            final int _4sdp = (int) fragment.getResources().getDimension(R.dimen._4sdp);
            final int _8sdp = (int) fragment.getResources().getDimension(R.dimen._8sdp);
            final int _16sdp = (int) fragment.getResources().getDimension(R.dimen._16sdp);
            // Horizontal margins are always _16sdp; vertical ones are _8sdp at the outer edges of
            // the list and _4sdp elsewhere. With 3 items, row 0 gets top 8 and bottom 4, row 1
            // gets 4 and 4, and row 2 gets 4 and 8; a single item gets 8 on both sides. When a
            // null progress row sits last, the last real item gets the middle 4 and 4 margins.
            if (position == 0) {
                if (items.size() != 1) {
                    params.setMargins(_16sdp, _8sdp, _16sdp, _4sdp);
                    ((HistoryPurchaseDetailHolder) holder).vContainer.setLayoutParams(params);
                } else {
                    params.setMargins(_16sdp, _8sdp, _16sdp, _8sdp);
                    ((HistoryPurchaseDetailHolder) holder).vContainer.setLayoutParams(params);
                }
            } else if (position == items.size() - 1) {
                // Both branches set the same margins, so the last row of a two-item list also gets
                // top _4sdp and bottom _8sdp.
                if (items.size() != 2) {
                    params.setMargins(_16sdp, _4sdp, _16sdp, _8sdp);
                    ((HistoryPurchaseDetailHolder) holder).vContainer.setLayoutParams(params);
                } else {
                    params.setMargins(_16sdp, _4sdp, _16sdp, _8sdp);
                    ((HistoryPurchaseDetailHolder) holder).vContainer.setLayoutParams(params);
                }
            } else {
                params.setMargins(_16sdp, _4sdp, _16sdp, _4sdp);
                ((HistoryPurchaseDetailHolder) holder).vContainer.setLayoutParams(params);
            }

            HistoryPurchaseDetailHolder HistoryPurchaseDetailHolder = (HistoryPurchaseDetailHolder) holder;
            HistoryPurchaseDetailHolder.itemView.setTag(sellingListMsgResp);

            HistoryPurchaseDetailHolder.tvStoreName.setText(sellingListMsgResp.getItemName());

            HistoryPurchaseDetailHolder.tvTgl.setText("Tanggal");

            // Stock above 5 is shown in black, and 5 or less, including zero or negative values,
            // in red_800; the text is the same in both branches. For example, stock 3 with unit
            // "pcs" reads "3 pcs" in red.
            if (sellingListMsgResp.getStock() > 5) {
                HistoryPurchaseDetailHolder.tvQty.setText(sellingListMsgResp.getStock() + " " + sellingListMsgResp.getUnit());
                // The fragment must be attached when binding, so that getContext() yields a
                // context for the colour lookup.
                HistoryPurchaseDetailHolder.tvQty.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.black));
            } else {
                HistoryPurchaseDetailHolder.tvQty.setText(sellingListMsgResp.getStock() + " " + sellingListMsgResp.getUnit());
                HistoryPurchaseDetailHolder.tvQty.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.red_800));
            }
            HistoryPurchaseDetailHolder.tvQty.setVisibility(View.VISIBLE);

            // The "Rp. " prefix is added here by hand, in front of the price grouped by
            // PriceFormatter.formatDotGrouped.
            HistoryPurchaseDetailHolder.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(sellingListMsgResp.getPrice()));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding; vContainer is the view
     * whose layout params onBindViewHolder replaces on every bind.
     */
    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View vContainer;
        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;
        @BindView(R.id.txtQty)
        TextView tvQty;
        @BindView(R.id.txtTgl)
        TextView tvTgl;

        public HistoryPurchaseDetailHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
