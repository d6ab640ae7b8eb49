/*
 * Holds the string and numeric codes of the taxi-sharing domain (partner codes, share types, trip
 * and journey types, vehicle models, ride and passenger statuses, booking detail keys) plus static
 * helpers that translate between them. Partner codes map to airport pickup landmarks and short
 * names case-insensitively, while getTaxiProviderUserId matches codes exactly and
 * getTaxiProviderName maps provider user ids back to full names; unknown values fall back to a
 * default rather than failing. createWayPoints builds on createWayPointExtendedInfo to turn a
 * matched taxi or an existing shared ride into numbered intermediate stops. A static map of city
 * reference points with radii backs getCityForLatLng.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaxiShareConstants { 
	
	//Taxi Airport PickUp LandMark
	public static final String MERU_AIRPORT_TAXI_PICKUP_LAND_MARK = "Meru Boarding Point";
	public static final String RIDE_EASY_AIRPORT_TAXI_PICKUP_LAND_MARK = "RideEasy Boarding Point";
	/**
	 * Returned by getTaxiProviderAirportPickupLandMarkByPartnerCode for every partner code other
	 * than the two that have their own landmark, including a null code.
	 */
	public static final String DEFAULT_AIRPORT_TAXI_PICKUP_LAND_MARK = "Airport Parking Area";
	
	//Taxi Identification
	public static final String USER_ID = "userId";
	public static final String SEQUENCE_NUMBER = "sequenceNumber";	
	public static final String TAXI_REQUEST_BOOKING = "BOOK_TAXI";
	public static final String TAXI_REQUEST_CANCEL  = "CANCEL_TAXI";
	public static final String TAXI_QUICKRIDE_VENDOR = "QUICKRIDE";
	
	public static final long TAXI_USER_ID = 99999999999L;
	public static final long MERU_TAXI_PROVIDER_USERID = 21L;
	public static final long RIDE_EASY_TAXI_PROVIDER_USERID = 22L;
	/**
	 * Fallback id from getTaxiProviderUserId for null or unrecognised partner codes; the provider
	 * ids around it are the values that method maps partner codes to and that getTaxiProviderName
	 * maps back from.
	 */
	public static final long DEFAULT_TAXI_PROVIDER_USERID = 20L;
	public static final long SAVARI_TAXI_PROVIDER_USER_ID = 26L; 
	public static final long ZYPY_TAXI_PROVIDER_USER_ID = 27L; 
	public static final long HORN_OK_TAXI_PROVIDER_USER_ID = 25L; 	
	/**
	 * Generic name returned by both getTaxiProviderShortNameByPartnerCode and getTaxiProviderName
	 * when no partner matches.
	 */
	public static final String DEFAULT_TAXI_PROVIDER_NAME = "TAXI"; 
	
	/**
	 * Partner codes are compared case-insensitively by the landmark and short-name helpers but
	 * must match exactly in the switch of getTaxiProviderUserId.
	 */
	public static final String TAXI_PARTNER_MERU = "MERU_QUICKRIDE";
	public static final String TAXI_PARTNER_MERU_SHORT_NAME = "Meru";
	public static final String TAXI_PARTNER_MERU_FULL_NAME = "Meru travel Solutions Pvt. Ltd.";
	public static final String TAXI_PARTNER_RIDE_EASY = "RIDE_EASY_QUICKRIDE";
	public static final String TAXI_PARTNER_RIDE_EASY_SHORT_NAME = "RideEasy";
	public static final String TAXI_PARTNER_RIDE_EASY_FULL_NAME = "Ride Easy Technologies Ltd.";
	public static final String TAXI_PARTNER_SAVAARI = "SAVAARI";
	public static final String TAXI_PARTNER_SAVARI_FULL_NAME = "Savaari Car Rentals Private Limited";
	public static final String TAXI_PARTNER_SAVARI_SHORT_NAME = "";
	public static final String TAXI_PARTNER_ZYPY = "ZYPY";
	public static final String TAXI_PARTNER_ZYPY_SHORT_NAME = "Zypy";
	public static final String TAXI_PARTNER_ZYPY_FULL_NAME = "Sample Mobility Services Company";
	public static final String TAXI_PARTNER_HORN_OK = "HOKQRVL07";
	public static final String TAXI_PARTNER_HORN_OK_SHORT_NAME = "HornOK";
	public static final String TAXI_PARTNER_HORN_OK_FULL_NAME = "HornOK E Commerce Private Limited";
	
	//Share Type in keySet
	public static final String TAXI_SHARE_TYPE_SINGLE = "Single";
	/**
	 * getShareTypeDisplayName maps these fixed-size types and the range types below to shorter
	 * labels; TAXI_SHARE_TYPE_SINGLE has no case there and so displays with the exclusive label.
	 */
	public static final String TAXI_SHARE_TYPE_TWO_SHARING = "2 Sharing Taxi";
	public static final String TAXI_SHARE_TYPE_THREE_SHARING = "3 Sharing Taxi";
	public static final String TAXI_SHARE_TYPE_FOUR_SHARING = "4 Sharing Taxi";
	public static final String TAXI_SHARE_TYPE_EXCLUSIVE = "Exclusive Taxi";
	
	//ShareType in keySet
	public static final String TAXI_SHARE_TYPE_ONE_TO_TWO = "1-2 Sharing";
	public static final String TAXI_SHARE_TYPE_ONE_TO_THREE = "1-3 Sharing";
	/**
	 * Has no case in getShareTypeDisplayName, so it displays with the default exclusive label.
	 */
	public static final String SHARE_TYPE_ANY_SHARING = "AnySharing";
    public static final String TAXI_SHARE_TYPE_TWO_TO_THREE = "2-3 Sharing";
	
	//Trip Types
	public static final String TRIP_TYPE_LOCAL = "Local";
	public static final String TRIP_TYPE_OUTSTATION = "Outstation";
	public static final String TRIP_TYPE_DRIVER_REQUEST = "DriverRequest";
	public static final String TRIP_TYPE_RENTAL = "Rental";
	
	//VehicleModel
	public static final String TAXI_VEHICLE_MODEL_MINI = "mini";
	public static final String TAXI_VEHICLE_MODEL_MICRO = "micro";
	public static final String TAXI_VEHICLE_MODEL_SEDAN = "sedan";
	public static final String TAXI_VEHICLE_MODEL_PRIME = "prime";	
	public static final String TAXI_VEHICLE_MODEL_LUX = "lux";	
	public static final String TAXI_VEHICLE_MODEL_SUV = "suv";
	
	//JourneyType
	public static final String ONEWAY_TAXI_JOURNEY_TYPE = "oneWay";
	public static final String ROUNDTRIP_TAXI_JOURNEY_TYPE = "roundTrip";	
	
	//Category
	public static final String CATEGORY_SHARE = "share";
	
	//Taxi Share Ride Statuses
	public static final String TAXI_SHARE_ALLOTTED_CO_PASSENGER = "taxi_allotted_with_passenger";
	public static final String TAXI_SHARE_CONFIRMED_CO_PASSENGER = "pool_confirmed_with_passenger";
	public static final String TAXI_SHARE_POOL_IN_PRGS_CO_PASSENGER = "pool_in_progress_with_passenger";
	public static final String TAXI_SHARE_POOL_IN_PRGS_NO_CO_PASSENGER = "pool_in_progress_no_passenger";
	public static final String TAXI_SHARE_RIDE_BOOKING_IN_PROGRESS = "taxi_booking_in_progress";
	public static final String TAXI_SHARE_RIDE_SUCCESSFUL_BOOKING = "taxi_booking_success";
	public static final String TAXI_SHARE_RIDE_FAILED_BOOKING = "taxi_booking_failed";
	public static final String TAXI_SHARE_RIDE_RE_ALLOTTED = "taxi_re_allotted";
	public static final String TAXI_SHARE_RIDE_ARRIVED= "taxi_arrived";
	public static final String TAXI_SHARE_RIDE_NOT_ALLOTTED = "taxi_not_allotted";
	public static final String TAXI_SHARE_RIDE_COMPLETED = "taxi_completed";
	public static final String TAXI_SHARE_RIDE_CANCELLED = "taxi_cancelled";	
	public static final String TAXI_SHARE_RIDE_DELAYED = "taxi_delayed";
	public static final String TAXI_SHARE_RIDE_POOL_CONFIRMED = "taxi_pool_confirmed";
	public static final String TAXI_SHARE_RIDE_POOL_IN_PROGRESS = "taxi_pool_in_progress";	
	public static final String TAXI_SHARE_RIDE_POOL_INVALID = "taxi_pool_invalid";
	public static final String TAXI_SHARE_RIDE_ALLOTTED = "taxi_allotted";
	public static final String TAXI_SHARE_RIDE_POOL_FROZEN = "taxi_pool_frozen";
	public static final String TAXI_SHARE_RIDE_SCHEDULED = "taxi_scheduled";
	public static final String TAXI_SHARE_RIDE_STARTED = "taxi_started";	
	
	//Taxi Passenger Ride Statuses
	public static final String TAXI_SHARE_AUTO_BOOKING = "AUTO";
	public static final String TAXI_SHARE_MANUAL_BOOKING = "MANUAL";
	
	public static final String TAXI_SHARE_RIDE_PASSENGER_JOIN = "Joined";
	public static final String TAXI_SHARE_RIDE_PASSENGER_UNJOIN = "Unjoined";
	public static final String TAXI_SHARE_RIDE_PASSENGER_UNJOIN_WITH_PENALTY = "UnjoinedWithPenalty";
	public static final String TAXI_SINGLE_PASSENGER_UNJOIN_REMARK = "Single Passenger Of Taxi Unjoined";//using for find remarks if single passenger joined taxi
	public static final String TAXI_SHARE_RIDE_PASSENGER_PAYMENT_PENDING = "Payment_Pending";
	
	public static final String TAXI_SHARE_PASSENGER_CANCELLED_RIDE = "Passenger Ride Cancelled";
	
	//TaxiBooking status 
	public static final int TAXI_BOOKING_INTERVAL_IN_HOURS = 2;//for finding upcoming taxi bookings
	public static final String TAXI_VEHICLE_NUMBER = "taxiNo";
	public static final String TAXI_DRIVER_NUMBER = "taxiDriverNo";
	public static final String TAXI_BOOKING_STATUS = "taxiBookingStatus";
	public static final String TAXI_DRIVER_IMAGE_URI = "taxiDriverImageURI";
	public static final String TAXI_VEHICLE_IMAGE_URI = "vehicleImageURI";
	public static final String TAXI_VENDOR = "taxiVendor";
	public static final String TAXI_DRIVER_NAME = "taxiDriverName";	
	public static final String TAXI_BOOKING_ID = "taxiBookingId";
	public static final String TAXI_RIDE_ID = "taxiRideId";
	public static final String TAXI_BOOKING_MSG = "taxiBookingMsg";
	public static final String TAXI_CANCEL_REASON = "taxiCancelReason";
	public static final String TAXI_RIDE_TRACK_URL = "taxiRideTrackUrl";
	
	//TaxiServiceStatus
	public static final String TAXI_PARTNER_SUCCESS = "SUCCESS";
	public static final String TAXI_PARTNER_FAILURE = "FAILURE";
	
	// Taxi Billing models
	public static final String BILLING_MODEL_RESELLER = "Reseller";
	public static final String BILLING_MODEL_COMMISSION = "Commission";
	
	
	/**
	 * Uses equalsIgnoreCase on the constant, which returns false for null, so a null or unknown
	 * code yields the default parking-area landmark instead of throwing.
	 */
	public static String getTaxiProviderAirportPickupLandMarkByPartnerCode(String partnerCode){
		
		if(TAXI_PARTNER_MERU.equalsIgnoreCase(partnerCode)){
			return MERU_AIRPORT_TAXI_PICKUP_LAND_MARK;
		}else if (TAXI_PARTNER_RIDE_EASY.equalsIgnoreCase(partnerCode)){
			return RIDE_EASY_AIRPORT_TAXI_PICKUP_LAND_MARK;
		}else{
			return DEFAULT_AIRPORT_TAXI_PICKUP_LAND_MARK;
		}
	}
	
	/**
	 * Same null-tolerant, case-insensitive chain as the landmark lookup, covering five partner
	 * codes; anything else gets the generic provider name.
	 */
	public static String getTaxiProviderShortNameByPartnerCode(String partnerCode){
		
		if(TAXI_PARTNER_MERU.equalsIgnoreCase(partnerCode)){
			return TAXI_PARTNER_MERU_SHORT_NAME;
		}else if (TAXI_PARTNER_RIDE_EASY.equalsIgnoreCase(partnerCode)){
			return TAXI_PARTNER_RIDE_EASY_SHORT_NAME;
		}else if (TAXI_PARTNER_ZYPY.equalsIgnoreCase(partnerCode)){
			return TAXI_PARTNER_ZYPY_SHORT_NAME;
		}
		else if (TAXI_PARTNER_HORN_OK.equalsIgnoreCase(partnerCode)){
			return TAXI_PARTNER_HORN_OK_SHORT_NAME;
		}
		else if (TAXI_PARTNER_SAVAARI.equalsIgnoreCase(partnerCode)){
			return TAXI_PARTNER_SAVARI_SHORT_NAME;
		}
		else{
			return DEFAULT_TAXI_PROVIDER_NAME;
		}
	}
	
	/**
	 * Builds one entry per rider with coordinates turned into strings and the rider's pickup and
	 * drop sequence orders. When match is non-null its own pickup and drop come first, followed by
	 * the match's passenger list, and taxiShareRide is not read; otherwise the ride's passenger
	 * list is used. With both arguments null the loop runs over the initial empty list and an
	 * empty result is returned.
	 */
	public static List<WayPointExtendedInfo> createWayPointExtendedInfo(MatchedShareTaxi match,TaxiShareRide taxiShareRide){
		List<WayPointExtendedInfo> extendedInfos = new ArrayList<WayPointExtendedInfo>();
		List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfos = new ArrayList<TaxiShareRidePassengerInfo>();
		if(match!=null){
			WayPointExtendedInfo calculatedExtndedInfo = new WayPointExtendedInfo();
			calculatedExtndedInfo.setPickupLatitude(String.valueOf(match.getPickUpLatitude()));
			calculatedExtndedInfo.setPickupLongitude(String.valueOf(match.getPickUpLongitude()));
			calculatedExtndedInfo.setDropLatitude(String.valueOf(match.getDropLatitude()));
			calculatedExtndedInfo.setDropLongitude(String.valueOf(match.getDropLongitude()));
			calculatedExtndedInfo.setPickupSequenceOrder(match.getPickUpSequenceOrder());
			calculatedExtndedInfo.setDropSequenceOrder(match.getDropSequenceOrder());
			extendedInfos.add(calculatedExtndedInfo);
			taxiShareRidePassengerInfos = match.getTaxiShareRidePassengerInfos();
		}else if(taxiShareRide!=null){
			taxiShareRidePassengerInfos = taxiShareRide.getTaxiShareRidePassengerInfos();
		}
		for (TaxiShareRidePassengerInfo taxiInfo : taxiShareRidePassengerInfos) {
			WayPointExtendedInfo extendedInfo = new WayPointExtendedInfo();
			extendedInfo.setPickupLatitude(String.valueOf(taxiInfo.getPickUpLatitude()));
			extendedInfo.setPickupLongitude(String.valueOf(taxiInfo.getPickUpLongitude()));
			extendedInfo.setDropLatitude(String.valueOf(taxiInfo.getDropLatitude()));
			extendedInfo.setDropLongitude(String.valueOf(taxiInfo.getDropLongitude()));
			extendedInfo.setPickupSequenceOrder(taxiInfo.getPickUpSequenceOrder());
			extendedInfo.setDropSequenceOrder(taxiInfo.getDropSequenceOrder());
			extendedInfos.add(extendedInfo);
		}
		return extendedInfos;
	}
	
	
	/**
	 * With n entries whose orders run from 1 to n, pickups at orders 2..n become sequences 1..n-1
	 * and drops at orders 1..n-1 become sequences n..2n-2, so every pickup is numbered before any
	 * drop. For n = 3: pickups 2 and 3 give sequences 1 and 2, drops 1 and 2 give 3 and 4, while
	 * pickup order 1 and drop order 3 produce no waypoint.
	 */
	public static List<WayPoint> createWayPoints(MatchedShareTaxi match,TaxiShareRide taxiShareRide){
		List<WayPointExtendedInfo> createWayPointExtendedInfo = createWayPointExtendedInfo(match,taxiShareRide);
		List<WayPoint> wayPoints = new ArrayList<WayPoint>();
		// Includes the match's own entry when match is given; it is both the drop order that gets
		// no waypoint and the offset that places drops after pickups.
		int totalSize = createWayPointExtendedInfo.size();
		for (WayPointExtendedInfo wayPointExtendedInfo : createWayPointExtendedInfo) {
			if(wayPointExtendedInfo.getPickupSequenceOrder()>1){
				WayPoint wayPoint = new WayPoint();
				wayPoint.setSequence(wayPointExtendedInfo.getPickupSequenceOrder() - 1);
				wayPoint.setLatitude(wayPointExtendedInfo.getPickupLatitude());
				wayPoint.setLongitude(wayPointExtendedInfo.getPickupLongitude());
				wayPoints.add(wayPoint);
			}
			if(wayPointExtendedInfo.getDropSequenceOrder()<totalSize){
				WayPoint wayPoint = new WayPoint();
				wayPoint.setSequence((totalSize-1)+wayPointExtendedInfo.getDropSequenceOrder());
				wayPoint.setLatitude(wayPointExtendedInfo.getDropLatitude());
				wayPoint.setLongitude(wayPointExtendedInfo.getDropLongitude());
				wayPoints.add(wayPoint);
			}
		}
		return wayPoints;
	}

	/**
	 * shareType must be non-null, since a switch on a null String throws NullPointerException.
	 * Matching is exact and case-sensitive, and any unmatched value returns the exclusive label.
	 */
	public static String getShareTypeDisplayName(String shareType) {
		switch (shareType) {
			case TAXI_SHARE_TYPE_EXCLUSIVE :
				return "Exclusive";

			case TAXI_SHARE_TYPE_ONE_TO_THREE :
				return "1-3 Share";

			case TAXI_SHARE_TYPE_ONE_TO_TWO :
				return "1-2 Share";

			case TAXI_SHARE_TYPE_THREE_SHARING :
				return "3 Share";

			case TAXI_SHARE_TYPE_FOUR_SHARING :
				return "4 Share";

			case TAXI_SHARE_TYPE_TWO_SHARING :
				return "2 Share";

			case TAXI_SHARE_TYPE_TWO_TO_THREE :
				return "2-3 Share";
		}
		return "Exclusive";
	}
	
	/**
	 * Reference point and radius per city, filled once by the static block below. The map is
	 * public and non-final, so entries added or removed elsewhere change what getCityForLatLng
	 * returns.
	 */
	public static Map<String, LocationLatLng> citys = new HashMap<String, LocationLatLng>();
	static {
		citys.put("Bangalore", new LocationLatLng(12.970871, 77.594695, 70.0));
		citys.put("Mumbai", new LocationLatLng( 19.119123, 72.897016, 70.0));
		citys.put("Pune", new LocationLatLng(18.5204, 73.8567, 70.0));
		citys.put("Hyderabad", new LocationLatLng(17.382724, 78.485832, 70.0));
        citys.put("Delhi", new LocationLatLng(28.685857, 77.221369, 70.0));
        citys.put("Chennai", new LocationLatLng(13.064800, 80.225747, 70.0));
	}
	
	/**
	 * Returns the first city whose reference point lies within its radius (the third
	 * LocationLatLng argument, which must be in the unit LocationUtils.getDistance returns).
	 * HashMap iteration order is unspecified, so if two circles overlap which city wins is not
	 * fixed; points outside every circle fall back to a fixed default city.
	 */
	public static String getCityForLatLng(double lat, double lng) {
		for (String city : citys.keySet()) {
			LocationLatLng cityLatLng = citys.get(city);
			double distance = LocationUtils.getDistance(lat, lng, cityLatLng.getLat(), cityLatLng.getLng());
			if(distance<=cityLatLng.getRadius()) {
				return city;
			}
		}
		return "Bangalore";
	}
	
	/**
	 * Reverse of getTaxiProviderUserId but yields the full name rather than a code; the default
	 * provider id and any unknown owner id give the generic name.
	 */
	public static String getTaxiProviderName(long ownerId) {
		if (ownerId == MERU_TAXI_PROVIDER_USERID) {
			return TAXI_PARTNER_MERU_FULL_NAME;
		} else if (ownerId == RIDE_EASY_TAXI_PROVIDER_USERID) {
			return TAXI_PARTNER_RIDE_EASY_FULL_NAME;
		}else if (ownerId == HORN_OK_TAXI_PROVIDER_USER_ID) {
			return TAXI_PARTNER_HORN_OK_FULL_NAME;
		}
		else if (ownerId == SAVARI_TAXI_PROVIDER_USER_ID) {
			return TAXI_PARTNER_SAVARI_FULL_NAME;
		}
		else if (ownerId == ZYPY_TAXI_PROVIDER_USER_ID) {
			return TAXI_PARTNER_ZYPY_FULL_NAME;
		}else {
			return DEFAULT_TAXI_PROVIDER_NAME;
		}
	}
	
	/**
	 * Null is checked first because a switch on a null String would throw. Cases match exactly,
	 * unlike the equalsIgnoreCase helpers above, so a code in different letter case falls through
	 * to the default provider id.
	 */
	public static long getTaxiProviderUserId(String partnerCode) {
		if (partnerCode == null)
			return DEFAULT_TAXI_PROVIDER_USERID;
		switch (partnerCode) {
			case TaxiShareConstants.TAXI_PARTNER_MERU :
				return TaxiShareConstants.MERU_TAXI_PROVIDER_USERID;

			case TaxiShareConstants.TAXI_PARTNER_RIDE_EASY :
				return TaxiShareConstants.RIDE_EASY_TAXI_PROVIDER_USERID;

			case TaxiShareConstants.TAXI_PARTNER_HORN_OK :
				return TaxiShareConstants.HORN_OK_TAXI_PROVIDER_USER_ID;

			case TaxiShareConstants.TAXI_PARTNER_SAVAARI :
				return TaxiShareConstants.SAVARI_TAXI_PROVIDER_USER_ID;

			case TaxiShareConstants.TAXI_PARTNER_ZYPY :
				return TaxiShareConstants.ZYPY_TAXI_PROVIDER_USER_ID;
		}
		return DEFAULT_TAXI_PROVIDER_USERID;
	}
	
	
	
}
