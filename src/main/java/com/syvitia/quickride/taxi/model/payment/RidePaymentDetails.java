/*
 * Holds one payment record for a ride: the amount, wallet type and info, paying user, transaction
 * and last-update times in milliseconds, and a status string. Lombok generates getters, setters
 * and toString. Jackson ignores unknown JSON properties when reading it, so extra fields in
 * incoming payloads do not make deserialization fail.
 */
package com.syvitia.quickride.taxi.model.payment;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RidePaymentDetails extends QuickRideEntity implements Cloneable{

	private static final long serialVersionUID = -946144176742494355L;

	private String rideId;
	private double amount;
	private String walletType;
	private String walletInfo;
	private long userId;
	private long txnTimeMs;
	private long txnUpdatedTimeMs;
	private String status;

	/**
	 * The no-arg constructor lets Jackson create the object before filling its fields through the
	 * setters.
	 */
	public RidePaymentDetails(){

	}

	public RidePaymentDetails(String rideId, double amount, String walletType, String walletInfo, long userId,
			long txnTimeMs, long txnUpdatedTimeMs, String status) {
		this.rideId = rideId;
		this.amount = amount;
		this.walletType = walletType;
		this.walletInfo = walletInfo;
		this.userId = userId;
		this.txnTimeMs = txnTimeMs;
		this.txnUpdatedTimeMs = txnUpdatedTimeMs;
		this.status = status;
	}

}
