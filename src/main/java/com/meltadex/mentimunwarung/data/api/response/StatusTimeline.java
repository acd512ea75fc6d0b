/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class StatusTimeline {
}
