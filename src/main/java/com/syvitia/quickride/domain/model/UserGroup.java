/*
 * Holds one user group: its id, name, free-text type and category, creator, location, company
 * code, the current user's role and status, and its member list. getParams flattens the core
 * fields into a string map keyed by the public constants. The twelve-argument constructor parses
 * the creator id and coordinates from strings, and clone makes a shallow copy. The type and
 * category fields are plain strings that are never checked against the PUBLIC/PRIVATE or
 * GENERAL/CORPORATE/COMMUNITY constants.
 */
package com.syvitia.quickride.domain.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * This object represent a UserGroup
 */
public class UserGroup extends QuickRideEntity implements Cloneable
{
	private static final long serialVersionUID = 7691492437627426862L;
	private long id;
	private String name;
	private String description;
	private String type;
	private String category;
	private long creatorId;
	private String imageURI;
	private String url;
	private Date lastRefreshTime;
	private Date creationTime;
	private double latitude;
	private double longitude;
	private String address;
	private String companyCode;
	private String currentUserType;
	private String currentUserStatus;
	/**
	 * Starts as an empty list, so a new group has a non-null member list until setMembers replaces
	 * it, possibly with null.
	 */
	private List<UserGroupMember> members = new ArrayList<UserGroupMember>();
	
	/**
	 * Map keys written by getParams; the USER_GROUP_TYPE_* and USER_GROUP_CATEGORY_* constants are
	 * values for those keys, not keys.
	 */
	public static final String USER_GROUP_URL = "url";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String USER_GROUP_TYPE = "type";
	public static final String USER_GROUP_TYPE_PUBLIC = "PUBLIC";
	public static final String USER_GROUP_TYPE_PRIVATE = "PRIVATE";
	public static final String CATEGORY = "category";
	public static final String USER_GROUP_CATEGORY_GENERAL = "GENERAL";
	public static final String USER_GROUP_CATEGORY_CORPORATE = "CORPORATE";
	public static final String USER_GROUP_CATEGORY_COMMUNITY = "COMMUNITY";
	public static final String CREATOR_ID = "creatorId";
	public static final String IMAGE_URI = "imageURI";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";

	public static final String ADDRESS = "address";
	public static final String USER_GROUP_SEARCH_IDENTIFIER = "searchIdentifier";

    public static final String FLD_IDS_BULK = "ids";
	/**
	 * Constructor for the UserGroup 
	 */
	public UserGroup()
	{
	}

	/**
	 * Numbers go through String.valueOf, so an id of 42 becomes "42" and a latitude of 12.5
	 * becomes "12.5", and unset numbers give "0" or "0.0". Name, description, type and category
	 * are put even when null, since HashMap allows null values. The members, times and
	 * current-user fields are never included.
	 */
	public Map< String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();

		params.put(ID, String.valueOf(this.id));
		params.put(NAME, this.name);
		params.put(DESCRIPTION, this.description);
		params.put(CREATOR_ID, String.valueOf(this.creatorId));
		params.put(USER_GROUP_TYPE, this.type);
		params.put(CATEGORY, this.category);
		params.put(LATITUDE, String.valueOf(this.latitude));
		params.put(LONGITUDE, String.valueOf(this.longitude));
		// The four optional fields below are added only when non-null, so absent ones are missing
		// keys rather than null entries.
		if(address != null){
			params.put(ADDRESS,address);
		}
		if(url != null){
			params.put(USER_GROUP_URL, url);
		}
		if(companyCode != null){
			// This key is a string literal with no matching constant.
			params.put("companyCode", companyCode);
		}
		if (imageURI!=null)
		{
			params.put(IMAGE_URI, imageURI);
		}
		return params;
	}

	/**
	 * Shallow copy: the clone shares the members list and the Date objects with the original, so
	 * adding a member to one changes both.
	 */
	@Override
	public UserGroup clone() {
		try {
			return (UserGroup) super.clone();
		} catch (CloneNotSupportedException e) {
			// On failure this hands back the same instance, not a copy.
			return this;
		}
	}

	/**
	 * Constructor for the UserGroup 
	 */
	public UserGroup(String name, String description, String type,String category, String creatorIdString,
			String imageURI, String url, Date creationTime, String latitude, String longitude, String address,
			String companyCode) {
		// The id is not set here and stays 0.
		this.name = name;
		this.description = description;
		this.type = type;
		this.category = category;
		// A null or non-numeric string such as "12a" throws NumberFormatException and the group is
		// not built.
		this.creatorId = Long.parseLong(creatorIdString);
		this.imageURI = imageURI;
		this.url = url;
		this.creationTime = creationTime;
		// A null coordinate leaves the field at 0.0, while a non-numeric one throws
		// NumberFormatException.
		if (latitude != null)
			this.latitude = Double.parseDouble(latitude);
		if (longitude != null)
			this.longitude = Double.parseDouble(longitude);
		this.address = address;
		this.companyCode = companyCode;
	}

	public String getAddress() {
		return address;
	}

	public String getCategory() {
		return category;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public long getCreatorId() {
		return creatorId;
	}


	public String getCurrentUserStatus() {
		return currentUserStatus;
	}

	public String getCurrentUserType() {
		return currentUserType;
	}


	public String getDescription() {
		return description;
	}

	public long getId() {
		return id;
	}

	public String getImageURI() {
		return imageURI;
	}

	public Date getLastRefreshTime() {
		return lastRefreshTime;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Returns the live list, so adding to it changes this group's members directly.
	 */
	public List<UserGroupMember> getMembers() {
		return members;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCategory(String chatCategory) {
		this.category = chatCategory;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}



	public void setCurrentUserStatus(String currentUserStatus) {
		this.currentUserStatus = currentUserStatus;
	}

	public void setCurrentUserType(String currentUserType) {
		this.currentUserType = currentUserType;
	}


	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	public void setLastRefreshTime(Date lastRefreshTime) {
		this.lastRefreshTime = lastRefreshTime;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Stores the reference without copying it, and accepts null.
	 */
	public void setMembers(List<UserGroupMember> members) {
		this.members = members;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
