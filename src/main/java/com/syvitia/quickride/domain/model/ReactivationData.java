/*
 * Records that a user was reactivated with a code and offer, and when. Jackson reads and writes
 * the date as formatted text rather than as a timestamp, and unknown JSON properties are ignored.
 * Cloneable is declared, but no clone override is present in this class.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReactivationData extends QuickRideEntity implements Cloneable{

 
	private static final long serialVersionUID = -4019840560732687462L;

	private long id;
    
    private long userId;
    
    private String reActivationCode;
    
    private long offerId;
    
    /**
     * The pattern uses an abbreviated month name and a 12-hour clock with an AM/PM marker. The
     * annotation gives no locale or timezone, so the mapper's configured defaults apply to both.
     */
    @JsonFormat( pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date reActivatedDate;
    
    /**
     * Leaves the ids at 0 and the code and date null until the setters run.
     */
    public ReactivationData()
    {
    	
    }

    
    /**
     * Stores the date reference as passed.
     */
    public ReactivationData(long id, long userId, String reActivationCode, long offerId,Date reActivatedDate)
    {
    	this.id                 = id;
    	this.userId             = userId;
    	this.reActivationCode   = reActivationCode;
    	this.offerId            = offerId;
    	this.reActivatedDate 	= reActivatedDate;
    }

	public long getId() {
		return id;
	}

	public long getOfferId() {
		return offerId;
	}

	public Date getReActivatedDate() {
		return reActivatedDate;
	}

	public String getReActivationCode() {
		return reActivationCode;
	}

	public long getUserId() {
		return userId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOfferId(long offerId) {
		this.offerId = offerId;
	}

	public void setReActivatedDate(Date reActivatedDate) {
		this.reActivatedDate = reActivatedDate;
	}

	public void setReActivationCode(String reActivationCode) {
		this.reActivationCode = reActivationCode;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Prints under the label ReactivatePromo and the key reactivationPromoCode, which are not the
	 * class or field names, so log searches should use these labels.
	 */
	@Override
	public String toString() {
		return "ReactivatePromo [id=" + id + ", userId=" + userId + ", reactivationPromoCode=" + reActivationCode + ", offerId="
				+ offerId + ", reactivatedDate=" + reActivatedDate + "]";
	}
    

	
}
