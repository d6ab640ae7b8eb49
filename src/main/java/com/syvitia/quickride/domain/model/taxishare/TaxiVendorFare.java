/*
 * Carries a vendor's fare answer: a duration, whether the area is served, per-vehicle fare details
 * and an error, with unknown JSON properties ignored.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiVendorFare {
	private int timeDuration;
	private boolean isServiceAvailableInArea;
	private List<TaxiFareAndVehicleDetails> taxiFareAndVehicleDetails;
	private com.syvitia.quickride.result.Error error;
}
