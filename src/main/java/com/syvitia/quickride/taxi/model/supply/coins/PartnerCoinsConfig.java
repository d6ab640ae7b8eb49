/*
 * Describes one partner coin rule, scoped by city, trip type, a distance range, route category, a
 * millisecond time window and an action trigger. It gives a fixed coin amount, a per-km amount and
 * minimum and maximum coin bounds, plus a minimum rating and special-location risk-hour settings.
 * Fields are filled through setters or Jackson.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;
import java.sql.Time;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerCoinsConfig implements Serializable{

	private static final long serialVersionUID = 5893028792278756391L;
	/**
	 * Trigger names, meant for the actionTrigger field; that field is a free String and takes any
	 * value.
	 */
	public static final String TRIGGER_TRIP_COMPLETION = "TripCompletion";
	public static final String TRIGGER_GOOD_RATING = "GoodRating";
	public static final String TRIGGER_SPECIAL_LOCATION_RISK_HOUR_SUPPORT = "SpecialLocationRiskHourSupport";

	private int id;
	private String cityId;
	private String tripType;
    private double minDistance;
    private double maxDistance;
	private String routeCategory;
	private long startTimeMs;
	private long endTimeMs;
	private String actionTrigger;
	private double applicableCoins; //fixed partner coins
	private double applicableCoinsPerKm;
	private double minCoins;
	private double maxCoins;
	private double minRating; //minimum rating criteria to be applied for granting good rating partner bonus
    private String specialLocId;
    private String riskHourApplicableDays;
    /**
     * java.sql.Time carries only a time of day, unlike the long millisecond fields used elsewhere
     * in this class.
     */
    private Time riskHourStartTime;
    private Time riskHourEndTime;
	private long creationDateMs;
	private long modifiedDateMs;
}
