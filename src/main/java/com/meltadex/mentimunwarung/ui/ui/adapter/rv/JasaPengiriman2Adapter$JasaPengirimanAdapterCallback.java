/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

public interface JasaPengiriman2Adapter$JasaPengirimanAdapterCallback {
}
