/*
 * Holds one accommodation room's capacity, rent rates, location and status as a mutable bean.
 * Lombok generates the accessors, toString and no-arg constructor, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationRoomDetails implements Serializable {
    private static final long serialVersionUID = -6871233803810447114L;
    /**
     * Named values for the status field; the setter accepts any string, so these values are not
     * enforced here.
     */
    public static final String STATUS_RENTED = "Rented";
    public static final String STATUS_RELEASED = "Released";

    private int id;
    private int accommodationId;
    private String pgName;
    private String roomNo;
    private int maxSlots;
    /**
     * Nothing here keeps occupiedSlots within maxSlots or at zero or above.
     */
    private int occupiedSlots;
    private double roomRentPerMonth;
    private double maxRentPerSlotPerWeek;
    private double rentPerSlotPerDay;
    private int nearestHubId;
    private double lat;
    private double lng;
    private String address;
    private String status;
    private String nearestHubName;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
