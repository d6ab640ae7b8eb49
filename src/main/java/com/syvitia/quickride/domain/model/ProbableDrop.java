/*
 * Represents one candidate drop point: its lat/lng, its distances from the rider's and the
 * passenger's route ends, an expected drop time, a preferred flag, and a name kept out of JSON.
 * Identity is the location alone, because equals and hashCode read only lat and lng. Collections
 * therefore treat two drops at the same point as one, whatever their times or distances.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ProbableDrop extends QuickRideEntity{

	private static final long serialVersionUID = 2807459873372314353L;

	private double lat;
	
	private double lng;
	
	private double distFromRiderEnd;
	
	private double distFromPsgrEnd;
	
	private Date dropTime;
	
	private boolean preferred;
	
	@JsonIgnore
	private String name;
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because classes are compared with getClass, an instance of a subclass is never equal to
		// a plain ProbableDrop.
		if (getClass() != obj.getClass())
			return false;
		ProbableDrop other = (ProbableDrop) obj;
		// doubleToLongBits compares bit patterns, so 0.0 and -0.0 count as different and NaN
		// equals NaN, unlike the == operator.
		if (Double.doubleToLongBits(lat) != Double.doubleToLongBits(other.lat))
			return false;
		if (Double.doubleToLongBits(lng) != Double.doubleToLongBits(other.lng))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(lat);
		// Folds each 64-bit pattern into an int by xoring its high and low halves. Changing lat or
		// lng while the object is in a HashSet or is a HashMap key makes it unreachable there.
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(lng);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public String toString() {
	    StringBuffer buf = new StringBuffer(128);
    	buf.append("ProbableDrop : ");
    	buf.append("lat[").append(lat).append("], ");
    	buf.append("lng[").append(lng).append("], ");
    	buf.append("distFromRiderEnd[").append(distFromRiderEnd).append("], ");
    	buf.append("distFromPsgrEnd[").append(distFromPsgrEnd).append("], ");
    	buf.append("dropTime[").append(dropTime).append("]");
		
	    return buf.toString();
	}

	public ProbableDrop(double lat, double lng, double distFromRiderEnd, double distFromPsgrEnd, Date dropTime) {
		this.lat = lat;
		this.lng = lng;
		this.distFromRiderEnd = distFromRiderEnd;
		this.distFromPsgrEnd = distFromPsgrEnd;
		this.dropTime = dropTime;
	}

	/**
	 * Sets both distances to -1 rather than 0, so an unset distance can be told apart from a zero
	 * one; preferred stays false and dropTime stays null.
	 */
	public ProbableDrop() {
		distFromRiderEnd = -1;
		distFromPsgrEnd = -1;
	}
	
	public double getDistFromPsgrEnd() {
		return distFromPsgrEnd;
	}

	public double getDistFromRiderEnd() {
		return distFromRiderEnd;
	}

	public Date getDropTime() {
		return dropTime;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public String getName() {
		return name;
	}

	public boolean isPreferred() {
		return preferred;
	}

	public void setDistFromPsgrEnd(double distFromPsgrEnd) {
		this.distFromPsgrEnd = distFromPsgrEnd;
	}

	public void setDistFromRiderEnd(double distFromRiderEnd) {
		this.distFromRiderEnd = distFromRiderEnd;
	}

	public void setDropTime(Date dropTime) {
		this.dropTime = dropTime;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPreferred(boolean preferred) {
		this.preferred = preferred;
	}
}
