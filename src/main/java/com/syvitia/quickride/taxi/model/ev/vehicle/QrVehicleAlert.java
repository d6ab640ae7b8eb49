/*
 * Models one alert about a vehicle, with string constants for its status, who raised or resolved
 * it, its type, and a title and description for each type. The static factory getQrVehicleAlert
 * fills the fields known when an alert is raised and always sets the status to OPEN. Id,
 * resolution fields, remarks and timestamps stay at their defaults for later setters. All the
 * codes are plain strings, so the fields accept any value, and nothing here checks that a type
 * matches its title or description.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleAlert implements Serializable {
    private static final long serialVersionUID = -2488205060110437801L;
    /**
     * Status values. The factory starts every alert at STATUS_OPEN, and nothing in this class
     * moves it to STATUS_RESOLVED, so callers must do that through setStatus.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_RESOLVED = "RESOLVED";

    /**
     * Values for resolvedBy, recording whether an operator or the partner closed the alert.
     */
    public static final String RESOLVED_BY_OPERATOR = "OPERATOR";
    public static final String RESOLVED_BY_PARTNER = "PARTNER";
    /**
     * Sits among the resolver values but is a type code like the ALERT_TYPE_ group below. Its
     * texts are TITLE_FOR_TYPE_VEHICLE_BREAK_DOWN and DESCRIPTION_FOR_TYPE_VEHICLE_BREAK_DOWN.
     */
    public static final String ALERT_TYPE_VEHICLE_BREAK_DOWN = "VEHICLE_BREAK_DOWN";

    /**
     * Codes stored in the type field. Each value equals its constant name minus the ALERT_TYPE_
     * prefix; for example, ALERT_TYPE_IDLE is "IDLE".
     */
    public static final String ALERT_TYPE_TRIP_UNASSIGNED = "TRIP_UNASSIGNED";
    public static final String ALERT_TYPE_RIDE_DELAYED = "RIDE_DELAYED";
    public static final String ALERT_TYPE_IDLE = "IDLE";
    public static final String ALERT_TYPE_FETCHING_TELEMATICS_FAILED = "FETCHING_TELEMATICS_FAILED";
    public static final String ALERT_TYPE_VEHICLE_TRAVELLING_DURING_IDLE_TIME = "VEHICLE_TRAVELLING_DURING_IDLE_TIME";
    public static final String ALERT_TYPE_VEHICLE_DEVIATED_DURING_PICKUP = "VEHICLE_DEVIATED_DURING_PICKUP";
    public static final String ALERT_TYPE_ACCIDENT = "ACCIDENT";
    public static final String ALERT_TYPE_VEHICLE_BATTERY_LOW = "VEHICLE_BATTERY_LOW";

    /**
     * Further type codes. Each one has TITLE_FOR_TYPE_ and DESCRIPTION_FOR_TYPE_ constants with
     * the same suffix.
     */
    public static final String ALERT_TYPE_WAITING_FOR_TRIP_ALLOCATE_ASAP = "WAITING_FOR_TRIP_ALLOCATE_ASAP";
    public static final String ALERT_TYPE_CHARGING_IS_LOW_BUT_TRIP_ASSIGNED = "CHARGING_IS_LOW_BUT_TRIP_ASSIGNED";


    public static final String ALERT_TYPE_ALLOCATE_RETURN_TRIP = "ALLOCATE_RETURN_TRIP";
    public static final String ALERT_TYPE_TRIP_CANCELLED_ALLOCATE_NEW_TRIP = "TRIP_CANCELLED_ALLOCATE_NEW_TRIP";
    public static final String ALERT_TYPE_CALL_ME_BACK = "CALL_ME_BACK";
    public static final String ALERT_TYPE_MY_BREAK_TIME_BUT_TRIP_ALLOCATED = "MY_BREAK_TIME_BUT_TRIP_ALLOCATED";
    public static final String ALERT_TYPE_CHARGER_NOT_WORKING_NEED_HELP = "CHARGER_NOT_WORKING_NEED_HELP";
    public static final String ALERT_TYPE_NOT_ENOUGH_TIME_TO_SERVE_TRIP = "NOT_ENOUGH_TIME_TO_SERVE_TRIP";
    public static final String ALERT_TYPE_WANT_TO_LOGOUT = "WANT_TO_LOGOUT";
    public static final String ALERT_TYPE_STUCK_IN_TRAFFIC_ETA_LONGER_THAN_PICKUP = "STUCK_IN_TRAFFIC_ETA_LONGER_THAN_PICKUP";
    public static final String ALERT_TYPE_TRIP_ASSIGNED_BUT_CANT_GO = "TRIP_ASSIGNED_BUT_CANT_GO";
    public static final String ALERT_TYPE_CUSTOMER_NOT_REACHABLE = "CUSTOMER_NOT_REACHABLE";
    public static final String ALERT_TYPE_VEHICLE_BREAK_DOWN_CALL_BACK = "VEHICLE_BREAK_DOWN_CALL_BACK";
    public static final String ALERT_TYPE_NEED_TO_SPEAK_WITH_AGENT = "NEED_TO_SPEAK_WITH_AGENT";

    public static final String ALERT_TYPE_CUSTOMER_HAS_CONCERN_CALL_BACK = "CUSTOMER_HAS_CONCERN_CALL_BACK";
    public static final String ALERT_TYPE_CUSTOMER_PAID_BUT_AMOUNT_NOT_REFLECTING = "CUSTOMER_PAID_BUT_AMOUNT_NOT_REFLECTING";

    /**
     * Values for raisedBy. Unlike the upper-case status and type codes these are mixed case, so a
     * case-sensitive equals must use exactly "System" or "Partner".
     */
    public static final String RAISED_BY_SYSTEM = "System";
    public static final String RAISED_BY_PARTNER = "Partner";

    /**
     * Short labels for the unassigned and delayed cases. TRIP_DELAYED has the same text as
     * TITLE_FOR_TYPE_RIDE_DELAYED.
     */
    public static final String TRIP_UNASSIGNED = "Trip Unassigned";
    public static final String TRIP_DELAYED = "Ride is delayed";

    /**
     * Readable titles that pair by suffix with the type codes, so ALERT_TYPE_IDLE goes with
     * TITLE_FOR_TYPE_IDLE. TITLE_FOR_DEFAULT_ALERT is a generic title with no type of its own.
     */
    public static final String TITLE_FOR_DEFAULT_ALERT = "Alert raised";
    public static final String TITLE_FOR_TYPE_TRIP_UNASSIGNED = "Trip is unassigned";
    public static final String TITLE_FOR_TYPE_RIDE_DELAYED = "Ride is delayed";
    public static final String TITLE_FOR_TYPE_IDLE = "Idle";
    public static final String TITLE_FOR_TYPE_FETCHING_TELEMATICS_FAILED = "Failed to fetch telematics data";
    public static final String TITLE_FOR_TYPE_VEHICLE_TRAVELLING_DURING_IDLE_TIME = "Vehicle travelling during idle time - Fraud Alert";
    public static final String TITLE_FOR_TYPE_VEHICLE_DEVIATED_DURING_PICKUP = "Vehicle deviated on the way to pickup - Fraud Alert";
    public static final String TITLE_FOR_TYPE_ACCIDENT = "Accident";
    public static final String TITLE_FOR_TYPE_VEHICLE_BREAK_DOWN = "Breakdown";
    /**
     * The battery-low title's name starts with ATITLE_ rather than TITLE_FOR_TYPE_, so code must
     * refer to it by this exact name.
     */
    public static final String ATITLE_FOR_TYPE_VEHICLE_BATTERY_LOW = "Battery low";

    public static final String TITLE_FOR_TYPE_WAITING_FOR_TRIP_ALLOCATE_ASAP = "waiting for trip, allocate asap";
    public static final String TITLE_FOR_TYPE_CHARGING_IS_LOW_BUT_TRIP_ASSIGNED = "charging is low but trip assigned";
    public static final String TITLE_FOR_TYPE_ALLOCATE_RETURN_TRIP = "allocate return trip";
    public static final String TITLE_FOR_TYPE_TRIP_CANCELLED_ALLOCATE_NEW_TRIP = "trip cancelled, allocate new trip";
    public static final String TITLE_FOR_TYPE_CALL_ME_BACK = "call me back";
    public static final String TITLE_FOR_TYPE_MY_BREAK_TIME_BUT_TRIP_ALLOCATED = "My breaktime, but trip allocated";
    public static final String TITLE_FOR_TYPE_CHARGER_NOT_WORKING_NEED_HELP = "Charger not working, need help";
    public static final String TITLE_FOR_TYPE_NOT_ENOUGH_TIME_TO_SERVE_TRIP = "No time to serve the trip";
    public static final String TITLE_FOR_TYPE_WANT_TO_LOGOUT = "i want to logout, call me back";
    public static final String TITLE_FOR_TYPE_STUCK_IN_TRAFFIC_ETA_LONGER_THAN_PICKUP = "stuck in traffic, ETA is longer than pickup";
    public static final String TITLE_FOR_TYPE_TRIP_ASSIGNED_BUT_CANT_GO = "Trip assigned but I can’t go";
    public static final String TITLE_FOR_TYPE_CUSTOMER_NOT_REACHABLE = "Customer not reachable";
    public static final String TITLE_FOR_TYPE_VEHICLE_BREAK_DOWN_CALL_BACK = "vehicle break down, call back";
    public static final String TITLE_FOR_TYPE_NEED_TO_SPEAK_WITH_AGENT = "Speak with agent";

    public static final String TITLE_FOR_TYPE_CUSTOMER_HAS_CONCERN_CALL_BACK = "customer has a concern, call customer";
    public static final String TITLE_FOR_TYPE_CUSTOMER_PAID_BUT_AMOUNT_NOT_REFLECTING = "customer paid but amount not reflecting";

    /**
     * Descriptions that pair by suffix with the type codes. The default one and the
     * trip-unassigned and ride-delayed ones end mid-phrase, ready for a subject or id to be
     * appended. For example, DESCRIPTION_FOR_TYPE_RIDE_DELAYED + " 42" gives "Ride is delayed.
     * Ride id: 42", and the space must come from the appended part.
     */
    public static final String DESCRIPTION_FOR_DEFAULT_TYPE = "Alert is raised for";
    public static final String DESCRIPTION_FOR_TYPE_TRIP_UNASSIGNED = "Trip is unassigned. Ride id:";
    public static final String DESCRIPTION_FOR_TYPE_RIDE_DELAYED = "Ride is delayed. Ride id:";
    public static final String DESCRIPTION_FOR_TYPE_IDLE = "Vehicle is Idle";
    public static final String DESCRIPTION_FOR_TYPE_FETCHING_TELEMATICS_FAILED = "Getting the telematics details failed";
    public static final String DESCRIPTION_FOR_TYPE_VEHICLE_TRAVELLING_DURING_IDLE_TIME = "Vehicle travelling during idle time - Fraud Alert";
    public static final String DESCRIPTION_FOR_TYPE_VEHICLE_DEVIATED_DURING_PICKUP = "Vehicle deviated on the way to pickup - Fraud Alert";
    public static final String DESCRIPTION_FOR_TYPE_ACCIDENT = "Accident";
    public static final String DESCRIPTION_FOR_TYPE_VEHICLE_BREAK_DOWN = "Vehicle Break Down";
    public static final String DESCRIPTION_FOR_TYPE_VEHICLE_BATTERY_LOW = "Vehicle Battery Low";

    public static final String DESCRIPTION_FOR_TYPE_WAITING_FOR_TRIP_ALLOCATE_ASAP = "waiting for trip, allocate asap";
    public static final String DESCRIPTION_FOR_TYPE_CHARGING_IS_LOW_BUT_TRIP_ASSIGNED = "charging is low but trip assigned";
    public static final String DESCRIPTION_FOR_TYPE_ALLOCATE_RETURN_TRIP = "allocate return trip";
    public static final String DESCRIPTION_FOR_TYPE_TRIP_CANCELLED_ALLOCATE_NEW_TRIP = "trip cancelled, allocate new trip";
    public static final String DESCRIPTION_FOR_TYPE_CALL_ME_BACK = "call me back";
    public static final String DESCRIPTION_FOR_TYPE_MY_BREAK_TIME_BUT_TRIP_ALLOCATED = "My breaktime, but trip allocated";
    public static final String DESCRIPTION_FOR_TYPE_CHARGER_NOT_WORKING_NEED_HELP = "Charger not working, need help";
    public static final String DESCRIPTION_FOR_TYPE_NOT_ENOUGH_TIME_TO_SERVE_TRIP = "Not Enough time to serve the trip";
    public static final String DESCRIPTION_FOR_TYPE_WANT_TO_LOGOUT = "i want to logout, call me back";
    public static final String DESCRIPTION_FOR_TYPE_STUCK_IN_TRAFFIC_ETA_LONGER_THAN_PICKUP = "stuck in traffick, ETA is longer than pickup";
    public static final String DESCRIPTION_FOR_TYPE_TRIP_ASSIGNED_BUT_CANT_GO = "Trip assigned but I can’t go";
    public static final String DESCRIPTION_FOR_TYPE_CUSTOMER_NOT_REACHABLE = "Customer not reachable";
    public static final String DESCRIPTION_FOR_TYPE_VEHICLE_BREAK_DOWN_CALL_BACK = "Vehicle Breakdown, call back";
    public static final String DESCRIPTION_FOR_TYPE_NEED_TO_SPEAK_WITH_AGENT = "Need to speak with agent";

    public static final String DESCRIPTION_FOR_TYPE_CUSTOMER_HAS_CONCERN_CALL_BACK = "customer has a concern, call customer";
    public static final String DESCRIPTION_FOR_TYPE_CUSTOMER_PAID_BUT_AMOUNT_NOT_REFLECTING = "customer paid but amount not reflecting";


    /**
     * Identifier, left at zero by the factory, so zero means not yet assigned.
     */
    private long id;
    private long partnerId;
    private String vehicleId;
    /**
     * Holds one of the ALERT_TYPE_ codes, though as a plain String it accepts any value.
     */
    private String type;
    /**
     * STATUS_OPEN or STATUS_RESOLVED.
     */
    private String status;
    /**
     * RAISED_BY_SYSTEM or RAISED_BY_PARTNER, supplied as given to the factory.
     */
    private String raisedBy;
    private long raisedAgentId;
    private long taxiGroupId;
    private String title;
    private String description;
    /**
     * One of the RESOLVED_BY_ values. This and the following resolution fields stay null or zero
     * while the alert is open, because the factory never sets them.
     */
    private String resolvedBy;
    private long resolvedAgentId;
    private String resolvedAgentName;
    private long resolvedTimeMs;
    private String remarks;
    /**
     * Timestamps in milliseconds. Neither is set by the factory, so both read zero until a caller
     * assigns them.
     */
    private long creationTimeMs;
    private long modifiedTimeMs;


    /**
     * Builds a new alert from the caller's values and marks it open. Arguments are stored without
     * checks, so a null vehicleId, type or title stays null. Type comes before title and
     * description, and taxiGroupId before raisedAgentId; those two are both long, so passing them
     * in swapped order still compiles and stores the wrong ids.
     */
    public static QrVehicleAlert getQrVehicleAlert(String vehicleId, long partnerId, String raisedBy, String type,
                                                   String title, String description, long taxiGroupId, long raisedAgentId) {
        QrVehicleAlert qrVehicleAlert = new QrVehicleAlert();
        qrVehicleAlert.setVehicleId(vehicleId);
        qrVehicleAlert.setPartnerId(partnerId);
        // Status is fixed here rather than taken as a parameter, so every alert built by this
        // factory starts as STATUS_OPEN.
        qrVehicleAlert.setStatus(STATUS_OPEN);
        qrVehicleAlert.setTaxiGroupId(taxiGroupId);
        qrVehicleAlert.setType(type);
        qrVehicleAlert.setRaisedBy(raisedBy);
        qrVehicleAlert.setTitle(title);
        qrVehicleAlert.setDescription(description);
        qrVehicleAlert.setRaisedAgentId(raisedAgentId);
        return qrVehicleAlert;
    }
}
