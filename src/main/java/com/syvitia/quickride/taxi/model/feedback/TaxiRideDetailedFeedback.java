/*
 * Gathers everything recorded for one passenger's taxi booking in one flat Serializable record:
 * the ids of the people and fleet involved, trip attributes, one rating and comment per target
 * role, score data, timestamps, contact numbers and a nested list of driver quality entries.
 * Lombok generates accessors for every field, and Jackson ignores unknown JSON properties when
 * reading.
 */
package com.syvitia.quickride.taxi.model.feedback;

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
public class TaxiRideDetailedFeedback implements Serializable {
    private static final long serialVersionUID = -7210765822249547170L;

    public static final String NPS_STATUS_DETRACTOR = "Detractor";
    public static final String NPS_STATUS_PROMOTER = "Promoter";
    public static final String NPS_STATUS_NEUTRAL = "Neutral";

    /**
     * Every id and numeric field here is primitive, so any value left out of the JSON becomes 0
     * rather than null.
     */
    private long id;
    private long taxiGroupId;
    private String taxiBookingId;
    private long taxiRidePassengerId;
    private long b2bUserId;
    private String b2bPartnerCode;
    private long userId;
    private String userName;
    private long partnerId;
    private String partnerName;
    private long opsAgentId;
    private String opsAgentName;
    private String city;
    private long fleetOperatorId;
    private String tripType;
    private String routeCategory;
    private String requestedVehicleClass;
    private String assignedVehicleClass;
    /**
     * Each target role gets its own int and String pair instead of a list of TaxiFeedbackData, so
     * adding a role means adding fields here.
     */
    private int ratingToCustomer;
    private String feedbackToCustomer;
    private int ratingToDriver;
    private String feedbackToDriver;
    private int ratingToVehicle;
    private String feedbackToVehicle;
    private int ratingToOpsAgent;
    private String feedbackToOpsAgent;
    private String overallFeedback;
    private int npsRating;
    private String npsSentiment;
    private String npsRemarks;
    /**
     * Both times are long millisecond values that default to 0 when not set.
     */
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long userContactNo;
    private long partnerContactNo;
    /**
     * Package-private, unlike the other fields, but the class-level Lombok annotations still
     * generate its getter and setter, so Jackson maps it like the rest.
     */
    List<TaxiRideDriverQualityFeedback> taxiRideDriverQualityFeedbackList;
}
