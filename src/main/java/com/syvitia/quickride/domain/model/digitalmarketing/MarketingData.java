/*
 * Holds per-promo-code counts of users, verified users, rides and referred users. It is built
 * either in one call through the five-argument constructor or field by field through setters.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.syvitia.quickride.domain.model.QuickRideEntity;

public class MarketingData extends QuickRideEntity
{
	private static final long serialVersionUID = 2384217634628060559L;
	private String promoCode;
	private long usersCount;
	private long verifiedUsersCount;
	private long ridesCount;
	private long referedUsersCount;
	
	/**
	 * Explicit because the five-argument constructor suppresses the implicit default; instances
	 * made this way start with a null promoCode and zero counts.
	 */
	public MarketingData() {
	}
	
	
	/**
	 * Stores each value as given; nothing checks that verifiedUsersCount is at most usersCount, so
	 * 5 verified out of 3 users is accepted.
	 */
	public MarketingData(String promoCode, long usersCount,
			long verifiedUsersCount, long ridesCount, long referedUsersCount) {
		super();
		this.promoCode = promoCode;
		this.usersCount = usersCount;
		this.verifiedUsersCount = verifiedUsersCount;
		this.ridesCount = ridesCount;
		this.referedUsersCount = referedUsersCount;
	}

	public String getPromoCode() {
		return promoCode;
	}
	public long getReferedUsersCount() {
		return referedUsersCount;
	}
	public long getRidesCount() {
		return ridesCount;
	}
	public long getUsersCount() {
		return usersCount;
	}
	public long getVerifiedUsersCount() {
		return verifiedUsersCount;
	}
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	public void setReferedUsersCount(long referedUsersCount) {
		this.referedUsersCount = referedUsersCount;
	}
	public void setRidesCount(long ridesCount) {
		this.ridesCount = ridesCount;
	}
	public void setUsersCount(long usersCount) {
		this.usersCount = usersCount;
	}
	public void setVerifiedUsersCount(long verifiedUsersCount) {
		this.verifiedUsersCount = verifiedUsersCount;
	}
}
