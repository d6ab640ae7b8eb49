/*
 * Links a user to a route group with a member type, and carries display details of that user such
 * as rating, review count, gender, image URI and verification data. getParamsMap reduces it to the
 * keys id, userId, groupId, groupName and memberType for use as string parameters. The other
 * fields travel only through getters, setters and JSON binding, which skips unknown properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties( ignoreUnknown = true )
public class UserRouteGroupMember extends QuickRideEntity {
	
	public static final String ID = "id";
	public static final String USER_ID = "userId";
	public static final String GROUP_ID = "groupId";
	public static final String GROUP_NAME = "groupName";
	public static final String MEMBER_TYPE = "memberType";
	/**
	 * Values expected in memberType; nothing in this class checks that memberType holds one of
	 * them.
	 */
	public static final String MEMBER_TYPE_ADMIN  = "ADMIN";
	public static final String MEMBER_TYPE_MEMBER  = "MEMBER";
	
	private static final long serialVersionUID = -5421522766632388336L;
	public long id;
	public long userId;
	private long groupId;
	private String memberType;
	private float rating;
	private int noOfReviews;
	private String companyName;
	private String gender;
	private String supportCall;
	private boolean verificationStatus;
	private String imageURI;
	private String userName;
	private ProfileVerificationData profileVerificationData;
	private String groupName;
	
	public UserRouteGroupMember() {
	}
	
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		// id, userId and groupId are added only when nonzero, while groupName and memberType are
		// always added, as null values when unset. For example, new UserRouteGroupMember(7, 3,
		// "G", MEMBER_TYPE_ADMIN) yields userId "7", groupId "3", groupName "G", memberType
		// "ADMIN" and no id.
		Map<String, String> params = new HashMap<>();
		if(id != 0)
			params.put(ID, String.valueOf(id));
		if(userId != 0)
			params.put(USER_ID, String.valueOf(userId));
		if(groupId != 0)
			params.put(GROUP_ID, String.valueOf(groupId));
		params.put(GROUP_NAME,groupName);
		params.put(MEMBER_TYPE,memberType);
		return params;
	}
	
	/**
	 * Sets only the four membership fields; id stays 0 and every display field stays at its
	 * default.
	 */
	public UserRouteGroupMember(long userId, long groupId, String groupName, String memberType) {
		this.userId = userId;
		this.groupId = groupId;
		this.groupName = groupName;
		this.memberType = memberType;
	}
	
	public String getCompanyName() {
		return companyName;
	}
	
	public String getGender() {
		return gender;
	}
	
	public long getGroupId() {
		return groupId;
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

	
	public String getMemberType() {
		return memberType;
	}

	public int getNoOfReviews() {
		return noOfReviews;
	}

	
	public ProfileVerificationData getProfileVerificationData() {
		return profileVerificationData;
	}

	
	public float getRating() {
		return rating;
	}

	
	public String getSupportCall() {
		return supportCall;
	}

	
	public long getUserId() {
		return userId;
	}

	
	public String getUserName() {
		return userName;
	}

	
	/**
	 * Boolean getter named with get rather than is; Jackson still maps it to the
	 * verificationStatus property.
	 */
	public boolean getVerificationStatus() {
		return verificationStatus;
	}
	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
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

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public void setNoOfReviews(int noOfReviews) {
		this.noOfReviews = noOfReviews;
	}

	public void setProfileVerificationData(ProfileVerificationData profileVerificationData) {
		this.profileVerificationData = profileVerificationData;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public void setSupportCall(String supportCall) {
		this.supportCall = supportCall;
	}

	
	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVerificationStatus(boolean verificationStatus) {
		this.verificationStatus = verificationStatus;
	}
}
