/*
 * Empty Serializable class; a serialized instance has no state.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import java.io.Serializable;

public class BelanjaLainResp implements Serializable {
}
