/*
 * Holds one row of a marketing report: a person's id, name, role, region and promo code, plus how
 * often that code was used. It is a plain holder that can be built empty and filled through
 * setters, or filled in one step by the six-argument constructor. Nothing validates the values.
 */
package com.syvitia.quickride.domain.model;

public class MarketingReport extends QuickRideEntity {
	private static final long serialVersionUID = -432187543461496381L;
	
	private long userId;
	private String name;
	private String role;
	private String promoCode;
	private String region;
	/**
	 * usageCount stays zero unless it is set through the full constructor or setUsageCount.
	 */
	private long usageCount;
	public MarketingReport(){
		super();
	}
	public MarketingReport(long userId, String name, String role,String promoCode,String region, long usageCount) {
		super();
		this.userId = userId;
		this.name = name;
		this.role = role;
		this.promoCode = promoCode;
		this.region = region;
		this.usageCount = usageCount;
	}
	public String getName() {
		return name;
	}
	public String getPromoCode() {
		return promoCode;
	}
	public String getRegion() {
		return region;
	}
	public String getRole() {
		return role;
	}
	public long getUsageCount() {
		return usageCount;
	}
	public long getUserId() {
		return userId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public void setUsageCount(long usageCount) {
		this.usageCount = usageCount;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	

}
