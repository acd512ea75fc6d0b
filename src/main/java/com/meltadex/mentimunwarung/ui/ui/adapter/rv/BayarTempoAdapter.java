/*
 * Displays tempo options (ListEffRateTopDanaTalanganResponse) in rows whose text is the day count
 * for BayarTempoActivity. The list and Context are fixed at construction and are not replaced
 * later. Each bind sets the text and colour and adds a click listener. That listener records
 * selectedPosition, refreshes all rows and calls bindTempoDetail on the Context cast to
 * BayarTempoActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListEffRateTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BayarTempoActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BayarTempoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Must be non-null: getItemCount calls size on it without any guard.
     */
    public List items;

    /**
     * -1 until a row is tapped.
     */
    public int selectedPosition = -1;

    public BayarTempoAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TempoDetailHolder) {
            ListEffRateTopDanaTalanganResponse item = (ListEffRateTopDanaTalanganResponse) items.get(position);
            TempoDetailHolder itemHolder = (TempoDetailHolder) holder;
            itemHolder.itemView.setTag(item);

            // The text is built by concatenation, so a getTop of 30 shows as "30 Hari".
            itemHolder.tv_hari_bayar_tempo.setText(item.getTop() + " Hari");
            itemHolder.ll_tempo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    ((BayarTempoActivity) context).bindTempoDetail(position, holder);
                }
            });

            // Reapplied on every bind because a recycled holder may come from another position.
            itemHolder.ll_tempo.setBackground(context.getResources().getDrawable(R.drawable.bg_line_stroke));
            // A community type of 1 selects primary_button_color_bni; any other stored value falls
            // through to green_600.
            if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
                itemHolder.tv_hari_bayar_tempo.setTextColor(context.getResources().getColor(R.color.primary_button_color_bni));
            } else {
                itemHolder.tv_hari_bayar_tempo.setTextColor(context.getResources().getColor(R.color.green_600));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bayar_tempo, parent, false);
        return new TempoDetailHolder(view);
    }

    /**
     * Its public fields are filled by ButterKnife.bind through
     * BayarTempoAdapter$TempoDetailHolder_ViewBinding, and the adapter reads them directly.
     */
    public static class TempoDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hari_bayar_tempo)
        public TextView tv_hari_bayar_tempo;
        @BindView(R.id.ll_tempo)
        public LinearLayout ll_tempo;

        public TempoDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
