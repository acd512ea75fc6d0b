/*
 * Shows the temporary cart items from a Realm result as editable rows and keeps the fragment's
 * grand total in step. Binding a row fills in the name, quantity and price, then installs a
 * quantity watcher. The watcher writes each typed value to Realm inside a transaction and
 * recomputes the total through the fragment's realm helper. The delete, minus and plus icons pass
 * the row's current position and item to the TotalBelanjaListener from setListener, which has to
 * be set before the first click. A null item gets a progress-bar row instead of a cart row.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.model.ItemsTemp;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.TotalBelanjaFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.RealmResults;

public class TotalBelanjaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    public TotalBelanjaListener listener;
    public TotalBelanjaFragment fragment;
    public RealmResults<ItemsTemp> items;
    public int visibleThreshold = 5;

    /**
     * Keeps the fragment because binding reads its resources, Realm instance, realm helper and
     * total text view.
     */
    public TotalBelanjaAdapter(TotalBelanjaFragment fragment, RealmResults<ItemsTemp> items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView hands this value to onCreateViewHolder, where 1 inflates a cart row and 0 a
        // progress row whose holder type comes from CartListAdapter.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryPurchaseHolder) {

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            int marginSmall = (int) fragment.getResources().getDimension(R.dimen._8sdp);
            int marginNormal = (int) fragment.getResources().getDimension(R.dimen._16sdp);

            // Rows are spaced by margins on the container. The first row gets marginSmall on top
            // only, the last row at the bottom only, and the others both. With a single item,
            // position 0 matches first, so that row has no bottom margin.
            if (position == 0) {
                lp.setMargins(marginNormal, marginSmall, marginNormal, 0);
                ((HistoryPurchaseHolder) holder).view.setLayoutParams(lp);
            } else if (position == items.size() - 1) {
                lp.setMargins(marginNormal, 0, marginNormal, marginSmall);
                ((HistoryPurchaseHolder) holder).view.setLayoutParams(lp);
            } else {
                lp.setMargins(marginNormal, marginSmall, marginNormal, marginSmall);
                ((HistoryPurchaseHolder) holder).view.setLayoutParams(lp);
            }

            final HistoryPurchaseHolder vh = (HistoryPurchaseHolder) holder;
            final EditText qty = vh.tvQty;
            // The watcher from an earlier bind is kept in the EditText tag under R.id.txtQty.
            // Removing it before setText stops this bind's own setText from firing it into Realm,
            // and stops watchers piling up on a recycled view.
            if (qty.getTag(R.id.txtQty) instanceof TextWatcher) {
                qty.removeTextChangedListener((TextWatcher) qty.getTag(R.id.txtQty));
            }

            vh.tvStoreName.setText(items.get(position).getItemName());
            qty.setText("" + items.get(position).getQuantity());
            vh.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(items.get(position).getBuyingPrice()));

            // Stores the typed quantity and refreshes the fragment's grand total
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The position is read when the text changes rather than captured at bind
                    // time, so an edit made after the list shifts lands on the item the row now
                    // shows.
                    ItemsTemp itemsTemp = items.get(holder.getAdapterPosition());

                    String txtQty;

                    if (TextUtils.isEmpty(s)){
                        // Clearing the field puts "0" back. That setText fires this watcher again
                        // with "0", which stores 0 and refreshes the total before this outer call
                        // does the same.
                        qty.setText("0");
                        txtQty = "0";
                    } else {
                        txtQty = s.toString();
                    }

                    // Integer.parseInt throws NumberFormatException for text that is not a plain
                    // int, such as "1.5" or a value beyond int range. Such text is not stored.
                    int newQty;
                    try {
                        newQty = Integer.parseInt(txtQty);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Realm rejects changes to a managed object outside a write transaction, so
                    // the write sits between begin and commit. The total is read only after the
                    // commit so that it includes the new quantity.
                    fragment.realm.beginTransaction();
                    itemsTemp.setQuantity(newQty);
                    fragment.realm.commitTransaction();

                    double myTotal = fragment.realmHelper.getItemsTempTotalPrice();
                    fragment.txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(myTotal));
                }
            };
            qty.setTag(R.id.txtQty, watcher);
            qty.addTextChangedListener(watcher);

            ((HistoryPurchaseHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is -1 while the holder is being removed or awaits layout, and
                    // passing it to items.get would fail.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onDelete(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
                }
            });

            ((HistoryPurchaseHolder) holder).ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The EditText is passed along so the listener can change the shown quantity.
                    // If it does so with setText, the watcher above runs and saves the value and
                    // the total.
                    listener.onMinus(
                            ((HistoryPurchaseHolder) holder).tvQty,
                            holder.getAdapterPosition(),
                            items.get(holder.getAdapterPosition())
                    );
                }
            });

            ((HistoryPurchaseHolder) holder).ivPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onPlus(
                            ((HistoryPurchaseHolder) holder).tvQty,
                            holder.getAdapterPosition(),
                            items.get(holder.getAdapterPosition())
                    );
                }
            });

        }  else {
            ((CartListAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list_new, parent, false);
            vh = new HistoryPurchaseHolder(view);
        }
        else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new CartListAdapter.ProgressViewHolder(v);
        }

        return vh;
    }

    public static class HistoryPurchaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View view;

        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.txtQty)
        EditText tvQty;
        @BindView(R.id.quantity_btn_minus)
        ImageView ivMinus;
        @BindView(R.id.quantity_btn_plus)
        ImageView ivPlus;

        /**
         * ButterKnife.bind looks up the binding class named after this holder and fills the
         * annotated fields. The fields are package-private so that class can assign them.
         */
        public HistoryPurchaseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(TotalBelanjaListener listener) {
        this.listener = listener;
    }

    public interface TotalBelanjaListener {
        void onDelete(int pos, ItemsTemp model);
        void onMinus(EditText textView, int pos, ItemsTemp model);
        void onPlus(EditText textView, int pos, ItemsTemp model);
    }
}
