/*
 * Adds no fields, so it parses to exactly what GenericResponse holds.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class TambahBarangResponse extends GenericResponse{
}
