/*
 * Adds no fields, so it parses to exactly what GenericResponse2 holds.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class VerifyPasswordResponse extends GenericResponse2 {
}
