/*
 * Carries one referral link between two profiles: who referred whom, the kind of each side, the
 * reward terms, and a lifecycle status with creation and modification dates. The public constants
 * give key names and the expected string values for the type and status fields. Callers compare
 * against them because the fields themselves are plain Strings. Accessors only store and return
 * values.
 */
package com.syvitia.quickride.taxi.model.supply.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerReferralInfoDTO implements Serializable 
{
	//SUPPLY_PARTNER_REFERRED_INFO variables;
	public static final String SUPPLY_PARTNER_INFO_REFERRING_ID = "referringId";
	/**
	 * These key names match the field names of this class, so name-based lookups line up with the
	 * bean properties.
	 */
	public static final String SUPPLY_PARTNER_INFO_REFERRING_TYPE = "referringType";
	public static final String SUPPLY_PARTNER_INFO_REFERRED_ID = "referredId";
	public static final String SUPPLY_PARTNER_INFO_REFERRED_TYPE = "referredType";
	
	/**
	 * status is expected to take one of the three values below. The setter accepts any String, so
	 * keeping to them is up to the caller.
	 */
	public static final String SUPPLY_PARTNER_REFERRAL_INFO_STATUS = "status";
	public static final String SUPPLY_PARTNER_REFERRAL_INFO_STATUS_ACTIVE = "ACTIVE";
	public static final String SUPPLY_PARTNER_REFERRAL_INFO_STATUS_INACTIVE = "INACTIVE";
	public static final String SUPPLY_PARTNER_REFERRAL_INFO_STATUS_PROCESSED = "PROCESSED";

	/**
	 * The referred-type and referring-type driver constants share the value "DRIVER", so comparing
	 * a type string against either gives the same result.
	 */
	public static final String SUPPLY_PARTNER_REFERRED_TYPE_DRIVER = "DRIVER";
	
	public static final String SUPPLY_PARTNER_REFERRING_TYPE_DRIVER = "DRIVER";
	public static final String SUPPLY_PARTNER_REFERRING_TYPE_CUSTOMER = "CUSTOMER";

	
	/**
	 * Unlike the two profile ids, the record's own id is a String and stays null until assigned.
	 */
	private String id;
	/*
	 * ReferredId is the profile ID of the user referred.
	 */
	private long referredId;
	/*
	 * ReferredType is "DRIVER" only as of now.
	 */
	private String referredType;
	/*
	 * ReferringId is the profile ID of the user referring.
	 */
	private long referringId;
	/*
	 * ReferringType is "CUSTOMER" or "DRIVER"
	 */
	private String referringType;
	/*
	 * refer amount/bonus that can be credited for referring 
	 */
	private int referralBonus;
	/*
	 *  commission that can be credited for referring
	 */
	private float commissionPercent;
	/*
	 * status of referral - active/inactive/processed 
	 */
	private String status;
	/**
	 * Both dates are null until set. The getters return the stored Date instances themselves, so
	 * changing one through a returned reference changes this object too.
	 */
	private Date creationDate;
	private Date modifiedDate;

	public float getCommissionPercent() {
		return commissionPercent;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	public String getId() {
		return id;
	}
	public Date getModifiedDate() {
		return modifiedDate;
	}
	public int getReferralBonus() {
		return referralBonus;
	}
	public long getReferredId() {
		return referredId;
	}
	public String getReferredType() {
		return referredType;
	}
	public long getReferringId() {
		return referringId;
	}
	public String getReferringType() {
		return referringType;
	}
	public String getStatus() {
		return status;
	}

	public void setCommissionPercent(float commissionPercent) {
		this.commissionPercent = commissionPercent;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
	public void setReferralBonus(int referralBonus) {
		this.referralBonus = referralBonus;
	}
	public void setReferredId(long referredId) {
		this.referredId = referredId;
	}
	public void setReferredType(String referredType) {
		this.referredType = referredType;
	}
	public void setReferringId(long referringId) {
		this.referringId = referringId;
	}
	public void setReferringType(String referringType) {
		this.referringType = referringType;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
