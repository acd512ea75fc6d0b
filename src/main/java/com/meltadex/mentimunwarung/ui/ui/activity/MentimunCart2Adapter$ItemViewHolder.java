/*
 * Empty abstract type that the item binding below takes as its target.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

public abstract class MentimunCart2Adapter$ItemViewHolder {
}
