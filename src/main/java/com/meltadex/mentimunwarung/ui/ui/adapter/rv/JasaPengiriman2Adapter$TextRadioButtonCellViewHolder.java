/*
 * Declares an empty abstract class with no members of its own.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

public abstract class JasaPengiriman2Adapter$TextRadioButtonCellViewHolder {
}
