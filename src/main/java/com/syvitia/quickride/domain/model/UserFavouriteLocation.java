/*
 * Models a user's saved place, such as the Home or Office favourites, with coordinates, an
 * optional leaving time and optional address parts. getParamsMap flattens it into string pairs
 * under the key constants, and the string constructors parse those same forms back. The map writes
 * leavingTime as epoch milliseconds, which the constructors read back through Long.parseLong.
 * prepareParameterQueryString sends a smaller set of fields through the inherited encoder.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFavouriteLocation extends QuickRideEntity
{
	public static final String OFFICE_FAVOURITE = "Office";
	public static final String HOME_FAVOURITE = "Home";
	public static final String ID = "id";
	public static final String PHONE = "phone";
	public static final String NAME = "name";
	public static final String ADDRESS = "address";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String LEAVING_TIME = "leavingTime";
	public static final String COUNTRY = "country";
	public static final String STATE = "state";
	public static final String CITY = "city";
	public static final String AREA_NAME = "areaName";
	public static final String STREET_NAME = "streetName";

	private static final long serialVersionUID = -7072761284694450077L;

	private long id;
	private long phone;
	private String name;
	private String address;
	private double latitude;
	private double longitude;
	private Date leavingTime;
	private String country;
	private String state;
	private String city;
	private String areaName;
	private String streetName;
    public UserFavouriteLocation()
    {
        super();
    }

    /**
     * JsonIgnore keeps this map out of JSON output. An id of 0 is left out, so the map suits the
     * constructor without id. Phone, name, address and both coordinates are always put, and name
     * or address may map to null. The other entries are added only when non-null. For example,
     * latitude 12.5 becomes "12.5", and a leavingTime of 1000 ms becomes "1000".
     */
    @JsonIgnore
	public Map<String,String> getParamsMap()
	{
		Map<String,String> parameters = new HashMap<>();
		if ( this.id != 0 )
            parameters.put( ID, String.valueOf(id) );
		parameters.put( PHONE, String.valueOf(phone) );
		parameters.put( NAME, name );
		parameters.put( ADDRESS, address );
		parameters.put( LONGITUDE, String.valueOf( longitude ));
		parameters.put( LATITUDE, String.valueOf( latitude ) );
		if(leavingTime != null)
		{
			parameters.put(LEAVING_TIME, String.valueOf(leavingTime.getTime()));
		}
		if(country != null)
		{
			parameters.put(COUNTRY, country);
		}
		if(city != null)
		{
			parameters.put(CITY, city);
		}
		if(state != null)
		{
			parameters.put(STATE, state);
		}
		if(areaName != null)
		{
			parameters.put(AREA_NAME, areaName);
		}
		if(streetName != null)
		{
			parameters.put(STREET_NAME, streetName);
		}
		return parameters;
	}

	/**
	 * Only phone, name, address, latitude and longitude are written, in that order. id,
	 * leavingTime and the address parts are never sent by this method.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder sb) throws UnsupportedEncodingException
	{
		addEncodedParameterToParameterString( sb, PHONE, String.valueOf(phone) );
		addEncodedParameterToParameterString( sb, NAME, name );
		addEncodedParameterToParameterString( sb, ADDRESS, address );
		addEncodedParameterToParameterString( sb, LATITUDE, String.valueOf( latitude ) );
		addEncodedParameterToParameterString( sb, LONGITUDE, String.valueOf( longitude ) );
	}

	/**
	 * leavingTime is not included in the output.
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("[id: " + id + " ]");
		sb.append("[phone: " + phone + " ]");
		sb.append("[name: " + name + " ]");
		sb.append("[address: " + address + " ]");
		sb.append("[latitude: " + latitude + " ]");
		sb.append("[longitude: " + longitude + " ]");
		sb.append("[country: " + country + " ]");
		sb.append("[state: " + state + " ]");
		sb.append("[city: " + city + " ]");
		sb.append("[areaName: " + areaName + " ]");
		sb.append("[streetName: " + streetName + " ]");
		return sb.toString();
	}

	/**
	 * phone must be a numeric string, because Long.valueOf throws NumberFormatException otherwise.
	 * A null latitude or longitude makes Double.parseDouble throw NullPointerException. A null
	 * leavingTime leaves the field null, and any other value is read as epoch milliseconds. id
	 * stays 0.
	 */
	public UserFavouriteLocation(String phone, String name, String address, String latitude, String longitude,
								 String leavingTime, String country, String state,
								 String city, String areaName, String streetName) {
		this.phone = Long.valueOf( phone );
		this.name = name;
		this.address = address;
		this.latitude = Double.parseDouble( latitude );
		this.longitude = Double.parseDouble( longitude );
		if(leavingTime != null)
		{
			this.leavingTime = new Date(Long.parseLong(leavingTime));
		}
		this.country = country;
		this.state = state;
		this.city = city;
		this.areaName = areaName;
		this.streetName = streetName;
	}

	/**
	 * phone and id stay 0, and leavingTime and the address parts stay null.
	 */
	public UserFavouriteLocation(String address, double latitude, double longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * The same parsing rules as the constructor without id apply. id must also be a numeric
	 * string, so a null or non-numeric id throws NumberFormatException.
	 */
	public UserFavouriteLocation(String id, String phone, String name, String address,
								 String latitude, String longitude, String leavingTime, String country, String state,
								 String city, String areaName, String streetName) {
        this.id = Long.valueOf( id );
		this.phone = Long.valueOf( phone );
		this.name = name;
		this.address = address;
		this.latitude = Double.parseDouble( latitude );
		this.longitude = Double.parseDouble( longitude );
		if(leavingTime != null)
		{
			this.leavingTime = new Date(Long.parseLong(leavingTime));
		}
		this.country = country;
		this.state = state;
		this.city = city;
		this.areaName = areaName;
		this.streetName = streetName;
	}

	public String getAddress() {
		return address;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public long getId() {
		return id;
	}

	public double getLatitude() {
		return latitude;
	}

	public Date getLeavingTime() {
		return leavingTime;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public long getPhone() {
		return phone;
	}

	public String getState() {
		return state;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLeavingTime(Date leavingTime) {
		this.leavingTime = leavingTime;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhone(long phone) {
		this.phone = phone;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
}
