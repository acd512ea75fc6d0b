/*
 * Empty abstract base class with no fields, methods or constructors.
 */
package com.meltadex.mentimunwarung.gcm;

public abstract class GcmRegistryBase {
}
