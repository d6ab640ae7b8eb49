/*
 * Records an extra payment for a customer within a taxi group, such as a cash final settlement. It
 * holds the payment's status, amount, partner, booking and its creation and modification times.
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
public class TaxiUserAdditionalPaymentDetails implements Serializable {

    private static final long serialVersionUID = 5900983088623818200L;

    /**
     * These are the values for status. The operator variants keep an operator's accept or reject
     * decision apart from the plain ACCEPTED and REJECTED values.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_ACCEPTED = "ACCEPTED";
    public static final String STATUS_REJECTED = "REJECTED";
    public static final String STATUS_CANCELLED = "CANCELLED";
    public static final String STATUS_OPERATOR_ACCEPTED = "OPERATOR_ACCEPTED";
    public static final String STATUS_OPERATOR_REJECTED = "OPERATOR_REJECTED";

    public static final String PAYMENT_TYPE_CASH = "CASH";

    public static final String FARE_TYPE_TRIP_FINAL_SETTLEMENT = "TripFinalSettlement";

    /**
     * Each FIELD_ constant equals the name of a field below, so code can refer to those fields by
     * string. The creationDateMs, modifiedDateMs and taxiBookingId fields have no such constant.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
    public static final String FIELD_CUSTOMER_ID = "customerId";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_PAYMENT_TYPE = "paymentType";
    public static final String FIELD_FARE_TYPE = "fareType";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_LOCATION = "location";
    public static final String FIELD_PARTNER_ID = "partnerId";

    private String id;
    private long taxiGroupId;
    private long customerId;
    private String status;
    private double amount;
    private String paymentType;
    private String fareType;
    private String description;
    private String location;
    private long partnerId;
    private long creationDateMs;
    private long modifiedDateMs;
    private String taxiBookingId;
}
