/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

public abstract class AbstractCheckoutStub {
}
