/*
 * Declares an abstract RecyclerView view holder whose constructor only hands its row view to the
 * base class.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class KategoriAdapter$KategoriHolder extends RecyclerView.ViewHolder {
        protected KategoriAdapter$KategoriHolder(View itemView) {
            super(itemView);
        }
    }
