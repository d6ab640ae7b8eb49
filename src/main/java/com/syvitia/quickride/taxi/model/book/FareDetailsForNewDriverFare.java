/*
 * Carries a new driver fare split into a ride fare and a platform fee, each with its own GST
 * amount.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Getter
@Setter
@ToString
public class FareDetailsForNewDriverFare implements Serializable{

	private static final long serialVersionUID = 5133349253532661553L;

	private double rideFare;
	private double rideFareGst;
	private double platformFee;
	private double platformFeeGst;
	
	/**
	 * Stores the four amounts exactly as given: no totals are computed and the GST values are not
	 * checked against the fares. The no-argument constructor stays available for Jackson.
	 */
	public FareDetailsForNewDriverFare(double rideFare, double rideFareGst, double platformFee, double platformFeeGst) {
		this.rideFare = rideFare;
		this.rideFareGst = rideFareGst;
		this.platformFee = platformFee;
		this.platformFeeGst = platformFeeGst;
	}
}
