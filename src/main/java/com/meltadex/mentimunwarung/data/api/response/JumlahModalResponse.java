/*
 * Declares no fields of its own, so a reply parsed into it exposes only what GenericResponse2
 * declares.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class JumlahModalResponse extends GenericResponse2 {
}
