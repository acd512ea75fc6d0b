/*
 * Binds MentimunHistoryActivity's views and its title string from a root view, and undoes that in
 * unbind. The sort card is looked up, stored in the target's field, and given a debouncing click
 * listener that calls showSort. The same view is kept in sortCardClickListener so that unbind can
 * detach the listener. unbind drops the held target first, so a second call throws
 * IllegalStateException, and then it clears each bound field before the parent unbinds.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class MentimunHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MentimunHistoryActivity activity;

    public View sortCardClickListener;

    /**
     * Each required lookup throws if its id is missing from the inflated layout. The description
     * strings name the field and method used in that message.
     */
    public MentimunHistoryActivity_ViewBinding(MentimunHistoryActivity target, View source) {
        super(target, source.getContext());

        activity = target;

        View cv_sort_history;
        cv_sort_history = Utils.findRequiredView(source, R.id.cv_sort_history, "field 'cv_sort_history' and method 'showSort'");
        target.cv_sort_history = Utils.castView(cv_sort_history, R.id.cv_sort_history, "field 'cv_sort_history'", CardView.class);
        sortCardClickListener = cv_sort_history;
        cv_sort_history.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSort();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_history_mentimun, "field 'mRecyclerView'", EmptyRecyclerView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort_mentimun, "field 'tvSort'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The title is read once at bind time, so later changes to the string resource reach the
        // activity only on a new bind.
        target.title = res.getString(R.string.fb_pesanan_mentimun);
    }

    @Override
    public void unbind() {
        MentimunHistoryActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.cv_sort_history = null;
        target.mRecyclerView = null;
        target.toolbar_title = null;
        target.tvSort = null;
        target.toolbar = null;

        // The listener is removed from the held view as well as dropping the reference, so the
        // view no longer calls into the released activity.
        sortCardClickListener.setOnClickListener(null);
        sortCardClickListener = null;

        super.unbind();
    }
}
