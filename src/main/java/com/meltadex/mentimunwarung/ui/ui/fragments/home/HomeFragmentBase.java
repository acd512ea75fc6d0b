/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

public abstract class HomeFragmentBase {

}
