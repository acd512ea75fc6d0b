/*
 * Binds a suggestion row's container, icon and text views into the holder and sends taps on the
 * container to clickSuggestion. The container view is also kept in suggestionView so that unbind
 * can remove its click listener after the holder's fields are cleared. unbind works once and
 * throws on a second call.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class SuggestionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public SuggestionAdapter.ItemViewHolder target;

    public View suggestionView;

    public SuggestionAdapter$ItemViewHolder_ViewBinding(final SuggestionAdapter.ItemViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_suggestion, "field 'll_suggestion' and method 'clickSuggestion'");
        target.ll_suggestion = Utils.castView(view, R.id.ll_suggestion, "field 'll_suggestion'", LinearLayout.class);
        suggestionView = view;
        // Taps are debounced, so rapid repeated taps on one row start a single search instead of
        // several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSuggestion();
            }
        });
        // The icon and text are plain required lookups with no click handling; a missing id throws
        // at bind time.
        target.iv_suggest = Utils.findRequiredViewAsType(source, R.id.iv_suggest, "field 'iv_suggest'", ImageView.class);
        target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    }

    @Override
    public void unbind() {
        SuggestionAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_suggestion = null;
        target.iv_suggest = null;
        target.tv_suggest = null;

        suggestionView.setOnClickListener(null);
        suggestionView = null;
    }
}
