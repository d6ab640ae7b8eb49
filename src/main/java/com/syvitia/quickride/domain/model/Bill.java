/*
 * Holds one ride bill: the paying user, the billing user, the ride and passenger ride ids, the
 * route and times, the fare figures, status, type, refund and insurance details.
 * getBillFromInvoices builds a Bill from an Invoice plus its RideBillingDetails, picking the
 * passenger or rider set of amounts. getRideBillingDetailsFromBill maps a Bill back, translating
 * its status through getRiderInvoiceStatusFromBillStatus. The other static helpers convert a
 * per-unit fare between kilometres and miles, and compute upper and lower bounds on the amount
 * that can be requested when the fare changes. Everything else is getters and setters with no
 * validation.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.io.UnsupportedEncodingException;
import java.util.Date;

/**
 * Represents the Bill of a ride.
 *
 */
public class Bill extends QuickRideEntity {

    private static final long serialVersionUID = -9146090987283865679L;

    /**
     * When built from invoices this is the invoice id. On the way back it is copied into all three
     * invoice numbers of RideBillingDetails.
     */
    private long receiptno;
    /**
     * userId and userName come from the invoice's from-user, and billByUserId and billByUserName
     * from its to-user. getRideBillingDetailsFromBill maps them back the same way.
     */
    private long userId;
    private String userName;
    private long rideId;
    private Date date;
    private long billByUserId;
    private String billByUserName;
    private String startLocation;
    private String endLocation;
    private Date startTime;
    private Date endTime;
    private double distance;
    private float unitFare;
    private double amount;
    private double serviceFee;
    private double discount;
    private double netAmountPaid;
    private int noOfSeats;
    private double tax;
    private long passengerRideId;
    private String couponCode;
    private double benefit;
    private double accountBalance;
    private String status;
    /**
     * Both start as null, but getBillFromInvoices overwrites them with whatever the billing
     * details hold, which may also be null.
     */
    private String claimRefId = null;
    private String insurancePolicyUrl = null;
    private double insurancePoints;
    private boolean insuranceClaimed;

    private String type;
    private RefundRequest refundRequest;
    private String paymentType;


    public static final String MONYHLY_INVOICE_FROM_DATE = "fromDate";
    public static final String MONYHLY_INVOICE_TO_DATE = "toDate";
    /**
     * Values stored in status. getRiderInvoiceStatusFromBillStatus maps these three to invoice
     * statuses and turns any other non-null value into OPEN.
     */
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_CREDITED_TO_RIDER = "CreRider";
    public static final String STATUS_DEBITED_FROM_PASSENGER ="DebPass";
    /**
     * Values meant for type. getRideBillingDetailsFromBill copies type across unchanged.
     */
    public static final String TYPE_RIDE_COMPLETED ="RideCompleted";
    public static final String TYPE_RIDE_CANCELLED ="RideCancelled";
    public static final String TYPE_REFUND = "Refund";
    public static final String TYPE_TRANSFER = "Transfer";
    public static final float MIN_SERVICE_FEE = 5;
    public static final String MILES = "Mi";
    public static final String KMS = "Km";
    public static final String INPROGRESS = "InProgress";
    public static final String PROCESSED = "Processed";
    public Bill() {
    }

