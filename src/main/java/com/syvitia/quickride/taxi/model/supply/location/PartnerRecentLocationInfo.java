/*
 * Partner location record with the update time as a Date, converted to and from epoch milliseconds
 * by PartnerLocationInfo. The two convenience constructors set the core position fields, and every
 * field not passed in keeps its default of null, 0 or 0.0.
 */
package com.syvitia.quickride.taxi.model.supply.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class PartnerRecentLocationInfo implements Serializable {

    private static final long serialVersionUID = 7296952529254165020L;

    /**
     * Property-name strings; the first five match fields of this class, while "distance" matches
     * the field in PartnerRecentLocationWithDistance.
     */
    public static final String FILED_BEARING = "bearing";
    public static final String FILED_LATITUDE = "latitude";
    public static final String FILED_LONGITUDE = "longitude";
    public static final String FILED_AVAILABILITY_STATUS = "availabilityStatus";
    public static final String FILED_VEHICLE_CLASS = "vehicleClass";
    public static final String FILED_DISTANCE = "distance";

    private long partnerId;

    private Date updatedTime;

    private double latitude;

    private double longitude;

    private float bearing;

    //numeric id
    private long cellId;

    private String vehicleClass;

    private String availabilityStatus;

    private long onlineSuggestionNotifiedTime;

    private double speedInKmPerHr;

    private double recentCumulativeSpeedInKmPerHr; //in km/hr

    private long cumulativeTimeInMs;

    public PartnerRecentLocationInfo() {
    }

    /**
     * Takes the bearing as text and leaves vehicleClass and availabilityStatus null.
     */
    public PartnerRecentLocationInfo(long partnerId, double latitude, double longitude, String bearing, long cellId, Date updatedTime) {
        this.partnerId = partnerId;
        this.updatedTime = updatedTime;
        this.latitude = latitude;
        this.longitude = longitude;
        // A null bearing leaves 0.0f; a non-numeric one such as "north" makes Float.parseFloat
        // throw NumberFormatException, so no object is built.
        if ( bearing != null ) {
            this.bearing = Float.parseFloat(bearing);
        }
        this.cellId = cellId;
    }

    /**
     * Full position constructor; the speed, cumulative time and notification fields still start at
     * zero.
     */
    public PartnerRecentLocationInfo(long partnerId, double latitude, double longitude, float bearing, long cellId, Date updatedTime, String vehicleClass, String availabilityStatus) {
        this.partnerId = partnerId;
        this.updatedTime = updatedTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.cellId = cellId;
        this.vehicleClass = vehicleClass;
        this.availabilityStatus = availabilityStatus;
    }
}
