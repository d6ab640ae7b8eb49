/*
 * Passenger-side form of a matched regular user: it adds no fields and gives every instance the
 * role string "RegularPassenger". Each constructor passes all its data to MatchedRegularUser and
 * then sets the role, and clone returns the copy already typed as this class.
 */
package com.syvitia.quickride.domain.model;

import java.sql.Time;
import java.util.Date;

public class MatchedRegularPassenger extends MatchedRegularUser
{
	private static final long serialVersionUID = 6917374234707892255L;

	public MatchedRegularPassenger clone() throws CloneNotSupportedException
	{
		// Delegates to the superclass clone and narrows the result, so callers get a
		// MatchedRegularPassenger without a cast.
		return (MatchedRegularPassenger)super.clone();
	}

	public MatchedRegularPassenger()
	{
		setUserRole("RegularPassenger");
	}

	public MatchedRegularPassenger(long rideid, long userId, String userName, String userMobileNumber, String userEmail,
			String userGender, float userRating, Date dob, String pickUpLocation, String dropLocation,
			Date matchedFromDate, Date matchedToDate, Time sunday, Time monday, Time tuesday, Time wednesday,
			Time thursday, Time friday, Time saturday, int numberOfRegularRidesTaken, String profilePicURI,String companyName)
	{
		super(rideid, userId, userName, userMobileNumber, userEmail,userGender,userRating,dob,pickUpLocation,dropLocation, 
				matchedFromDate,matchedToDate, sunday, monday, tuesday, wednesday, thursday, friday, saturday, numberOfRegularRidesTaken,profilePicURI,companyName);
		// Set after super has run, so this role is the one the object keeps, whatever the parent
		// constructors assign.
		setUserRole("RegularPassenger");
	}

	public MatchedRegularPassenger(long rideid, long userId, String userName, String userMobileNumber, String userEmail,
			String userGender, float userRating, Date dob, String pickUpLocation, String dropLocation,
			Date matchedFromDate, Date matchedToDate, int numberOfRegularRidesTaken, String profilePicURI, String companyName)
	{
		super(rideid, userId, userName, userMobileNumber, userEmail,userGender,userRating,dob,pickUpLocation,dropLocation,
				matchedFromDate,matchedToDate,numberOfRegularRidesTaken,profilePicURI, companyName);
		// This form takes no weekday times, so those stay null in the parent.
		setUserRole("RegularPassenger");
	}

}
