/*
 * Binds the expense-list fragment's views to its fields by resource id and wires the new-expense
 * button to the fragment's belanjaBaru method. The constructor must run after the layout is
 * inflated, because each lookup is required and Butter Knife throws if an id is missing or has the
 * wrong type. unbind reverses every assignment and may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaLainListFragment_ViewBinding extends BaseFragment_ViewBinding {
    public BelanjaLainListFragment target;
    /**
     * Kept so unbind can remove the click listener it installs.
     */
    public View belanjaBaruButton;

    public BelanjaLainListFragment_ViewBinding(BelanjaLainListFragment target, View v) {
        super(target, v.getContext());
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(v, R.id.belanjaLain_list_recycler_view, "field 'mRvList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredView(v, R.id.progress, "field 'progressBar'");
        target.progressMsg = Utils.findRequiredViewAsType(v, R.id.progress_message, "field 'progressMsg'", TextView.class);
        target.noDataState = Utils.findRequiredView(v, R.id.no_data_state, "field 'noDataState'");
        target.noDataMessage = Utils.findRequiredViewAsType(v, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
        target.networkProblemState = Utils.findRequiredView(v, R.id.network_problem_state, "field 'networkProblemState'");
        target.networkProblemMessage = Utils.findRequiredViewAsType(v, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);

        View view;
        view = Utils.findRequiredView(v, R.id.btnBelanjaBaru, "method 'belanjaBaru'");
        belanjaBaruButton = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap
        // starts belanjaBaru only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.belanjaBaru();
            }
        });
    }

    @Override
    public void unbind() {
        BelanjaLainListFragment target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.progressBar = null;
        target.progressMsg = null;
        target.noDataState = null;
        target.noDataMessage = null;
        target.networkProblemState = null;
        target.networkProblemMessage = null;

        // Removing the listener stops the button from keeping the anonymous class, and through it
        // the fragment, alive after unbinding.
        belanjaBaruButton.setOnClickListener(null);
        belanjaBaruButton = null;
        // The parent is unbound only after this class has cleared its own fields.
        super.unbind();
    }
}
