/*
 * Carries one risk-assessment status change for a passenger within a taxi ride group as a message
 * entity: its type and status, plus who raised and resolved it and when. Lombok generates the
 * accessors and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideRiskAssessmentStatusUpdate extends QuickRideMessageEntity {

	private static final long serialVersionUID = -5179170627699614387L;

	private long taxiRidePassengerId;
	
	private long taxiRideGroupId;
	
	private String type;
	
	private String status;
	
	private long raisedTime;
	
	private String raisedBy;
	
	private long resolvedTime;
	
	private String resolvedBy;

	/**
	 * Jackson needs this no-argument constructor to create the object before filling it through
	 * the setters.
	 */
	public RideRiskAssessmentStatusUpdate(){
		
	}
	
	public RideRiskAssessmentStatusUpdate(long taxiRidePassengerId, long taxiRideGroupId, String type, String status,
			long raisedTime, String raisedBy, long resolvedTime, String resolvedBy) {
		super();
		this.taxiRidePassengerId = taxiRidePassengerId;
		this.taxiRideGroupId = taxiRideGroupId;
		this.type = type;
		this.status = status;
		this.raisedTime = raisedTime;
		this.raisedBy = raisedBy;
		this.resolvedTime = resolvedTime;
		this.resolvedBy = resolvedBy;
	}	
	
}
