/*
 * Holds one person's travel details: phone, name, gender, company, email, home and office
 * locations, start and return times, mode of travel, and a carpool-interest flag stored as
 * intrest. getParamsMap turns most of these into a string map. The public constants hold the same
 * key strings that the map uses.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DataCollection extends QuickRideEntity
{

	private static final long serialVersionUID = -802246271310467002L;
	/**
	 * getParamsMap writes its keys as literals that match these values, so changing a constant
	 * alone makes the two disagree; STARTTIME and RETURNTIME have no entry in that map.
	 */
	public static final String PHONE = "phone";
	public static final String NAME = "name";
	public static final String COMPANYNAME = "companyName";
	public static final String EMAILID = "emailId";
	public static final String GENDER = "gender";
	public static final String HOMELOCATION = "homeLocation";
	public static final String OFFICELOCATION = "officeLocation";
	public static final String STARTTIME = "startTime";
	public static final String RETURNTIME = "returnTime";
	public static final String MODEOFTRAVEL = "modeOfTravel";
	public static final String ISINTERESTEDTOCARPOOL = "isInterestedToCarpool";
	/**
	 * phone is a long, so leading zeros cannot be kept, and an unset phone is 0.
	 */
	private long phone;
	private String name;
	private String gender;
	private String companyName;
	private String homeLocation;
	private String officeLocation;
	private Date startTime;
	private Date returnTime;
	private String emailId;
	private String modeOfTravel;
	/**
	 * Jackson names this property intrest because its getter is getIntrest, while getParamsMap
	 * sends it under isInterestedToCarpool.
	 */
	private boolean intrest;
	
	public DataCollection()
	{
		
	}
	
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("phone", String.valueOf(phone));
		paramsMap.put("name", name);
		paramsMap.put("companyName", companyName);
		paramsMap.put("emailId", emailId);
		paramsMap.put("gender", gender);
		paramsMap.put("homeLocation", homeLocation);
		paramsMap.put("officeLocation", officeLocation);
		paramsMap.put("modeOfTravel", modeOfTravel);
		paramsMap.put("isInterestedToCarpool", String.valueOf(intrest));
		return paramsMap;
	}

	public DataCollection(long phone, String name, String gender,
			String companyName, String homeLocation, String officeLocation,
			Date startTime, Date returnTime, String emailId,
			String modeOfTravel, boolean intrest) {
		super();
		this.phone = phone;
		this.name = name;
		this.gender = gender;
		this.companyName = companyName;
		this.homeLocation = homeLocation;
		this.officeLocation = officeLocation;
		this.startTime = startTime;
		this.returnTime = returnTime;
		this.emailId = emailId;
		this.modeOfTravel = modeOfTravel;
		this.intrest = intrest;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getGender() {
		return gender;
	}

	public String getHomeLocation() {
		return homeLocation;
	}

	public boolean getIntrest() {
		return intrest;
	}

	public String getModeOfTravel() {
		return modeOfTravel;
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

	public Date getReturnTime() {
		return returnTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHomeLocation(String homeLocation) {
		this.homeLocation = homeLocation;
	}

	public void setIntrest(boolean intrest) {
		this.intrest = intrest;
	}

	public void setModeOfTravel(String modeOfTravel) {
		this.modeOfTravel = modeOfTravel;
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

	public void setReturnTime(Date returnTime) {
		this.returnTime = returnTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
    
	
}
