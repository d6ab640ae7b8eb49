/*
 * Carries a payout update for one partner: advance, cash and penalty amounts, who submitted it,
 * and the review outcome. It is a Jackson-mapped Serializable bean with Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.driver.expense;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class EvDriverUpdatePayoutDetails implements Serializable {

	/**
	 * A name string kept with the class; no code in this class reads it.
	 */
	public static final String EV_DRIVER_UPDATE_PAYOUT_DETAILS="evDriverUpdatePayoutDetails";
	private static final long serialVersionUID = -7814383496572069799L;
	private long partnerId;
	private long payoutId;	
	private double advanceAmount;
	private double cashAmount;
	private double penaltyAmount;
	private String submittedBy;	
	private String reviewRemarks;
	private String approvalStatus;
}
