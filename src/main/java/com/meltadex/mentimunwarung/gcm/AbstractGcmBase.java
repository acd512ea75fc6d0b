/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.meltadex.mentimunwarung.gcm;

public abstract class AbstractGcmBase {
}
