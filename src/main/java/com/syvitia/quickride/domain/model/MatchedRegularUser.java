/*
 * Base class for matched regular users. It extends MatchedUser with a matched date range, one
 * optional Time per weekday and a group-restriction flag. The longer constructor passes identity,
 * location and ride-count data up to MatchedUser and stores the range and all seven day times
 * here. The shorter one stores only the range and leaves the day times null.
 * MatchedRegularPassenger and MatchedRegularRider build on it and add only a role and vehicle
 * data. The getters and setters do no validation.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.sql.Time;
import java.util.Date;

/**
 * Lets JSON input carry properties that have no matching field here; Jackson skips them instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedRegularUser extends MatchedUser 
{
	private static final long serialVersionUID = 874827437103579796L;
	
	/**
	 * Start and end of the matched period; no constructor checks that the start comes before the
	 * end, and either may be null.
	 */
	private Date matchedFromDate;
	private Date matchedToDate;

	/**
	 * One time slot per weekday; an entry is null when no value was supplied for that day, as with
	 * the shorter constructor.
	 */
	private Time   sunday;
	private Time   monday;
	private Time   tuesday;
	private Time   wednesday;
	private Time   thursday;
	private Time   friday;
	private Time   saturday;
	/**
	 * No constructor sets this flag, so it is false until setJoinedGroupRestriction is called.
	 */
	private boolean joinedGroupRestriction;
	
	/**
	 * Leaves every field at its default so setters can fill them.
	 */
	public MatchedRegularUser()
	{
		
	}

	public MatchedRegularUser(long rideid, long userId, String userName, String userMobileNumber, String userEmail,
		     String userGender, float userRating,Date dob,String pickUpLocation,String dropLocation, 
		     Date matchedFromDate, Date matchedToDate, Time sunday, Time monday, Time tuesday, Time wednesday, Time thursday,
		     Time friday, Time saturday, int numberOfRegularRidesTaken,String profilePic, String companyName)
	{
		// The parent gets identity, locations, ride count, picture and company, but not the dates
		// or day times; those are kept only in this class.
		super(rideid, userId, userName, userMobileNumber, userEmail,userGender,userRating,dob,pickUpLocation,dropLocation, 
				numberOfRegularRidesTaken,profilePic, companyName);
		this.matchedFromDate = matchedFromDate;
		this.matchedToDate = matchedToDate;
		this.sunday = sunday;
		this.monday = monday;
		this.tuesday = tuesday;
		this.wednesday = wednesday;
		this.thursday = thursday;
		this.friday = friday;
		this.saturday = saturday;
	}


	public MatchedRegularUser(long rideid, long userId, String userName, String userMobileNumber, String userEmail,
		     String userGender, float userRating,Date dob,String pickUpLocation,String dropLocation, 
		     Date matchedFromDate, Date matchedToDate, 
		     int numberOfRegularRidesTaken,String profilePicURI, String companyName)
	{
		// Same parent call as above; only the date range is stored here, and all seven day times
		// stay null.
		super(rideid, userId, userName, userMobileNumber, userEmail,userGender,userRating,dob,pickUpLocation,dropLocation,
				numberOfRegularRidesTaken,profilePicURI, companyName);
		this.matchedFromDate = matchedFromDate;
		this.matchedToDate = matchedToDate;
	}

	
	public Time getFriday() {
		return friday;
	}

	
	public boolean getJoinedGroupRestriction() {
		return joinedGroupRestriction;
	}

	public Date getMatchedFromDate() {
		return matchedFromDate;
	}

	public Date getMatchedToDate() {
		return matchedToDate;
	}

	public Time getMonday() {
		return monday;
	}

	public Time getSaturday() {
		return saturday;
	}

	public Time getSunday() {
		return sunday;
	}

	public Time getThursday() {
		return thursday;
	}

	public Time getTuesday() {
		return tuesday;
	}

	public Time getWednesday() {
		return wednesday;
	}

	public void setFriday(Time friday) {
		this.friday = friday;
	}

	
	public void setJoinedGroupRestriction(boolean joinedGroupRestriction) {
		this.joinedGroupRestriction = joinedGroupRestriction;
	}

	public void setMatchedFromDate(Date fromDate) {
		this.matchedFromDate = fromDate;
	}

	public void setMatchedToDate(Date matchedToDate) {
		this.matchedToDate = matchedToDate;
	}

	public void setMonday(Time monday) {
		this.monday = monday;
	}

	public void setSaturday(Time saturday) {
		this.saturday = saturday;
	}

	public void setSunday(Time sunday) {
		this.sunday = sunday;
	}

	public void setThursday(Time thursday) {
		this.thursday = thursday;
	}

	public void setTuesday(Time tuesday) {
		this.tuesday = tuesday;
	}

	public void setWednesday(Time wednesday) {
		this.wednesday = wednesday;
	}
}
