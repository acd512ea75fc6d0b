/*
 * Shows cart entries from Realm results, each with a name, an editable quantity, a price, and
 * delete, minus and plus buttons. A null entry renders as a progress row. Each bind sets row
 * margins by position, fills the texts, replaces the quantity TextWatcher and wires the buttons to
 * CartListListener. Typing a quantity writes it into the Realm object inside a transaction on the
 * fragment's realm. The fragment's total label is then refreshed from realmHelper.getTotalPrice.
 * Button clicks go to the listener with the holder's current adapter position, so setListener must
 * be called before the user can click.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.RealmResults;

public class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RealmResults<CartItem> items;

    /**
     * Null until setListener; the click handlers call it without a null check.
     */
    public CartListListener listener;

    /**
     * Supplies the resources, realm, realmHelper and txtTotal that binding and the quantity
     * watcher use.
     */
    public CartFragment fragment;

    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;

    public int visibleThreshold = 5;

    public CartListAdapter(CartFragment fragment, RealmResults<CartItem> items, RecyclerView rv) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HistoryPurchaseHolder) {
            // Fresh params on each bind, because a recycled row may carry the margins of another
            // position.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float; the cast truncates the fraction.
            int px8 = (int) (fragment.getResources().getDimension(R.dimen._8sdp));
            int px16 = (int) (fragment.getResources().getDimension(R.dimen._16sdp));
            // The first row gets only a top gap and the last only a bottom gap. A one-item list
            // takes this first branch because position 0 is tested first, so that row gets no
            // bottom margin.
            if (position == 0) {
                params.setMargins(px16, px8, px16, 0);
                ((HistoryPurchaseHolder) holder).view.setLayoutParams(params);
            } else if (position == items.size() - 1) {
                params.setMargins(px16, 0, px16, px8);
                ((HistoryPurchaseHolder) holder).view.setLayoutParams(params);
            } else {
                params.setMargins(px16, px8, px16, px8);
                ((HistoryPurchaseHolder) holder).view.setLayoutParams(params);
            }
            HistoryPurchaseHolder hld = (HistoryPurchaseHolder) holder;
            hld.tvStoreName.setText(items.get(position).getItemName());
            // The old watcher must come off before setText. Otherwise filling the field would run
            // it and write a quantity back to Realm during binding.
            if (hld.qtyWatcher != null) {
                hld.tvQty.removeTextChangedListener(hld.qtyWatcher);
            }
            // Concatenating "" turns the quantity into text for the field.
            hld.tvQty.setText(items.get(position).getQuantity() + "");
            hld.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(items.get(position).getPrice()));

            // A new watcher per bind; qtyWatcher keeps it so the next bind can remove it.
            hld.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reads the entry at the holder's current adapter position, not the position
                    // it was bound at.
                    CartItem cartItem = items.get(holder.getAdapterPosition());

                    String str;

                    // An emptied field counts as quantity 0
                    if (TextUtils.isEmpty(editable)) {
                        // Writing "0" back fires this watcher again with non-empty text. That
                        // nested call saves 0, then this call saves 0 again.
                        str = "0";
                        hld.tvQty.setText(str);
                    } else {
                        str = editable.toString();
                    }

                    // Realm accepts changes to managed objects only inside a write transaction, so
                    // the setter sits between begin and commit.
                    fragment.realm.beginTransaction();
                    // The text must parse as an int; Integer.parseInt throws NumberFormatException
                    // otherwise.
                    cartItem.setQuantity(Integer.parseInt(str));
                    fragment.realm.commitTransaction();

                    // Runs after the commit so the recomputed total includes the new quantity.
                    fragment.txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(fragment.realmHelper.getTotalPrice()));
                }
            };
            hld.tvQty.addTextChangedListener(hld.qtyWatcher);

            hld.tvQty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is not tied to an adapter position, for example
                    // while being removed, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onQuantityClicked(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
                }
            });

            hld.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read once so the check and the call use the same value.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onDeleteClicked(pos, items.get(pos));
                }
            });

            hld.ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The row's quantity field goes to the listener; any text written into it
                    // there runs the watcher and is saved to Realm.
                    listener.onMinusClicked(((HistoryPurchaseHolder) holder).tvQty, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
                }
            });

            hld.ivPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onPlusClicked(((HistoryPurchaseHolder) holder).tvQty, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
                }
            });

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list_new, parent, false);
            holder = new HistoryPurchaseHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    public static class HistoryPurchaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View view;
        @BindView(R.id.txtQty)
        EditText tvQty;
        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        @BindView(R.id.quantity_btn_minus)
        ImageView ivMinus;

        @BindView(R.id.quantity_btn_plus)
        ImageView ivPlus;

        /**
         * Null until the first bind; it then always holds the watcher currently attached to tvQty.
         */
        TextWatcher qtyWatcher;

        public HistoryPurchaseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Each callback receives the holder's adapter position at click time and the entry at that
     * position.
     */
    public interface CartListListener {
        void onQuantityClicked(int position, CartItem cartItem);

        void onDeleteClicked(int position, CartItem cartItem);

        void onMinusClicked(EditText editText, int position, CartItem cartItem);

        void onPlusClicked(EditText editText, int position, CartItem cartItem);
    }

    public void setListener(CartListListener listener) {
        this.listener = listener;
    }
}
