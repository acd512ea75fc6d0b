/*
 * Lists the tempo options (ListEffRateTopDanaTalanganResponse) for CheckoutPaymentFragment3 as
 * rows of day text. Data arrives only through setItems, which swaps the list and triggers a full
 * redraw. Each bound row gets its day text from getTop, a text colour chosen by the stored
 * community type, and a click listener. On a tap, the listener stores selectedPosition, redraws
 * all rows and then passes the position and holder to fragment.onTempoItemSelected.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListEffRateTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BayarTempo3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItems runs; getItemCount reports 0 rows in that state.
     */
    public List items;
    public CheckoutPaymentFragment3 fragment;
    /**
     * -1 means no row has been tapped; only the click listener assigns it.
     */
    public int selectedPosition = -1;

    public BayarTempo3Adapter(CheckoutPaymentFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TempoDetailHolder) {
            // Elements of the untyped list are cast here, so every entry has to be a
            // ListEffRateTopDanaTalanganResponse.
            ListEffRateTopDanaTalanganResponse item = (ListEffRateTopDanaTalanganResponse) items.get(position);
            TempoDetailHolder itemHolder = (TempoDetailHolder) holder;
            itemHolder.itemView.setTag(item);
            // The text_xhari resource is used as a String.format pattern with getTop as its single
            // argument.
            itemHolder.getTvHariBayarTempo().setText(String.format(fragment.getResources().getString(R.string.text_xhari), item.getTop()));
            itemHolder.getLlTempo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    // A full refresh redraws all rows for the new selection; the fragment is told
                    // about the tap only afterwards.
                    notifyDataSetChanged();
                    fragment.onTempoItemSelected(position, holder);
                }
            });

            // Holders are recycled, so the stroke background is put back on every bind rather than
            // once at creation.
            itemHolder.getLlTempo().setBackground(fragment.getResources().getDrawable(R.drawable.bg_line_stroke));

            // The colour depends on COMMUNITY_TYPE read from the user-data preference file: 1
            // selects primary_button_color_bni, any other value selects green_600.
            if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
                itemHolder.getTvHariBayarTempo().setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.primary_button_color_bni));
            } else {
                itemHolder.getTvHariBayarTempo().setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.green_600));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bayar_tempo, parent, false);
        return new TempoDetailHolder(view);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills the two fields through
     * BayarTempo3Adapter$TempoDetailHolder_ViewBinding; the getters give the adapter access to
     * them.
     */
    public static class TempoDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hari_bayar_tempo)
        TextView tv_hari_bayar_tempo;
        @BindView(R.id.ll_tempo)
        LinearLayout ll_tempo;

        public TempoDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getLlTempo() {
            return ll_tempo;
        }

        public TextView getTvHariBayarTempo() {
            return tv_hari_bayar_tempo;
        }
    }
}
