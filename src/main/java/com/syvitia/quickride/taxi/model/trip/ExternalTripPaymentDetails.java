/*
 * Holds one payment record for a trip served through an external partner: earning, cash collected,
 * tdsDeducted, toll and cancellation amounts, plus who updated it and when. Lombok generates
 * accessors, toString and both constructors, and Jackson skips unknown JSON fields when reading
 * it.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@AllArgsConstructor @NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalTripPaymentDetails implements Serializable{

	/**
	 * This value must stay fixed, or Java serialization rejects previously serialized instances
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -8850204385650718589L;
	private long id;
	private long tripId;
	private long partnerId;
	private String vehicleId;
	private String externalPartnerName;
	private String refExternalTripId;
	private double earning;
	private double cashCollected;
	private double tdsDeducted;
	private double tollCharge;
	private double cancellationAmount;
	private String updatedBy;
	private long creationTimeInMs;
	private long modifiedTimeInMs;
}
