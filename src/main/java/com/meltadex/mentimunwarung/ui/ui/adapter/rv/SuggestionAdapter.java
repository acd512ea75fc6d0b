/*
 * Lists stored search keywords, newest first, with an optional clear-history footer after them.
 * The constructor copies keywords from RealmHelper into new KeywordSuggestion objects.
 * getItemViewType marks the row just past the last keyword as the footer, onCreateViewHolder
 * inflates a layout for each type, and onBindViewHolder fills the keyword rows. Tapping a keyword
 * calls back into SearchViewActivity to search, and tapping the footer clears the stored history
 * and restarts the activity.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.model.KeywordSuggestion;
import com.meltadex.mentimunwarung.ui.ui.activity.SearchViewActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<KeywordSuggestion> suggestions;
    /**
     * Set true in the constructor. It adds one row to the count and selects the reload icon for
     * keyword rows; when false, keyword rows get the right-arrow icon.
     */
    public boolean showFooter;
    public final SearchViewActivity activity;
    public final RealmHelper realmHelper;

    public SuggestionAdapter(SearchViewActivity activity, RealmHelper realmHelper) {
        this.activity = activity;
        this.realmHelper = realmHelper;
        List<KeywordSuggestion> storedSuggestions = realmHelper.getKeywordSuggestions();
        this.suggestions = new ArrayList<>();
        this.showFooter = true;

        for (KeywordSuggestion suggestion : storedSuggestions) {
            // Each stored entry is rebuilt as a new KeywordSuggestion carrying only its keyword;
            // no other field is copied.
            KeywordSuggestion item = new KeywordSuggestion();
            item.setKeyword(suggestion.getKeyword());
            suggestions.add(item);
        }
        // newest keywords first
        Collections.reverse(suggestions);
    }

    @Override
    public int getItemCount() {
        // With the footer, 3 keywords give 4 rows: positions 0 to 2 are keywords and 3 is the
        // footer. With no keywords this still gives 1 row.
        if (showFooter)
            return suggestions.size() + 1;
        else
            return suggestions.size();
    }

    /**
     * With 0 keywords, the single row at position 0 gets type 0, so it becomes a keyword row that
     * onBindViewHolder hides, not the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // the row after the last suggestion is the "clear history" footer
        if (position == suggestions.size() && suggestions.size() != 0)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Empty history: the lone keyword-type row hides its container instead of reading
        // suggestions.get(0).
        if (suggestions.size() == 0) {
            itemViewHolder.ll_suggestion.setVisibility(View.GONE);

        } else {

            if (!showFooter) {
                itemViewHolder.iv_suggest.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_right));
            } else {
                itemViewHolder.iv_suggest.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_reload));
            }

            itemViewHolder.tv_suggest.setText(suggestions.get(position).getKeyword());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
            return new ItemViewHolder(view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_suggestion)
        LinearLayout ll_suggestion;

        @BindView(R.id.iv_suggest)
        ImageView iv_suggest;

        @BindView(R.id.tv_suggest)
        TextView tv_suggest;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_suggestion)
        public void clickSuggestion() {
            // Searches with the text shown in the row rather than looking the keyword up in the
            // list by position.
            activity.performSearch(tv_suggest.getText().toString());
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_clear_history)
        LinearLayout ll_clear_history;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_clear_history)
        public void clickClearHistory() {
            // History is cleared in Realm first; only then is the activity finished and restarted
            // with its own intent, so the new instance's adapter reads the emptied store.
            realmHelper.clearKeywordSuggestions();
            // restart the activity so the emptied history is shown
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
            SuggestionAdapter.this.notifyDataSetChanged();
        }
    }
}
