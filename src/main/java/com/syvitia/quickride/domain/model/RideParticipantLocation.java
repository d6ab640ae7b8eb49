/*
 * Carries one position report for a user in a ride: coordinates, bearing, speed, a timestamp kept
 * both as a Date and as milliseconds, a sequence number and a list of ETA entries. Every
 * constructor sets the message object type to location, and the string-based constructor parses
 * raw request values. isSameLocation compares two reports by ride, user and exact coordinates.
 * prepareParameterQueryString writes the position out as encoded parameters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideParticipantLocation extends QuickRideMessageEntity implements Cloneable{
    private static final long serialVersionUID = -899356806082055010L;

    public static final String START_LOCATION_UPDATE = "start";
    public static final String STOP_LOCATION_UPDATE = "stop";
    public static final String USER_ID                = "userId";
    public static final String LATITUDE               = "latitude";
    public static final String LONGITUDE              = "longitude";
    public static final String BEARING                = "bearing";

    public static final String FLD_PARTICIPANT_ETA_INFO       = "participantETAInfo";

    public static final String LAST_UPDATE_TIME         = "lastUpdateTime";

    public static final String SEQUENCE_NO = "sequenceNo";
    public static final String RIDER_RIDE_ID = "riderRideId";
    public static final String TAXI_RIDE_ID = "taxiRideId";
    public static final String LOCATION_UPDATE_NOTIFICATION_DATA = "status";

    /**
     * Boxed, so a report built without a ride id, as by the six-argument constructor, holds null
     * here instead of zero.
     */
    private Long rideId;
    private Long userId;
    private double latitude;
    private double longitude;
    private float bearing;
    private double speedInKmPerHr;
    private Date lastUpdateTime;
    /**
     * Mirrors lastUpdateTime.getTime(). The custom setter and the eight-argument constructor keep
     * it in step, but it stays 0 when no date is ever given.
     */
    private long lastUpdateTimeMillis;
    private int sequenceNo;
    private List<ParticipantETAInfo> participantETAInfos;
    private String rideType;

    @Override
    public RideParticipantLocation clone() {
        RideParticipantLocation clone = null;
        try {
            clone = (RideParticipantLocation)super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
        return clone;
    }

    public RideParticipantLocation()
    {
        super();
        super.setMsgObjType("location");

    }

    public boolean isSameLocation(RideParticipantLocation other)
    {
        // Bearing, speed, timestamps and sequence number are ignored, so two reports from the same
        // spot with sequence 4 and 5 count as the same. Coordinates must match exactly with ==, so
        // 12.9716 and 12.97160001 differ, and a NaN coordinate never matches. Ride and user ids
        // compare null-safely, but other itself must not be null.
        return Objects.equals(this.rideId, other.getRideId()) && Objects.equals(this.userId, other.getUserId()) &&
                (this.latitude == other.getLatitude()) && (this.longitude == other.getLongitude());

    }


    /**
     * Leaves rideId and lastUpdateTime null and lastUpdateTimeMillis at 0.
     */
    public RideParticipantLocation(long userId, double latitude, double longitude, float bearing, int sequenceNo,
                                   List<ParticipantETAInfo> participantETAInfos)
    {
       this.userId         =userId;
       this.latitude       =latitude;
       this.longitude      =longitude;
       this.bearing        =bearing;
       this.sequenceNo     =sequenceNo;
       this.participantETAInfos = participantETAInfos;
       super.setMsgObjType("location");
    }

    public RideParticipantLocation(long rideId, long userId, double latitude, double longitude, float bearing,
                                   Date lastUpdateTime, int sequenceNo,List<ParticipantETAInfo> participantETAInfos)
    {
        this.rideId           =rideId;
        this.userId         =userId;
        this.latitude       =latitude;
        this.longitude      =longitude;
        this.bearing        =bearing;
        this.lastUpdateTime=lastUpdateTime;
        if(lastUpdateTime != null)
            this.lastUpdateTimeMillis = lastUpdateTime.getTime();
        this.sequenceNo     =sequenceNo;
        this.participantETAInfos = participantETAInfos;
        super.setMsgObjType("location");
    }

    public RideParticipantLocation(String rideId, String userIdString, String latitudeStr, String longitudeStr,
                                   String bearingStr, String noStr, List<ParticipantETAInfo> participantETAInfos)
    {
        // A null or non-numeric id or coordinate throws NumberFormatException or
        // NullPointerException here, before the object is complete.
        this.rideId           =Long.valueOf(rideId);
        this.userId           =Long.valueOf(userIdString);
        this.latitude         =Double.valueOf(latitudeStr);
        this.longitude        =Double.valueOf(longitudeStr);
        this.bearing          =Float.valueOf(bearingStr);
        this.participantETAInfos=participantETAInfos;
        this.sequenceNo       = 0;
        // A blank or missing noStr keeps sequence 0, and "7" gives 7. " 7" passes the trim check
        // but then fails in parseInt, which does not trim.
        if(noStr != null && !noStr.trim().isEmpty())
            this.sequenceNo = Integer.parseInt(noStr);
        super.setMsgObjType("location");

    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        // A null date leaves the previous millisecond value in place, so the two fields can
        // disagree after setting null.
        if(lastUpdateTime != null)
            this.setLastUpdateTimeMillis(lastUpdateTime.getTime());

    }

    @Override
    public void prepareParameterQueryString(StringBuilder messageBuilder) throws UnsupportedEncodingException
    {
        // The ride id goes out under the riderRideId key, and a null rideId is written as the text
        // "null". Sequence number, time and ETA entries are not included.
        QuickRideEntity.addEncodedParameterToParameterString(messageBuilder,RIDER_RIDE_ID,String.valueOf(rideId));
        QuickRideEntity.addEncodedParameterToParameterString(messageBuilder,USER_ID,String.valueOf(userId));
        QuickRideEntity.addEncodedParameterToParameterString(messageBuilder,LATITUDE,String.valueOf(latitude));
        QuickRideEntity.addEncodedParameterToParameterString(messageBuilder,LONGITUDE,String.valueOf(longitude));
        QuickRideEntity.addEncodedParameterToParameterString(messageBuilder, BEARING, String.valueOf(bearing));
    }


    @Override
    public String toString() {
        // speedInKmPerHr and rideType are left out of this text.
        final StringBuilder locBuilder = new StringBuilder();
        locBuilder.append("[rideId: "+rideId+" ]");
        locBuilder.append("[userId: "+userId+" ]");
        locBuilder.append("[latitude: "+latitude+" ]");
        locBuilder.append("[longitude: "+longitude+" ]");
        locBuilder.append("[bearing: "+bearing+" ]");
        locBuilder.append("[lastUpdateTime: "+lastUpdateTime+" ]");
        locBuilder.append("[lastUpdateTimeMillis: "+lastUpdateTimeMillis+" ]");
        locBuilder.append("[sequenceNo: "+sequenceNo+" ]");
        locBuilder.append("[participantETAInfos: "+participantETAInfos+" ]");
        return locBuilder.toString();
    }
}
