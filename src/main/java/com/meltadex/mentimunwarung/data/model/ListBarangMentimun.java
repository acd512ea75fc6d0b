package com.meltadex.mentimunwarung.data.model;

/**
 * A line of the shopping cart: the fields of ListBarangChecked, kept in a table of its own.
 */
public class ListBarangMentimun extends ListBarangChecked {
}
