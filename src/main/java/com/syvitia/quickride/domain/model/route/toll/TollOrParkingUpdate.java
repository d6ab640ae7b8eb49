/*
 * A message-entity subtype carrying one boolean, refreshCache, alongside whatever the shared base
 * message holds; unknown JSON fields are ignored when reading.
 */
package com.syvitia.quickride.domain.model.route.toll;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TollOrParkingUpdate extends QuickRideMessageEntity implements Serializable{

	private static final long serialVersionUID = 3042705261479686515L;
	private boolean refreshCache;
	/**
	 * Leaves refreshCache at Java's default of false until the setter runs.
	 */
	public TollOrParkingUpdate() {
		
	}
	
	public boolean isRefreshCache()
	{
		return refreshCache;
	}
	public void setRefreshCache(boolean refreshCache)
	{
		this.refreshCache = refreshCache;
	}
}
