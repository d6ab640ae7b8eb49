/*
 * Describes a route group and turns it into a string map of request parameters. A group has a
 * name, its creator, start and end addresses with coordinates, an image URI, a member count and an
 * app name. The public constants are the keys that getParamsMap writes, so a key's spelling
 * changes in one place. The full constructor fills every field but the id and replaces a member
 * count of 0 with 1; the setters apply no such rule.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRouteGroup extends QuickRideMessageEntity {
	/**
	 * Keys used by getParamsMap; each matches the name of the field it carries.
	 */
	public static final String ID = "id";
	public static final String GROUP_NAME = "groupName";
	public static final String CREATOR_ID = "creatorId";
	public static final String FROM_LOC_ADDRESS = "fromLocationAddress";
	public static final String TO_LOCATION_ADDRESS = "toLocationAddress";
	public static final String FROM_LOC_LATITUDE = "fromLocationLatitude";
	public static final String TO_LOC_LATITUDE = "toLocationLatitude";
	public static final String FROM_LOC_LONGITUDE = "fromLocationLongitude";
	public static final String TO_LOC_LONGITUDE = "toLocationLongitude";
	public static final String IMAGE_URI = "imageURI";
	public static final String MEMBER_COUNT = "memberCount";
	
	
	private static final long serialVersionUID = 7192192702478879629L;
	private long id;
	private String groupName;
	private long creatorId;
	private String fromLocationAddress;
	private String toLocationAddress;
	private double fromLocationLatitude;
	private double fromLocationLongitude;
	private double toLocationLatitude;
	private double toLocationLongitude;
	private String imageURI;
	private int memberCount;
	private String appName;

	public UserRouteGroup() {
	}

	@JsonIgnore
	public Map<String, String> getParamsMap() {
		// Each value is a String, and numbers go through String.valueOf: a latitude of 12.5
		// becomes "12.5", and a coordinate left at zero becomes "0.0". Null string fields are
		// stored as null values, which HashMap allows.
		Map<String, String> params = new HashMap<>();
		// An id of 0 is left out, so a group built with the full constructor has no id entry until
		// setId gives it one.
		if (id != 0)
			params.put(ID, String.valueOf(id));
		if (creatorId != 0)
			params.put(CREATOR_ID, String.valueOf(creatorId));
		params.put(GROUP_NAME, groupName);
		params.put(CREATOR_ID, String.valueOf(creatorId));
		params.put(FROM_LOC_ADDRESS, fromLocationAddress);
		params.put(TO_LOCATION_ADDRESS, toLocationAddress);
		params.put(FROM_LOC_LATITUDE, String.valueOf(fromLocationLatitude));
		params.put(FROM_LOC_LONGITUDE, String.valueOf(fromLocationLongitude));
		params.put(TO_LOC_LATITUDE, String.valueOf(toLocationLatitude));
		params.put(TO_LOC_LONGITUDE, String.valueOf(toLocationLongitude));
		params.put(IMAGE_URI, imageURI);
		// A member count of 0 is left out of the map. It is never 0 after the full constructor, so
		// only a setter or the no-argument constructor can leave it out.
		if(memberCount!=0)
			params.put(MEMBER_COUNT, String.valueOf(memberCount));
		// This key has no constant of its own, so renaming it means changing this literal.
		params.put("appName", appName);
		return params;
	}

	public UserRouteGroup(String groupName, long creatorId,String fromLocationAddress, String toLocationAddress, double fromLocationLatitude,
			double fromLocationLongitude, double toLocationLatitude, double toLocationLongitude, String imageURI,
			int memberCount, String appName) {
		this.groupName = groupName;
		this.creatorId = creatorId;
		this.fromLocationAddress = fromLocationAddress;
		this.toLocationAddress = toLocationAddress;
		this.fromLocationLatitude = fromLocationLatitude;
		this.fromLocationLongitude = fromLocationLongitude;
		this.toLocationLatitude = toLocationLatitude;
		this.toLocationLongitude = toLocationLongitude;
		this.imageURI = imageURI;
		// A count of 0 is stored as 1; any other value, negative ones included, is kept as given.
		if(memberCount==0)
			this.memberCount = 1;
		else
			this.memberCount = memberCount;
		this.appName = appName;
	}


	public String getAppName() {
		return appName;
	}

	public long getCreatorId() {
		return creatorId;
	}

	public String getFromLocationAddress() {
		return fromLocationAddress;
	}

	public double getFromLocationLatitude() {
		return fromLocationLatitude;
	}

	public double getFromLocationLongitude() {
		return fromLocationLongitude;
	}

	public String getGroupName() {
		return groupName;
	}


	public long getId() {
		return id;
	}


	public String getImageURI() {
		return imageURI;
	}


	public int getMemberCount() {
		return memberCount;
	}


	public String getToLocationAddress() {
		return toLocationAddress;
	}


	public double getToLocationLatitude() {
		return toLocationLatitude;
	}


	public double getToLocationLongitude() {
		return toLocationLongitude;
	}


	public void setAppName(String appName) {
		this.appName = appName;
	}


	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}


	public void setFromLocationAddress(String fromLocationAddress) {
		this.fromLocationAddress = fromLocationAddress;
	}


	public void setFromLocationLatitude(double fromLocationLatitude) {
		this.fromLocationLatitude = fromLocationLatitude;
	}


	public void setFromLocationLongitude(double fromLocationLongitude) {
		this.fromLocationLongitude = fromLocationLongitude;
	}


	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}


	public void setId(long id) {
		this.id = id;
	}


	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}


	public void setMemberCount(int memberCount) {
		this.memberCount = memberCount;
	}


	public void setToLocationAddress(String toLocationAddress) {
		this.toLocationAddress = toLocationAddress;
	}


	public void setToLocationLatitude(double toLocationLatitude) {
		this.toLocationLatitude = toLocationLatitude;
	}


	public void setToLocationLongitude(double toLocationLongitude) {
		this.toLocationLongitude = toLocationLongitude;
	}
}
