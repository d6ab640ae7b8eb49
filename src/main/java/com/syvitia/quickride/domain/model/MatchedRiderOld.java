/*
 * Older form of a matched rider, built on MatchedUserOld rather than MatchedUser. It carries the
 * same vehicle, fare, seat, status and participant fields as MatchedRider, except the helmet flag
 * and rideAssuIncId, and it has none of the static list helpers. Its full constructor passes a
 * length value and the seat count up to MatchedUserOld and keeps only capacity itself.
 * Query-string output and toString add the same fields in the same order as MatchedRider.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchedRiderOld extends MatchedUserOld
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
	/**
	 * Starts empty, so the getter returns a non-null list until the setter replaces it.
	 */
	private List<UserBasicInfo> ridePartcipants = new ArrayList<>();
    private String vehicleType;
    private String vehicleMakeAndCategory;
    private String vehicleNumber;
	/**
	 * Left out of Jackson serialization and deserialization.
	 */
	@JsonIgnore
	private RoutePathData routePathData;

	public MatchedRiderOld clone() throws CloneNotSupportedException
	{
	   // Narrows the parent clone result, so callers skip a cast.
	   return (MatchedRiderOld)super.clone();
	}

	public MatchedRiderOld()
	{
		// Constructors fix the role to "Rider": here through the setter, and below through the
		// parent constructor argument.
		setUserRole("Rider");
	}
    
    public MatchedRiderOld(long rideid, long userId, String userName, double ridePickupLatitude, double ridePickupLongitude,
						   Date pickUpTime, String pickUpLocation, double rideDropLatitude, double rideDropLongitude, Date dropTime,
						   double length,int numberOfSeats,int capacity,String profilePicURI,String companyName)
    {
    	// numberOfSeats and length go to MatchedUserOld; only capacity is stored in this class.
    	super(rideid, userId, "Rider", userName, ridePickupLatitude, ridePickupLongitude, pickUpTime, pickUpLocation,
    			rideDropLatitude, rideDropLongitude, dropTime, length,numberOfSeats,profilePicURI,companyName);
    	this.capacity = capacity;
    }

	@Override
	public void prepareParameterQueryString(StringBuilder queryParamsBuf)
			throws UnsupportedEncodingException {
		// Parent parameters first, then model, fare, availableSeats and capacity, each passed
		// through QuickRideEntity's encoding helper with numbers turned into strings by
		// String.valueOf.
		super.prepareParameterQueryString(queryParamsBuf);
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"model",model);
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"fare",String.valueOf(fare));
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"availableSeats",String.valueOf(availableSeats));
		QuickRideEntity.addEncodedParameterToParameterString(queryParamsBuf,"capacity",String.valueOf(capacity));
	}

	public String toString()
	{
		// Adds model, fare and availableSeats blocks to the parent text; capacity and the vehicle
		// fields are left out.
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

	public List<UserBasicInfo> getRidePartcipants() {
		return ridePartcipants;
	}

	public String getRideStatus() {
		return rideStatus;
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

	/**
	 * Stores the given list reference without copying it, so changes the caller makes to that list
	 * show up here.
	 */
	public void setRidePartcipants(List<UserBasicInfo> ridePartcipants) {
		this.ridePartcipants = ridePartcipants;
	}

	public void setRideStatus(String rideStatus) {
		this.rideStatus = rideStatus;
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
