/*
 * Carries one taxi trip offer as a mutable, JSON-mapped message entity. Lombok supplies a getter
 * and setter for each field, and Jackson fills them from JSON while skipping unknown keys instead
 * of failing. The constants name the string values for status and offer type, but the status and
 * offerType fields are plain strings, so nothing here stops any other value being stored. toString
 * lists every declared field through its getter, and clone returns a typed copy.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok adds accessors only, not equals or hashCode, so two offers compare by identity unless the
 * superclass defines equality.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiTripOffer extends QuickRideMessageEntity implements Cloneable{
	private static final long serialVersionUID = -7661893765917790999L;
	/**
	 * STATUS and the FIELD_ constants hold key names, not status values; FIELD_ID equals the name
	 * of the id field below.
	 */
	public static final String STATUS ="STATUS";
	public static final String STATUS_NO_ACTION_PERFORMED = "NO_ACTION_PERFORMED";
	public static final String STATUS_SENT  ="SENT";
	public static final String STATUS_RECEIVED = "RECEIVED";
	public static final String STATUS_ACCEPTED = "ACCEPTED";
	public static final String STATUS_REJECTED = "REJECTED";
	public static final String STATUS_BIDDED = "BIDDED";
	public static final String STATUS_CANCELLED = "CANCELLED";
	public static final String STATUS_EXPIRED = "EXPIRED";
	public static final String STATUS_IGNORED = "IGNORED";
	public static final String STATUS_OPEN ="OPEN";
	public static final String  STATUS_READ ="READ";
	public static final String FIELD_REJECT_REASON ="REJECT_REASON";
	public static final String FIELD_ID = "id";
	public static final String OFFER_TYPE_NONEXCLUSIVE ="NONEXCLUSIVE";
	public static final String OFFER_TYPE_EXCLUSIVE ="EXCLUSIVE";
	private String id;
	private String tripType;
	private String taxiType;
	private String taxiVehicleCategory;
	private String shareType;
	private int noOfPassengers;
	private long pickUpTimeMs;
	private String pickUpAddress;
	private double pickUpLat;
	private double pickUpLng;
	private long dropTimeMs;
	private String dropAddress;
	private double dropLat;
	private double dropLng;
	private String status;
	private double fare;
	private double netFare;
	private double applicableCoins;
	private String vehicleId;
	private String journeyType;
	private String rejectReason;
	private boolean cityToAirPort;
	private boolean airportToCity;
	private String routePolyline;
	private double distance;
	private long routeId;
	private double extraPickUpCharges;
	private double extraPickUpDistance;
	private long taxiGroupId;
	private List<TaxiRidePassengerBasicInfo> taxiTripRequestPassengers;
	private String actionStatus;
	private long acknowledgedTimeMs;
	private long readTimeMs;
	private long actionTakenTimeMs;
	private String deliveryStatus;
	private String extraInfo;
	private long rentalPkgId;
	private int timeToPickUp;
	private double distanceToPickUp;
	/**
	 * Every new instance starts at 30, so an offer deserialized from JSON without this key keeps
	 * 30 rather than 0.
	 */
	private int timeToDisplayInSecs = 30;
	private String offerType;
	private long partnerId;
	/**
	 * Because this boolean starts with "is", Lombok generates isTripBiddable() and
	 * setTripBiddable(), so the bean property, and Jackson's default JSON key, is tripBiddable.
	 */
	private boolean isTripBiddable;
	private double maxBidFare;
	private double minBidFare;

	/**
	 * Written by hand and read through the getters, so it leaves out any superclass state; the
	 * passenger list appears through the List's own toString.
	 */
	@Override
	public String toString() {
		return "TaxiTripOffer(id=" + this.getId() + ", taxiGroupId=" + this.getTaxiGroupId() + ", shareType=" + this.getShareType() + ", partnerId=" + this.getPartnerId() + ", tripType=" + this.getTripType() + ", journeyType=" + this.getJourneyType() + ", taxiType=" + this.getTaxiType() + ", taxiVehicleCategory=" + this.getTaxiVehicleCategory() + ", noOfPassengers=" + this.getNoOfPassengers() + ", pickUpTimeMs=" + this.getPickUpTimeMs() + ", pickUpAddress=" + this.getPickUpAddress() + ", pickUpLat=" + this.getPickUpLat() + ", pickUpLng=" + this.getPickUpLng() + ", dropTimeMs=" + this.getDropTimeMs() + ", dropAddress=" + this.getDropAddress() + ", dropLat=" + this.getDropLat() + ", dropLng=" + this.getDropLng() + ", fare=" + this.getFare()  + ", status=" + this.getStatus()  +", offerType=" + this.getOfferType() + ", deliveryStatus=" + this.getDeliveryStatus() + ", cityToAirPort=" + this.isCityToAirPort() + ", airportToCity=" + this.isAirportToCity() + ", routePolyline=" + this.getRoutePolyline() + ", routeId=" + this.getRouteId() + ", distance=" + this.getDistance() + ", vehicleId=" + this.getVehicleId() + ", extraPickUpCharges=" + this.getExtraPickUpCharges() + ", extraPickUpDistance=" + this.getExtraPickUpDistance() + ", taxiTripRequestPassengers=" + this.getTaxiTripRequestPassengers() + ", actionStatus=" + this.getActionStatus() + ", acknowledgedTimeMs=" + this.getAcknowledgedTimeMs() + ", readTimeMs=" + this.getReadTimeMs()  + ", actionTakenTimeMs=" + this.getActionTakenTimeMs()  + ", extraInfo=" + this.getExtraInfo() + ", rentalPkgId=" + this.getRentalPkgId() + ", timeToPickUp=" + this.getTimeToPickUp() + ", distanceToPickUp=" + this.getDistanceToPickUp()+ ", timeToDisplayInSecs=" + this.getTimeToDisplayInSecs()+", rejectReason=" + this.getRejectReason() + ", netFare=" + this.getNetFare() + ", applicableCoins=" + this.getApplicableCoins()+", isTripBiddable=" + this.isTripBiddable()+", maxBidFare=" + this.getMaxBidFare()+", minBidFare=" + this.getMinBidFare()+ ")";
	}

	/**
	 * Narrows the return type so callers need no cast. If the call reaches Object.clone, the
	 * Cloneable marker on this class lets it proceed instead of throwing
	 * CloneNotSupportedException.
	 */
	@Override
	public TaxiTripOffer clone() throws CloneNotSupportedException {
		return (TaxiTripOffer)super.clone();
	}

}
