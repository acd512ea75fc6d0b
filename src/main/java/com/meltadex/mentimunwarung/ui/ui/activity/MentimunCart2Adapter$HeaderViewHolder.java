/*
 * Abstract RecyclerView holder type for cart header rows; its constructor only hands the row view
 * to the base holder.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MentimunCart2Adapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    protected MentimunCart2Adapter$HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
