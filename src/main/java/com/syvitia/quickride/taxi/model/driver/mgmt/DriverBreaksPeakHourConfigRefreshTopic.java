/*
 * A message type extending QuickRideMessageEntity that carries one refreshEntityType string, set
 * in the constructor and changeable through its setter.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class DriverBreaksPeakHourConfigRefreshTopic extends QuickRideMessageEntity {

	public static final String DRIVER_BREAKS_PEAK_HOUR_CONFIG = "DRIVER_BREAKS_PEAK_HOUR_CONFIG";
	private String refreshEntityType;

	/**
	 * Declaring this constructor removes the default no-argument one, so anything that needs a
	 * no-argument constructor cannot create this type.
	 */
	public DriverBreaksPeakHourConfigRefreshTopic(String refreshEntityType) {
		this.refreshEntityType = refreshEntityType;
	}

	public String getRefreshEntityType() {
		return refreshEntityType;
	}

	public void setRefreshEntityType(String refreshEntityType) {
		this.refreshEntityType = refreshEntityType;
	}

}
