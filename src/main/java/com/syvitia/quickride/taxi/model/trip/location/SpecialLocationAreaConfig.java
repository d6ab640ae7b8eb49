/*
 * Describes a special location area: its id, city, name, type and image URI, its boundary as a
 * string and as a LatLng list, an exit penalty and one lat/lng pair. Static constants name two
 * areas and three queue types.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationAreaConfig implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable after recompiling, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -8884085295965849043L;
	private String id;
    private String cityName;
	private String name;
	private String type;
    private String imageUri;
	private String boundaryLatLngs;
	/**
	 * This field is package-private, unlike the others, but the class-level Lombok annotations
	 * still give it a getter and setter.
	 */
	List<LatLng> areaBoundaries;
    private double exitQueueWithoutTripPenalty;
    private double areaLat;
    private double areaLng;

    public static final String AREA_NAME_BLR_T1_PICKUP = "BANG-T1-PICKUP";
    public static final String AREA_NAME_BLR_T2_PICKUP = "BANG-T2-PICKUP";

    public static final String QUEUE_TYPE_AIRPORT_TERMINAL_PICKUP_QUEUE ="AirportTerminalPickupQueue";
    public static final String QUEUE_TYPE_AIRPORT_PARKING_ZONE_QUEUE = "AirportParkingZoneQueue";
    public static final String QUEUE_TYPE_QUICK_RIDE_FLEET = "QuickRideFleetQueue";

    public SpecialLocationAreaConfig(){}
}
