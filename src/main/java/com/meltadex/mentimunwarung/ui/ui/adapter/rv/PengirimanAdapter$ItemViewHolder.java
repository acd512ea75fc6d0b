package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so only subclasses are created. It declares no view fields of its own.
 */
public abstract class PengirimanAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

  protected PengirimanAdapter$ItemViewHolder() {
    super(null);
  }
}
