/*
 * Pairs a ride id with a boolean freeze flag in a cloneable message entity, built either empty and
 * filled by setters or in one step by the two-argument constructor.
 */
package com.syvitia.quickride.domain.model;

public class FreezeRideStatus extends QuickRideMessageEntity implements Cloneable {

    private static final long serialVersionUID = -7757804342900937321L;

    private long rideId;

    private boolean freezeRideStatus;

    public FreezeRideStatus() {

	}
    @Override
    public String toString(){
    	String builder = ""; 
    	builder = builder + "[" + "rideId: "+ "]" + rideId + "  " + "]";
    	builder = builder + "[" + "freezeRideStatus: "+ "]" + freezeRideStatus + "  " + "]";
    	return builder;
    }
    
    /**
     * Sets both fields at once; the no-argument form leaves rideId at 0 and the flag false.
     */
    public FreezeRideStatus(long rideId, boolean freezeRideStatus){
    	this.rideId = rideId;
    	this.freezeRideStatus = freezeRideStatus;
    }

	public boolean getFreezeRideStatus() {
		return freezeRideStatus;
	}

	public long getRideId() {
		return rideId;
	}


	public void setFreezeRideStatus(boolean freezeRideStatus) {
		this.freezeRideStatus = freezeRideStatus;
	}

	public void setRideId(long rideId) {
		this.rideId = rideId;
	}
}
