/*
 * Carries a company's name, email domain and creation date. Jackson skips unknown JSON properties
 * when it builds this object, and toString formats the date through DateUtils.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * ignoreUnknown lets a JSON payload with extra fields still map onto these three fields instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyConfigEmailData implements Serializable, Cloneable {
	
	private String companyName;
    private String companyDomain;
    private Date   creationDate;
    
    public CompanyConfigEmailData(){
    	
    }
    
	public CompanyConfigEmailData(String companyName, String companyDomain, Date creationDate) {
		this.companyName = companyName;
		this.companyDomain = companyDomain;
		this.creationDate = creationDate;
	}
	
	public String getCompanyDomain() {
		return companyDomain;
	}
	public String getCompanyName() {
		return companyName;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	
	public void setCompanyDomain(String companyDomain) {
		this.companyDomain = companyDomain;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	@Override
	public String toString() {
		// Starts from Object.toString, which prints the class name and hash code, then appends
		// each field in brackets; creationDate uses the DateUtils storage format.
		StringBuilder companyConfigEmailData = new StringBuilder(super.toString());
		companyConfigEmailData.append("[companyName: " + companyName + "]");
		companyConfigEmailData.append("[companyDomain: " + companyDomain + "]");
		companyConfigEmailData.append("[creationDate: " + DateUtils.getFormattedStringForStorageFromDateTime(creationDate) + "]");
		return companyConfigEmailData.toString();
	}
}
