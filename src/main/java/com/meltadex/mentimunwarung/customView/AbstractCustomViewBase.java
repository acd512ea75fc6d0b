/*
 * Abstract type with no members, so it adds no fields or behavior to any subclass.
 */
package com.meltadex.mentimunwarung.customView;

public abstract class AbstractCustomViewBase {
}
