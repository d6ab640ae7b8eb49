/*
 * Holds one user's location data as six groups of place fields, each group having country, state,
 * city, area name, street name, address, latitude and longitude: registered, recent, home, office,
 * and the from and to ends of a recent favourite ride. The nine-argument constructor seeds the
 * registered, recent and favourite-ride-from groups from one place, while the eight-argument
 * constructor fills only the recent group. getParams turns the registered group into a string map
 * keyed by the constants, and validateAndGetRegionName picks a region name from the recent and
 * registered groups. isValid and isValidForStoringRecentLocation check that the registered or
 * recent group has country, state and city set.
 */
package com.syvitia.quickride.domain.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances can be serialized and cloned; the clone is shallow, so a copy shares the same Date
 * object with its source.
 */
public class UserPrimaryAreaInformation implements Serializable,Cloneable{
    /**
     * Fixed so that serialized instances stay readable when the class is recompiled; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -597878283257712485L;

    /**
     * Key names for the string maps built from this object; getParams uses the first six of them
     * for the registered group's text fields.
     */
    public static final String COUNTRY = "country";
    public static final String STATE = "state";
    public static final String CITY = "city";
    public static final String AREA_NAME = "areaName";
    public static final String STREET_NAME = "streetName";
    public static final String ADDRESS = "address"; 
    public static final String LATTITUDE = "lattitude";
    public static final String LONGITUDE = "longitude"; 
    /**
     * getParams puts the registered coordinates under these two keys, not under LATTITUDE or
     * LONGITUDE.
     */
    public static final String PRIMARY_AREA_LAT="primaryAreaLat";
    public static final String PRIMARY_AREA_LNG="primaryAreaLng";

	
    public static final String DATE = "date";
    public static final String PRIMARY_REGION = "primaryRegion";
    
    
    public static final String LOCATION_INFO="locationInfo";
    
	/**
	 * Set only through setUserId; no constructor assigns it, so it stays 0 until that setter is
	 * called.
	 */
	private long userId;
	
	/**
	 * Registered group; isValid requires its country, state and city, and getParams exports the
	 * whole group.
	 */
	private String registeredCountry;

	private String registeredState;
	
	private String registeredCity;
	
	private String registeredAreaName;
	
	private String registeredStreetName;
	
	private String registeredAddress;
	
	/**
	 * Coordinates are primitive doubles, so a group that was never set reads as 0.0 rather than
	 * null, and nothing separates "unset" from a real zero coordinate.
	 */
	private double registeredLattitude;
	
	private double registeredLongitude;
	
	/**
	 * Recent group; both constructors fill it, and isValidForStoringRecentLocation checks its
	 * country, state and city.
	 */
	private String recentCountry;

	private String recentState;
	
	private String recentCity;
	
	private String recentAreaName;
	
	private String recentStreetName;
	
	private String recentAddress;
	
	private double recentLattitude;
	
	private double recentLongitude;
	
	/**
	 * Home group; no constructor sets it, so it holds nulls and 0.0 until its setters are called.
	 */
	private String homeCountry;

	private String homeState;
	
	private String homeCity;
	
	private String homeAreaName;
	
	private String homeStreetName;
	
	private String homeAddress;
	
	private double homeLattitude;
	
	private double homeLongitude;
	
	/**
	 * Office group; like the home group, it is filled only through setters.
	 */
	private String officeCountry;

	private String officeState;
	
	private String officeCity;
	
	private String officeAreaName;
	
	private String officeStreetName;
	
	private String officeAddress;
	
	private double officeLattitude;
	
	private double officeLongitude;
	
	
	/**
	 * Start point of the recent favourite ride; the nine-argument constructor copies the
	 * registered group into it.
	 */
	private String recentFavRideFromCountry;
	
	private String recentFavRideFromState;

	private String recentFavRideFromCity;

	private String recentFavRideFromAreaName;

	private String recentFavRideFromStreetName;
	
	private String recentFavRideFromAddress;
	
	private double recentFavRideFromLattitude;
	
	private double recentFavRideFromLongitude;
	
	
	/**
	 * End point of the recent favourite ride; no constructor sets it.
	 */
	private String recentFavRideToCountry;

	private String recentFavRideToState;
	
	private String recentFavRideToCity;
	
	private String recentFavRideToAreaName;
	
	private String recentFavRideToStreetName;
	
	private String recentFavRideToAddress;
	
	private double recentFavRideToLattitude;

	private double recentFavRideToLongitude;
	
	/**
	 * Assigned only by the nine-argument constructor or setDate; the eight-argument constructor
	 * leaves it null.
	 */
	private Date date;
	
