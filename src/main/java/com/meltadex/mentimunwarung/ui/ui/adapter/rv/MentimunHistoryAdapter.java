/*
 * Lists past orders in a RecyclerView, with one footer row after the last order that shows
 * loading, error or end state. setItems replaces the list and the status filter and redraws. The
 * footer slot is always at position items.size(). onBindViewHolder fills order rows, picks the
 * detail button's label and wires it to MentimunHistoryListener. It may also trigger a one-time
 * coach mark on the activity, counted in shared preferences.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.response.OrderListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class MentimunHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public MentimunHistoryActivity activity;
    public MentimunHistoryListener listener;
    /**
     * One prebuilt footer view, shared by the constructor, the showFooter methods and the footer
     * holder. It must be a Footer for the show methods to work.
     */
    public View footerView;
    /**
     * Set once a coach mark is shown and never reset, so each adapter instance shows at most one,
     * even across setItems calls.
     */
    public boolean coachMarkShown = false;
    public int statusFilter = 0;
    /**
     * Copied from preferences on each bind, then used to decide whether the coach mark may still
     * appear.
     */
    public int coachMarkCount = 0;


    public MentimunHistoryAdapter(MentimunHistoryActivity activity, View footerView) {

        // Only the footer is checked; activity may be null, but the binding code later calls it.
        if (footerView == null) {
            throw new IllegalArgumentException("header and footer may not be null");
        }

        this.activity = activity;
        this.footerView = footerView;
    }


    /**
     * The footer status can be switched at any time, because it acts directly on the shared view
     * rather than through a rebind.
     */
    public void showFooterEnd(){
        ((Footer) footerView).hideStatus();
    }

    public void showFooterError(){
        ((Footer) footerView).showError();
    }

    public void showFooterLoading(){
        ((Footer) footerView).showLoading();
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() != 0) {
            // The extra slot is the footer, which only appears when there is at least one order.
            // For example, three orders give a count of 4, with positions 0 to 2 for orders and 3
            // for the footer.
            return items.size() + 1;
        } else {
            return 0;
        }
    }

    // The position after the last item holds the footer (view type 1).
    @Override
    public int getItemViewType(int position) {

        // This runs only when getItemCount is above zero, so items is non-null here.
        if (position == items.size()) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer view is already built and needs no binding, so it returns before any order
        // cast.
        if (isFooterPosition(position)) {
            return;
        }


        // The count is reread from preferences on every bind, so it reflects increments written by
        // earlier binds.
        coachMarkCount = PrefHelper.getInt(PrefKey.LIST_COACH_MARK);

        OrderListResponse data = (OrderListResponse) items.get(position);

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.tv_nama_toko.setText(data.getSellerName());
        viewHolder.tv_no_pesanan.setText(String.valueOf(data.getOrderNumber()));
        viewHolder.tv_total.setText(PriceFormatter.formatWithRpPrefix(data.getTotal()));
        viewHolder.tv_status.setText(data.getOrderStatus());

        if (data.isCanBeSynchronize()) {
            viewHolder.iv_sync.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_sync.setVisibility(View.GONE);
        }

        // An order number of 0 switches the button to the pending label instead of the detail
        // label.
        if (data.getOrderNumber() == 0){
            viewHolder.btn_rincian.setText(activity.getString(R.string.btn_order_pending_next));
        } else{
            viewHolder.btn_rincian.setText(activity.getString(R.string.btn_rincian));
        }

        viewHolder.btn_rincian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and item are taken at click time, so the callback matches the row's
                // current place in the list.
                listener.onDetailClick(viewHolder.getAdapterPosition(),
                        (OrderListResponse) items.get(viewHolder.getAdapterPosition()));
            }
        });

        // Three conditions all have to hold: no mark yet on this adapter, a status filter of -1
        // and a stored count below 2. Starting from 0, the first adapter shows it and stores 1,
        // the next stores 2, and after that it never appears.
        if (!coachMarkShown && statusFilter == -1 && coachMarkCount < 2) {
            Button btn = viewHolder.btn_rincian;
            if (btn != null) {
                activity.showCoachMark(btn);
                coachMarkShown = true;
                // The incremented count is persisted at once, so the limit holds across adapter
                // instances.
                PrefHelper.putInt(PrefKey.LIST_COACH_MARK, coachMarkCount + 1);
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Footer holders wrap the same footerView each time; no inflation happens for view
            // type 1.
            return new MentimunHistoryAdapter.FooterViewHolder(footerView);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewRoot = inflater.inflate(R.layout.item_history_mentimun, parent, false);

        return new MentimunHistoryAdapter.ItemViewHolder(viewRoot);

    }

    /**
     * Matches the slot that getItemViewType treats as the footer. It needs a non-null items.
     */
    public boolean isFooterPosition(int position) {
        return (position == items.size());
    }

    /**
     * The status filter arrives together with the list, because the coach mark check in binding
     * depends on it.
     */
    public void setItems(List items, int statusFilter) {
        this.items = items;
        this.statusFilter = statusFilter;
        this.notifyDataSetChanged();
    }

    public void setListener(MentimunHistoryAdapter.MentimunHistoryListener listener) {
        this.listener = listener;
    }

    public interface MentimunHistoryListener {
        void onDetailClick(int position, OrderListResponse item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nama_toko)
        TextView tv_nama_toko;
        @BindView(R.id.tv_no_pesanan)
        TextView tv_no_pesanan;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.btn_rincian)
        Button btn_rincian;
        @BindView(R.id.iv_sync)
        ImageView iv_sync;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only wraps the shared footer view; the footer's state is changed through the adapter's
     * showFooter methods.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public View footerView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerView = itemView;
        }
    }
}
