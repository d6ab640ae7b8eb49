/*
 * A serializable record of one taxi invoice that holds fare parts, taxes, charges, trip times,
 * addresses and payment status as plain fields. Lombok generates a getter and setter for every
 * instance field plus a toString over all of them, and Jackson fills or writes the object through
 * those accessors. The public string constants name JSON keys and the allowed values for the type,
 * status, customerPaymentStatus and refundedBy fields, but the class itself never checks them.
 * Nothing here computes or cross-checks amounts, so totals must already be consistent when set.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching setter instead of
 * failing, so newer payloads with extra keys still deserialize into this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter @Getter @ToString
public class TaxiInvoice implements Serializable {

    /**
     * Java serialization compares this value when reading a stored instance; changing it makes
     * earlier serialized invoices fail to load, while adding fields and keeping it lets them load
     * with default values.
     */
    private static final long serialVersionUID = 8678126573925230750L;

    /**
     * These are compile-time String constants, so classes that use them hold copies of the values;
     * changing a value means recompiling those users. Most values equal the name of a field below,
     * which is what Jackson uses as the JSON key.
     */
    public static final String FIELD_ID              				    = "id";
    public static final String FIELD_TRIP_ID                            = "tripId";
    public static final String FIELD_TRIP_TYPE                          = "tripType";
    public static final String FIELD_PARTNER_ID               		    = "partnerId";
    public static final String FIELD_TOTAL_AMOUNT                    	= "totalAmount";
    public static final String FIELD_SERVICE_TAX                    	= "serviceTax";
    public static final String FIELD_SERVICE_TAX_PERCENT                = "serviceTaxPercent";
    public static final String FIELD_SERVICE_TAX_GST_PERCENT            = "serviceTaxGstPercent";
    public static final String FIELD_NET_AMOUNT                    		= "netAmount";
    public static final String FIELD_STATUS                             = "status";
    public static final String FIELD_START_ADDRESS                      = "startAddress";
    public static final String FIELD_END_ADDRESS                        = "endAddress";
    public static final String FIELD_START_TIME                         = "startTime";
    public static final String FIELD_END_TIME                           = "endTime";
    public static final String FIELD_UNIT_FARE_PER_KM                   = "unitFarePerKm";
    public static final String FIELD_DISTANCE                           = "distance";
    public static final String FIELD_DISTANCE_FARE                      = "distanceFare";
    public static final String FIELD_BASE_FARE                          = "baseFare";
    public static final String FIELD_BASE_FARE_FREE_KM                  = "baseFareFreeKm";
    public static final String FIELD_PER_MIN_FARE               		    = "perMinFare";
    public static final String FIELD_TRAVEL_TIME               		    = "travelTime";
    public static final String FIELD_GST               		    	    = "gst";
    public static final String FIELD_TDS                          		= "tds";
    public static final String FIELD_EXTRA_KM_UNIT_FARE                 = "extraKmUnitFare";
    public static final String FIELD_EXTRA_DISTANCE                     = "extraDistance";
    public static final String FIELD_EXTRA_DISTANCE_FARE                = "extraDistanceFare";
    public static final String FIELD_WAITING_MIN_UNIT_FARE              = "waitingMinUnitFare";
    public static final String FIELD_WAITING_TIME                       = "waitingTime";
    public static final String FIELD_EXTRA_MIN_UNIT_FARE                 = "extraMinUnitFare";
    public static final String FIELD_EXTRA_TIME                         = "extraTime";
    public static final String FIELD_TRAVEL_TIME_FARE                   = "travelTimeFare";
    public static final String FIELD_EXTRA_TRAVEL_TIME_FARE             = "extraTravelTimeFare";
    public static final String FIELD_TOLL_CHARGES                       = "tollCharges";
    public static final String FIELD_PARKING_CHARGES                    = "parkingCharges";
    public static final String FIELD_INTER_STATE_CHARGES                = "interStateCharges";
    public static final String FIELD_ADDITIONAL_CHARGES                 = "additionalCharges";
    public static final String FIELD_DRIVER_ALLOWANCE                   = "driverAllowance";
    public static final String FIELD_NIGHT_CHARGES                      = "nightCharges";
    public static final String FIELD_TIP                                = "tip";
    public static final String FIELD_EXTRA_PICK_UP_CHARGES              = "extraPickUpCharges";
    public static final String FIELD_EXTRA_PICK_UP_DISTANCE             = "extraPickUpDistance";
    public static final String FIELD_INCENTIVE                          = "incentive";
    public static final String FIELD_REMARKS                            = "remarks";
    public static final String FIELD_USER_FARE                          = "userFare";
    public static final String FIELD_USER_GST                           = "userGst";
    public static final String FIELD_USER_DISCOUNT                      = "userDiscount";

    /**
     * These are the values for customerPaymentStatus; that field is a plain String, so any other
     * text is also accepted.
     */
    public static final String CUSTOMER_PAYMENT_STATUS_DEBITED_FROM_CUSTOMER   = "DebitedFromCustomer";
    public static final String CUSTOMER_PAYMENT_STATUS_CREDITED_TO_CUSTOMER   = "CreditedToCustomer";

    public static final String FIELD_REFUNDED_BY                       = "refundedBy";

    public static final String FIELD_SERVICE_TAX_FOR_DRIVER                       = "serviceTaxForDriver";
    public static final String FIELD_SERVICE_TAX_PERCENT_FOR_DRIVER                       = "serviceTaxPercentForDriver";
    public static final String FIELD_SERVICE_TAX_GST_PERCENT_FOR_DRIVER                       = "serviceTaxGstPercentForDriver";
    public static final String FIELD_GST_FOR_DRIVER                       = "gstForDriver";
    /**
     * These partner-side values share the status field with the STATUS_ constants declared further
     * down. Both sets are plain strings, so nothing stops a status from one set being used with
     * any invoice type.
     */
    public static final String STATUS_TO_BE_DEBITED_FROM_PARTNER = "ToBeDebitedFromPartner";
    public static final String STATUS_DEBITED_FROM_PARTNER = "DebitedFromPartner";
    public static final String STATUS_CREDITED_PENALTY_AMOUNT_TO_PARTNER = "CreditedPenaltyAmountToPartner";
    public static final String STATUS_REFUNDED_PENALTY_CREDITED_AMOUNT_FROM_PARTNER = "RefundedPenaltyCreditedAmountFromPartner";
    /**
     * This is the value for refundedBy when no person did the refund; the field accepts any other
     * string as well.
     */
    public static final String REFUNDED_BY_SYSTEM                       = "System";

    /**
     * Reference fields such as id, tripId and the addresses start as null, since no constructor
     * sets them; a JSON payload without them leaves them null.
     */
    private String id;
    private String tripId;
    private String tripType;
    /**
     * Primitive fields start at zero and cannot be null, so a missing JSON value looks the same as
     * an explicit 0.
     */
    private long partnerId;
    /**
     * Money amounts are binary doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round
     * before comparing or displaying them.
     */
    private double totalAmount;
    private double serviceTax;
    private double serviceTaxPercent;
    private double netAmount;
    /**
     * The type field takes the TYPE_ values declared below; no FIELD_ constant names it.
     */
    private String type;
    private String status;
    private String startAddress;
    private String endAddress;
    private long startTimeMs;
    private long endTimeMs;
    private double unitFarePerKm;
    private double distance;
    private double rideFare;
    private double distanceFare;
    private double baseFare;
    private double baseFareFreeKm;
    private double perMinFare;
    /**
     * travelTime, waitingTime and extraTime are ints, unlike the double distances and fares, so
     * they hold whole counts only.
     */
    private int travelTime;
    private double gst;
    private double tds;
    private double extraKmUnitFare;
    private double extraDistance;
    private double extraDistanceFare;
    private double waitingMinUnitFare;
    private int waitingTime;
    private double extraMinUnitFare;
    private int extraTime;
    private double travelTimeFare;
    private double extraTravelTimeFare;
    private double tollCharges;
    private double parkingCharges;
    private double interStateCharges;
    private double additionalCharges;
    private double driverAllowance;
    private double nightCharges;
    private double tip;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private double incentive;
    private String remarks;
    private double userFare;
    private double userGst;
    private double cashAmount;
    private double userDiscount;
    /**
     * This field takes CUSTOMER_PAYMENT_STATUS_DEBITED_FROM_CUSTOMER or
     * CUSTOMER_PAYMENT_STATUS_CREDITED_TO_CUSTOMER; it stays null until set.
     */
    private String customerPaymentStatus;
    private long creationTimeMs;
    private long updatedTimeMs;
    private double rentalPkgFare;
    private double plannedDistance;
    private long plannedDuration;
    private String refundedBy;
    private double corporateBookingFee;
    private double waitingCharges;
    private double waitingChargeGst;
    private int waitingTimeInMins;

    /**
     * These driver-side tax values sit beside serviceTax, serviceTaxPercent and gst without being
     * derived from them; each one must be set on its own and defaults to 0.
     */
    private double serviceTaxForDriver;
    private double serviceTaxPercentForDriver;
    private double gstForDriver;

    /**
     * These are the values for the type field. Each refund type pairs with the type named before
     * it, for example TripPayment with TripPaymentRefund.
     */
    public static final String TYPE_TRIP_PAYMENT             = "TripPayment";
    public static final String TYPE_TRIP_PAYMENT_REFUND      = "TripPaymentRefund";
    public static final String TYPE_TRIP_COMPENSATION        = "TripCompensation";
    public static final String TYPE_TRIP_COMPENSATION_REFUND = "TripCompensationRefund";
    public static final String TYPE_TRIP_COMPENSATION_CREDIT = "TripCompensationCredit";
    public static final String TYPE_TRIP_COMPENSATION_CREDIT_REFUND = "TripCompensationCreditRefund";

    /**
     * These are the general values for status, kept beside the partner-specific ones above;
     * comparisons must match case exactly, so "paid" would not equal STATUS_PAID.
     */
    public static final String STATUS_PAID                   = "Paid";
    public static final String STATUS_PAID_NOT_SETTLED       = "PaidNotSettled";
    public static final String STATUS_REFUNDED               = "Refunded";
    public static final String STATUS_CANCELLED              = "Cancelled";
    public static final String STATUS_TO_BE_REFUNDED         = "ToBeRefunded";
    public static final String STATUS_PENDING                = "Pending";

    /**
     * This is a short string constant; nothing in this class adds it to id or checks for it.
     */
    public static final String TAXI_INVOICE_PREFIX           = "TI";
}
