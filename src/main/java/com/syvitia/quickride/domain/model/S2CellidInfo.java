/*
 * Records one input point (latitude and longitude) together with three cell ids, high, medium and
 * low. Each cell id comes with the latitude and longitude of that cell's center, and the record
 * also has a creation date. The two-argument constructor sets only the input point. The cell ids
 * and centers must then be filled through setters, and until then they read as 0 and 0.0, with
 * creationDate null. toString lists every field, which makes the object easy to inspect in logs.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class S2CellidInfo extends QuickRideEntity{
	private static final long serialVersionUID = -563783278373999407L;
	/**
	 * The point the cell ids are recorded for; the cell center fields below are separate values
	 * and need not equal it.
	 */
	private double latitude; 
	private double longitude;
	/**
	 * Each level is a group of three fields: an id plus the latitude and longitude of its center.
	 * Keep the three in step when setting any of them.
	 */
	private long highCellId;
	private double highCellCenterLat;
	private double highCellCenterLng;
	private long mediumCellId;
	private double mediumCellCenterLat;
	private double mediumCellCenterLng;
	private long lowCellId;
	private double lowCellCenterLat;
	private double lowCellCenterLng;
	/**
	 * java.util.Date is mutable, and the getter returns this same instance. Changing the returned
	 * Date therefore changes this record.
	 */
	private Date creationDate;
	/**
	 * Leaves every numeric field at 0 and creationDate null.
	 */
	public S2CellidInfo() {
		
	}
	/**
	 * Only the coordinates are stored here. An id of 0 afterwards means the cell fields have not
	 * yet been filled.
	 */
	public S2CellidInfo(double latitude,double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	public double getHighCellCenterLat() {
		return highCellCenterLat;
	}
	public double getHighCellCenterLng() {
		return highCellCenterLng;
	}
	public long getHighCellId() {
		return highCellId;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public double getLowCellCenterLat() {
		return lowCellCenterLat;
	}
	public double getLowCellCenterLng() {
		return lowCellCenterLng;
	}
	public long getLowCellId() {
		return lowCellId;
	}
	public double getMediumCellCenterLat() {
		return mediumCellCenterLat;
	}
	public double getMediumCellCenterLng() {
		return mediumCellCenterLng;
	}
	public long getMediumCellId() {
		return mediumCellId;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
	public void setHighCellCenterLat(double highCellCenterLat) {
		this.highCellCenterLat = highCellCenterLat;
	}
	public void setHighCellCenterLng(double highCellCenterLng) {
		this.highCellCenterLng = highCellCenterLng;
	}
	public void setHighCellId(long highCellId) {
		this.highCellId = highCellId;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setLowCellCenterLat(double lowCellCenterLat) {
		this.lowCellCenterLat = lowCellCenterLat;
	}
	public void setLowCellCenterLng(double lowCellCenterLng) {
		this.lowCellCenterLng = lowCellCenterLng;
	}
	public void setLowCellId(long lowCellId) {
		this.lowCellId = lowCellId;
	}
	public void setMediumCellCenterLat(double mediumCellCenterLat) {
		this.mediumCellCenterLat = mediumCellCenterLat;
	}
	public void setMediumCellCenterLng(double mediumCellCenterLng) {
		this.mediumCellCenterLng = mediumCellCenterLng;
	}
	public void setMediumCellId(long mediumCellId) {
		this.mediumCellId = mediumCellId;
	}
	@Override
	public String toString() {
		// creationDate is appended through Date.toString, which uses the JVM's default time zone.
		// A null date prints as "null".
		StringBuilder cellIdInfoBuilder = new StringBuilder();
		cellIdInfoBuilder.append("S2CellidInfo [latitude=");
		cellIdInfoBuilder.append(latitude);
		cellIdInfoBuilder.append(", longitude=");
		cellIdInfoBuilder.append(longitude);
		cellIdInfoBuilder.append(", highCellId=");
		cellIdInfoBuilder.append(highCellId);
		cellIdInfoBuilder.append(", highCellCenterLat=");
		cellIdInfoBuilder.append(highCellCenterLat);
		cellIdInfoBuilder.append(", highCellCenterLng=");
		cellIdInfoBuilder.append(highCellCenterLng);
		cellIdInfoBuilder.append(", mediumCellId=");
		cellIdInfoBuilder.append(mediumCellId);
		cellIdInfoBuilder.append(", mediumCellCenterLat=");
		cellIdInfoBuilder.append(mediumCellCenterLat);
		cellIdInfoBuilder.append(", mediumCellCenterLng=");
		cellIdInfoBuilder.append(mediumCellCenterLng);
		cellIdInfoBuilder.append(", lowCellId=");
		cellIdInfoBuilder.append(lowCellId);
		cellIdInfoBuilder.append(", lowCellCenterLat=");
		cellIdInfoBuilder.append(lowCellCenterLat);
		cellIdInfoBuilder.append(", lowCellCenterLng=");
		cellIdInfoBuilder.append(lowCellCenterLng);
		cellIdInfoBuilder.append(", creationDate=");
		cellIdInfoBuilder.append(creationDate);
		cellIdInfoBuilder.append("]");
		return cellIdInfoBuilder.toString();
	}
	
}
