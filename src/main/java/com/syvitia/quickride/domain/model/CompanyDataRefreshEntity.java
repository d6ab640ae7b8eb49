/*
 * A message that names one company code and the part of that company's data to reload. The two
 * constants are the refresh types this class offers, but refreshEntityType is a free String, and
 * the no-argument constructor leaves both fields null.
 */
package com.syvitia.quickride.domain.model;

public class CompanyDataRefreshEntity extends QuickRideMessageEntity{
	private static final long serialVersionUID = 2898415796174911278L;
	public static final String COMPANY_CONFIG = "companyConfig";
	public static final String COMPANY_CONFIG_DATA_LIST = "companyConfigDataList";
	
	private String code;
	/**
	 * No check ties this value to COMPANY_CONFIG or COMPANY_CONFIG_DATA_LIST; any string is
	 * stored.
	 */
	private String refreshEntityType;
	
	public CompanyDataRefreshEntity(String code, String refreshEntityType) {
		this.code = code;
		this.refreshEntityType = refreshEntityType;
	}
	
	@Override
	public String toString() {
		return "CompanyDataRefreshEntity [code=" + code + ", refreshEntityType=" + refreshEntityType + "]";
	}

	public CompanyDataRefreshEntity(){
		
	}
	public String getCode() {
		return code;
	}
	public String getRefreshEntityType() {
		return refreshEntityType;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setRefreshEntityType(String refreshEntityType) {
		this.refreshEntityType = refreshEntityType;
	}
}
