/*
 * Records one wallet redemption for a user: the amount requested, the amount added to the wallet,
 * its status, reason and time.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmRedemption extends QuickRideEntity {
	private static final long serialVersionUID = -9076527833837250096L;
	private long id;
	private long userId;
	private String txnId;
	private double amountRequested;
	private double amountAddedToPayTm;
	private String status;
	private String reason;
	private Date time;
	/**
	 * Parameter order puts amountAddedToPayTm before amountRequested, the reverse of field order,
	 * so callers must pass the two doubles in that order; both amounts go through the setters.
	 */
	public PaytmRedemption(long id, long userId, String txnId,
			double amountAddedToPayTm, double amountRequested, String status, String reason, Date time) {
		this.id = id;
		this.userId = userId;
		this.txnId = txnId;
		setAmountAddedToPayTm(amountAddedToPayTm);
		setAmountRequested(amountRequested);
		this.status = status;
		this.reason = reason;
		this.time = time;
	}

}