    /**
     * Both invoice and rideInvoice must be non-null, because their getters are called without
     * checks. Ids, parties, route, times, distance, unit fare and seats come from the invoice.
     * Money, coupon, payment type, refund and insurance data come from the billing details.
     */
    public static Bill getBillFromInvoices(Invoice invoice, RideBillingDetails rideInvoice, String notificationUserType) {

        Bill bill = new Bill();
        bill.setReceiptno(invoice.getId());
        bill.setUserId(invoice.getFromUserId());
        bill.setUserName(invoice.getFromUserName());

        // refId and sourceRefId are strings parsed as longs. A null value leaves the field at 0,
        // while a non-numeric value makes Long.parseLong throw NumberFormatException.
        if (invoice.getRefId() != null) {
            bill.setPassengerRideId(Long.parseLong(invoice.getRefId()));
        }
        if (invoice.getSourceRefId() != null) {
            bill.setRideId(Long.parseLong(invoice.getSourceRefId()));
        }
        bill.setDate(invoice.getCreationTime());
        bill.setBillByUserId(invoice.getToUserId());
        bill.setBillByUserName(invoice.getToUserName());
        // The literal is the receiver, so the test ignores case and is null-safe: any other value,
        // including null, takes the rider branch. Example with fare 100, taker total 105 and giver
        // net 95: a passenger bill gets amount=100 and netAmountPaid=105. A rider bill gets
        // amount=95 and netAmountPaid=100.
        if ("Passenger".equalsIgnoreCase(notificationUserType)) {
            bill.setAmount(rideInvoice.getRideFare());
            bill.setServiceFee(rideInvoice.getRideTakerPlatformFee());
            bill.setNetAmountPaid(rideInvoice.getRideTakerTotalAmount());
            bill.setTax(rideInvoice.getRideTakerPlatformFeeGst());
        } else {
            bill.setAmount(rideInvoice.getRideGiverNetAmount());
            bill.setServiceFee(rideInvoice.getRideGiverPlatformFee());
            bill.setNetAmountPaid(rideInvoice.getRideFare());
            bill.setTax(rideInvoice.getRideGiverPlatformFeeGst());
        }
        // The raw invoice status is translated by Invoice rather than copied, so status holds the
        // bill vocabulary.
        bill.setStatus(Invoice.getBillStatusForInvoice(invoice.getStatus()));
        bill.setStartLocation(invoice.getStartLocation());
        bill.setEndLocation(invoice.getEndLocation());
        bill.setStartTime(invoice.getStartTime());
        bill.setEndTime(invoice.getEndTime());
        bill.setDistance(invoice.getDistance());
        bill.setUnitFare(invoice.getUnitFare());
        bill.setNoOfSeats(invoice.getNoOfSeats());
        if(rideInvoice.getRefundRequest() != null){
            bill.setRefundRequest(rideInvoice.getRefundRequest());
        }
        bill.setCouponCode(rideInvoice.getCouponCode());
        bill.setPaymentType(rideInvoice.getPaymentType());
        bill.setClaimRefId(rideInvoice.getClaimRefId());
        bill.setInsurancePolicyUrl(rideInvoice.getInsurancePolicyUrl());
        bill.setInsurancePoints(rideInvoice.getInsurancePoints());
        bill.setInsuranceClaimed(rideInvoice.isInsuranceClaimed());

        return bill;
    }

    /**
     * Returns null for a null bill. The money fields follow the rider-side layout of
     * getBillFromInvoices. netAmountPaid goes back to rideFare and also to rideTakerTotalAmount.
     * serviceFee and tax go to the giver fee fields, and amount goes to giverNetAmount. The ids
     * become strings, so an unset id of 0 becomes "0" rather than null.
     */
    public static RideBillingDetails getRideBillingDetailsFromBill(Bill bill) {
        if (bill == null) return null;
        RideBillingDetails rideBillingDetails = new RideBillingDetails();
        rideBillingDetails.setRideInvoiceNo(bill.getReceiptno());
        rideBillingDetails.setRideTakerCommissionInvoiceNo(bill.getReceiptno());
        rideBillingDetails.setRideGiverCommissionInvoiceNo(bill.getReceiptno());

        rideBillingDetails.setFromUserId(bill.getUserId());
        rideBillingDetails.setToUserId(bill.getBillByUserId());
        rideBillingDetails.setFromUserName(bill.getUserName());
        rideBillingDetails.setToUserName(bill.getBillByUserName());
        rideBillingDetails.setRefId(String.valueOf(bill.getPassengerRideId()));
        rideBillingDetails.setSourceRefId(String.valueOf(bill.getRideId()));
        rideBillingDetails.setRideFare(bill.getNetAmountPaid());
        rideBillingDetails.setRideTakerTotalAmount(bill.getNetAmountPaid());
        rideBillingDetails.setRideGiverPlatformFee(bill.getServiceFee());
        rideBillingDetails.setRideGiverPlatformFeeGst(bill.getTax());
        rideBillingDetails.setRideGiverNetAmount(bill.getAmount());
        // The bill must have a non-null status here, because the helper switches on it.
        String status = getRiderInvoiceStatusFromBillStatus(bill.getStatus());
        rideBillingDetails.setStatus(status);
        rideBillingDetails.setType(bill.getType());
        return rideBillingDetails;
    }

    /**
     * Returns six report columns in a fixed order: date, start location, end location, receipt
     * number, billing user name and net amount paid. String.valueOf turns a null date into "null",
     * but null locations stay null in the array.
     */
    public String[] getBillDataForReporting() {
        String[] reportDataStringArray = {String.valueOf(date),
                startLocation, endLocation, String.valueOf(receiptno), billByUserName, String.valueOf(netAmountPaid)};
        return reportDataStringArray;
    }

