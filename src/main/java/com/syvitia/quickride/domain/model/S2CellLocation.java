/*
 * A QuickRideEntity that pairs an area name and city with a center point, held as latitude and
 * longitude doubles and exposed through plain getters and setters.
 */
package com.syvitia.quickride.domain.model;

public class S2CellLocation extends QuickRideEntity {

	private static final long serialVersionUID = 8273733267245395733L;

	private String areaName;

	/**
	 * Both center coordinates default to 0.0 until set.
	 */
	private double centerLat;

	private double centerLng;

	private String city;

	public String getAreaName() {
		return areaName;
	}
	public double getCenterLat() {
		return centerLat;
	}
	public double getCenterLng() {
		return centerLng;
	}
	public String getCity() {
		return city;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setCenterLat(double centerLat) {
		this.centerLat = centerLat;
	}

	public void setCenterLng(double centerLng) {
		this.centerLng = centerLng;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
