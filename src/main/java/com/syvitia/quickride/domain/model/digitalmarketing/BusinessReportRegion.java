/*
 * Names a region together with its email addresses and sub-region names, and renders the
 * sub-regions as a quoted, comma-separated string.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.syvitia.quickride.domain.model.QuickRideEntity;

public class BusinessReportRegion extends QuickRideEntity
{
	private static final long serialVersionUID = 8524657861334233552L;

	private String region;
	private String[] regionEmails;
	private String[] subRegions;

	/**
	 * Wraps each entry in single quotes and trims the final comma, so sub-regions A and B give
	 * 'A','B'. An empty array leaves an empty string and substring(0, -1) throws
	 * StringIndexOutOfBoundsException; a null array throws NullPointerException in the loop.
	 */
	public String getSubRegionsString()
	{
		String string = "";
		for(String subRegion : subRegions)
		{
			string += "'"+subRegion + "',";
		}
		string = string.substring(0, string.length()-1);
		return string;
	}

	public String getRegion() {
		return region;
	}

	public String[] getRegionEmails() {
		return regionEmails;
	}

	public String[] getSubRegions() {
		return subRegions;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegionEmails(String[] regionEmails) {
		this.regionEmails = regionEmails;
	}

	public void setSubRegions(String[] subRegions) {
		this.subRegions = subRegions;
	}
}
