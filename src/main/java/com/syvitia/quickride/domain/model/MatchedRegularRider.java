/*
 * Rider-side counterpart of MatchedRegularPassenger: a MatchedRegularUser tagged with the role
 * "RegularRider" that also carries vehicle and fare details. Constructors fill only the inherited
 * fields and the role. The vehicle fields start at Java defaults (null, 0, false) and are filled
 * afterwards through the setters. clone delegates up the parent chain and narrows the type.
 */
package com.syvitia.quickride.domain.model;

import java.sql.Time;
import java.util.Date;

public class MatchedRegularRider extends MatchedRegularUser
{

	private static final long serialVersionUID = 3377576329690643245L;

	/**
	 * No constructor touches the vehicle and fare fields below, so callers must set each of them
	 * after construction.
	 */
	private String  model;
    private float   fare;
    private String vehicleImageURI;
    private String  additionalFacilities;
    /**
     * Stays 0 until setCapacity is called.
     */
    private int		capacity;
    /**
     * Stays false until setRiderHasHelmet is called.
     */
    private boolean riderHasHelmet;
    private String vehicleType;
    private String vehicleMakeAndCategory;
    private String vehicleNumber;

    public MatchedRegularRider clone() throws CloneNotSupportedException
	{
	   // Narrows the parent clone result, so callers skip a cast.
	   return (MatchedRegularRider)super.clone();
	}
    
	public MatchedRegularRider()
	{
		// Sets only the role and leaves every other field at its default for the setters to fill.
		setUserRole("RegularRider");
	}

	public MatchedRegularRider(long rideid, long userId, String userName, String userMobileNumber, String userEmail,
			String userGender, float userRating, Date dob, String pickUpLocation, String dropLocation,
			Date matchedFromDate, Date matchedToDate, Time sunday, Time monday, Time tuesday, Time wednesday,
			Time thursday, Time friday, Time saturday, int numberOfRegularRidesTaken,String profilePic, String companyName)
	{
		super(rideid, userId, userName, userMobileNumber, userEmail,userGender,userRating,dob,pickUpLocation,dropLocation,
				matchedFromDate,matchedToDate, sunday, monday, tuesday, wednesday, thursday, friday, saturday, numberOfRegularRidesTaken,profilePic,companyName);
		// The role is applied after the parent constructors finish, so it overrides any value they
		// set.
		setUserRole("RegularRider");
	}

	public MatchedRegularRider(long rideid, long userId, String userName, String userMobileNumber, String userEmail,
			String userGender, float userRating, Date dob, String pickUpLocation, String dropLocation,
			Date matchedFromDate, Date matchedToDate, int numberOfRegularRidesTaken,String profilePic,String companyName)
	{
		super(rideid, userId, userName, userMobileNumber, userEmail,userGender,userRating,dob,pickUpLocation,dropLocation,
				matchedFromDate,matchedToDate,numberOfRegularRidesTaken,profilePic,companyName);
		// This shorter form omits the weekday times, which stay null in MatchedRegularUser.
		setUserRole("RegularRider");
	}

	public String getAdditionalFacilities() {
		return additionalFacilities;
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

	
	public boolean getRiderHasHelmet() {
		return riderHasHelmet;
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

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setFare(float fare) {
		this.fare = fare;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setRiderHasHelmet(boolean riderHasHelmet) {
		this.riderHasHelmet = riderHasHelmet;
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