    /**
     * The money and balance parameters are ints widened to double, so this constructor carries
     * only whole amounts. tax, passengerRideId, couponCode, status, type and the insurance fields
     * keep their defaults.
     */
    public Bill(long receiptno, long rideId, Date date, String startLocation, String endLocation, long userId, String userName, long billByUserId,
                String billByUserName, Date startTime, Date endTime, double distance, float unitFare, int serviceFee, int amount, int discount,
                int netAmountPaid, int noOfSeats, int accountBalance) {
        super();
        this.receiptno = receiptno;
        this.rideId = rideId;
        this.date = date;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.userId = userId;
        this.userName = userName;
        this.billByUserId = billByUserId;
        this.billByUserName = billByUserName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = distance;
        this.unitFare = unitFare;
        this.serviceFee = serviceFee;
        this.amount = amount;
        this.discount = discount;
        this.netAmountPaid = netAmountPaid;
        this.noOfSeats = noOfSeats;
        this.accountBalance = accountBalance;
    }

    /**
     * Multiplying by 0.62137119 turns a per-mile rate into a per-kilometre rate. For example, 10.0
     * gives about 6.2137, narrowed back to float.
     */
    public static float getFareForKmsForFare(float fare) {
        // 1 Km = 0.62137 Miles
        return (float) (fare * 0.62137119);
    }

    /**
     * Multiplying by 1.609344 turns a per-kilometre rate into a per-mile rate. For example, 10.0
     * gives about 16.09344, narrowed back to float.
     */
    public static float getFareForMilesForFare(float fare) {
        // 1 Mile = 1.60934 Km
        return (float) (fare * 1.609344);
    }

    /**
     *
     * @param totalRideFare		Bill amount
     * @param originalFare      original fare per unit km/miles
     * @param currentFare		current fare which is to be checked
     * @param totalDistance		total distance of the ride
     * @param noOfSeatsBooked   no seats booked by the passenger
     */
    public static double getMaxAmountThatCanRequestedByRiderForFareChange(double totalRideFare,float originalFare,float currentFare,double totalDistance,int noOfSeatsBooked) {
        // The first case that matches decides the result. A zero bill returns seats × currentFare
        // × distance. A fare that did not rise returns the bill. Otherwise the larger of the bill
        // and the recomputed fare is returned. Example: a bill of 200 with original fare 5,
        // current fare 6, distance 40 and 1 seat gives 240. The same bill with current fare 4
        // returns 200.
        double fareForTotalDistance = (double) noOfSeatsBooked * currentFare * totalDistance;

        if(totalRideFare == 0){
           return fareForTotalDistance;
        }
        if(originalFare >= currentFare){
            return totalRideFare;
        }
        if(fareForTotalDistance < totalRideFare){
            return totalRideFare;
        }
        return fareForTotalDistance;
    }

    /**
     *
     * @param totalRideFare		Bill amount
     * @param fareChangedPercentage %of required ride fare
     * @param totalDistance		total distance of the ride
     * @param currentUnitFare		current fare which is to be checked
     * @param noOfSeats   noOfSeats
     */
    public static double getMinAmountThatCanReqstdForFareChangeForDistance(double totalRideFare,int fareChangedPercentage,double totalDistance,float currentUnitFare,int noOfSeats,double minfare) {
        // Dividing by 100.0 keeps the percentage fractional, since 50/100 in int arithmetic would
        // be 0. Example with percentage 50 and minfare 100: a bill of 150 returns 75. A bill of 80
        // with distance 20, unit fare 3 and 1 seat returns the recomputed 60, because 60 beats 40.
        double totalFare = totalDistance * currentUnitFare * noOfSeats;

        if(totalRideFare >= minfare){
            return (fareChangedPercentage/100.0) * totalRideFare;
        }
        if(totalFare > (fareChangedPercentage/100.0) * totalRideFare){
            return totalFare;
        }
        return (fareChangedPercentage/100.0) * totalRideFare;
    }


    /**
     *
     * @param totalRideFare		Bill amount
     * @param fareChangedPercentage %of required ride fare
     * @param originalUnitFare  original fare per unit km/miles
     * @param currentUnitFare		current fare which is to be checked
     */
    public static double getMinAmountThatCanReqstdForFareChange(double totalRideFare,int fareChangedPercentage,float originalUnitFare,float currentUnitFare,double minfare) {

        // When the bill is below minfare and the unit fare has dropped, the result is the larger
        // of the percentage share and the bill scaled by current/original. Example: bill 80,
        // percentage 50, original 5, current 4 gives max(40, 64) = 64. A zero original fare is
        // caught by the <= check whenever the current fare is non-negative.
        if(totalRideFare >= minfare){
            return (fareChangedPercentage/100.0) * totalRideFare;
        }
        if(originalUnitFare <= currentUnitFare){
            return totalRideFare;
        }
        return Math.max((fareChangedPercentage / 100.0) * totalRideFare , ((totalRideFare * currentUnitFare ) / originalUnitFare));
    }

