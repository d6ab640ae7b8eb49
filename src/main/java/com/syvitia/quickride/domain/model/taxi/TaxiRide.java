/*
 * Holds one vendor taxi booking (driver, vehicle, driver position, fare and booking status) and
 * offers two flat views of it. getDataAsMap gives a string map, and toString gives a bracketed
 * text line. A static helper translates the vendor booking statuses into the words "Requested",
 * "Scheduled", "Started", "Completed" or "Cancelled".
 */
package com.syvitia.quickride.domain.model.taxi;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;

/**
 * Unknown JSON properties are ignored on read. There is no include rule, so null fields are
 * written as null.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiRide extends QuickRideEntity {
	
	private static final long serialVersionUID = -1858480549977335207L;
	
	/**
	 * Vendor booking statuses. getMappingTaxiRideStatusForBookingStatus compares against them
	 * case-insensitively.
	 */
	public static final String BOOKING_STATUS_CALL_DRIVER = "CALL_DRIVER";
	public static final String BOOKING_STATUS_CLIENT_LOCATED = "CLIENT_LOCATED";
	public static final String BOOKING_STATUS_IN_PROGRESS = "IN_PROGRESS";
	public static final String BOOKING_STATUS_COMPLETED = "COMPLETED";
	public static final String BOOKING_STATUS_ALLOTMENT_PENDING = "ALLOTMENT_PENDING";
	public static final String BOOKING_STATUS_BOOKING_CANCELLED = "BOOKING_CANCELLED";
	
	/**
	 * id, eta, driverLat, driverLong and fare are primitives. When never set they read as 0 (0.0
	 * for the doubles and the float), not null, both in the map and in toString.
	 */
	private long id;
	private String vendor;
	private String category;
	private String bookingId;
	private String driverName;
	private String driverNo;
	private String taxiNo;
	private String taxiModel;
	private int eta;
	private String driverImageURI;
	private double driverLat;
	private double  driverLong;
	private String trackRideUrl;
	private String surcharge;
	private float fare;
	private String bookingStatus;
	private String otp;
	private String bookingMsg;
	
	
	/**
	 * Tests each known status in turn with equalsIgnoreCase, so "in_progress" gives "Started". A
	 * null or unrecognized status falls through to "Requested", the same result as
	 * ALLOTMENT_PENDING. Because the constant is the receiver of equalsIgnoreCase, a null argument
	 * does not throw.
	 */
	public static String getMappingTaxiRideStatusForBookingStatus (String bookingStatus) {
		if(BOOKING_STATUS_CLIENT_LOCATED.equalsIgnoreCase(bookingStatus) || BOOKING_STATUS_CALL_DRIVER.equalsIgnoreCase(bookingStatus)){
			return "Scheduled";
		}else if (BOOKING_STATUS_IN_PROGRESS.equalsIgnoreCase(bookingStatus)) {
			return "Started";
		}else if (BOOKING_STATUS_COMPLETED.equalsIgnoreCase(bookingStatus)) {
			return "Completed";
		}
		else if (BOOKING_STATUS_ALLOTMENT_PENDING.equalsIgnoreCase(bookingStatus)) {
			return "Requested";
		}
		else if (BOOKING_STATUS_BOOKING_CANCELLED.equalsIgnoreCase(bookingStatus)) {
			return "Cancelled";
		}
		else{
			return "Requested";
		}
	}
	
	
	
	
	@JsonIgnore
	public Map<String,String> getDataAsMap() {
		Map<String,String> taxiRideDataMap = new HashMap<String,String>(10);
		taxiRideDataMap.put("id", String.valueOf(id));
		taxiRideDataMap.put("vendor",vendor);
		taxiRideDataMap.put("category",category);
		taxiRideDataMap.put("bookingId",bookingId);
		taxiRideDataMap.put("driverName",driverName);
		taxiRideDataMap.put("driverNo",driverNo );
		taxiRideDataMap.put("taxiNo",taxiNo);
		taxiRideDataMap.put("taxiModel",taxiModel);
		taxiRideDataMap.put("eta",String.valueOf(eta));
		taxiRideDataMap.put("driverImageURI",driverImageURI);
		taxiRideDataMap.put("driverLat",String.valueOf(driverLat));
		taxiRideDataMap.put("driverLong",String.valueOf(driverLong)); 
		taxiRideDataMap.put("trackRideUrl",trackRideUrl); 
		taxiRideDataMap.put("surcharge",surcharge); 
		taxiRideDataMap.put("bookingStatus",bookingStatus); 
		taxiRideDataMap.put("otp",otp);
		taxiRideDataMap.put("bookingMsg",bookingMsg);
		taxiRideDataMap.put("fare",String.valueOf(fare));
		
		return taxiRideDataMap;
	}
	
	/**
	 * Lists the same 18 fields in the same order as getDataAsMap, each as name[value], with otp
	 * and driverNo printed as stored. The builder comes from ImageLoader.newStringBuilder, which
	 * is given a size of 128 and the leading text.
	 */
	@Override
	public String toString() {
		return ImageLoader.newStringBuilder(128,"TaxiRide : id[")
				.append(id)
				.append("], vendor[")
				.append(vendor)
				.append("], category[")
				.append(category)
				.append("], bookingId[")
				.append(bookingId)
				.append("], driverName[")
				.append(driverName)
				.append("], driverNo[")
				.append(driverNo)
				.append("], taxiNo[")
				.append(taxiNo)
				.append("], taxiModel[")
				.append(taxiModel)
				.append("], eta[")
				.append(eta)
				.append("], driverImageURI[")
				.append(driverImageURI)
				.append("], driverLat[")
				.append(driverLat)
				.append("], driverLong[")
				.append(driverLong)
				.append("], trackRideUrl[")
				.append(trackRideUrl)
				.append("], surcharge[")
				.append(surcharge)
				.append("], bookingStatus[")
				.append(bookingStatus)
				.append("], otp[")
				.append(otp)
				.append("], bookingMsg[")
				.append(bookingMsg)
				.append("], fare[")
				.append(fare)
				.append("]")
				
				.toString();
	}



	public String getBookingId() {
		return bookingId;
	}



	public String getBookingMsg() {
		return bookingMsg;
	}



	public String getBookingStatus() {
		return bookingStatus;
	}



	public String getCategory() {
		return category;
	}



	public String getDriverImageURI() {
		return driverImageURI;
	}



	public double getDriverLat() {
		return driverLat;
	}



	public double getDriverLong() {
		return driverLong;
	}



	public String getDriverName() {
		return driverName;
	}



	public String getDriverNo() {
		return driverNo;
	}



	public int getEta() {
		return eta;
	}



	public float getFare() {
		return fare;
	}



	public long getId() {
		return id;
	}



	public String getOtp() {
		return otp;
	}



	public String getSurcharge() {
		return surcharge;
	}



	public String getTaxiModel() {
		return taxiModel;
	}



	public String getTaxiNo() {
		return taxiNo;
	}



	public String getTrackRideUrl() {
		return trackRideUrl;
	}



	public String getVendor() {
		return vendor;
	}



	public void setBookingId(String bookingId) {
		this.bookingId = bookingId;
	}



	public void setBookingMsg(String bookingMsg) {
		this.bookingMsg = bookingMsg;
	}



	/**
	 * Stores the raw vendor status. getMappingTaxiRideStatusForBookingStatus turns it into the
	 * ride-level word.
	 */
	public void setBookingStatus(String bookingStatus) {
		this.bookingStatus = bookingStatus;
	}



	public void setCategory(String category) {
		this.category = category;
	}



	public void setDriverImageURI(String driverImageURI) {
		this.driverImageURI = driverImageURI;
	}



	public void setDriverLat(double driverLat) {
		this.driverLat = driverLat;
	}



	public void setDriverLong(double driverLong) {
		this.driverLong = driverLong;
	}



	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}



	public void setDriverNo(String driverNo) {
		this.driverNo = driverNo;
	}



	public void setEta(int eta) {
		this.eta = eta;
	}



	public void setFare(float fare) {
		this.fare = fare;
	}



	public void setId(long id) {
		this.id = id;
	}



	public void setOtp(String otp) {
		this.otp = otp;
	}



	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}



	public void setTaxiModel(String taxiModel) {
		this.taxiModel = taxiModel;
	}



	public void setTaxiNo(String taxiNo) {
		this.taxiNo = taxiNo;
	}



	public void setTrackRideUrl(String trackRideUrl) {
		this.trackRideUrl = trackRideUrl;
	}



	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
}
