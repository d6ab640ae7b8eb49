/*
 * Holds one money movement between two users, with its amount breakdown, trip details and
 * lifecycle fields, plus the string codes used in its status, type and action fields. The static
 * helpers translate an invoice or its codes: getBillForInvoice copies fields into a Bill and
 * passes the status through getBillStatusForInvoice, while the two wallet helpers map an invoice
 * type to a wallet operation code. None of the helpers keep state, so they can be called in any
 * order.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.Bill;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString
public class Invoice extends QuickRideEntity {
    private static final long serialVersionUID = 233355080646681153L;

    /**
     * Values for the type field; several of these strings also appear among the action and item
     * codes (for example "Transfer" and "Compensation"), so a value only has meaning together with
     * the field that holds it.
     */
    public static final String INVOICE_TYPE_RIDEPASS = "RidePass";
    public static final String INVOICE_TYPE_RIDEPASS_REFUND = "RidePassRefund";
    public static final String INVOICE_TYPE_RIDE = "Ride";
    public static final String INVOICE_TYPE_RIDE_REFUND = "RideRefund";
    public static final String INVOICE_TYPE_TRANSFER = "Transfer";
    /**
     * Comparisons on these codes are exact, so the type "JOB" does not match the item code "Job"
     * below.
     */
    public static final String INVOICE_TYPE_JOB = "JOB";

    public static final String INVOICE_TRIP_TYPE_RENTAL = "Rental";

    public static final String INVOICE_ITEM_RIDEFARE = "RideFare";
    public static final String INVOICE_ITEM_HIRE_DRIVER_ADVANCE_AMOUNT = "HireDriverAdvanceAmount";
    public static final String INVOICE_ITEM_RIDEFARE_REFUND = "RideFareRefund";
    public static final String INVOICE_ITEM_INSURANCE = "Insurance";
    public static final String INVOICE_ITEM_CASH = "Cash";
    public static final String INVOICE_ITEM_TRANSFER = "Transfer";

    public static final String INVOICE_ITEM_JOB = "Job";
    public static final String INVOICE_TYPE_HIRE_DRIVER = "HireDriver";


    /**
     * Action codes; the taxi group below repeats most of them with a Taxi prefix.
     */
    public static final String INVOICE_ACTION_RIDE_JOINED = "RideJoined";
    public static final String INVOICE_ACTION_RIDE_CANCELLED = "RideCancelled";
    public static final String INVOICE_ACTION_RIDE_REQUESTED = "RideRequested";
    public static final String INVOICE_ACTION_RIDE_CANCELLED_AND_UNDER_REVIEW = "RideCancelledAndUnderReview";
    public static final String INVOICE_ACTION_RIDE_COMPLETED = "RideCompleted";
    public  static final String INVOICE_ACTION_HIRE_DRIVER_COMPLETED = "HireDriverCompleted";
    public static final String INVOICE_ACTION_JOB_CREDITS_PURCHASED = "JobCreditsPurchased";
    public static final String INVOICE_ACTION_RIDE_REFUND = "RideRefund";
    public static final String INVOICE_ACTION_TRANSFER = "Transfer";
    public static final String INVOICE_ACTION_HIRE_DRIVER_CONFIRMED = "HireDriverConfirmed";
    public static final String INVOICE_ACTION_HIRE_DRIVER_CANCELLED = "HireDriverCancelled";

    public static final String INVOICE_TYPE_COMPENSATION = "Compensation";
    public static final String INVOICE_TYPE_COMPENSATION_REFUND = "CompensationRefund";
    public static final String INVOICE_ACTION_COMPENSATION = "Compensation";
    public static final String INVOICE_ACTION_COMPENSATION_REFUND = "CompensationRefund";
    public static final String INVOICE_ITEM_COMPENSATION = "Compensation";
    public static final String INVOICE_ITEM_COMPENSATION_REFUND = "CompensationRefund";
    public static final String CARPOOL_INVOICE_PREFIX="CP";


    //Taxi
    public static final String INVOICE_TYPE_TAXI_RIDE = "TaxiRide";
    public static final String INVOICE_TYPE_TAXI_RIDE_REFUND = "TaxiRideRefund";
    public static final String INVOICE_TYPE_TAXI_COMPENSATION = "TaxiCompensation";
    public static final String INVOICE_TYPE_TAXI_COMPENSATION_REFUND = "TaxiCompensationRefund";
    public static final String INVOICE_ACTION_TAXI_RIDE_JOINED = "TaxiRideJoined";
    public static final String INVOICE_ACTION_TAXI_RIDE_CANCELLED = "TaxiRideCancelled";
    public static final String INVOICE_ACTION_TAXI_RIDE_REQUESTED = "TaxiRideRequested";
    public static final String INVOICE_ACTION_TAXI_RIDE_CANCELLED_AND_UNDER_REVIEW = "TaxiRideCancelledAndUnderReview";
    public static final String INVOICE_ACTION_TAXI_RIDE_COMPLETED = "TaxiRideCompleted";
    public static final String INVOICE_ACTION_TAXI_RIDE_REFUND = "TaxiRideRefund";
    public static final String INVOICE_ACTION_TAXI_COMPENSATION = "TaxiCompensation";
    public static final String INVOICE_ACTION_TAXI_COMPENSATION_REFUND = "TaxiCompensationRefund";
    public static final String INVOICE_ITEM_TAXI_RIDE_FARE = "TaxiRideFare";
    public static final String INVOICE_ITEM_TAXI_RIDE_FARE_REFUND = "TaxiRideFareRefund";

    /**
     * Status values; getBillStatusForInvoice gives its own result only for CREDITED_TO_USER,
     * DEBITED_FROM_USER and CAPTURED_FROM_USER and reports every other status as pending.
     */
    public static final String INVOICE_STATUS_OPEN = "OPEN";
    public static final String INVOICE_STATUS_RESERVED_FROM_USER = "RESERVED_FROM_USER";
    public static final String INVOICE_STATUS_RELEASED_FROM_USER = "RELEASED_FROM_USER";
    public static final String INVOICE_STATUS_CAPTURED_FROM_USER = "CAPTURED_FROM_USER";
    public static final String INVOICE_STATUS_DEBITED_FROM_USER = "DEBITED_FROM_USER";
    public static final String INVOICE_STATUS_CANCELLED = "CANCELLED";
    public static final String INVOICE_STATUS_TO_BE_CANCELLED = "TO_BE_CANCELLED";
    public static final String INVOICE_STATUS_FAILED = "FAILED";
    public static final String INVOICE_STATUS_CREDITED_TO_USER = "CREDITED_TO_USER";
    public static final String INVOICE_STATUS_DUE_INITIATED = "DUE_INITIATED";

    public static final String MONYHLY_INVOICE_FROM_DATE = "fromDate";
    public static final String MONYHLY_INVOICE_TO_DATE = "toDate";

    /**
     * Copied into the Bill as its receipt number by getBillForInvoice.
     */
    private long id;

    private String invoiceNo;
    private long fromUserId;
    private String fromUserName;
    /**
     * refId and sourceRefId must hold a decimal long when not null, because getBillForInvoice
     * parses them with Long.parseLong, and a value such as "abc" throws NumberFormatException.
     */
    private String refId;
    private String sourceRefId;
    private Date creationTime;
    private long toUserId;
    private String toUserName;
    private double amount;
    private double serviceFee;
    private double netAmountPaid;

    private double rideFare;
    private double tax;
    private double rideFareGst;

    private String description;
    private String status;
    private String type;
    private String action;

    private String startLocation;
    private String endLocation;
    private Date startTime;
    private Date endTime;
    private double distance;
    private float unitFare;
    private int noOfSeats;

    private Date updatedTime;

    private long parentId;

    private long refInvoiceId;

    private int version;

    /**
     * Returns null for a null invoice instead of throwing; otherwise builds a new Bill, with the
     * sender as the billed user and the receiver as the billing user. A null status still fails,
     * because getBillStatusForInvoice switches on it.
     */
    public static Bill getBillForInvoice(Invoice invoice) {
        if (invoice == null) return null;
        Bill bill = new Bill();
        bill.setReceiptno(invoice.getId());
        bill.setUserId(invoice.getFromUserId());
        bill.setUserName(invoice.getFromUserName());

        // Reference ids are parsed only when present, so a null refId leaves passengerRideId as a
        // new Bill has it; "42" becomes 42L.
        if(invoice.getRefId()!=null)
            bill.setPassengerRideId(Long.parseLong(invoice.getRefId()));

        if(invoice.getSourceRefId()!=null)
            bill.setRideId(Long.parseLong(invoice.getSourceRefId()));

        bill.setDate(invoice.getCreationTime());
        bill.setBillByUserId(invoice.getToUserId());
        bill.setBillByUserName(invoice.getToUserName());
        bill.setAmount(invoice.getNetAmountPaid());
        bill.setServiceFee(invoice.getServiceFee());
        bill.setNetAmountPaid(invoice.getAmount());
        bill.setTax(invoice.getTax());
        // Status is translated, not copied: an invoice in CAPTURED_FROM_USER gets the bill status
        // "DebPass".
        bill.setStatus(getBillStatusForInvoice(invoice.getStatus()));

        bill.setStartLocation(invoice.getStartLocation());
        bill.setEndLocation(invoice.getEndLocation());
        bill.setStartTime(invoice.getStartTime());
        bill.setEndTime(invoice.getEndTime());
        bill.setDistance(invoice.getDistance());
        bill.setUnitFare(invoice.getUnitFare());
        bill.setNoOfSeats(invoice.getNoOfSeats());
        return bill;
    }

    /**
     * Collapses the ten invoice statuses into three bill statuses: CREDITED_TO_USER gives
     * "CreRider", DEBITED_FROM_USER and CAPTURED_FROM_USER both give "DebPass", and anything else,
     * including OPEN or an unknown string, falls through to "Pending". A null argument throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public static String getBillStatusForInvoice(String invoiceStatus) {
        switch (invoiceStatus) {
            case INVOICE_STATUS_CREDITED_TO_USER:
                return "CreRider";
            case INVOICE_STATUS_DEBITED_FROM_USER:
            case INVOICE_STATUS_CAPTURED_FROM_USER:
                return "DebPass";
        }
        return "Pending";
    }

    /**
     * Matches on string literals that equal the INVOICE_TYPE_* values, so changing one of those
     * constants does not change this mapping. Any type not listed, such as "Ride", "JOB",
     * "HireDriver" or a taxi type, yields "RIDE"; a null type throws NullPointerException.
     */
    public static String getWalletOperationTypeForInvoice(String invoiceType) {
        switch(invoiceType) {
            case "RidePass" :
                return "BUYRIDEPASS";

            case "Compensation" :
                return "COMPENSATION";

            case "RideRefund":
                return "RIDEREFUND";

            case "CompensationRefund":
                return "COMPENSATIONREFUND";

            case "Transfer":
                return "TRANSFER";

            case "RidePassRefund":
                return "RIDEPASSREFUND";

            default :
                return "RIDE";
        }
    }

    /**
     * Taxi counterpart of the method above: the compensation, compensation refund and ride refund
     * types each map to their own code, and everything else, "TaxiRide" included, yields
     * "TAXI_RIDE". It switches on the constants, so it follows any change to their values; null
     * throws NullPointerException.
     */
    public static String getWalletOperationTypeForTaxiRideInvoice(String invoiceType) {
        switch(invoiceType) {
            case INVOICE_TYPE_TAXI_COMPENSATION :
                return "TAXI_COMPENSATION";

            case INVOICE_TYPE_TAXI_COMPENSATION_REFUND:
                return "TAXI_COMPENSATION_REFUND";

            case INVOICE_TYPE_TAXI_RIDE_REFUND :
                return "TAXI_RIDE_REFUND";

            default :
                return "TAXI_RIDE";
        }
    }
}
