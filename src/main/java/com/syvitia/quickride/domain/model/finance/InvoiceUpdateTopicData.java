/*
 * Carries one invoice change as a flat serializable record of rider, passenger, fare, fee, tax,
 * trip and payment-split values, tagged by a type string. Jackson builds it through the empty
 * constructor and Lombok setters, ignoring unknown JSON properties, while code builds it through
 * four constructors that each fill a different subset. Fields a constructor skips keep Java
 * defaults, 0 or null, so a 0 amount can mean either a real zero or a value that constructor never
 * sets.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceUpdateTopicData implements Serializable{
	/**
	 * Kept fixed so Java-serialized instances stay readable; changing it makes earlier serialized
	 * forms fail to deserialize.
	 */
	private static final long serialVersionUID = -8011348820052208092L;
	
	private long invoiceId;
	private long riderRideId;
	private long riderId;
	private String riderName;
	private double amount;
	private double insurancePoints;
	private double serviceFee;
	private double tax;
	private double netAmountPaid;
	private String startLocation;
	private String endLocation;
	private Date startTime;
	private Date endTime;
	private double distance;
	private float unitFare;
	private int noOfSeats;
	private String type;
	private String status;
	private long passengerRideId;
	private long passengerId;
	private String passengerName;
	private long penaltyUser;
	private double inAppAmount;
	private double cashAmount;
	private double rideFareGst;
    private double rideGiverServiceFee;
    private double rideGiverServiceFeeGst;
    private double rideFare;

	
	/**
	 * Needed by Jackson, which creates the object empty and then fills each property through its
	 * Lombok setter.
	 */
	public InvoiceUpdateTopicData() {
		
	}
	
	/**
	 * Known values for the type field; compare with equals, since a deserialized type string is a
	 * separate object and == can fail to match it.
	 */
	public static final String RIDE_JOINED_TYPE = "RideJoined";
    public static final String RIDE_STARTED_TYPE = "RideStarted";
    public static final String RIDE_CANCEL_OR_UNJOIN_TYPE = "RideCancelOrUnJoin";
    public static final String RIDE_COMPLETED_TYPE = "RideCompleted";
    public static final String APPLY_PENALTY_TYPE = "ApplyPenalty";
	
	/**
	 * Builds a status-only record: just invoiceId, status and type are set, and this is the only
	 * constructor that sets status.
	 */
	public InvoiceUpdateTopicData(long invoiceId, String status, String type) {
		super();
		this.invoiceId = invoiceId;
		this.status = status;
		this.type = type;
	}

    /**
     * Builds a record with both passenger and rider sides. Parameter order differs from field
     * order, with passengerId and passengerName before riderId, so positional calls written in
     * field order would swap passenger and rider. Trip fields, netAmountPaid, insurance points,
     * the in-app/cash pair and status stay at their defaults.
     */
    public InvoiceUpdateTopicData(long invoiceId, long passengerId, String passengerName, long riderId, String riderName, double amount, long passengerRideId, long riderRideId, double serviceFee, double tax, long penaltyUser, String type, double rideFareGst, double rideGiverServiceFee, double rideGiverServiceFeeGst, double rideFare) {
        this.invoiceId = invoiceId;
        this.riderRideId = riderRideId;
        this.riderId = riderId;
        this.riderName = riderName;
        this.amount = amount;
        this.passengerRideId = passengerRideId;
        this.passengerId = passengerId;
        this.passengerName = passengerName;
        this.serviceFee = serviceFee;
        this.tax = tax;
        this.penaltyUser = penaltyUser;
        this.type = type;
        this.rideFareGst = rideFareGst;
        this.rideGiverServiceFee = rideGiverServiceFee;
        this.rideGiverServiceFeeGst = rideGiverServiceFeeGst;
        this.rideFare = rideFare;
    }

	

	/**
	 * Builds a rider-only record with amount, insurancePoints and the inAppAmount/cashAmount pair;
	 * passenger fields, fees, tax, fare breakdown and trip details stay at their defaults.
	 */
	public InvoiceUpdateTopicData(long invoiceId, String type, long riderRideId, long riderId, String riderName,
                                  double amount, double insurancePoints, double inAppAmount, double cashAmount) {
	    this.invoiceId = invoiceId;
        this.type = type;
        this.riderRideId = riderRideId;
        this.riderId = riderId;
        this.riderName = riderName;
        this.amount = amount;
        this.insurancePoints = insurancePoints;
        this.inAppAmount = inAppAmount;
        this.cashAmount = cashAmount;
    }

    /**
     * Builds the fullest rider-side record, adding fees, tax, netAmountPaid, trip locations,
     * times, distance, unitFare, seats and fare breakdown; only passenger fields, penaltyUser and
     * status stay default. The Date arguments are stored by reference, so later changes to them
     * show through here.
     */
    public InvoiceUpdateTopicData(long invoiceId,String type, long riderRideId, long riderId, String riderName,
								  double amount, double serviceFee, double tax, double netAmountPaid,
								  String startLocation, String endLocation, Date startTime, Date endTime, double distance,
								  float unitFare, int noOfSeats, double insurancePoints, double inAppAmount, double cashAmount,
                                  double rideFareGst, double rideGiverServiceFee, double rideGiverServiceFeeGst, double rideFare) {
		super();
		this.invoiceId = invoiceId;
		this.type=type;
		this.riderRideId = riderRideId;
		this.riderId = riderId;
		this.riderName = riderName;
		this.amount = amount;
		this.serviceFee = serviceFee;
		this.tax = tax;
		this.netAmountPaid = netAmountPaid;
		this.startLocation = startLocation;
		this.endLocation = endLocation;
		this.startTime = startTime;
		this.endTime = endTime;
		this.distance = distance;
		this.unitFare = unitFare;
		this.noOfSeats = noOfSeats;
		this.insurancePoints = insurancePoints;
		this.inAppAmount = inAppAmount;
		this.cashAmount = cashAmount;
		this.rideFareGst = rideFareGst;
        this.rideGiverServiceFee = rideGiverServiceFee;
        this.rideGiverServiceFeeGst = rideGiverServiceFeeGst;
        this.rideFare = rideFare;
	}

    @Override
    public String toString() {
        return "InvoiceUpdateTopicData(invoiceId=" + this.getInvoiceId() + ", riderRideId=" + this.getRiderRideId() + ", riderId=" + this.getRiderId() + ", riderName=" + this.getRiderName() + ", amount=" + this.getAmount() + ", insurancePoints=" + this.getInsurancePoints() + ", serviceFee=" + this.getServiceFee() + ", tax=" + this.getTax() + ", netAmountPaid=" + this.getNetAmountPaid() + ", startLocation=" + this.getStartLocation() + ", endLocation=" + this.getEndLocation() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", distance=" + this.getDistance() + ", unitFare=" + this.getUnitFare() + ", noOfSeats=" + this.getNoOfSeats() + ", type=" + this.getType() + ", status=" + this.getStatus() + ", passengerRideId=" + this.getPassengerRideId() + ", passengerId=" + this.getPassengerId() + ", passengerName=" + this.getPassengerName() + ", penaltyUser=" + this.getPenaltyUser() + ", inAppAmount=" + this.getInAppAmount() + ", cashAmount=" + this.getCashAmount() + ", rideFareGst=" + this.getRideFareGst() + ", rideGiverServiceFee=" + this.getRideGiverServiceFee() + ", rideGiverServiceFeeGst=" + this.getRideGiverServiceFeeGst() + ", rideFare=" + this.getRideFare() + ")";
    }
}