	/**
	 * Builds a new map on each call from the registered group alone. Text fields go in as they
	 * are, so a null field becomes a null value under its key. Coordinates are turned into text
	 * with String.valueOf, so an unset coordinate appears as "0.0" and 12.5 appears as "12.5".
	 */
	public Map<String, String> getParams(){
		Map<String,String> queryParams = new HashMap<String, String>(8);
		queryParams.put(COUNTRY,registeredCountry);
		queryParams.put(STATE,registeredState);
		queryParams.put(CITY,registeredCity);
		queryParams.put(AREA_NAME,registeredAreaName);
		queryParams.put(STREET_NAME,registeredStreetName);
		queryParams.put(ADDRESS,registeredAddress);
		queryParams.put(PRIMARY_AREA_LAT,String.valueOf(registeredLattitude));
		queryParams.put(PRIMARY_AREA_LNG,String.valueOf(registeredLongitude));
		return queryParams;
	}

	//Returns the first known region: recent state, recent city, registered state, then registered city.
	public String validateAndGetRegionName(){
		// Only null is tested, so an empty string still counts as present. For example, a null
		// recent state with recent city "X" returns "X" even when the registered state is set. A
		// null is returned only if all four fields are null.
		if(recentState != null){
			return recentState;
		} else if(recentCity != null){
			return recentCity;
		}else if(registeredState != null){
			return registeredState;
		}else if(registeredCity != null){
			return registeredCity;
		}
		return null;
	}
	
	/**
	 * Leaves every field at its default: null text, 0.0 coordinates, userId 0 and a null date.
	 */
	public UserPrimaryAreaInformation(){
		
	};
	
	/**
	 * Treats one place as registered, recent and favourite-ride-from all at once, and stores the
	 * given date. The home, office and favourite-ride-to groups and userId are left at their
	 * defaults.
	 */
	public UserPrimaryAreaInformation(String country,String state,String city,String areaName,String streetName,String address,double latitude,double longitude, Date date){
		this.registeredCountry = country;
		this.registeredState = state;
		this.registeredCity = city;
		this.registeredAreaName = areaName;
		this.registeredStreetName = streetName;
		this.registeredAddress = address;
		this.registeredLattitude = latitude;
		this.registeredLongitude = longitude;
		this.recentCountry = country;
		this.recentState = state;
		this.recentCity = city;
		this.recentAreaName = areaName;
		this.recentStreetName = streetName;
		this.recentAddress = address;
		this.recentLattitude = latitude;
		this.recentLongitude = longitude;
		// These copies read the registered fields assigned just above, so they must stay after
		// those assignments; moved earlier, they would copy nulls and 0.0 instead of the
		// arguments.
		this.recentFavRideFromCountry = registeredCountry;
		this.recentFavRideFromState = registeredState;
		this.recentFavRideFromCity = registeredCity;
		this.recentFavRideFromAreaName = registeredAreaName;
		this.recentFavRideFromStreetName = registeredStreetName;
		this.recentFavRideFromAddress = registeredAddress;
		this.recentFavRideFromLattitude = registeredLattitude;
		this.recentFavRideFromLongitude = registeredLongitude;
		this.date = date;
	}
	
	
	/**
	 * Fills only the recent group. An object built this way fails isValid, and getParams on it
	 * returns null text values and "0.0" coordinates, unless the registered setters are called
	 * afterwards.
	 */
	public UserPrimaryAreaInformation(String country,String state,String city,String areaName,String streetName,String address,double latitude,double longitude){
		this.recentCountry = country;
		this.recentState = state;
		this.recentCity = city;
		this.recentAreaName = areaName;
		this.recentStreetName = streetName;
		this.recentAddress = address;
		this.recentLattitude = latitude;
		this.recentLongitude = longitude;
	}
	
	/**
	 * Uses Object.clone, which copies each field value. Strings are immutable, so sharing them is
	 * harmless, but the Date reference is shared, and calling setTime on one object's date changes
	 * the other's too.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this object's date.
	 */
	public Date getDate() {
		return date;
	}

	public String getHomeAddress() {
		return homeAddress;
	}

	public String getHomeAreaName() {
		return homeAreaName;
	}

	public String getHomeCity() {
		return homeCity;
	}

	public String getHomeCountry() {
		return homeCountry;
	}

	public double getHomeLattitude() {
		return homeLattitude;
	}

	public double getHomeLongitude() {
		return homeLongitude;
	}

	public String getHomeState() {
		return homeState;
	}

	public String getHomeStreetName() {
		return homeStreetName;
	}

