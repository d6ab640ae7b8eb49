/*
 * Holds a user's location as latitude, longitude and address, plus name, image URI, gender and a
 * last-update time. It can be built from typed values or from strings. The getParams method turns
 * the four core fields back into a string map keyed by the class constants.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ExecutiveLocation extends QuickRideEntity {

    private static final long serialVersionUID = 8971935877025833374L;
    
    public static final String USERID             = "userId";
    public static final String LATTITUDE          = "lattitude";
    public static final String LONGITUDE          = "longitude";
    public static final String ADDRESS            = "address";

	private long userId;
	
    private double lattitude;
	
	private double longitude;
	
	private String address;

	private String imageUri;
	
	private String name;
	
	private String gender;
	
	private Date lastUpdatedTime;
	
	public ExecutiveLocation(){
		super();
	}
	
	public Map<String, String> getParams() {
        // The map is sized for its four entries. The numbers become strings such as "12.97", and a
        // null address is stored as null.
        Map<String, String> params = new HashMap<String, String>(4);
        params.put(USERID, String.valueOf(userId));
        params.put(LATTITUDE, String.valueOf(lattitude));
        params.put(LONGITUDE, String.valueOf(longitude));
        params.put(ADDRESS, address);
        return params;
    }

	public ExecutiveLocation(long userId, double lattitude, double longitude, String address) {
		super();
		this.userId = userId;
		this.lattitude = lattitude;
		this.longitude = longitude;
		this.address = address;
	}
	
	public ExecutiveLocation(String userId, String lattitudeStr, String longitudeStr, String address){
		super();
		// Long.valueOf throws NumberFormatException when userId is null or not a whole number, so
		// this constructor fails before any other field is set.
		this.userId = Long.valueOf(userId);
		// A null or blank coordinate string leaves the field at 0.0, and a non-blank value that is
		// not a number throws NumberFormatException. Double.parseDouble trims surrounding
		// whitespace itself, so " 12.5 " gives 12.5.
		if(lattitudeStr != null && !lattitudeStr.trim().isEmpty())
		  this.lattitude = Double.parseDouble(lattitudeStr);
		if(longitudeStr != null && !longitudeStr.trim().isEmpty())
		  this.longitude = Double.parseDouble(longitudeStr);		
		this.address = address;
		// Only this string constructor stamps lastUpdatedTime. The other constructors leave it
		// null until setLastUpdatedTime is called.
		Date currentTime = new Date();
		this.lastUpdatedTime = currentTime;
	}

	public String getAddress() {
		return address;
	}

	public String getGender() {
		return gender;
	}

	public String getImageUri() {
		return imageUri;
	}

	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public double getLattitude() {
		return lattitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public long getUserId() {
		return userId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setLattitude(double lattitude) {
		this.lattitude = lattitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// The imageUri, name and gender fields are not printed.
		return "ExecutiveLocation [userId=" + userId + ", lattitude=" + lattitude + ", longitude=" + longitude
				+ ", address=" + address + ", lastUpdatedTime=" + lastUpdatedTime + "]";
	}
}
