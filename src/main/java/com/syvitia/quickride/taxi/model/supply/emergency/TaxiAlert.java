package com.syvitia.quickride.taxi.model.supply.emergency;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Extra JSON properties are ignored, so newer payloads still bind to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class TaxiAlert implements Serializable {
    /**
     * Fixed so serialized instances still deserialize after compatible field changes. Changing it
     * makes previously serialized alerts unreadable.
     */
    private static final long serialVersionUID = -7540645525679011004L;
    private long id; // Unique db row id
    private long userId; // Partner user id who had raised request
    private String refId; // Reference id of the entity for which there is an alert.
    private String type; // Represent entity type - Taxi or CarPool
    private String alertType; // Represents what type of alert it is
    private String payload; // JSON string of all alert specific properties
    private String status; // Represents status of alert OPEN, ACKNOWLEDGE, RESOLVED, IMPACTED etc
    private String acknowledgedBy; // Name of the support agent who has acknowledged the alerted
    private String resolutionText; // Resolution details for the alert
    private String resolvedBy; //Name of the support agent who has resolved the alerted
    private String updatedBy; // Name of the support agent who has modified the status
    private String assignedTo;
    private String raisedBy; //value can be Customer/Driver/System

    /**
     * Primitive fields keep 0 or 0.0 when absent from the payload. A missing driverId or
     * coordinate therefore reads as 0, which looks the same as a real zero value.
     */
    private long driverId;
    private double currentLat;
    private double currentLng;
    private String rideTrackUrl;

    private long alertTimeInMillis; // The time at which trigger the alert
    private long acknowledgedTimeInMillis; // Acknowledged time of the alert
    private long resolvedTimeInMillis; // Resolved time of the alert
    private long creationTimeInMillis; // Time at which alerted is raised
    private long updatedTimeInMillis; // Time at which alert status is updated

    /**
     * status is a plain String, so nothing restricts it to these values. Comparisons must use
     * equals against these constants, and the case must match exactly.
     */
    public static final String STATUS_IMPACTED = "IMPACTED";
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_ACKNOWLEDGE = "ACKNOWLEDGE";
    public static final String STATUS_RESOLVED = "RESOLVED";
    public static final String STATUS_INVALID = "INVALID";

    //It is Taxi alert created when a driver cancels his trip
    public static final String ALERT_TYPE_DRIVER_LOWER_ACCEPTANCE = "DriverLowerAcceptance";
    //It is taxi alert created when driver is not taking actions and not responding to notifications
    public static final String ALERT_TYPE_DRIVER_NOT_REACHABLE = "DriverNotReachable";
    // Not able to contact customer
    public static final String ALERT_TYPE_DRIVER_NOT_ABLE_TO_CONTACT_CUSTOMER ="DriverNotAbleToContactCustomer";
    public static final String ALERT_TYPE_DRIVER_MENTIONED_CUSTOMER_IS_RUDE ="DriverMentionedCustomerRude";
    public static final String ALERT_TYPE_CUSTOMER_REFUSED_TO_BOARD = "CustomerRefusedToBoard";
    public static final String ALERT_TYPE_TAXI_BREAK_DOWN_OR_EMERGENCY = "TaxiBreakDownOrEmergency";

    public static final  String ALERT_TYPE_PARTNER_POOR_RATING = "PartnerPoorRating";
    //If taxi is not clean as reported by the customer
    public static final  String ALERT_TYPE_VEHICLE_NOT_CLEAN_REPORTED_BY_CUSTOMER = "VehicleNotClean";
    public static final String ALERT_TYPE_REPEATED_CANCELS_BY_DRIVER = "RepeatedCancelsByDriver";
    public static final String ALERT_TYPE_REPEATED_CANCELS_BY_USER = "RepeatedCancelsByUser";

    public static final String ALERT_TYPE_PICK_UP_RISK = "PickUpRisk";
    public static final String ALERT_TYPE_SOS = "SOS";
    public static final String ALERT_TYPE_ALLOTMENT_RISK_BASED_ON_PAST_DATA = "AllotmentRiskBasedOnPastData";
    public static final String ALERT_TYPE_ALLOTMENT_RISK = "AllotmentRisk"; //No driver accepted the request
    public static final String ALERT_TYPE_B2B_PARTNER_DISTANCE_FARE_MIS_MATCH = "B2BPartnerDistanceFareMisMatch";
    public static final String ALERT_TYPE_OTHER = "OTHER";
    public static final String ALERT_TYPE_TAXI_ROUTE_DEVIATED = "TaxiRouteDeviated"; // Taxi moved out of defined route when trip started
    public static final String ALERT_TYPE_DRIVER_PAYMENT_DELAYED = "DriverPaymentDelayed";
    public static final String ALERT_TYPE_TRIP_CANCELLATIONS_IN_AREA = "TripCancellationInArea"; //Many users are cancelling the trip in the area
    public static final String ALERT_TYPE_DRIVER_NOT_MOVING = "DriverNotMoving"; //If driver is not moving during an active trip
    public static final String ALERT_TYPE_NO_LOCATION_UPDATE = "NoLocationUpdate";

    /**
     * These are key names. alertTime, userType, orderBy and updateType do not match any field of
     * this class, so they cannot be read as this class's property names.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_USER_ID = "userId";
    public static final String FIELD_REF_ID = "refId";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_ALERT_TYPE = "alertType";
    public static final String FIELD_PAYLOAD = "payload";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_ACKNOWLEDGE_BY = "acknowledgedBy";
    public static final String FIELD_RESOLUTION_TEXT = "resolutionText";
    public static final String FIELD_RESOLVED_BY = "resolvedBy";
    public static final String FIELD_UPDATED_BY = "updatedBy";
    public static final String FIELD_SOS_UPDATE_TYPE = "updateType";
    public static final String FIELD_ALERT_TIME = "alertTime";
    public static final String FIELD_USER_TYPE = "userType";
    public static final String FIELD_ORDER_BY = "orderBy";
    public static final String FIELD_CURRENT_LAT = "currentLat";
    public static final String FIELD_CURRENT_LNG = "currentLng";
    public static final String FIELD_RIDE_TRACK_URL = "rideTrackUrl";
    public static final String ORDER_ASC = "asc";

    /**
     * The expected values for type. Matching is case-sensitive, so "Taxi" and "taxi" differ.
     */
    public static final String TYPE_TAXI = "Taxi";
    public static final String TYPE_CARPOOL = "CarPool";
    /**
     * The expected values for raisedBy.
     */
    public static final String RAISED_BY_SYSTEM = "System";
    public static final String RAISED_BY_CUSTOMER = "Customer";
    public static final String RAISED_BY_DRIVER = "Driver";

    /**
     * A switch on a String throws NullPointerException when alertType is null, so callers must
     * pass a non-null value. Case labels must be compile-time constants, so the ALERT_TYPE values
     * have to stay static final String literals.
     */
    public static String getNotificationTitleForAlertType(String alertType) {
        return switch (alertType) {
            case ALERT_TYPE_ALLOTMENT_RISK -> "Taxi Not yet allotted";
            case ALERT_TYPE_DRIVER_NOT_REACHABLE -> "Driver not reachable";
            case ALERT_TYPE_VEHICLE_NOT_CLEAN_REPORTED_BY_CUSTOMER -> "Vehicle not clean";
            case ALERT_TYPE_PICK_UP_RISK -> "Driver is getting delayed";
            case ALERT_TYPE_ALLOTMENT_RISK_BASED_ON_PAST_DATA -> "Allotment risk based on past data";
            case ALERT_TYPE_DRIVER_LOWER_ACCEPTANCE -> "Driver lower acceptance";
            case ALERT_TYPE_CUSTOMER_REFUSED_TO_BOARD -> "Customer refused to board";
            case ALERT_TYPE_TAXI_BREAK_DOWN_OR_EMERGENCY -> "Vehicle breakdown or emergency";
            case ALERT_TYPE_DRIVER_MENTIONED_CUSTOMER_IS_RUDE -> "Driver mentioned customer is rude";
            case ALERT_TYPE_DRIVER_NOT_ABLE_TO_CONTACT_CUSTOMER -> "Driver not able to contact customer";
            case ALERT_TYPE_PARTNER_POOR_RATING ->"Partner got poor rating";
            case ALERT_TYPE_REPEATED_CANCELS_BY_USER ->"Repeated cancels by customer";
            case ALERT_TYPE_REPEATED_CANCELS_BY_DRIVER -> "Repeated cancels by driver";
            case ALERT_TYPE_DRIVER_NOT_MOVING -> "Driver is not moving";
            case ALERT_TYPE_DRIVER_PAYMENT_DELAYED -> "Driver didn't get the payment for the trip";
            case ALERT_TYPE_TAXI_ROUTE_DEVIATED -> "Taxi route deviated";
            case ALERT_TYPE_TRIP_CANCELLATIONS_IN_AREA -> "Too many cancellations in the area";
            case ALERT_TYPE_NO_LOCATION_UPDATE -> "No location update from driver";
            // SOS, OTHER, B2BPartnerDistanceFareMisMatch and any unrecognised string all fall
            // through to this generic title.
            default -> "New Taxi Alert";
        };
    }
}
