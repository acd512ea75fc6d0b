/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

public abstract class PresenterBase {
}
