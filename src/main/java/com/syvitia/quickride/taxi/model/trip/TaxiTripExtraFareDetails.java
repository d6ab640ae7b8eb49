/*
 * Describes one extra charge on a taxi trip, with its fare type, amount, status, who added it,
 * toll details, and creation and modification times. String constants list the values used for
 * status, addedBy, fareType and tollType, plus property names. The fields themselves are plain
 * strings, so nothing in this class enforces those values.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripExtraFareDetails implements Serializable {

    /**
     * The OPERATOR_ statuses are separate values from plain ACCEPTED and REJECTED, so a check must
     * compare against the exact constant.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_REJECTED = "REJECTED";
    public static final String STATUS_CANCELLED = "CANCELLED";
    public static final String STATUS_ACCEPTED = "ACCEPTED";
    public static final String STATUS_OPERATOR_REJECTED = "OPERATOR_REJECTED";
    public static final String STATUS_OPERATOR_ACCEPTED = "OPERATOR_ACCEPTED";

    public static final String ADDED_BY_OPERATOR = "OPERATOR";
    public static final String ADDED_BY_SYSTEM = "SYSTEM";
    public static final String ADDED_BY_DRIVER = "DRIVER";

    /**
     * Fare type values are mixed-case, unlike the upper-case status and addedBy values, so string
     * comparisons must match case exactly.
     */
    public static final String FARE_TYPE_TOLL = "Toll";
    public static final String FARE_TYPE_NIGHT_CHARGES = "NightCharges";
    public static final String FARE_TYPE_WAITING_CHARGES = "WaitingCharges";
    public static final String FARE_TYPE_PARKING = "Parking";
    public static final String FARE_TYPE_INTER_STATE_TAX = "InterStateTax";
    public static final String FARE_TYPE_OTHER = "Other";

    /**
     * Values stored in tollType.
     */
    public static final String TOLL_TYPE_FIXED = "Fixed";
    public static final String TOLL_TYPE_VARIABLE = "Variable";

    /**
     * Each FIELD_ constant gives a property name as a string, and most of them equal the name of a
     * field below.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_TRIP_ID = "tripId";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_CUSTOMER_ID = "customerId";
    public static final String FIELD_FARE_DETAILS = "fareDetails";
    public static final String FIELD_FARE_TYPE = "fareType";
    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_LOCATION = "location";

    private String id;
    private String tripId;
    private long customerId;
    private String fareType;
    private double amount;
    private String status;
    private String tollId;
    private String addedBy;
    private String tollType;
    private String description;
    private String location;
    private long creationDateMs;
    private long modifiedDateMs;

    private static final long serialVersionUID = -4018903445089199873L;


}
