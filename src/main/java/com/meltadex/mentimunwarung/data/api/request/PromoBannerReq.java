/*
 * Gson request body that pairs a list of integer ecosystem ids with the int firstPromo.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoBannerReq {

	@Expose
	@SerializedName("ecosystemIds")
	private List<Integer> ecosystemIds;

	@Expose
	@SerializedName("firstPromo")
	private int firstPromo;


	public List<Integer> getEcosystemIds() {
		return ecosystemIds;
	}

	public int getFirstPromo() {
		return firstPromo;
	}

	/**
	 * The same list reference is stored and later returned, so changing the list after this call
	 * also changes what gets serialized.
	 */
	public void setEcosystemIds(List<Integer> ecosystemIds) {
		this.ecosystemIds = ecosystemIds;
	}

	public void setFirstPromo(int firstPromo) {
		this.firstPromo = firstPromo;
	}
}
