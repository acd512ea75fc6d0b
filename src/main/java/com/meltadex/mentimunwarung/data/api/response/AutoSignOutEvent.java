/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class AutoSignOutEvent {
}
