/*
 * Represents a rider (ride giver) matched for a passenger, extending MatchedUser with vehicle,
 * fare, seat and participant data. Static helpers work on lists of these. They split a list by
 * whether rideid is non-zero and build display text: a count phrase, a summary of names, and an
 * HTML disclaimer returned when a verified rider has shared no rides. prepareParameterQueryString
 * appends the parent's parameters before four of its own, and toString extends the parent's text
 * in the same way. routePathData is left out of JSON.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedRider extends MatchedUser
{
	private static final long serialVersionUID = 7306922574722737196L;

	public static final String FLD_RIDER_ROUTE_ID="riderRouteId";

	private String  model;
    private float   fare;
    private int     availableSeats;
    private String  rideStatus;
    private String vehicleImageURI;
    private String  additionalFacilities;
    private int		capacity;
    private boolean riderHasHelmet;
	/**
	 * Starts as an empty list, so getRidePartcipants returns a non-null list unless the setter is
	 * given null.
	 */
	private List<UserBasicInfo> ridePartcipants = new ArrayList<>();
    private String vehicleType;
    private String vehicleMakeAndCategory;
    private String vehicleNumber;
    private long rideAssuIncId;

	/**
	 * Jackson skips this field when reading or writing JSON, so it is filled only in memory
	 * through setRoutePathData.
	 */
	@JsonIgnore
	private RoutePathData routePathData;

	/**
	 * Keeps riders whose rideid is non-zero, in input order; for example, rideids [5, 0, 9] give
	 * the riders with 5 and 9.
	 */
	public static List<MatchedRider> getActiveRiders(List<MatchedRider> matchedRiders) {
		List<MatchedRider> activeGroupMembersList = new ArrayList<MatchedRider>(8);
		for(MatchedRider rider: matchedRiders) {
			if(rider.getRideid() != 0) {
				activeGroupMembersList.add(rider);
			}
		}
		return activeGroupMembersList;
	}

	/**
	 * Complement of getActiveRiders: keeps riders whose rideid is 0, so the two results together
	 * hold every input rider exactly once.
	 */
	public static List<MatchedRider> getInActiveRiders(List<MatchedRider> matchedRiders) {
		List<MatchedRider> activeGroupMembersList = new ArrayList<MatchedRider>(8);
		for(MatchedRider rider: matchedRiders) {
			if(rider.getRideid() == 0) {
				activeGroupMembersList.add(rider);
			}
		}
		return activeGroupMembersList;
	}

	/**
	 * Chooses the phrase by list size: an empty list gives "", one rider gives "1 ride giver", and
	 * three give "3 ride givers". Each helper repeats the size check and returns its count
	 * argument unchanged when the size does not fit.
	 */
	public static String getCountString(List<MatchedRider> activeGroupMemberList) {
		String count = "";
		if (activeGroupMemberList.size() == 1)
			count = activeGroupMemberShip(activeGroupMemberList, count);
		else if (activeGroupMemberList.size() > 1)
			count = activeGroupMemberShips(activeGroupMemberList, count);
		return count;
	}

	private static String activeGroupMemberShips(List<MatchedRider> activeGroupMemberList, String count) {
		if(activeGroupMemberList!=null && activeGroupMemberList.size()>1)
			count = activeGroupMemberList.size() + " ride givers";
		return count;
	}

	private static String activeGroupMemberShip(List<MatchedRider> activeGroupMemberList, String count) {
		if(activeGroupMemberList!=null && activeGroupMemberList.size()==1)
			count = activeGroupMemberList.size() + " ride giver";
		return count;
	}

	/**
	 * Lists at most the first two names, then adds a verb phrase that fits the rest. For example,
	 * names A, B, C, D give "A, B and 2 more ride givers are"; two names give "A, B are"; one
	 * gives "A is". The list needs at least one rider, because the trim below removes two
	 * characters from what was appended.
	 */
	public static String getRiderNamesBasedOnCount(List<MatchedRider> activeGroupMemberList) {

		String riderNames = "";
		for (int index = 0; index < 2 && index< activeGroupMemberList.size(); index++) {
			riderNames = riderNames + activeGroupMemberList.get(index).getName() + ", ";
		}

		// drop the trailing ", "
		riderNames = riderNames.substring(0, riderNames.length() - 2);
		String verb = " is";

		// Names beyond the first two are only counted, as the size minus the two already listed.
		if (activeGroupMemberList.size() > 2) {
			verb = " and " + (activeGroupMemberList.size() - 2) + " more ride givers are";
		} else if (activeGroupMemberList.size() == 2) {
			verb = " are";
		}
		riderNames = riderNames + verb;
		return riderNames;
	}

	/**
	 * Checks no more than the first ten riders. It returns the HTML paragraph for the first rider
	 * who is verified and has zero shared rides, and the empty string otherwise. The loop stops at
	 * the first hit, so later riders never change the result.
	 */
	public static String getFirstTimeUserDisclaimer(List<MatchedRider> riderListInfo) {

    	String firstTimeUserDisclaimer ="";

    	for(int i=0; i < riderListInfo.size() && i< 10 ; i++) {

			if(riderListInfo.get(i).getVerificationStatus()
					&& riderListInfo.get(i).getTotalNoOfRideShared() == 0) {
    			firstTimeUserDisclaimer = "<p>Take <strong>first ride</strong>&nbsp;with "
				+ "<img src=\"https://static-images.example/images/dollar_new.png\" width=\"15\" height=\"15\" border=\"0\" >"
						+" badged riders to stand a chance to earn 20 more points</p>";
    			break;
    		}
    	}
    	return firstTimeUserDisclaimer;
	}

	public MatchedRider clone() throws CloneNotSupportedException
	{
	   // Narrows the parent clone result to MatchedRider for callers.
	   return (MatchedRider)super.clone();
	}

	public MatchedRider()
	{
		// Each construction path fixes the role to "Rider"; the full constructor passes it to the
		// parent instead of calling the setter.
		setUserRole("Rider");
	}
    
    public MatchedRider(long rideid, long userId, String userName, double ridePickupLatitude, double ridePickupLongitude,
    		            Date pickUpTime,String pickUpLocation,double rideDropLatitude,double rideDropLongitude,Date dropTime,
    		            double detourPickup,double detourDrop,int numberOfSeats,String profilePicURI,String companyName)
    {
    	super(rideid, userId, "Rider", userName, ridePickupLatitude, ridePickupLongitude, pickUpTime, pickUpLocation,
    			rideDropLatitude, rideDropLongitude, dropTime, detourPickup, detourDrop, profilePicURI,companyName);
    	// Seats offered become availableSeats; capacity, fare and the vehicle fields are left for
    	// the setters.
    	this.availableSeats = numberOfSeats;
    }

	@Override
	public void prepareParameterQueryString(StringBuilder queryParamsBuf)
			throws UnsupportedEncodingException {
		// Parent parameters go first, then model, fare, availableSeats and capacity in that order.
		// Numbers are rendered with String.valueOf, so a fare of 45.5f becomes "45.5".
		super.prepareParameterQueryString(queryParamsBuf);
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"model",model);
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"fare",String.valueOf(fare));
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"availableSeats",String.valueOf(availableSeats));
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"capacity",String.valueOf(capacity));
	}

	public String toString()
	{
		// Adds bracketed model, fare and seat blocks to the parent text, such as "[model:X
		// ][fare:45.5 ][availableSeats:2 ]"; vehicle and participant fields are not included.
		StringBuilder buf = new StringBuilder(super.toString());
		buf.append("[model:"+ model +" ]");
		buf.append("[fare:"+ fare +" ]");
		buf.append("[availableSeats:"+ availableSeats +" ]");
		return buf.toString();
	}
    
	public String getAdditionalFacilities() {
		return additionalFacilities;
	}

	public int getAvailableSeats() {
		return availableSeats;
	}

	public int getCapacity() {
		return capacity;
	}

	public float getFare() {
		return fare;
	}

	public String getModel() {
		return model;
	}
	
	public long getRideAssuIncId()
	{
		return rideAssuIncId;
	}

	public List<UserBasicInfo> getRidePartcipants() {
		return ridePartcipants;
	}

	public String getRideStatus() {
		return rideStatus;
	}
	
	public boolean getRiderHasHelmet() {
		return riderHasHelmet;
	}

	public RoutePathData getRoutePathData() {
		return routePathData;
	}

	public String getVehicleImageURI() {
		return vehicleImageURI;
	}

	public String getVehicleMakeAndCategory() {
		return vehicleMakeAndCategory;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setAdditionalFacilities(String additionalFacilities) {
		this.additionalFacilities = additionalFacilities;
	}

	public void setAvailableSeats(int availableSeats) {
		this.availableSeats = availableSeats;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setFare(float fare) {
		this.fare = fare;
	}

	public void setModel(String model) {
		this.model = model;
	}
	
	public void setRideAssuIncId(long rideAssuIncId)
	{
		this.rideAssuIncId = rideAssuIncId;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show up
	 * here.
	 */
	public void setRidePartcipants(List<UserBasicInfo> ridePartcipants) {
		this.ridePartcipants = ridePartcipants;
	}

	public void setRideStatus(String rideStatus) {
		this.rideStatus = rideStatus;
	}
	
	public void setRiderHasHelmet(boolean riderHasHelmet) {
		this.riderHasHelmet = riderHasHelmet;
	}

    public void setRoutePathData(RoutePathData routePathData) {
		this.routePathData = routePathData;
	}

	public void setVehicleImageURI(String vehicleImageURI) {
		this.vehicleImageURI = vehicleImageURI;
	}

	public void setVehicleMakeAndCategory(String vehicleMakeAndCategory) {
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
}
