/*
 * Links one user to one group with a member type and a status, plus display data such as name,
 * image, gender and verification. getParams flattens the ids, group name, type and status into a
 * string map. The constructors take either long ids or decimal strings, and the string forms parse
 * them with Long.parseLong.
 */
package com.syvitia.quickride.domain.model;

import java.util.HashMap;
import java.util.Map;

/**
 * This object represent a UserGroupMember
 *
 */
public class UserGroupMember extends QuickRideEntity{

	private static final long serialVersionUID = -8106309195778844927L;

	private long id;
	private long userId;
	private long groupId;
	private String groupName;
	private String type;	
	private String status;
	private String userName;
	private String imageURI;
	private String supportCall;
	private String gender;
	private boolean verificationStatus;
	private ProfileVerificationData profileVerificationData;


	public static final String ID = "id";
	public static final String USER_ID = "userId";
	public static final String GROUP_ID = "groupId";
	public static final String GROUP_NAME = "groupName";
	/**
	 * The map key differs from the field name: type is written under "memberType" and status under
	 * "memberStatus".
	 */
	public static final String MEMBER_TYPE = "memberType";
	/**
	 * These are values for the type field; setType does not check against them.
	 */
	public static final String MEMBER_TYPE_ADMIN = "ADMIN";	
	public static final String MEMBER_TYPE_MEMBER = "MEMBER";		
	public static final String MEMBER_STATUS = "memberStatus";
	/**
	 * These are values for the status field; setStatus does not check against them.
	 */
	public static final String MEMBER_STATUS_PENDING = "PENDING";
	public static final String MEMBER_STATUS_CONFIRMED = "CONFIRMED";
	public static final String MEMBER_STATUS_REJECTED = "REJECTED";

	public static final String REQUESTED_USERID = "requestedUserId";

	public static final String INITIATED_USERID = "initiatedUser";


	/**
	 * Constructor for the UserGroupMember
	 */
	public UserGroupMember()
	{
	}

	/**
	 * Ids become decimal strings, so an unset id gives "0". Group name, type and status are put
	 * even when null. User name, image, gender, support call and verification data are left out.
	 */
	public Map< String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();

		params.put(ID, String.valueOf(this.id));
		params.put(USER_ID, String.valueOf(this.userId));
		params.put(GROUP_ID, String.valueOf(this.groupId));
		params.put(GROUP_NAME, this.groupName);
		params.put(MEMBER_TYPE, this.type);
		params.put(MEMBER_STATUS, this.status);
		return params;
	}


	/**
	 * Constructor for the UserGroupMember
	 */
	public UserGroupMember(long userId, long groupId, String groupName, String type, String status){
		// The membership id is not set here and stays 0.
		this.userId = userId;
		this.groupId = groupId;
		this.groupName = groupName;
		this.type = type;
		this.status = status;
	}

	public UserGroupMember(String userId, String groupId, String groupName, String type, String status){
		// A null or non-numeric string such as "12a" throws NumberFormatException before any field
		// after it is set.
		this.userId = Long.parseLong(userId);
		this.groupId = Long.parseLong(groupId);
		this.groupName = groupName;
		this.type = type;
		this.status = status;
	}

	public UserGroupMember(String id, String userId, String groupId, String groupName, String type, String status){
		// Unlike the five-argument string form, this one also parses the membership id, so all
		// three ids must be numeric.
		this.id = Long.parseLong(id);
		this.userId = Long.parseLong(userId);
		this.groupId = Long.parseLong(groupId);
		this.groupName = groupName;
		this.type = type;
		this.status = status;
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

	public ProfileVerificationData getProfileVerificationData() {
		return profileVerificationData;
	}

	public String getStatus() {
		return status;
	}

	public String getSupportCall() {
		return supportCall;
	}

	public String getType() {
		return type;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * This flag is separate from profileVerificationData, and setting one does not update the
	 * other.
	 */
	public boolean isVerificationStatus() {
		return verificationStatus;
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

	public void setProfileVerificationData(ProfileVerificationData profileVerificationData) {
		this.profileVerificationData = profileVerificationData;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSupportCall(String supportCall) {
		this.supportCall = supportCall;
	}

	public void setType(String type) {
		this.type = type;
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
