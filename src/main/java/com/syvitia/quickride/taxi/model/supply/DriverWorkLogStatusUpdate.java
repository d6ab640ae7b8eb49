/*
 * Message entity carrying one driver work-log status change: partner, work-log and vehicle ids,
 * login and logout times, worked minutes and a status string. It extends QuickRideMessageEntity,
 * so it can be passed wherever that base type is accepted. The all-members constructor copies its
 * arguments straight into the fields without any checks.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class DriverWorkLogStatusUpdate extends QuickRideMessageEntity implements Cloneable {


	private static final long serialVersionUID = -7368767771707479017L;
	
	private long partnerId;
	
	private long workLogId;
	
	private String vehicleId;
	
	private long loginTimeMs;
	
	private long logoutTimeMs;
	
	/**
	 * Worked minutes are stored as passed in and are never computed from the login and logout
	 * times here.
	 */
	private int workMIns;
	
	private String status;

	/**
	 * Empty Constructor
	 */
	public DriverWorkLogStatusUpdate(){
		super();
	}
	
	/**
	 * Constructor with all members
	 * @param partnerId
	 * @param workLogId
	 * @param vehicleId
	 * @param loginTime
	 * @param logoutTime
	 * @param workMIns
	 * @param status
	 */
	public DriverWorkLogStatusUpdate(long partnerId, long workLogId,String vehicleId, long loginTime, long logoutTime, int workMIns, String status){
		this.partnerId = partnerId;
		this.workLogId = workLogId;
		this.vehicleId = vehicleId;
		// The loginTime and logoutTime arguments go into the Ms-suffixed fields unchanged, with no
		// unit conversion.
		this.loginTimeMs = loginTime;
		this.logoutTimeMs = logoutTime;
		this.workMIns = workMIns;
		this.status = status;
	}
	
}
