/*
 * Describes one nearby ride option: a LatLng point, a user name and id, from and to location text,
 * a user type and a vehicle type. It is filled either by setters after the empty constructor or by
 * the seven-argument constructor, and it carries no behaviour beyond its accessors.
 */
package com.syvitia.quickride.domain.model;

public class NearByRideOption extends QuickRideEntity {

	/**
	 * Serialization version id of 1; changing it stops earlier serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private LatLng latLng;

	private String userName;

	private String fromLocation;

	private String toLocation;
	
	/**
	 * Primitive long, so it reads 0 when never set.
	 */
	private long userId;
	
	private String userType;
	
	private String vehicleType;
	
	public NearByRideOption(){
		
	}
	
	/**
	 * Arguments are stored by position: the sixth, vehicleRegistartioNumber, goes into userType
	 * and the seventh, venicleType, into vehicleType. The LatLng is kept as passed.
	 */
	public NearByRideOption(LatLng loc,String userName,String fromLocation,String toLocation,long userId,String vehicleRegistartioNumber,String venicleType){
		this.latLng = loc;
		this.userName = userName;
		this.fromLocation = fromLocation;
		this.toLocation = toLocation;
		this.userId = userId;
		this.userType = vehicleRegistartioNumber;
		this.vehicleType = venicleType;
	}
	
	public String getFromLocation() {
		return fromLocation;
	}

	public LatLng getLatLng() {
		return latLng;
	}

	public String getToLocation() {
		return toLocation;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserType() {
		return userType;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setFromLocation(String fromLocation) {
		this.fromLocation = fromLocation;
	}

	public void setLatLng(LatLng latLng) {
		this.latLng = latLng;
	}

	public void setToLocation(String toLocation) {
		this.toLocation = toLocation;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
}