	public String getOfficeAddress() {
		return officeAddress;
	}

	public String getOfficeAreaName() {
		return officeAreaName;
	}

	public String getOfficeCity() {
		return officeCity;
	}

	public String getOfficeCountry() {
		return officeCountry;
	}

	public double getOfficeLattitude() {
		return officeLattitude;
	}

	public double getOfficeLongitude() {
		return officeLongitude;
	}

	public String getOfficeState() {
		return officeState;
	}

	public String getOfficeStreetName() {
		return officeStreetName;
	}

	public String getRecentAddress() {
		return recentAddress;
	}

	public String getRecentAreaName() {
		return recentAreaName;
	}

	public String getRecentCity() {
		return recentCity;
	}

	public String getRecentCountry() {
		return recentCountry;
	}

	public String getRecentFavRideFromAddress() {
		return recentFavRideFromAddress;
	}

	public String getRecentFavRideFromAreaName() {
		return recentFavRideFromAreaName;
	}

	public String getRecentFavRideFromCity() {
		return recentFavRideFromCity;
	}

	public String getRecentFavRideFromCountry() {
		return recentFavRideFromCountry;
	}

	public double getRecentFavRideFromLattitude() {
		return recentFavRideFromLattitude;
	}

	public double getRecentFavRideFromLongitude() {
		return recentFavRideFromLongitude;
	}

	public String getRecentFavRideFromState() {
		return recentFavRideFromState;
	}

	public String getRecentFavRideFromStreetName() {
		return recentFavRideFromStreetName;
	}

	public String getRecentFavRideToAddress() {
		return recentFavRideToAddress;
	}

	public String getRecentFavRideToAreaName() {
		return recentFavRideToAreaName;
	}

	public String getRecentFavRideToCity() {
		return recentFavRideToCity;
	}

	public String getRecentFavRideToCountry() {
		return recentFavRideToCountry;
	}

	public double getRecentFavRideToLattitude() {
		return recentFavRideToLattitude;
	}

	public double getRecentFavRideToLongitude() {
		return recentFavRideToLongitude;
	}

	public String getRecentFavRideToState() {
		return recentFavRideToState;
	}

	public String getRecentFavRideToStreetName() {
		return recentFavRideToStreetName;
	}

	/**
	 * Recent coordinates; validateAndGetRegionName and the validity checks never read them.
	 */
	public double getRecentLattitude() {
		return recentLattitude;
	}

	public double getRecentLongitude() {
		return recentLongitude;
	}

	public String getRecentState() {
		return recentState;
	}

	public String getRecentStreetName() {
		return recentStreetName;
	}

	public String getRegisteredAddress() {
		return registeredAddress;
	}

	public String getRegisteredAreaName() {
		return registeredAreaName;
	}

	public String getRegisteredCity() {
		return registeredCity;
	}

	public String getRegisteredCountry() {
		return registeredCountry;
	}

	public double getRegisteredLattitude() {
		return registeredLattitude;
	}

	public double getRegisteredLongitude() {
		return registeredLongitude;
	}

	public String getRegisteredState() {
		return registeredState;
	}

	public String getRegisteredStreetName() {
		return registeredStreetName;
	}

	/**
	 * Returns 0 when setUserId was never called, because no constructor assigns the id.
	 */
	public long getUserId() {
		return userId;
	}
	
	/**
	 * Checks that the registered country, state and city are all set.
	 */
	public boolean isValid(){
		// Only null is tested, so empty strings pass. The area name, street name, address and
		// coordinates are not checked. An object made by the eight-argument constructor fails here
		// unless the registered setters have been called.
		if(registeredCountry != null && registeredState != null && registeredCity != null){
			return true;
		}
		return false;
	}

	/**
	 * Checks that the recent country, state and city are all set.
	 */
	public boolean isValidForStoringRecentLocation(){
		// Passes for either constructor when the given country, state and city are non-null,
		// because both constructors fill the recent group.
		if(recentCountry != null && recentState != null && recentCity != null){
			return true;
		}
		return false;
	}
	