    @Override
    public String toString() {
        // Reads every field through its getter. Null references print as "null", and refundRequest
        // prints through its own toString.
        return "Bill(receiptno=" + this.getReceiptno() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", rideId=" + this.getRideId() + ", date=" + this.getDate() + ", billByUserId=" + this.getBillByUserId() + ", billByUserName=" + this.getBillByUserName() + ", startLocation=" + this.getStartLocation() + ", endLocation=" + this.getEndLocation() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", distance=" + this.getDistance() + ", unitFare=" + this.getUnitFare() + ", amount=" + this.getAmount() + ", serviceFee=" + this.getServiceFee() + ", discount=" + this.getDiscount() + ", netAmountPaid=" + this.getNetAmountPaid() + ", noOfSeats=" + this.getNoOfSeats() + ", tax=" + this.getTax() +", passengerRideId=" + this.getPassengerRideId() + ", couponCode=" + this.getCouponCode() +", benefit=" + this.getBenefit() + ", accountBalance=" + this.getAccountBalance() + ", status=" + this.getStatus() + ", claimRefId=" + this.getClaimRefId() +
                ", insurancePolicyUrl=" + this.getInsurancePolicyUrl() + ", insurancePoints=" + this.getInsurancePoints() + ", insuranceClaimed=" + this.isInsuranceClaimed() +
                ", type=" + this.getType() + ", refundRequest=" + this.getRefundRequest() + ", paymentType=" + this.getPaymentType() + ")";
    }

    /**
     * The status must be non-null, because a switch on a null String throws NullPointerException.
     * Unknown codes fall through to OPEN.
     */
    private static String getRiderInvoiceStatusFromBillStatus(String bilStatus) {
        switch (bilStatus){
            case Bill.STATUS_DEBITED_FROM_PASSENGER: return "DEBITED_FROM_USER";
            case Bill.STATUS_PENDING: return "RESERVED_FROM_USER";
            case Bill.STATUS_CREDITED_TO_RIDER: return "CREDITED_TO_USER";
            default: return "OPEN";
        }
    }

    /**
     * Overrides the parent hook with an empty body, so a Bill appends nothing to the builder.
     */
    @Override
    public void prepareParameterQueryString(StringBuilder inputBuilder) throws UnsupportedEncodingException {
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public double getAmount() {
        return amount;
    }

    public double getBenefit() {
        return benefit;
    }

    public long getBillByUserId() {
        return billByUserId;
    }

    public String getBillByUserName() {
        return billByUserName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Date getDate() {
        return date;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDistance() {
        return distance;
    }

    public long getPassengerRideId() {
        return passengerRideId;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public Date getEndTime() {
        return endTime;
    }

    public double getNetAmountPaid() {
        return netAmountPaid;
    }

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public long getReceiptno() {
        return receiptno;
    }

    public long getRideId() {
        return rideId;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public Date getStartTime() {
        return startTime;
    }

    public double getTax() {
        return tax;
    }

    public float getUnitFare() {
        return unitFare;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setBillByUserId(long billByUserId) {
        this.billByUserId = billByUserId;
    }

    public void setBillByUserName(String billByUserName) {
        this.billByUserName = billByUserName;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setPassengerRideId(long passengerRideId) {
        this.passengerRideId = passengerRideId;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setNetAmountPaid(double netAmountPaid) {
        this.netAmountPaid = netAmountPaid;
    }

    public void setNoOfSeats(int noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public void setReceiptno(long receiptno) {
        this.receiptno = receiptno;
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setUnitFare(float unitFare) {
        this.unitFare = unitFare;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClaimRefId() {
        return claimRefId;
    }

    public void setClaimRefId(String claimRefId) {
        this.claimRefId = claimRefId;
    }

    public String getInsurancePolicyUrl() {
        return insurancePolicyUrl;
    }

    public void setInsurancePolicyUrl(String insurancePolicyUrl) {
        this.insurancePolicyUrl = insurancePolicyUrl;
    }

    public double getInsurancePoints() {
        return insurancePoints;
    }

    public void setInsurancePoints(double insurancePoints) {
        this.insurancePoints = insurancePoints;
    }

    public boolean isInsuranceClaimed() {
        return insuranceClaimed;
    }

    public void setInsuranceClaimed(boolean insuranceClaimed) {
        this.insuranceClaimed = insuranceClaimed;
    }

    /**
     * getBillFromInvoices never sets type, so bills built there carry a null type into
     * getRideBillingDetailsFromBill.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stays null unless the billing details passed to getBillFromInvoices carry a refund request.
     */
    public RefundRequest getRefundRequest() {
        return refundRequest;
    }

    public void setRefundRequest(RefundRequest refundRequest) {
        this.refundRequest = refundRequest;
    }

    /**
     * Copied verbatim from the billing details. Nothing here checks it against a set of allowed
     * values.
     */
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
