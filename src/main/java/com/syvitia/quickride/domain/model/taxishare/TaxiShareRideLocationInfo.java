/*
 * Holds one location update for a taxi-share ride: its current latitude and longitude, remaining
 * distance, update time and a sequence number. The static getRideParticipantLocation converts such
 * a record into the generic RideParticipantLocation tagged as a taxi-share ride. It carries over
 * only the ride id, position, time and sequence number. Jackson may fill it through the
 * no-argument constructor and setters, ignoring unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.domain.model.GeoPoint;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareRideLocationInfo implements Serializable,Cloneable
{

    /**
     * Fixed so that Java serialization keeps matching; changing it makes objects serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 5651757560549941383L;
    /**
     * No constructor sets this; it stays 0 until setId is called.
     */
    private long id;
    private long taxiShareRideId;
    private double currentLocationLatitude;
    private double currentLocationLongitude;
    private GeoPoint currentLocationStartPoint;
    private double distanceYetToTravel;
    private Date lastUpdatedTime;
    private long sequenceNo;


    public TaxiShareRideLocationInfo() {
    }
    /**
     * Returns null for a null argument instead of failing. The ride id fills the first slot and
     * the fixed values 0L, 0.0F and null fill the others. distanceYetToTravel,
     * currentLocationStartPoint and id are not carried over.
     */
    public static RideParticipantLocation getRideParticipantLocation(TaxiShareRideLocationInfo taxiShareRideLocationInfo) {
        if(taxiShareRideLocationInfo == null){
            return  null;
        }
        // The long sequence number is narrowed to int, keeping only its low 32 bits: 42 stays 42,
        // but 4294967338 (2^32 + 42) also becomes 42.
        RideParticipantLocation rideParticipantLocation = new RideParticipantLocation(taxiShareRideLocationInfo.getTaxiShareRideId(),0L,taxiShareRideLocationInfo.getCurrentLocationLatitude(),taxiShareRideLocationInfo.getCurrentLocationLongitude(),
                0.0F,  taxiShareRideLocationInfo.getLastUpdatedTime(),(int) taxiShareRideLocationInfo.getSequenceNo(),null);
        // Every converted record gets the same fixed ride type TaxiShare, whatever its sequence or
        // position.
        rideParticipantLocation.setRideType("TaxiShare");
        return rideParticipantLocation;

    }
    public TaxiShareRideLocationInfo(long taxiShareRideId, double currentLocationLatitude, double currentLocationLongitude, double distanceYetToTravel, Date lastUpdatedTime,long sequenceNo) {
        this.taxiShareRideId = taxiShareRideId;
        this.currentLocationLatitude = currentLocationLatitude;
        this.currentLocationLongitude = currentLocationLongitude;
        this.distanceYetToTravel = distanceYetToTravel;
        this.lastUpdatedTime = lastUpdatedTime;
        this.sequenceNo = sequenceNo;
    }

    /**
     * Leaves sequenceNo at 0; use the six-argument constructor or setSequenceNo when the order of
     * updates matters.
     */
    public TaxiShareRideLocationInfo( long taxiShareRideId, double currentLocationLatitude, double currentLocationLongitude, double distanceYetToTravel, Date lastUpdatedTime) {
        this.taxiShareRideId = taxiShareRideId;
        this.currentLocationLatitude = currentLocationLatitude;
        this.currentLocationLongitude = currentLocationLongitude;
        this.distanceYetToTravel = distanceYetToTravel;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public double getCurrentLocationLatitude() {
        return currentLocationLatitude;
    }

    public double getCurrentLocationLongitude() {
        return currentLocationLongitude;
    }

    public GeoPoint getCurrentLocationStartPoint() {
        return currentLocationStartPoint;
    }

    public double getDistanceYetToTravel() {
        return distanceYetToTravel;
    }

    public long getId() {
        return id;
    }

    public Date getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public long getSequenceNo() {
        return sequenceNo;
    }

    public long getTaxiShareRideId() {
        return taxiShareRideId;
    }

    public void setCurrentLocationLatitude(double currentLocationLatitude) {
        this.currentLocationLatitude = currentLocationLatitude;
    }

    public void setCurrentLocationLongitude(double currentLocationLongitude) {
        this.currentLocationLongitude = currentLocationLongitude;
    }

    public void setCurrentLocationStartPoint(GeoPoint currentLocationStartPoint) {
        this.currentLocationStartPoint = currentLocationStartPoint;
    }

    public void setDistanceYetToTravel(double distanceYetToTravel) {
        this.distanceYetToTravel = distanceYetToTravel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdatedTime(Date lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setSequenceNo(long sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setTaxiShareRideId(long taxiShareRideId) {
        this.taxiShareRideId = taxiShareRideId;
    }

    /**
     * Prints ride id, position, start point, remaining distance and update time; id and sequenceNo
     * are not included.
     */
    public String toString() {
        return "TaxiShareRideLocationInfo{" +
                "taxiShareRideId=" + taxiShareRideId +
                ", currentLocationLatitude=" + currentLocationLatitude +
                ", currentLocationLongitude=" + currentLocationLongitude +
                ", currentLocationStartPoint=" + currentLocationStartPoint +
                ", distanceYetToTravel=" + distanceYetToTravel +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }

}
