/*
 * Holds one support agent's ride-tracking load figures, read from JSON: two float loads, a short
 * capacity and the agent id. Each has a plain getter and setter with no validation.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SupportAgentRideTrackingLoad {
	/**
	 * These fields have package access, so classes in this package can read or write them directly
	 * without going through the setters.
	 */
	float normalLoad;
	float peakLoad;
	short rideMonitoringCapacity;
	long  supportAgentId;			
	
	public float getNormalLoad()
	{
		return normalLoad;
	}
	public float getPeakLoad()
	{
		return peakLoad;
	}
	public short getRideMonitoringCapacity()
	{
		return rideMonitoringCapacity;
	}
	
	public long getSupportAgentId()
	{
		return supportAgentId;
	}
	public void setNormalLoad(float normalLoad)
	{
		this.normalLoad = normalLoad;
	}
	public void setPeakLoad(float peakLoad)
	{
		this.peakLoad = peakLoad;
	}
	public void setRideMonitoringCapacity(short rideMonitoringCapacity)
	{
		this.rideMonitoringCapacity = rideMonitoringCapacity;
	}
	public void setSupportAgentId(long supportAgentId)
	{
		this.supportAgentId = supportAgentId;
	}
}