	/**
	 * Stores the given reference without copying it, so later changes through the caller's Date
	 * show up here.
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}

	public void setHomeAreaName(String homeAreaName) {
		this.homeAreaName = homeAreaName;
	}

	public void setHomeCity(String homeCity) {
		this.homeCity = homeCity;
	}

	public void setHomeCountry(String homeCountry) {
		this.homeCountry = homeCountry;
	}

	public void setHomeLattitude(double homeLattitude) {
		this.homeLattitude = homeLattitude;
	}

	public void setHomeLongitude(double homeLongitude) {
		this.homeLongitude = homeLongitude;
	}

	public void setHomeState(String homeState) {
		this.homeState = homeState;
	}

	public void setHomeStreetName(String homeStreetName) {
		this.homeStreetName = homeStreetName;
	}

	public void setOfficeAddress(String officeAddress) {
		this.officeAddress = officeAddress;
	}

	public void setOfficeAreaName(String officeAreaName) {
		this.officeAreaName = officeAreaName;
	}

	public void setOfficeCity(String officeCity) {
		this.officeCity = officeCity;
	}

	public void setOfficeCountry(String officeCountry) {
		this.officeCountry = officeCountry;
	}

	public void setOfficeLattitude(double officeLattitude) {
		this.officeLattitude = officeLattitude;
	}

	public void setOfficeLongitude(double officeLongitude) {
		this.officeLongitude = officeLongitude;
	}

	public void setOfficeState(String officeState) {
		this.officeState = officeState;
	}

	public void setOfficeStreetName(String officeStreetName) {
		this.officeStreetName = officeStreetName;
	}

	public void setRecentAddress(String recentAddress) {
		this.recentAddress = recentAddress;
	}

	public void setRecentAreaName(String recentAreaName) {
		this.recentAreaName = recentAreaName;
	}

	/**
	 * A non-null recent city takes priority in validateAndGetRegionName over both registered
	 * fields, but only when the recent state is null.
	 */
	public void setRecentCity(String recentCity) {
		this.recentCity = recentCity;
	}

	/**
	 * The recent country is not read by validateAndGetRegionName, but
	 * isValidForStoringRecentLocation requires it to be non-null.
	 */
	public void setRecentCountry(String recentCountry) {
		this.recentCountry = recentCountry;
	}

	/**
	 * The favourite-ride setters change only their own group; the registered and recent groups
	 * seeded from the same place by the nine-argument constructor keep their values.
	 */
	public void setRecentFavRideFromAddress(String recentFavRideFromAddress) {
		this.recentFavRideFromAddress = recentFavRideFromAddress;
	}

	public void setRecentFavRideFromAreaName(String recentFavRideFromAreaName) {
		this.recentFavRideFromAreaName = recentFavRideFromAreaName;
	}

	public void setRecentFavRideFromCity(String recentFavRideFromCity) {
		this.recentFavRideFromCity = recentFavRideFromCity;
	}

	public void setRecentFavRideFromCountry(String recentFavRideFromCountry) {
		this.recentFavRideFromCountry = recentFavRideFromCountry;
	}

	public void setRecentFavRideFromLattitude(double recentFavRideFromLattitude) {
		this.recentFavRideFromLattitude = recentFavRideFromLattitude;
	}

	public void setRecentFavRideFromLongitude(double recentFavRideFromLongitude) {
		this.recentFavRideFromLongitude = recentFavRideFromLongitude;
	}

	public void setRecentFavRideFromState(String recentFavRideFromState) {
		this.recentFavRideFromState = recentFavRideFromState;
	}

	public void setRecentFavRideFromStreetName(String recentFavRideFromStreetName) {
		this.recentFavRideFromStreetName = recentFavRideFromStreetName;
	}

	public void setRecentFavRideToAddress(String recentFavRideToAddress) {
		this.recentFavRideToAddress = recentFavRideToAddress;
	}

	public void setRecentFavRideToAreaName(String recentFavRideToAreaName) {
		this.recentFavRideToAreaName = recentFavRideToAreaName;
	}

	public void setRecentFavRideToCity(String recentFavRideToCity) {
		this.recentFavRideToCity = recentFavRideToCity;
	}

	public void setRecentFavRideToCountry(String recentFavRideToCountry) {
		this.recentFavRideToCountry = recentFavRideToCountry;
	}

	public void setRecentFavRideToLattitude(double recentFavRideToLattitude) {
		this.recentFavRideToLattitude = recentFavRideToLattitude;
	}

	public void setRecentFavRideToLongitude(double recentFavRideToLongitude) {
		this.recentFavRideToLongitude = recentFavRideToLongitude;
	}

	public void setRecentFavRideToState(String recentFavRideToState) {
		this.recentFavRideToState = recentFavRideToState;
	}

	public void setRecentFavRideToStreetName(String recentFavRideToStreetName) {
		this.recentFavRideToStreetName = recentFavRideToStreetName;
	}

	public void setRecentLattitude(double recentLattitude) {
		this.recentLattitude = recentLattitude;
	}

	public void setRecentLongitude(double recentLongitude) {
		this.recentLongitude = recentLongitude;
	}

