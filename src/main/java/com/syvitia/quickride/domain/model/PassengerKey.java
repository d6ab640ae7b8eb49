/*
 * Identifies a passenger within a ride by the pair of ride id and passenger id. Its equals and
 * hashCode are value-based, so the pair can serve as a map or set key, and it writes its non-zero
 * ids into a request query string.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;

/**
 * Unknown JSON properties are skipped during deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerKey extends QuickRideEntity{
	private static final long serialVersionUID = -9002992084147024184L;

	private long rideid;
	private long passengerid;
	@Override
	public boolean equals(Object o) {
    	if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof PassengerKey)) return false;
        PassengerKey that = (PassengerKey) o;
        // Two keys are equal only when both ids match; the instanceof test also lets subclass
        // instances compare equal.
        return this.getRideid() == that.getRideid()
        		&& this.getPassengerid() == that.getPassengerid();
	}
	@Override
	public int hashCode() {

        int result = 17;
        
        // Each long is cast to int, keeping only its low 32 bits; for rideid 2 and passengerid 3
        // the result is (17*37+2)*37+3 = 23350.
        result = 37 * result + (int) this.getRideid();
        result = 37 * result + (int) this.getPassengerid();

        return result;
	}
	@Override
	public void prepareParameterQueryString(StringBuilder parameterQueryString) throws UnsupportedEncodingException {
		// A zero id counts as unset and is left out of the query string.
		if (rideid != 0)
            addEncodedParameterToParameterString(parameterQueryString, "rideid", String.valueOf(rideid));
		if (passengerid != 0)
            addEncodedParameterToParameterString(parameterQueryString, "passengerid", String.valueOf(passengerid));
		
    }
	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append("[rideid: "+rideid+" ]");
		sb.append("[passengerid: "+passengerid+" ]");
		return sb.toString();
	}
	public long getPassengerid() {
		return passengerid;
	}
	public long getRideid() {
		return rideid;
	}
	public void setPassengerid(long passengerid) {
		this.passengerid = passengerid;
	}
	public void setRideid(long rideid) {
		this.rideid = rideid;
	}
	
	
	
}
