/*
 * Holds no fields, so an instance carries no data at all.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import java.io.Serializable;

public class BalanceResp implements Serializable {
}
