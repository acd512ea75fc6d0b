/*
 * A RecyclerView that hides or shows a separate empty view according to the adapter's item count.
 * Swapping adapters moves one shared observer to the new adapter. Every reported change, as well
 * as setEmptyView and setAdapter themselves, re-runs updateEmptyState.
 */
package com.quadaren.emptylayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

	/**
	 * Can be any view; this class only changes its visibility.
	 */
	public View emptyView;

	public EmptyRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * Re-evaluates the empty view whenever the adapter reports a full change, an insert or a removal.
	 */
	public final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {
        	super.onChanged();
        	updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
        	super.onItemRangeInserted(positionStart, itemCount);
        	updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
        	super.onItemRangeRemoved(positionStart, itemCount);
        	updateEmptyState();
        }

    };

    public void setEmptyView(View emptyView) {
    	this.emptyView = emptyView;
    	updateEmptyState();
    }

    /**
     * The empty view is shown when there is no adapter or getItemCount() is not positive.
     */
    public void updateEmptyState() {
    	if (emptyView != null) {
            Adapter adapter = getAdapter();
            emptyView.setVisibility(adapter != null && adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {

        Adapter currentAdapter = getAdapter();

        // The old adapter's observer is removed first, so that adapter stops toggling the empty
        // view after the swap.
        if (null != currentAdapter) {
            currentAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        super.setAdapter(adapter);

        if (null != adapter) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }

        // Re-evaluated at once so the empty view matches the new adapter before it reports any
        // change.
        updateEmptyState();
    }

}
