/*
 * Holds one monthly pass registration: a person's name, phone and email, home and office
 * locations, the two daily start times, a role and preferred ways, carried as a serializable
 * entity through getters and setters. It is filled either by the no-argument constructor plus
 * setters or by the full constructor. Neither constructor sets the registration date; only
 * setRegisteredDate assigns it.
 */
package com.syvitia.quickride.domain.model;

import java.sql.Time;
import java.util.Date;

public class MonthlyPassRegistrationData extends QuickRideEntity {

	/**
	 * Fixed serialization version id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3419348284512796426L;

	private Date registeredDate;

	private String name;

	/**
	 * Stored as a primitive long, so it reads 0 when never set and cannot keep leading zeros or a
	 * plus sign.
	 */
	private long phone;

	private String email;

	private String homeLocation;

	private String officeLocation;

	private Time startTimeFromHome;

	private Time startTimeFromOffice;

	private String role;

	public MonthlyPassRegistrationData()
	{

	}

	/**
	 * Every field except registeredDate comes from the arguments; registeredDate stays null until
	 * setRegisteredDate is called.
	 */
	public MonthlyPassRegistrationData(String name, long phone, String email, String homeLocation, String officeLocation, Time startTimeFromHome,
			Time startTimeFromOffice, String role, String preferredWays) {
		super();
		this.name = name;
		this.phone = phone;
		this.email = email;
		this.homeLocation = homeLocation;
		this.officeLocation = officeLocation;
		this.startTimeFromHome = startTimeFromHome;
		this.startTimeFromOffice = startTimeFromOffice;
		this.role = role;
		this.preferredWays = preferredWays;
	}

	private String preferredWays;

	/**
	 * Expected values for role, but nothing in this class compares role against them, so any
	 * string is accepted.
	 */
	public static final String ROLE_RIDE_GIVER = "RIDE_GIVER";
	public static final String ROLE_RIDE_TAKER = "RIDE_TAKER";

	public String getEmail() {
		return email;
	}

	public String getHomeLocation() {
		return homeLocation;
	}

	public String getName() {
		return name;
	}

	public String getOfficeLocation() {
		return officeLocation;
	}

	public long getPhone() {
		return phone;
	}

	public String getPreferredWays() {
		return preferredWays;
	}

	public Date getRegisteredDate() {
		return registeredDate;
	}

	public String getRole() {
		return role;
	}

	/**
	 * The declared return type is Date, the supertype of the stored java.sql.Time, so callers
	 * receive the time-of-day value typed as a Date.
	 */
	public Date getStartTimeFromHome() {
		return startTimeFromHome;
	}

	public Time getStartTimeFromOffice() {
		return startTimeFromOffice;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHomeLocation(String homeLocation) {
		this.homeLocation = homeLocation;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfficeLocation(String officeLocation) {
		this.officeLocation = officeLocation;
	}

	public void setPhone(long phone) {
		this.phone = phone;
	}

	public void setPreferredWays(String preferredWays) {
		this.preferredWays = preferredWays;
	}

	public void setRegisteredDate(Date registeredDate) {
		this.registeredDate = registeredDate;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setStartTimeFromHome(Time startTimeFromHome) {
		this.startTimeFromHome = startTimeFromHome;
	}

	public void setStartTimeFromOffice(Time startTimeFromOffice) {
		this.startTimeFromOffice = startTimeFromOffice;
	}
}
