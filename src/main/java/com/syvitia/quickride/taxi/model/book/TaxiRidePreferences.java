/*
 * Holds one taxi ride group's vehicle preferences, including make, model, variant, year, fuel,
 * seat capacity and whether a carrier is needed. It also keeps an enabled or disabled status and
 * creation and modification times in milliseconds.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePreferences implements Serializable {
    private static final long serialVersionUID = 7969710976362130055L;
    /**
     * Expected values for the status string field; nothing in this class enforces them.
     */
    public static final String STATUS_ENABLED = "ENABLED";
    public static final String STATUS_DISABLED = "DISABLED";
    public static final String TAXI_RIDE_PREFERENCES = "taxiRidePreferences";

    /**
     * A JSON document without this id leaves it at the primitive default of 0.
     */
    private long taxiRideGroupId;
    private String vehicleManufacturer;
    private String vehicleModel;
    private String vehicleVariant;
    private int vehicleYom;
    private String vehicleFuelType;
    private int seatCapacity;
    private boolean carrierRequired;
    private String status;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
