/*
 * Base type for events exchanged about a partner taxi ride: it identifies the ride and booking and
 * carries status, positions, callback and odometer data. The allotted, cancelled, cash-collected
 * and completed event classes extend it. The string constants name event kinds but are not read
 * anywhere in this type. Subclasses use Lombok's toString without callSuper, so their output
 * leaves out every field declared here.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRideEventData implements Serializable {

    public static final String COMPANY = "company";
    public static final String START_ODOMETER = "StartOdometer";
    public static final String END_ODOMETER = "EndOdometer";
    public static final String ENROUTE_PICKUP = "EnroutePickup";
    public static final String REACHED_TO_PICKUP = "ReachedPickup";
    public static final String PASSENGER_BOARDED = "PassengerBoarded";
    public static final String DRIVER_CASH_COLLECTED = "CashPayment";
    public static final String PASSENGER_DROPPED = "PassengerDropped";
    public static final String TAXI_ALLOTTED = "TaxiAllotted";
    public static final String TAXI_RE_ALLOTTED = "TaxiReAllotted";
    public static final String PASSENGER_NOT_BOARDED = "PassengerNotBoarded";
    public static final String TAXI_NOT_ALLOTTED = "TaxiNotAllotted";
    public static final String CONFIRM_PROVISIONAL_BOOKING = "ConfirmProvisionalBooking";
    public static final String GET_CUSTOMER_DETAILS = "GetCustomerDetails";
    public static final String PASSENGER_RIDE_CANCELLED = "PassengerRideCancelled";
    public static final String GET_PASSENGER_PAYMENT_DETAILS = "GetPaymentDetails";
    public static final String TAXI_BOOKING_SUCCESS = "TaxiBookingSuccess";
    public static final String TAXI_LOCATION_UPDATE = "LocationUpdate";
    public static final String ALL_EVENTS = "MyGate_All";

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5727248610993003444L;
    private long taxiRidePassengerId;
    private long taxiRideGroupId;
    private String taxiBookingId;
    private String partnerOrderId;
    private String b2bPartnerCode;
    private String taxiRidePassengerStatus;
    private String remark;
    private long partnerId;
    private double latitude;
    private double longitude;
    private double pickupLatitude;
    private double pickupLongitude;
    private double dropLatitude;
    private double dropLongitude;
    private long locUpdatedTime;
    private String callbackData;
    private boolean airportPickup;
    private boolean airportDrop;
    private String deviceId;
    /**
     * Jackson keeps these initial values when the JSON omits the fields, so a missing
     * retryRequired stays true and a missing action stays 1.
     */
    private boolean retryRequired = true;
    private int action = 1;
    private double tripAmount;
    /**
     * Odometer readings are kept as text, not numbers.
     */
    private String startOdometerReading;
    private String endOdoMeterReading;

}
