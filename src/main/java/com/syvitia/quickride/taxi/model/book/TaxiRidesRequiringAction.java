/*
 * Holds one taxi group's details for a listing of rides that need action: agent, hub, trip type,
 * vehicle category, start and end times, and ride, share and driver-trip status.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRidesRequiringAction implements Serializable{

	private static final long serialVersionUID = 4807351208112510752L;
	private long taxiGroupId;
	private String agentName;
	private String hubName;
	private String tripType;
	private String vehicleCategory;
	private Date startTime;
	private Date actualStartTime;
	private Date expectedEndTime;
	private Date currentDate;
	private String status;
	private String shareType;
	private String driverTripStatus;
}
