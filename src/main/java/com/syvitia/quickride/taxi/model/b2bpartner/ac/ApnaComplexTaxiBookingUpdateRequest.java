/*
 * Carries the changes to an existing booking, keyed by its order identifier: new pickup date and
 * time, payment state and amount, with unknown JSON properties ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ac;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApnaComplexTaxiBookingUpdateRequest implements Serializable {
	private static final long serialVersionUID = 3889395257729384861L;
	private String order_id;
	private String pickupdate;
	private String pickuptime;
	private String paymentstatus;
	private String paymenttype;
	private double amount;
	private String Api_key;
}
