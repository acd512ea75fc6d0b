/*
 * Lists discount bundle entries as rows with a description, an optional discounted price, a
 * read-only quantity and a checkbox for picking the entry. onBindViewHolder fills each row from
 * its DiscountBundleDetail and restores the checkbox from getChoosen on every bind. The adapter
 * keeps no selection of its own, so a choice shows again after the row is rebound only if the
 * listener given through setBonusListener records it on the item.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.DiscountBundleDetail;
import com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class QuantityEachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public QuantityEachDialogFragment dialogFragment;
    public List items;
    public MentimunBonusListener bonusListener;

    public QuantityEachAdapter(QuantityEachDialogFragment dialogFragment, List dList) {
        this.dialogFragment = dialogFragment;
        this.items = dList;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof QuantityEachHolder) {
            QuantityEachHolder vh = (QuantityEachHolder) holder;
            // Entries are cast to DiscountBundleDetail; for a null one the row is left untouched.
            DiscountBundleDetail m = (DiscountBundleDetail) items.get(position);
            if (m != null) {
                vh.itemView.setTag(m);
                vh.txtJudul.setText(m.getDescription());
                // A discounted price of 0 or below hides the price text; e.g. 0 gives GONE, while
                // 12500 is shown through PriceFormatter.
                if (m.getDiscountedPrice().intValue() > 0) {
                    vh.txtPrice.setVisibility(View.VISIBLE);
                    vh.txtPrice.setText(PriceFormatter.formatWithRpPrefix(m.getDiscountedPrice().intValue()));
                } else {
                    vh.txtPrice.setVisibility(View.GONE);
                }

                vh.txtQty.setText(m.getQuantity()+"");
                // Any earlier listener is detached first, so restoring getChoosen()
                // here reports nothing to bonusListener.
                vh.cbPilihBonus.setOnCheckedChangeListener(null);
                vh.cbPilihBonus.setChecked(m.getChoosen());
                // Every check change is reported, with the position read through holder.getAdapterPosition() when
                // it fires. bonusListener must be set before the first change.
                vh.cbPilihBonus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // A row no longer in the adapter gives NO_POSITION, and its change is
                        // dropped rather than reading items at -1.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        bonusListener.onBonusChecked(((QuantityEachHolder)holder).cbPilihBonus,holder.getAdapterPosition(),(DiscountBundleDetail)items.get(holder.getAdapterPosition()));
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // One layout for every row; the int argument is the view type and is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_quantity_each, parent, false);
        return new QuantityEachHolder(v);
    }



    /**
     * The view fields are package-private so the binding class in this package can set and clear
     * them.
     */
    public static class QuantityEachHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJudul)
        TextView txtJudul;

        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.txtQty)
        TextView txtQty;

        @BindView(R.id.cb_pilih_bonus)
        CheckBox cbPilihBonus;

        public QuantityEachHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Read at each check change, so replacing it also redirects rows already on screen.
     */
    public void setBonusListener(MentimunBonusListener bonusListener){
        this.bonusListener = bonusListener;
    }

    /**
     * Called once per check change, with the checkbox, the adapter position at that moment and the
     * item there.
     */
    public interface MentimunBonusListener{
        void onBonusChecked(CheckBox view,int position, DiscountBundleDetail discountBundleDetail);
    }
}
