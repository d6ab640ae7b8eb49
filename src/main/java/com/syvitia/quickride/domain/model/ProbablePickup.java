/*
 * Holds one candidate pickup point for a passenger: its coordinates, a name, a pickup time, a
 * preferred flag and two distances. Identity rests only on the coordinates, since equals and
 * hashCode look at nothing else. Unknown JSON properties are ignored when Jackson reads it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * <p>A probable pickup location for the passenger. Details of the pickup like distance 
 * to travel from the rider starting location and distance to travel from the passenger's
 * start location are also included.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProbablePickup extends QuickRideEntity {
	
	private static final long serialVersionUID = 7612095980670482019L;

	/**
	 * Only lat and lng take part in equals and hashCode, so two pickups with the same coordinates
	 * but different names, times or distances count as equal in sets and as map keys.
	 */
	private double lat, lng;
    private String name;
    private Date pickupTime;
	private boolean preferred;
    /**
     * distance between probable pickup and rider start location 
     */
    private double distFromRiderStart = -1;
    /**
     * distance between probable pickup and passenger start location 
     */
    private double distFromPsgrStart = -1;
    
    /**
     * Leaves both distances at their -1 defaults, name and pickupTime null and preferred false
     * until the setters run.
     */
    public ProbablePickup() {
        
    }

    /**
     * Compares the raw bit patterns of the doubles rather than using ==, so NaN equals NaN while
     * 0.0 and -0.0 are different coordinates; any subclass instance is unequal because the classes
     * must match exactly.
     */
    @Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ProbablePickup probablePickup = (ProbablePickup) obj;
		if(Double.doubleToLongBits(lat) != Double.doubleToLongBits(probablePickup.lat)) {
			return false;
		}
		if(Double.doubleToLongBits(lng) != Double.doubleToLongBits(probablePickup.lng)) {
			return false;
		}
		return true;
	}

	/**
	 * Stays consistent with equals by hashing the same two coordinates; each 64-bit pattern is
	 * folded to 32 bits by XOR-ing its high and low halves, then mixed as 31 * (31 * 1 + latHash)
	 * + lngHash.
	 */
	@Override
    public int hashCode() {
    	final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(lat);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
    
    /**
     * The name is left out of this text.
     */
    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer(128);
        strBuf.append("ProbablePickup : lat[").append(lat);
        strBuf.append("], lng[").append(lng);
        strBuf.append("], distFromRiderStart[").append(distFromRiderStart);
        strBuf.append("], distFromPsgrStart[").append(distFromPsgrStart);
        strBuf.append("], preferred[").append(preferred);
        strBuf.append("], pickupTime[").append(pickupTime);
        strBuf.append("]");
        
        return strBuf.toString();
    }
    
    /**
     * Does not set name or preferred, so they stay null and false.
     */
    public ProbablePickup(double lat, double lng, double distFromRiderStart, double distFromPsgrStart,
            Date pickupTime) {
        this.lat = lat;
        this.lng = lng;
        this.distFromRiderStart = distFromRiderStart;
        this.distFromPsgrStart  = distFromPsgrStart;
        this.pickupTime         = pickupTime;
    }

    public double getDistFromPsgrStart() {
        return distFromPsgrStart;
    }

    public double getDistFromRiderStart() {
        return distFromRiderStart;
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

    public Date getPickupTime() {
        return pickupTime;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setDistFromPsgrStart(double distFromPsgrStart) {
        this.distFromPsgrStart = distFromPsgrStart;
    }

    public void setDistFromRiderStart(double distFromRiderStart) {
        this.distFromRiderStart = distFromRiderStart;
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

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPreferred(boolean isPreferred) {
        this.preferred = isPreferred;
    }
    
}
