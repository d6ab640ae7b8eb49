/*
 * Links one group code to one company code under its own id, as a plain mutable entity. No
 * validation is done, and the no-argument constructor leaves both codes null and the id at 0.
 */
package com.syvitia.quickride.domain.model;

public class CompanyGroupMember extends QuickRideEntity{

	private static final long serialVersionUID = 4252958731912572414L;
	private long id;
	private String groupCode;
	private String companyCode;
	public CompanyGroupMember(){}
	public CompanyGroupMember(long id, String groupCode, String companyCode){
		this.id = id;
		this.groupCode = groupCode;
		this.companyCode = companyCode;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public long getId() {
		return id;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setId(long id) {
		this.id = id;
	}
	
	
}
