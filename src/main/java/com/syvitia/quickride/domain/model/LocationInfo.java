/*
 * Holds a geographic point with its address parts and converts it to and from a string-keyed
 * attribute map. getMapFromLocationInfo always writes the latlng key, id, lat and lon, and writes
 * each text field only when it is non-empty. getLocationInfoForMap reads the same keys back but
 * expects numbers as BigDecimal. The latlng value comes from getLatLngKeyValue, and the caller
 * supplies the address hash code. creationTime and the deprecated creationDate do not pass through
 * the map.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.MiscHelpers;

/**
 * Unknown JSON properties are ignored during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Place holder to hold location specific details eg. city, area etc.
 */
public class LocationInfo extends  QuickRideEntity {
	private static final long serialVersionUID = 4064579662192476191L;
	private long id;
	private double lat;
	private double lon;
	/**
	 * Address parts; any of them may be null, and the map conversion leaves out those that are
	 * null or empty.
	 */
	private String country, state, city, areaName, streetName, locationName, formattedAddress;
    /**
     * Superseded by creationTime but still printed by toString and reachable through its
     * deprecated accessors.
     */
    @Deprecated
    private Date creationDate;
	private String dataProvider;
	private long creationTime;
	
	/**
	 * Keys shared by both conversion methods, so renaming one changes what each method writes and
	 * reads.
	 */
	public static final String FORMATTED_ADDRESS = "formattedAddress" ;
	public static final String AREA_NAME = "areaName" ;
	public static final String LOCATION_NAME = "location" ;
	public static final String COUNTRY_NAME = "Country"; 
	public static final String STATE_NAME = "State";
	public static final String CITY_NAME = "City";

	public static final String LATTITUDE = "lat";
	public static final String LONGITUDE = "lon";
	public static final String ID = "id";
	public static final String DATA_PROVIDER = "dataProvider";
	/**
	 * Key under which the caller-supplied hash of the formatted address is written.
	 */
	public static final String ADDRESS_HASCODE = "address_hashcode";
	public static final String ADDRESS_HASCODE_INDEX = "address_hashcode-index";

	public static final String STREET_NAME = "streetName";
	public static final String LATLNGKEY = "latlng";

	/**
	 * Builds a map of the location's non-empty fields, or returns null when no location is given.
	 */
	public static Map<String, Object> getMapFromLocationInfo(String latLngKeyValue, LocationInfo locationInfo, String formattedAddressHashCode){
		if(locationInfo == null) {
			return null;
		}

		// The latlng entry is seeded first. id, lat and lon follow without checks, so a zero id or
		// 0.0 coordinates are still written.
		HashMap<String, Object> map = MiscHelpers.createSingletonMap(LATLNGKEY,latLngKeyValue);
		map.put(ID, locationInfo.getId());
		map.put(LATTITUDE,locationInfo.getLat());
		map.put(LONGITUDE,locationInfo.getLon());

		if(locationInfo.getCountry() != null && !locationInfo.getCountry().isEmpty())
			map.put(COUNTRY_NAME,locationInfo.getCountry());
		if(locationInfo.getState() != null && !locationInfo.getState().isEmpty())
			map.put(STATE_NAME,locationInfo.getState());
		if(locationInfo.getCity() != null && !locationInfo.getCity().isEmpty())
			map.put(CITY_NAME,locationInfo.getCity());
		if(locationInfo.getAreaName() != null && !locationInfo.getAreaName().isEmpty())
			map.put(AREA_NAME,locationInfo.getAreaName());
		if(locationInfo.getStreetName() != null && !locationInfo.getStreetName().isEmpty())
			map.put(STREET_NAME,locationInfo.getStreetName());
		if(locationInfo.getLocationName() != null && !locationInfo.getLocationName().isEmpty())
			map.put(LOCATION_NAME,locationInfo.getLocationName());
		// The hash code is written only together with a non-empty formatted address, and it is
		// stored as given even if the caller passes null.
		if(locationInfo.getFormattedAddress() != null && !locationInfo.getFormattedAddress().isEmpty()) {
			map.put(FORMATTED_ADDRESS, locationInfo.getFormattedAddress());
			map.put(ADDRESS_HASCODE, formattedAddressHashCode);
		}
		if(locationInfo.getDataProvider() != null && !locationInfo.getDataProvider().isEmpty())
			map.put(DATA_PROVIDER,locationInfo.getDataProvider());

		return map;
	}

