/*
 * Adds no fields and parses only the inherited abstractResponse wrapper.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class DropshipSettlementResponse extends GenericResponse {
}
