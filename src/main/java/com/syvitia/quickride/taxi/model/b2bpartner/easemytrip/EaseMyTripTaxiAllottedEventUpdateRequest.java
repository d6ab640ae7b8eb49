/*
 * Carries the driver and vehicle details sent once a cab is allotted to a booking: driver photo,
 * phone, name, car model, plate and trip code, all as strings.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.easemytrip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EaseMyTripTaxiAllottedEventUpdateRequest implements Serializable {

	private String type;
	private String bookingId;
	private String categoryName;
	private String orderRefId;
	private String driverImage;
	private String driverMobileNo;
	private String driverName;
	private String modelName;
	private String vehicleNo;
	private String otp;
}
