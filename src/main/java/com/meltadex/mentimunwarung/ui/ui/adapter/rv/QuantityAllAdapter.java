/*
 * Lists discount bundle entries, each row showing a description, an optional discounted price and
 * an editable quantity between minus and plus buttons. onCreateViewHolder inflates a row,
 * QuantityAllHolder binds its views through ButterKnife, and onBindViewHolder fills the row from
 * the DiscountBundleDetail at that position and wires its three tap targets. The adapter changes
 * no quantity itself; each tap goes to the MentimunBonusListener given through setBonusListener.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.DiscountBundleDetail;
import com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class QuantityAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public QuantityAllDialogFragment dialogFragment;
    /**
     * Raw list read by index; each non-null entry is cast to DiscountBundleDetail when bound, so
     * any other element type throws ClassCastException.
     */
    public List items;
    public MentimunBonusListener bonusListener;
    public int selectedPosition=-1;

    public QuantityAllAdapter(QuantityAllDialogFragment dialogFragment, List dList) {
        this.dialogFragment = dialogFragment;
        this.items = dList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn instead of failing.
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof QuantityAllHolder) {
            QuantityAllHolder vh = (QuantityAllHolder) holder;
            DiscountBundleDetail m = (DiscountBundleDetail) items.get(position);
            // For a null entry the row's views and listeners are left as they were.
            if (m != null) {
                vh.itemView.setTag(m);
                vh.txtJudul.setText(m.getDescription());
                // getDiscountedPrice must not be null and is used through intValue; 0 or less
                // hides the price, e.g. 0 gives GONE while 15000 is shown through
                // PriceFormatter.formatWithRpPrefix.
                if (m.getDiscountedPrice().intValue() > 0) {
                    vh.txtPrice.setVisibility(View.VISIBLE);
                    vh.txtPrice.setText(PriceFormatter.formatWithRpPrefix(m.getDiscountedPrice().intValue()));
                } else {
                    vh.txtPrice.setVisibility(View.GONE);
                }
                // Appending an empty string turns the quantity into text, so a numeric value is
                // shown as digits rather than taken as a resource id.
                vh.txtQty.setText(m.getQuantity() + "");
                // The click handlers read the position through holder.getAdapterPosition() when tapped, not the
                // position given to this bind, and pass the item at that index. setBonusListener
                // must have been called before any tap, because bonusListener is used without a
                // check.
                vh.btnMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION means the row is no longer tied to an adapter position, so
                        // the tap is dropped rather than reading items at -1.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION)
                            return;
                        bonusListener.onMinusClicked(((QuantityAllHolder) holder).txtQty, pos, (DiscountBundleDetail) items.get(pos));
                    }
                });

                vh.btnPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION)
                            return;
                        bonusListener.onPlusClicked(((QuantityAllHolder) holder).txtQty, pos, (DiscountBundleDetail) items.get(pos));
                    }
                });
                vh.txtQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION)
                            return;
                        bonusListener.onQuantityClicked(((QuantityAllHolder) holder).txtQty, pos, (DiscountBundleDetail) items.get(pos));
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Every row uses the same layout; the int argument is the view type and is not consulted.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_quantity_all, parent, false);
        return new QuantityAllHolder(v);
    }



    /**
     * The view fields are package-private so the binding class in this package can assign and
     * clear them.
     */
    public static class QuantityAllHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJudul)
        TextView txtJudul;

        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.txtQty)
        EditText txtQty;

        @BindView(R.id.quantity_btn_minus)
        ImageView btnMinus;

        @BindView(R.id.quantity_btn_plus)
        ImageView btnPlus;



        public QuantityAllHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Replaces any earlier listener; rows read this field when tapped, so a change also applies to
     * rows already bound.
     */
    public void setBonusListener(MentimunBonusListener bonusListener){
        this.bonusListener = bonusListener;
    }

    /**
     * Each callback receives the row's quantity field, the adapter position at the moment of the
     * tap and the item at that position.
     */
    public interface MentimunBonusListener{
        void onMinusClicked(EditText txtQty,int position, DiscountBundleDetail discountBundleDetail);
        void onPlusClicked(EditText txtQty,int position, DiscountBundleDetail discountBundleDetail);
        void onQuantityClicked(EditText txtQty,int position, DiscountBundleDetail discountBundleDetail);
    }

}
