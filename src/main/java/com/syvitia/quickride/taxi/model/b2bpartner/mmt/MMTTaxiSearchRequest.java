/*
 * Holds a taxi search request parsed from JSON. Its snake_case field names serve as the JSON keys.
 * It also holds shared string and number constants for booking tags, cancellation rules, vehicle
 * details and trip types. Lombok generates the getters, setters and toString. Jackson skips any
 * JSON key the class does not declare, so extra keys do not make parsing fail. Source, Destination
 * and StopOvers carry the pickup, drop and intermediate locations.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiSearchRequest implements Serializable {
	/**
	 * Changing this value makes instances written earlier with Java serialization fail to read
	 * back.
	 */
	private static final long serialVersionUID = -4058437192822503967L;
	/**
	 * Two-letter booking tag codes; this class never reads them itself, and search_tags is a plain
	 * list of strings with no check against them.
	 */
	public static final String PROVISIONAL_BOOKING_TAG="PB"; //Provisional Booking
	public static final String PAID_PROVISIONAL_BOOKING_TAG="PP"; //Paid Provisional Booking
	public static final String FLIGHT_FUNNEL_BOOKING_TAG="FF"; //Flight Funnel
	public static final String CORPORATE_BOOKING_TAG="CO"; //Corporate Bookings
	public static final String CANCELLATION_RULE_FREE = "FREE";
	public static final String CANCELLATION_RULE_SUPER_FLEXI = "SUPER_FLEXI";
	public static final String COMBUSTION_TYPE_DIESEL = "Diesel";
	public static final String COMBUSTION_TYPE_ELECTRIC = "Electric";
	public static final String COMBUSTION_TYPE_UNKNOWN = "Unknown";
	public static final String COMMUNICATION_TYPE_KIOSK = "KIOSK";
	public static final String COMMUNICATION_TYPE_PRE = "PRE";
	/**
	 * Plain int years, with a separate value for the EV case; nothing in this class compares
	 * against either.
	 */
	public static final int MAKE_YEAR = 2019;
	public static final int MAKE_YEAR_EV_VEHICLE = 2022;
	public static final String MAKE_YEAR_TYPE_NEWER = "Newer";
	public static final String MODEL_TATA_TIGOR = "Tata Tigor";
	public static final String MODEL_UNKNOWN = "Unknown";
	public static final String SPECIAL_VEHICLE_MANUFACTURER_TOYOTA = "TOYOTA";
	public static final String SPECIAL_VEHICLE_MODEL_INNOVA = "Innova";
	public static final String SPECIAL_VEHICLE_MODEL_INNOVA_CRYSTA = "InnovaCrysta";
	public static final String SPECIAL_VEHICLE_MODEL_TOYOTA_ETIOS = "Etios";
	public static final String SUB_CATEGORY_BASIC = "basic";
	public static final String TRIP_TYPE_LOCAL_RENTAL = "LOCAL_RENTAL";
	public static final String TRIP_TYPE_ROUND_TRIP = "ROUND_TRIP";
	public static final String TYPE_PAYMENT_UPDATE = "PAYMENT_UPDATE";
	public static final String VEHICLE_CATEGORY_HATCHBACK = "hatchback";
	public static final String VEHICLE_CATEGORY_SEDAN = "sedan";
	public static final String VEHICLE_CATEGORY_SUV = "suv";
	public static final String VERIFICATION_TYPE_OTP = "OTP";

	private Source source;
	private Destination destination;
	private String trip_type;
    private String start_time;
    private String end_time;
    private String search_id;
    private String vendor_id;
    private String partner_name;
    private List<String> search_tags;
    /**
     * The distances are primitive ints, so a key missing from the JSON leaves them at 0, not null.
     */
    private int one_way_distance;
    private int minimum_package_distance;
    private int package_distance;
    @SerializedName("is_instant_search")
    @Expose
    private boolean is_instant_search;
    private String corporate_id;
    private List<StopOvers> stopovers;
    private String package_id;
    private List<String> mandatory_inclusions;

}