	/**
	 * Returns {@link LocationInfo} built from the given map, or null if the map is null or empty.
	 */
	public static LocationInfo getLocationInfoForMap(Map<String, Object> hashMap) {
		if(hashMap == null || hashMap.isEmpty()) {
			return null;
		}

		LocationInfo locationInfo = new LocationInfo();

		if(hashMap.get(ID) != null){
			// id, lat and lon must be BigDecimal. A Long or Double, which is what
			// getMapFromLocationInfo writes, raises ClassCastException, so its output cannot be
			// read back without converting the numbers.
			locationInfo.setId(((BigDecimal)hashMap.get(ID)).longValue());
		}
		if(hashMap.get(LATTITUDE) != null){
			locationInfo.setLat(((BigDecimal)hashMap.get(LATTITUDE)).doubleValue());
		}
		if(hashMap.get(LONGITUDE) != null){
			locationInfo.setLon(((BigDecimal)hashMap.get(LONGITUDE)).doubleValue());
		}
		if(hashMap.get(COUNTRY_NAME) != null){
			locationInfo.setCountry((String)hashMap.get(COUNTRY_NAME));
		}
		if(hashMap.get(STATE_NAME) != null){
			locationInfo.setState((String)hashMap.get(STATE_NAME));
		}
		if(hashMap.get(CITY_NAME) != null){
			locationInfo.setCity((String)hashMap.get(CITY_NAME));
		}
		if(hashMap.get(AREA_NAME) != null){
			locationInfo.setAreaName((String)hashMap.get(AREA_NAME));
		}
		if(hashMap.get(STREET_NAME) != null){
			locationInfo.setStreetName((String)hashMap.get(STREET_NAME));
		}
		if(hashMap.get(LOCATION_NAME) != null){
			locationInfo.setLocationName((String)hashMap.get(LOCATION_NAME));
		}
		if(hashMap.get(FORMATTED_ADDRESS) != null) {
			locationInfo.setFormattedAddress((String) hashMap.get(FORMATTED_ADDRESS));
		}
		if(hashMap.get(DATA_PROVIDER) != null){
			locationInfo.setDataProvider((String)hashMap.get(DATA_PROVIDER));
		}
		// Keys not read above, including latlng and address_hashcode, are ignored, and
		// creationTime stays 0.
		return locationInfo;
	}

	public LocationInfo() {
		super();
	}
    /**
     * Lists every field, including the deprecated creationDate.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("LocationInfo [id=");
        sb.append(id);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", country=");
        sb.append(country);
        sb.append(", state=");
        sb.append(state);
        sb.append(", city=");
        sb.append(city);
        sb.append(", areaName=");
        sb.append(areaName);
        sb.append(", streetName=");
        sb.append(streetName);
        sb.append(", locationName=");
        sb.append(locationName);
        sb.append(", formattedAddress=");
        sb.append(formattedAddress);
		sb.append(", creationDate=");
		sb.append(creationDate);
		sb.append(", creationTime=");
		sb.append(creationTime);
        sb.append(", dataProvider=");
        sb.append(dataProvider);
        sb.append("]");
        return sb.toString();
    }
	/**
	 * Leaves id and dataProvider unset, so id stays 0 until setId is called.
	 */
	public LocationInfo(double lat, double lon, String country, String state,String city,String areaName, String streetName,String locationName,
			String formattedAddress, long creationTime) {
		super();
		this.lat = lat;
		this.lon = lon;
		this.country = country;
		this.state = state;
		this.city = city;
		this.areaName = areaName;
		this.streetName = streetName;
		this.locationName = locationName;
		this.formattedAddress = formattedAddress;
		this.setCreationTime(creationTime);
	}
	
	/**
	 * Joins the coordinates with a hyphen using Java's double formatting: 12.97 and 77.59 give
	 * "12.97-77.59", and a longitude of -77.59 gives "12.97--77.59".
	 */
	public static String getLatLngKeyValue(double lat, double lon) {
	   return lat+"-"+lon;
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

	@Deprecated
	public Date getCreationDate() {
		return creationDate;
	}

	public long getCreationTime() {
		return creationTime;
	}

	public String getDataProvider() {
		return dataProvider;
	}


	public String getFormattedAddress() {
		return formattedAddress;
	}
	public long getId() {
		return id;
	}
	public double getLat() {
		return lat;
	}
	public String getLocationName() {
		return locationName;
	}
	public double getLon() {
		return lon;
	}
	public String getState() {
		return state;
	}
	public String getStreetName() {
		return streetName;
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

	@Deprecated
	public void setCreationDate(Date cretionDate) {
		this.creationDate = cretionDate;
	}

	public void setCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	public void setDataProvider(String dataProvider) {
		this.dataProvider = dataProvider;
	}

	public void setFormattedAddress(String formattedAddress) {
		this.formattedAddress = formattedAddress;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}


	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	public void setLon(double lon) {
		this.lon = lon;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	




}