	/**
	 * A non-null recent state is returned first by validateAndGetRegionName, ahead of every other
	 * field.
	 */
	public void setRecentState(String recentState) {
		this.recentState = recentState;
	}

	public void setRecentStreetName(String recentStreetName) {
		this.recentStreetName = recentStreetName;
	}

	/**
	 * The registered setters change what getParams returns and what isValid checks, but they do
	 * not change the recent or favourite-ride-from groups copied from them at construction.
	 */
	public void setRegisteredAddress(String registeredAddress) {
		this.registeredAddress = registeredAddress;
	}

	public void setRegisteredAreaName(String registeredAreaName) {
		this.registeredAreaName = registeredAreaName;
	}

	/**
	 * The registered city is the last fallback in validateAndGetRegionName and is also required by
	 * isValid.
	 */
	public void setRegisteredCity(String registeredCity) {
		this.registeredCity = registeredCity;
	}

	public void setRegisteredCountry(String registeredCountry) {
		this.registeredCountry = registeredCountry;
	}

	public void setRegisteredLattitude(double registeredLattitude) {
		this.registeredLattitude = registeredLattitude;
	}

	public void setRegisteredLongitude(double registeredLongitude) {
		this.registeredLongitude = registeredLongitude;
	}

	/**
	 * The registered state is the third choice in validateAndGetRegionName and is also required by
	 * isValid.
	 */
	public void setRegisteredState(String registeredState) {
		this.registeredState = registeredState;
	}

	public void setRegisteredStreetName(String registeredStreetName) {
		this.registeredStreetName = registeredStreetName;
	}

	/**
	 * The only way to set the id; cloning copies it to the new object.
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Lists every field in declaration order, with null fields shown as "null" and the date shown
	 * through Date.toString. A new field appears here only if it is added to this concatenation.
	 */
	@Override
	public String toString() {
		return "UserPrimaryAreaInformation [userId=" + userId + ", registeredCountry=" + registeredCountry
				+ ", registeredState=" + registeredState + ", registeredCity=" + registeredCity
				+ ", registeredAreaName=" + registeredAreaName + ", registeredStreetName=" + registeredStreetName
				+ ", registeredAddress=" + registeredAddress + ", registeredLattitude=" + registeredLattitude
				+ ", registeredLongitude=" + registeredLongitude + ", recentCountry=" + recentCountry + ", recentState="
				+ recentState + ", recentCity=" + recentCity + ", recentAreaName=" + recentAreaName
				+ ", recentStreetName=" + recentStreetName + ", recentAddress=" + recentAddress + ", recentLattitude="
				+ recentLattitude + ", recentLongitude=" + recentLongitude + ", homeCountry=" + homeCountry
				+ ", homeState=" + homeState + ", homeCity=" + homeCity + ", homeAreaName=" + homeAreaName
				+ ", homeStreetName=" + homeStreetName + ", homeAddress=" + homeAddress + ", homeLattitude="
				+ homeLattitude + ", homeLongitude=" + homeLongitude + ", officeCountry=" + officeCountry
				+ ", officeState=" + officeState + ", officeCity=" + officeCity + ", officeAreaName=" + officeAreaName
				+ ", officeStreetName=" + officeStreetName + ", officeAddress=" + officeAddress + ", officeLattitude="
				+ officeLattitude + ", officeLongitude=" + officeLongitude + ", recentFavRideFromCountry="
				+ recentFavRideFromCountry + ", recentFavRideFromState=" + recentFavRideFromState
				+ ", recentFavRideFromCity=" + recentFavRideFromCity + ", recentFavRideFromAreaName="
				+ recentFavRideFromAreaName + ", recentFavRideFromStreetName=" + recentFavRideFromStreetName
				+ ", recentFavRideFromAddress=" + recentFavRideFromAddress + ", recentFavRideFromLattitude="
				+ recentFavRideFromLattitude + ", recentFavRideFromLongitude=" + recentFavRideFromLongitude
				+ ", recentFavRideToCountry=" + recentFavRideToCountry + ", recentFavRideToState=" + recentFavRideToState
				+ ", recentFavRideToCity=" + recentFavRideToCity + ", recentFavRideToAreaName="
				+ recentFavRideToAreaName + ", recentFavRideToStreetName=" + recentFavRideToStreetName
				+ ", recentFavRideToAddress=" + recentFavRideToAddress + ", recentFavRideToLattitude="
				+ recentFavRideToLattitude + ", recentFavRideToLongitude=" + recentFavRideToLongitude + ", date=" + date
				+ "]";
	}
	
	
}
