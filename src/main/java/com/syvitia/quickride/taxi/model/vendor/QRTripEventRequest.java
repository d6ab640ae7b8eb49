/*
 * Carries one trip event sent by a partner for a taxi ride: ride and booking identifiers, a
 * position with timestamp and device, cancellation and penalty details, contact lookup flags,
 * final fare data and operator details. Jackson fills it through the no-argument constructor and
 * setters, and the class-level annotation makes it skip JSON properties that have no matching
 * field. Nothing is validated or derived here. Each getter returns the stored value, numeric
 * fields read 0 and flags read false when never set, and toString prints every field through its
 * getter.
 */
package com.syvitia.quickride.taxi.model.vendor;

import com.syvitia.quickride.taxi.model.fare.FinalFareCalculationData;
import com.syvitia.quickride.taxi.model.fare.FinalFareDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class QRTripEventRequest 
{
	private static final long serialVersionUID = 5659997333533341333L;
	
	//Taxi details if this is taxi ride
	private	String			partnerCode;
	/**
	 * Primitive, so a request whose JSON omits it reads 0 rather than null, and a missing id can't
	 * be told apart from a zero id.
	 */
	private	long			taxiRideGroupId;
	private String			taxiBookingId;
	private	double			latitude;
	private	double			longitude;
	/**
	 * Kept as the raw string from the sender; no format is parsed or checked here.
	 */
	private	String			timestamp;
	private	String			deviceId;
	
	//Trip Cancellation Detail
	private 				String			cancelledBy; 
	/**
	 * Amounts default to 0.0 when absent, so a cancellation with no penalty and one whose penalty
	 * was never sent look the same.
	 */
	private 				double			penaltyAmount;
	private 				double			compensationAmountToPartner;
	private 				String			penalizedTo;
	private 				String			reason;
	private 				String			customerId;
	
	/**
	 * The explicit false matches the Java default; the value only changes when the sender supplies
	 * the flag.
	 */
	private boolean backupToPrimaryAssignment = false;
	
	private              String			      contactNo;
	/**
	 * Both lookup flags are primitives defaulting to false, so only an explicit true from the
	 * sender turns either on.
	 */
	private 			boolean				  usePartnerRefNumberToGetTaxiRide;
	private 			boolean				  useContactNoOfUser;
	
	//Final Fare Details containing final trip charges
	private FinalFareDetails 			  finalFareDetails;
	/**
	 * Both fare objects stay null unless the event carries them.
	 */
	private FinalFareCalculationData      finalFareCalculationData;

	//holds details of current operator
	private String operatorDetails;
	private long partnerId;
	private long operatorId;
	private String vehicleClass;

	/**
	 * Boxed overload: the value is unboxed into the primitive field, so passing null throws
	 * NullPointerException; the primitive overload below takes plain doubles.
	 */
	public void setLatitude(Double latitude)
	{
		this.latitude = latitude;
	}
	public void setLongitude(Double longitude)
	{
		this.longitude = longitude;
	}
	
	public QRTripEventRequest()
	{
		
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) 
	{
		this.longitude = longitude;
	}
	
	public String getCancelledBy() {
		return cancelledBy;
	}

	public double getCompensationAmountToPartner() {
		return compensationAmountToPartner;
	}

	public String getContactNo() {
		return contactNo;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public FinalFareCalculationData getFinalFareCalculationData() {
		return finalFareCalculationData;
	}

	public FinalFareDetails getFinalFareDetails() {
		return finalFareDetails;
	}

	/**
	 * Boxes the primitive field, so this never returns null, and an unset latitude reads as 0.0.
	 */
	public Double getLatitude() {
		return latitude;
	}

	/**
	 * Same boxing as getLatitude: never null, and 0.0 when unset.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public String getOperatorDetails() {
		return operatorDetails;
	}

	public long getOperatorId() {
		return operatorId;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public long getPartnerId() {
		return partnerId;
	}

	public String getPenalizedTo() {
		return penalizedTo;
	}

	public double getPenaltyAmount() {
		return penaltyAmount;
	}

	public String getReason() {
		return reason;
	}

	public String getTaxiBookingId() {
		return taxiBookingId;
	}

	public long getTaxiRideGroupId() {
		return taxiRideGroupId;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public boolean isBackupToPrimaryAssignment() {
		return backupToPrimaryAssignment;
	}

	public boolean isUseContactNoOfUser() {
		return useContactNoOfUser;
	}

	
	public boolean isUsePartnerRefNumberToGetTaxiRide() {
		return usePartnerRefNumberToGetTaxiRide;
	}

	public void setBackupToPrimaryAssignment(boolean backupToPrimaryAssignment) {
		this.backupToPrimaryAssignment = backupToPrimaryAssignment;
	}

	public void setCancelledBy(String cancelledBy) {
		this.cancelledBy = cancelledBy;
	}

	public void setCompensationAmountToPartner(double compensationAmountToPartner) {
		this.compensationAmountToPartner = compensationAmountToPartner;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setFinalFareCalculationData(FinalFareCalculationData finalFareCalculationData) {
		this.finalFareCalculationData = finalFareCalculationData;
	}

	public void setFinalFareDetails(FinalFareDetails finalFareDetails) {
		this.finalFareDetails = finalFareDetails;
	}

	public void setOperatorDetails(String operatorDetails) {
		this.operatorDetails = operatorDetails;
	}

	public void setOperatorId(long operatorId) {
		this.operatorId = operatorId;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public void setPartnerId(long partnerId) {
		this.partnerId = partnerId;
	}

	public void setPenalizedTo(String penalizedTo) {
		this.penalizedTo = penalizedTo;
	}

	public void setPenaltyAmount(double penaltyAmount) {
		this.penaltyAmount = penaltyAmount;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setTaxiBookingId(String taxiBookingId) {
		this.taxiBookingId = taxiBookingId;
	}

	public void setTaxiRideGroupId(long taxiRideGroupId) {
		this.taxiRideGroupId = taxiRideGroupId;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setUseContactNoOfUser(boolean useContactNoOfUser) {
		this.useContactNoOfUser = useContactNoOfUser;
	}

	
	public void setUsePartnerRefNumberToGetTaxiRide(boolean usePartnerRefNumberToGetTaxiRide) {
		this.usePartnerRefNumberToGetTaxiRide = usePartnerRefNumberToGetTaxiRide;
	}

	public String getVehicleClass() {
		return vehicleClass;
	}

	public void setVehicleClass(String vehicleClass) {
		this.vehicleClass = vehicleClass;
	}

	@Override
	public String toString() {
		// Built from the getters, so contactNo and customerId appear in full in any log line that
		// prints this object; nested fare objects print through their own toString.
		return "QRTripEventRequest(partnerCode=" + this.getPartnerCode() + ", taxiRideGroupId=" + this.getTaxiRideGroupId() + ", taxiBookingId=" + this.getTaxiBookingId() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", timestamp=" + this.getTimestamp() + ", deviceId=" + this.getDeviceId() + ", reason=" + this.getReason() + ", penaltyAmount=" + this.getPenaltyAmount() + ", compensationAmountToPartner=" + this.getCompensationAmountToPartner() + ", penalizedTo=" + this.getPenalizedTo() + ", customerId=" + this.getCustomerId() + ", contactNo=" + this.getContactNo() + ", usePartnerRefNumberToGetTaxiRide=" + this.isUsePartnerRefNumberToGetTaxiRide() + ", useContactNoOfUser=" + this.isUseContactNoOfUser() + ", finalFareDetails=" + this.getFinalFareDetails() + ", finalFareCalculationData=" + this.getFinalFareCalculationData() + ", backupToPrimaryAssignment=" + this.isBackupToPrimaryAssignment() + ", operatorDetails=" + this.getOperatorDetails() + ", cancelledBy=" + this.getCancelledBy() + ", partnerId=" + this.getPartnerId() + ", operatorId=" + this.getOperatorId() + ", vehicleClass=" + this.getVehicleClass() + ")";
	}
	
	
	
}
