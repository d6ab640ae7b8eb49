/*
 * Holds one ride search record: who searched, the start and end coordinates, the wanted ride start
 * time, when the query ran, how many rides matched and the ride type. Jackson fills it through the
 * no-argument constructor and setters and skips JSON properties it does not know. The record can
 * be flattened two ways: a string map keyed by the FLD_ labels for saving to a file, and a
 * bracketed one-line text from toString. Neither form includes the id.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideQueryResult implements Serializable
{

    /**
     * Fixed version for Java serialization; changing it stops previously serialized instances from
     * being read back.
     */
    private static final long serialVersionUID = 8741072182756501145L;

    private long id;

    private long userId;

    private double startLatitude;

    private double startLongitude;

    private double endLatitude;

    private double endLongitude;

    private Date rideStartTime;

    private Date queryTime;

    private int noOfMatchedRides;

    /**
     * Shown by toString but not written by getParametersAsMapToSaveToFile.
     */
    private int noOfHighMatchingRides;

    private String rideType;

    /**
     * Human-readable labels used as map keys; the save map below fills only the user, coordinate,
     * time, match-count and ride-type labels.
     */
    public static final String FLD_ID = "ID";

    public static final String FLD_USER_ID = "UserID";

    public static final String FLD_USER_NAME = "Name";

    public static final String FLD_START_LATITUDE = "Start Lat";
    
    public static final String FLD_START_LONGITUDE = "Start Long";

    public static final String FLD_START_LOCATION = "Start Loc";

    public static final String FLD_END_LATITUDE = "End Lat";

    public static final String FLD_END_LONGITUDE = "End Long";

    public static final String FLD_END_LOCATION = "End Loc";

    public static final String FLD_RIDE_START_TIME = "Ride Start Time";

    public static final String FLD_QUERY_TIME = "Query Time";

    public static final String FLD_NO_OF_MATCHED_RIDES = "No Of Matched Rides";

    public static final String FLD_RIDE_TYPE = "Ride Type";

    public static final String FLD_RIDE_CREATED = "Ride Created";

    public static final String FLD_MAPPING_RIDE_ID = "Mapping Ride ID";

    /**
     * Builds a new HashMap on each call, so key iteration order is not the order of the puts
     * below; id and noOfHighMatchingRides are left out.
     */
    public Map<String,String> getParametersAsMapToSaveToFile()
    {
        Map<String,String> valuesMap = new HashMap<>();

        valuesMap.put(FLD_USER_ID, String.valueOf(userId));
        // String.valueOf on a double gives Java's default text, e.g. 12.97 becomes "12.97" but
        // 0.0001 becomes "1.0E-4".
        valuesMap.put(FLD_START_LATITUDE, String.valueOf(startLatitude));
        valuesMap.put(FLD_START_LONGITUDE, String.valueOf(startLongitude));
        valuesMap.put(FLD_END_LATITUDE, String.valueOf(endLatitude));
        valuesMap.put(FLD_END_LONGITUDE, String.valueOf(endLongitude));
        valuesMap.put(FLD_RIDE_START_TIME, DateUtils.getFormattedStringForDisplayingDateTime(rideStartTime));
        // queryTime is passed here even when null, whereas toString checks it first.
        valuesMap.put(FLD_QUERY_TIME, DateUtils.getFormattedStringForDisplayingDateTime(queryTime));
        valuesMap.put(FLD_NO_OF_MATCHED_RIDES, String.valueOf(noOfMatchedRides));
        // String.valueOf on a null rideType stores the four-letter text "null" rather than a null
        // value.
        valuesMap.put(FLD_RIDE_TYPE, String.valueOf(rideType));

        return valuesMap;
    }

    /**
     * Produces text such as "User ID [7], ... Ride Type [CAR]"; the buffer starts with room for
     * 400 characters and grows if the text is longer.
     */
    public String toString()
    {
        StringBuffer strBuff = new StringBuffer(400);
        strBuff.append("User ID [").append(userId).append("], ");
        strBuff.append("Start Latitude [").append(startLatitude).append("], ");
        strBuff.append("Start Longitude [").append(startLongitude).append("], ");
        strBuff.append("End Latitude [").append(endLatitude).append("], ");
        strBuff.append("End Longitude [").append(endLongitude).append("], ");
        // The closing bracket for the start time is not added here; the next segment to be
        // appended begins with "], " and closes it.
        strBuff.append("Ride Start Time [").append(DateUtils.getFormattedStringForDisplayingDateTime(rideStartTime));
        // With a null queryTime the whole Query Time segment is dropped, and the "], " on the
        // match-count line closes the start-time bracket instead.
        if(queryTime != null)
        {
            strBuff.append("], Query Time [").append(DateUtils.getFormattedStringForDisplayingDateTime(queryTime));
        }
        strBuff.append("], No Of Matching Rides [").append(noOfMatchedRides).append("], ");
        strBuff.append("No Of High Matching Rides [").append(noOfHighMatchingRides).append("], ");
        strBuff.append("Ride Type [").append(rideType).append("]");

        return strBuff.toString();
    }



    /**
     * Leaves the numbers at 0 or 0.0 and the dates and rideType null until the setters fill them.
     */
    public RideQueryResult()
    {

    }


    /**
     * Keeps the given Date objects themselves, so later changes made through those references show
     * up in this record.
     */
    public RideQueryResult(long id, long userId, double startLatitude, double startLongitude,
                           double endLatitude, double endLongitude, Date rideStartTime, Date queryTime,
                           int noOfMatchedRides, int noOfHighMatchingRides, String rideType)
    {
        this.id = id;
        this.userId = userId;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.rideStartTime = rideStartTime;
        this.queryTime = queryTime;
        this.noOfMatchedRides = noOfMatchedRides;
        this.noOfHighMatchingRides = noOfHighMatchingRides;
        this.rideType = rideType;
    }


    public double getEndLatitude()
    {
        return endLatitude;
    }

    public double getEndLongitude()
    {
        return endLongitude;
    }

    public long getId()
    {
        return id;
    }

    public int getNoOfHighMatchingRides()
    {
        return noOfHighMatchingRides;
    }

    public int getNoOfMatchedRides()
    {
        return noOfMatchedRides;
    }

    public Date getQueryTime()
    {
        return queryTime;
    }

    public Date getRideStartTime()
    {
        return rideStartTime;
    }

    public String getRideType()
    {
        return rideType;
    }

    public double getStartLatitude()
    {
        return startLatitude;
    }

    public double getStartLongitude()
    {
        return startLongitude;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setEndLatitude(double endLatitude)
    {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude)
    {
        this.endLongitude = endLongitude;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setNoOfHighMatchingRides(int noOfHighMatchingRides)
    {
        this.noOfHighMatchingRides = noOfHighMatchingRides;
    }

    /**
     * The parameter is named noOfMatchingRides but it sets noOfMatchedRides, the value read by
     * getNoOfMatchedRides.
     */
    public void setNoOfMatchedRides(int noOfMatchingRides)
    {
        this.noOfMatchedRides = noOfMatchingRides;
    }

    public void setQueryTime(Date queryTime)
    {
        this.queryTime = queryTime;
    }

    public void setRideStartTime(Date rideStartTime)
    {
        this.rideStartTime = rideStartTime;
    }

    public void setRideType(String rideType)
    {
        this.rideType = rideType;
    }

    public void setStartLatitude(double startLatitude)
    {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude)
    {
        this.startLongitude = startLongitude;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

}
