/*
 * Holds one user's ride details: ride type, from and to addresses, start and end coordinates, a
 * start time of day, plus an id and a maximum number of notifies. getParamsMap turns the ride
 * details into a string-keyed map whose keys are the constants declared at the top, so a consumer
 * can read each entry by that name. The id and maxNumberOfNotifies fields are not put in that map
 * and can be read only through their getters.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Time;
import java.util.HashMap;
import java.util.Map;

public class RideMatchesNotfyBackData extends QuickRideEntity {
    /**
     * Keys used by getParamsMap. Their text matches the field names, so START_LATUTUDE holds
     * startLatitude and RIDE_TYEPE holds rideType.
     */
    public static final String END_LATITUDE = "endLatitude";
    public static final String END_LONGITUDE = "endLongitude";
    public static final String FROM_ADDRESS = "fromAddress";
    public static final String RIDE_TYEPE = "rideType";
    public static final String START_LATUTUDE = "startLatitude";
    public static final String START_LONGITUDE = "startLongitude";
    public static final String START_TIME = "startTime";
    public static final String TO_ADDRESS = "toAddress";
    public static final String USER_ID = "userId";

    private long id;
    private long userId;
    private String rideType;
    private String fromAddress;
    private String toAddress;
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    /**
     * A java.sql.Time carries only a time of day; DateUtils turns it into text when the params map
     * is built.
     */
    private Time startTime;
    private int maxNumberOfNotifies;

    public RideMatchesNotfyBackData() {
    }

    public @JsonIgnore Map<String, String> getParamsMap() {
        Map<String, String> paramMap = new HashMap<>();
        // Numbers become text through String.valueOf: a userId of 42 gives "42", a latitude of
        // 12.5 gives "12.5", and a whole-valued double such as 77.0 keeps its ".0".
        paramMap.put(USER_ID, String.valueOf(userId));
        // HashMap accepts null values, so a null rideType or address is stored as a null entry
        // instead of causing a failure.
        paramMap.put(RIDE_TYEPE, rideType);
        paramMap.put(FROM_ADDRESS, fromAddress);
        paramMap.put(TO_ADDRESS, toAddress);
        paramMap.put(START_LATUTUDE, String.valueOf(startLatitude));
        paramMap.put(START_LONGITUDE, String.valueOf(startLongitude));
        paramMap.put(END_LATITUDE, String.valueOf(endLatitude));
        paramMap.put(END_LONGITUDE, String.valueOf(endLongitude));
        paramMap.put(START_TIME, DateUtils.getFormattedStringForStorageFromTime(startTime));
        return paramMap;
    }

    /**
     * Sets all eleven fields, including id and maxNumberOfNotifies, which the no-argument
     * constructor leaves at 0.
     */
    public RideMatchesNotfyBackData(long id, long userId, String rideType, String fromAddress, String toAddress, double startLatitude, double startLongitude, double endLatitude, double endLongitude, Time startTime, int maxNumberOfNotifies) {
        this.id = id;
        this.userId = userId;
        this.rideType = rideType;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.startTime = startTime;
        this.maxNumberOfNotifies = maxNumberOfNotifies;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public long getId() {
        return id;
    }

    public int getMaxNumberOfNotifies() {
        return maxNumberOfNotifies;
    }

    public String getRideType() {
        return rideType;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public Time getStartTime() {
        return startTime;
    }

    public String getToAddress() {
        return toAddress;
    }

    public long getUserId() {
        return userId;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxNumberOfNotifies(int maxNumberOfNotifies) {
        this.maxNumberOfNotifies = maxNumberOfNotifies;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartTime(Time startTime) {
        this.startTime = startTime;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
