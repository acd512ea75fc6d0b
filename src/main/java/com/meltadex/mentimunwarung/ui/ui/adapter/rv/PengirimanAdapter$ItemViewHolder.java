/*
 * An abstract base holder that only passes its item view on to RecyclerView.ViewHolder.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PengirimanAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

  protected PengirimanAdapter$ItemViewHolder(View itemView) {
    super(itemView);
  }
}
