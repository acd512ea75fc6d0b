/*
 * Binds the suggestion footer's clear-history layout to the holder and routes taps on it to
 * clickClearHistory. unbind clears the field and detaches the click listener. The view is also
 * kept in clearHistoryView because unbind still needs it after the target's field has been nulled.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class SuggestionAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public SuggestionAdapter.FooterViewHolder target;

    public View clearHistoryView;

    public SuggestionAdapter$FooterViewHolder_ViewBinding(final SuggestionAdapter.FooterViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_clear_history, "field 'll_clear_history' and method 'clickClearHistory'");
        target.ll_clear_history = Utils.castView(view, R.id.ll_clear_history, "field 'll_clear_history'", LinearLayout.class);
        clearHistoryView = view;
        // The debouncing listener drops extra taps that arrive before the first has been handled,
        // so one double tap does not clear the history twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClearHistory();
            }
        });
    }

    @Override
    public void unbind() {
        SuggestionAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_clear_history = null;

        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
