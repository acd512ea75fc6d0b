/*
 * Declares a class with no fields or methods, so any JSON parsed into it keeps none of its values.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class PulsaPrepaid {

}
