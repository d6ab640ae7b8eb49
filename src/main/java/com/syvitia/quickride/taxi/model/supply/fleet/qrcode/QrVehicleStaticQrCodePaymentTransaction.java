/*
 * Holds one payment made by scanning a vehicle's static QR code, with the trip and passenger it is
 * tied to, the gateway's reply fields, a status and the vehicle's details. Lombok generates the
 * getters, setters and toString. Jackson skips JSON properties it does not know, so extra keys in
 * the input do not make reading fail.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class QrVehicleStaticQrCodePaymentTransaction implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized copies readable after compatible field edits;
	 * changing it makes older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 5143559459551608539L;
	/**
	 * Each FIELD_ value is spelled exactly like its field, so renaming a field means updating its
	 * constant as well.
	 */
	public static final String FIELD_ID = "id";
	public static final String FIELD_TAXI_RIDE_PASSENGER_ID = "taxiRidePassengerId";
	public static final String FIELD_TRIP_ID = "tripId";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_REMARKS = "remarks";
    /**
     * These status values are mixed case, unlike the upper-case gateway statuses kept in
     * gatewayResponseStatus.
     */
    public static final String STATUS_FAILED = "Failed";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_PROCESSED = "Processed";
    public static final String STATUS_UNACTIONABLE = "UnActionable";
	private long id;
	private String tripId;
	private long taxiRidePassengerId;
	private long userId;
	private String payeeVPA;
	private String payerName;
	private String payerVPA;
	/**
	 * The amount is a double here, but the decrypted gateway response carries it as a String, so
	 * copying it across needs a parse.
	 */
	private double amount;
	private String gatewayResponseStatus;
	private String gatewayReferenceId;
	private String gatewayTransactionId;
	private String gatewayResponseCode;
	private String gatewayResponseMessage;
	private String type;
	private String merchantRequestId;
	private String yppReferenceNumber;
	private String transactionTimestamp;
	private String rejectReason;
	private String status;
	private String refTripId;
	private String remarks;
	private int version;
	private long creationTimeInMs;
	private long modifiedTimeInMs;
	private String vehicleId;
    private String regNo;
    private String vehicleClass;
    private String make;

}
