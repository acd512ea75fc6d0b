/*
 * Shows the offline cart as a list of rows, one per cart item in a live Realm result set. Each row
 * lets the user type a quantity, which is written straight back into the item inside a Realm
 * transaction. The cart total in the owning fragment is then refreshed. The minus, plus,
 * quantity-tap and delete actions are passed to a listener set through setListener, which must be
 * set before the user taps any row control. Rows are addressed by their current adapter position,
 * not the position they were bound at.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartOfflineFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.RealmResults;

/**
 * The items list is held as a raw RealmResults and each element is cast to CartItem where it is
 * used.
 */
public class CartListOfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RealmResults items;
    public CartOfflineFragment fragment;
    public CartListListener listener;

    public CartListOfflineAdapter(CartOfflineFragment fragment, RealmResults items){
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position. onCreateViewHolder ignores the type and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return  position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        int bottom = (int) fragment.getResources().getDimension(R.dimen._8sdp);
        int side = (int) fragment.getResources().getDimension(R.dimen._16sdp);
        // The first row gets a top margin but no bottom margin. Other rows reach the last branch
        // and get both, for example side 16sdp and 8sdp above and below.
        if(i == 0){
            param.setMargins(side,bottom,side,0);
            itemHolder.view.setLayoutParams(param);
        }else if(i == items.size()){
            param.setMargins(side,0,side,bottom);
            itemHolder.view.setLayoutParams(param);
        }else{
            param.setMargins(side,bottom,side,bottom);
            itemHolder.view.setLayoutParams(param);
        }
        itemHolder.tvStoreName.setText(((CartItem) items.get(i)).getItemName());
        final EditText qty = itemHolder.tvQty;
        // The row's previous watcher is kept in the tag. It must come off before setText below, or
        // rebinding would fire the old watcher and store this text into whatever item it was
        // tracking, and watchers would pile up on a reused field.
        if (qty.getTag() instanceof TextWatcher) {
            qty.removeTextChangedListener((TextWatcher) qty.getTag());
        }
        // The text is set before the new watcher is attached, so showing the stored quantity does
        // not write it back.
        qty.setText(((CartItem) items.get(i)).getQuantity() + "");
        itemHolder.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(((CartItem) items.get(i)).getPrice()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The item is looked up at edit time through the holder's current position, so an
                // edit after the list has shifted still reaches the right row.
                CartItem cartItem = ((CartItem) items.get(itemHolder.getAdapterPosition()));
                // an empty field counts as zero
                String qtyNumber = TextUtils.isEmpty(editable) ? "0" :editable.toString();
                if (TextUtils.isEmpty(editable)){
                    // Writing "0" into the field triggers this watcher again with "0", which
                    // stores zero. This outer call then goes on and stores zero as well.
                    qty.setText("0");
                }

                // The field must hold a plain integer within int range. Any other text is
                // ignored and nothing is stored.
                int newQty;
                try {
                    // For example, "12" stores 12, while "1a" or a number too large for an int
                    // returns here and leaves the stored quantity unchanged.
                    newQty = Integer.parseInt(qtyNumber);
                } catch (NumberFormatException e) {
                    return;
                }
                // store the new quantity and refresh the cart total
                fragment.realmHelper.beginTransaction();
                cartItem.setQuantity(newQty);
                fragment.realmHelper.commitTransaction();
                // The total is recomputed by the fragment's helper after the commit, so it
                // includes the quantity just stored.
                fragment.txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(fragment.realmHelper.getTotalPrice()));
            }
        };
        qty.addTextChangedListener(watcher);
        qty.setTag(watcher);

        itemHolder.tvQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the holder has no current position, for example while it is being removed,
                // the tap is dropped instead of indexing the list with -1.
                if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onQuantityClicked(itemHolder.getAdapterPosition(),((CartItem) items.get(itemHolder.getAdapterPosition())));
            }
        });

        itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onDeleteClicked(itemHolder.getAdapterPosition(),((CartItem) items.get(itemHolder.getAdapterPosition())));
            }
        });

        itemHolder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The minus and plus callbacks get the quantity field itself. Any text the
                // listener writes there passes through the row's watcher, which stores it.
                listener.onMinusClicked(itemHolder.tvQty,itemHolder.getAdapterPosition(), ((CartItem) items.get(itemHolder.getAdapterPosition())));
            }
        });

        itemHolder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onPlusClicked(itemHolder.tvQty,itemHolder.getAdapterPosition(),((CartItem) items.get(itemHolder.getAdapterPosition())));
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cart_list_new,viewGroup,false);
        return new ItemViewHolder(view);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the generated binding class, and
     * they are package-visible so that class can assign them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.container) View view;
        @BindView(R.id.txtJudul) TextView tvStoreName;
        @BindView(R.id.txtQty) EditText tvQty;
        @BindView(R.id.txtTotal) TextView tvTotal;
        @BindView(R.id.quantity_btn_minus) ImageView ivMinus;
        @BindView(R.id.quantity_btn_plus) ImageView ivPlus;
        @BindView(R.id.ivDelete) ImageView ivDelete;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setListener(CartListListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the row's current adapter position and its cart item.
     */
    public interface CartListListener {
        void onDeleteClicked(int position,CartItem model);
        void onQuantityClicked(int position,CartItem model);
        void onMinusClicked(EditText view, int position,CartItem model);
        void onPlusClicked(EditText view, int position,CartItem model);
    }
}
