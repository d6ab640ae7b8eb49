/*
 * Holds a ride pass for one route between two points: its coordinates and addresses, validity
 * window, prices, ride counts and status, with date fields written in a fixed Jackson pattern.
 * addLocatioDetails fills the route from two favourite locations, and setValidityDetails opens the
 * validity window from the current time, so duration must be set before it runs. isPassApplicable
 * decides whether a prospective co-rider trip may use the pass and, for trips longer than the
 * pass, defers to isLocationsNearBy, which measures endpoint distances with LocationUtils.
 * isAlreadyPurchased and the clone fallback work on the same plan fields: duration, total rides
 * and discount.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class RidePass extends QuickRideEntity implements Cloneable{
	
	private static final long serialVersionUID = -7295283529399353498L;

	public static final String ID = "id";
	public static final String PASS = "pass";
	public static final String USERIDS = "userIds";
	public static final String USERID = "userId";
	/**
	 * The PASS_STATUS_ values are the strings the status field holds; a new instance starts as
	 * OPEN.
	 */
	public static final String PASS_STATUS_OPEN = "OPEN";
	public static final String PASS_STATUS_REFUND = "REFUND";
	public static final String PASS_STATUS_EXPIRE = "EXPIRE";
	public static final String PASS_STATUS_SUSPEND = "SUSPEND";
	public static final String PASS_STATUS_ACTIVE = "ACTIVE";
	public static final String STATUS = "status";
	public static final String REMARKS = "remarks";
	public static final String MODIFIED_BY = "modifiedBy";
	public static final String DURATION = "duration";
	public static final String DISCOUNT_PERCENTAGE = "discountPercent";
	public static final String PASS_PRICE = "passPrice";
	public static final String TOTAL_RIDES = "toalRides";
	
	private long id;
	private long userId;
	private double fromLat;
	private double fromLng;
	private String fromAddress;
	private double toLat;
	private double toLng;
	private String toAddress;
	/**
	 * The pattern uses a 12-hour clock with an AM/PM marker, so the same pattern is needed to read
	 * these dates back.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date validFrom;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date validTo;
	private float distance;
	private float passPrice;
	private float actualPrice;
	private String status = PASS_STATUS_OPEN;
	private int totalRides;
	private int availableRides;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date lastUsedTime;
	private int duration;
	private int discountPercent;
	private float unitFare;
	private int version;
	private String paymentType;

	/**
	 * Only duration, totalRides and discountPercent are compared, so two passes on different
	 * routes or at different prices still count as the same purchase; a null argument throws
	 * NullPointerException.
	 */
	public boolean isAlreadyPurchased(RidePass fromStorage) {
		if (duration == fromStorage.getDuration() && totalRides == fromStorage.getTotalRides() && discountPercent == fromStorage.getDiscountPercent()){
			return true;
		}
		return false;
	}

	// Start and end each have to lie within 1 of either end of the pass route.
	private boolean isLocationsNearBy(ProbableCoRiderBasicInfo ridePartner) {
		// Each end is checked against both pass endpoints, so a trip in the reverse direction also
		// matches; for example, a start 1.5 from the pass origin but 0.3 from its destination
		// passes.
		double startPointDistance = LocationUtils.getDistance(ridePartner.getStartLatitude(), ridePartner.getStartLongitude(), fromLat, fromLng);
		if (startPointDistance > 1) {
			startPointDistance = LocationUtils.getDistance(ridePartner.getStartLatitude(), ridePartner.getStartLongitude(), toLat, toLng);
			if (startPointDistance > 1) {
				return false;
			}
		}
		double endPointDistance = LocationUtils.getDistance(ridePartner.getEndLatitude(), ridePartner.getEndLongitude(), toLat, toLng);
		if (endPointDistance > 1) {
			endPointDistance = LocationUtils.getDistance(ridePartner.getEndLatitude(), ridePartner.getEndLongitude(), fromLat, fromLng);
			if (endPointDistance > 1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only coordinates and addresses are copied; distance stays as it was and must be set
	 * separately.
	 */
	public void addLocatioDetails(UserFavouriteLocation srcLocation, UserFavouriteLocation dstLocation) {
		setFromLat(srcLocation.getLatitude());
		setFromLng(srcLocation.getLongitude());
		setFromAddress(srcLocation.getAddress());
		setToLat(dstLocation.getLatitude());
		setToLng(dstLocation.getLongitude());
		setToAddress(dstLocation.getAddress());
	}

	/**
	 * Checks run in order and the first failure returns false: no rides left, more than one seat,
	 * or a start after validTo. validFrom is not checked, and validTo must already be set, because
	 * Date.after throws on null.
	 */
	public boolean isPassApplicable(ProbableCoRiderBasicInfo ridePartner) {
		if (availableRides == 0) {
			return false;
		}

		if(ridePartner.getNoOfSeats() > 1){
			return false;
		}
		
		if (ridePartner.getStartTime().after(validTo)) {
			return false;
		}

		// A 0.5 margin applies: with a pass distance of 10, a trip of 10.4 is accepted outright,
		// while a trip of 10.6 is accepted only if its ends lie near the pass endpoints.
		if (ridePartner.getDistance() > this.distance + 0.5) {
			return isLocationsNearBy(ridePartner);
		}
		return true;
	}

	/**
	 * The same current instant becomes validFrom and the base for validTo, which DateUtils.addDays
	 * derives using duration as the count; a zero duration gives a window that starts and ends at
	 * once.
	 */
	public void setValidityDetails(){
		Date to = new Date();
		setValidFrom(to);
		to = DateUtils.addDays(to, getDuration());
		setValidTo(to);
	}

	@Override
	public String toString() {
		// distance and version are left out of the text.
		return "RidePass [id=" + id + ", userId=" + userId + ", fromLat="
				+ fromLat + ", fromLng=" + fromLng + ", fromAddress="
				+ fromAddress + ", toLat=" + toLat + ", toLng=" + toLng
				+ ", toAddress=" + toAddress + ", validFrom=" + validFrom
				+ ", validTo=" + validTo + ", passPrice=" + passPrice
				+ ", actualPrice=" + actualPrice + ", status=" + status
				+ ", toatlRides=" + totalRides + ", availableRides="
				+ availableRides + ", creationDate=" + creationDate
				+ ", lastUsedTime=" + lastUsedTime + ", duration=" + duration
				+ ", discountPercent=" + discountPercent + ", unitFare="
				+ unitFare + ", paymentType=" + paymentType + "]";
	}
	
	@Override
	public RidePass clone(){
		try{
			return (RidePass)super.clone();
		}catch(CloneNotSupportedException ex){
			RidePass pass = new RidePass();
			pass.setTotalRides(totalRides);
			pass.setAvailableRides(availableRides);
			pass.setDuration(duration);
			pass.setDiscountPercent(discountPercent);
			return pass;
		}
	}

	public float getActualPrice() {
		return actualPrice;
	}

	public int getAvailableRides() {
		return availableRides;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public int getDiscountPercent() {
		return discountPercent;
	}

	public float getDistance() {
		return distance;
	}

	public int getDuration() {
		return duration;
	}

	public String getFromAddress() {
		return fromAddress;
	}

	public double getFromLat() {
		return fromLat;
	}

	public double getFromLng() {
		return fromLng;
	}

	public long getId() {
		return id;
	}

	public Date getLastUsedTime() {
		return lastUsedTime;
	}

	public float getPassPrice() {
		return passPrice;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getStatus() {
		return status;
	}

	public String getToAddress() {
		return toAddress;
	}

	public double getToLat() {
		return toLat;
	}

	public double getToLng() {
		return toLng;
	}

	public int getTotalRides() {
		return totalRides;
	}

	public float getUnitFare() {
		return unitFare;
	}

	public long getUserId() {
		return userId;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public int getVersion() {
		return version;
	}

	public void setActualPrice(float actualPrice) {
		this.actualPrice = actualPrice;
	}

	public void setAvailableRides(int availableRides) {
		this.availableRides = availableRides;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setDiscountPercent(int discountPercent) {
		this.discountPercent = discountPercent;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	public void setFromLat(double fromLat) {
		this.fromLat = fromLat;
	}

	public void setFromLng(double fromLng) {
		this.fromLng = fromLng;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLastUsedTime(Date lastUsedTime) {
		this.lastUsedTime = lastUsedTime;
	}

	public void setPassPrice(float passPrice) {
		this.passPrice = passPrice;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	public void setToLat(double toLat) {
		this.toLat = toLat;
	}

	public void setToLng(double toLng) {
		this.toLng = toLng;
	}

	public void setTotalRides(int totalRides) {
		this.totalRides = totalRides;
	}

	public void setUnitFare(float unitFare) {
		this.unitFare = unitFare;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public void setVersion(int version) {
		this.version = version;
	}
	
}
