/*
 * Declares an empty interface with no methods.
 */
package com.meltadex.mentimunwarung.utils;

public interface BackgroundLoginCallback {
}
