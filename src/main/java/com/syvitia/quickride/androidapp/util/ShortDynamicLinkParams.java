/*
 * Wraps a single DynamicLinkInfo that Gson reads and writes under the JSON key "dynamicLinkInfo",
 * kept even when Gson only handles @Expose fields.
 */
package com.syvitia.quickride.androidapp.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortDynamicLinkParams {

	@Expose
	@SerializedName("dynamicLinkInfo")
	private DynamicLinkInfo dynamicLinkInfo;

	public DynamicLinkInfo getDynamicLinkInfo() {
		return dynamicLinkInfo;
	}

	public void setDynamicLinkInfo(DynamicLinkInfo dynamicLinkInfo) {
		this.dynamicLinkInfo = dynamicLinkInfo;
	}

}
