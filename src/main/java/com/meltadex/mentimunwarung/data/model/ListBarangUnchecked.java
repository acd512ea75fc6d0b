package com.meltadex.mentimunwarung.data.model;

/**
 * A cart line the user unchecked: the fields of ListBarangChecked, kept in a table of its own.
 */
public class ListBarangUnchecked extends ListBarangChecked {
}
