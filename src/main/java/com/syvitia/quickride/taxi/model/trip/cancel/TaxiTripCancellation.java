/*
 * Records one trip cancellation as a serializable bean with Lombok getters, setters and toString
 * but no generated equals or hashCode, so two instances compare by identity.
 */
package com.syvitia.quickride.taxi.model.trip.cancel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripCancellation implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8769530787314659647L;

    public static final String BLAME_ON_SELF = "self";
    public static final String BLAME_ON_OTHER = "other";

    /**
     * These strings match the field names below exactly; renaming a field without updating its
     * constant breaks any lookup done by that name.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_TRIP_ID = "tripId";
    public static final String FIELD_PENALIZED_TO = "penalizedTo";
    public static final String FIELD_CANCELLED_CUSTOMER_ID = "cancelledCustomerId";
    public static final String FIELD_PENALTY_AMOUNT = "penaltyAmount";
    public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
    public static final String FIELD_PENALTY_CREDITED = "penaltyCredited";
    public static final String FIELD_PENALTY_AMOUNT_CREDITED = "penaltyAmountCredited";

    private String id;
    private String tripId;
    private long partnerId;
    private String cancelledBy;
    private String cancelledCustomerId;
    private String penalizedTo;
    private String cancelReason;
    private String penalizedReason;
    /**
     * Primitive fields default to zero or false when the JSON omits them, so an absent value
     * cannot be told from zero.
     */
    private double penaltyAmount;
    private long taxiGroupId;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private boolean penaltyCredited;
    private double penaltyAmountCredited;
    private String customerName;
    private String customerNo;
}
