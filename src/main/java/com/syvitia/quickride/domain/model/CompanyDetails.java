/*
 * Pairs a company name with a count of users, and Jackson skips unknown JSON properties when it
 * builds the object.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyDetails implements Serializable{

	private static final long serialVersionUID = 2402138917241931675L;
	
	/**
	 * These fields have no access modifier, so code in the same package can read or write them
	 * without the getters.
	 */
	String companyName;
	long   noOfUsers;
	
	public CompanyDetails(String companyName,long noOfUsers) {
		this.companyName = companyName;
		this.noOfUsers   = noOfUsers;
	}

	public CompanyDetails() {
		super();
	}

	public String getCompanyName() {
		return companyName;
	}

	public long getNoOfUsers() {
		return noOfUsers;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setNoOfUsers(long noOfUsers) {
		this.noOfUsers = noOfUsers;
	}
	
	
}
