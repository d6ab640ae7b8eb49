/*
 * Represents a contact of a user as a Jackson-mapped, serializable value: identity, display data,
 * contact type, chat and call flag, and ride statistics. Several constructors fill different field
 * subsets, and fields they skip keep their defaults, such as gender "M" and type RIDE_PARTNER. A
 * hand-written clone copies only the identity and display fields. Public string constants supply
 * key names and type values that go with these fields.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Contact implements Serializable, Cloneable{

	private static final long serialVersionUID = 1L;
	/**
	 * Most lower-camel values here equal field names of this class, for example CONTACT_GENDER is
	 * "contactGender"; RIDE_PARTNER is also the initial value of contactType.
	 */
	public static final String CONTACT = "CONTACT";
	public static final String USER_ID = "userId";
	public static final String CONATCT_NUMBER = "contactNo";
	public static final String CONTACT_ID = "contactId";
	public static final String CONTACT_NAME = "contactName";
	public static final String CONTACT_TYPE = "contactType";
	public static final String RIDE_PARTNER = "RIDE_PARTNER";
	public static final String NEW_USER = "NEW_USER";
	public static final String JOINED_RIDE_PARTNER = "JOINED_RIDE_PARTNER";
	public static final String CHAT_CONVERSATION = "CHAT_CONVERSATION";
	public static final String SUPPORT_CALL = "supportCall";
	public static final String CONTACT_IMAGE_URI = "contactImageURI";
	public static final String ENABLE_CHAT_AND_CALL = "enableChatAndCall";
	public static final String CONTACT_GENDER = "contactGender";
	public static final String RIDE_COMPLETED_RIDE_PARTNER = "RIDE_COMPLETED_RIDE_PARTNER";
	public static final String AUTOCONFIRM_DEFAULT = "DEFAULT";
	public static final String AUTOCONFIRM_FAVOURITE = "FAVOURITE";
	public static final String AUTOCONFIRM_UNFAVOURITE = "UNFAVOURITE";
	public static final String CONTACT_STATUS = "contactStatus";
	
	/**
	 * Id of this contact.
	 */
	private String contactId;
	
	/**
	 * Name for this contact.
	 */
	private String contactName;
	
	/**
	 * Gender of this contact.
	 */
	private String contactGender = "M";
	
	/**
	 * Type of this contact, RIDE_PARTNER by default.
	 */
	private String contactType = RIDE_PARTNER;
	
	private String supportCall;
	/**
	 * Stays false when a constructor without an enableChatAndCall parameter is used and no setter
	 * call follows.
	 */
	private boolean enableChatAndCall;
	private String contactImageURI;
	
	/**
	 * Phone number for this contact.
	 */
	@Deprecated
	private long contactNo;
	
	/**
	 * User Id of this contact.
	 */
	private long userId;
	
	/**
	 * Ride counts and last-completion times are filled only through setters; no constructor sets
	 * them and clone does not copy them.
	 */
	private int noOfRidesAsRider;
	private int noOfRidesAsPassenger;
	private long lastRideCompletedTimeAsRideGiver;
	private long lastRideCompletedTimeAsRideTaker;
	/**
	 * Set only by the constructor that takes contactNo first, or by its setter.
	 */
	private String companyName;
	private String autoConfirmStatus;
	private String defaultRole;
	private Date updateTime;
	private long lastResponseTime;
	private String contactStatus;
	
	/**
	 * Leaves every field at its default: gender "M", type RIDE_PARTNER, numbers 0 and other
	 * references null.
	 */
	public Contact()
	{
	}
	
	/**
	 * Builds a fresh Contact through setters instead of Object.clone, copying ten fields: userId,
	 * contactId, contactName, contactGender, contactType, contactNo, supportCall,
	 * enableChatAndCall, contactImageURI and contactStatus. Counts, ride times, companyName,
	 * autoConfirmStatus, defaultRole, updateTime and lastResponseTime come out at their defaults
	 * in the copy.
	 */
	@Override
	public Contact clone()
	{
		Contact clone = new Contact();
		clone.setUserId(this.userId);
		clone.setContactId(this.contactId);
		clone.setContactName(this.contactName);
		clone.setContactGender(this.contactGender);
		clone.setContactType(this.contactType);
		clone.setContactNo(this.contactNo);
		clone.setSupportCall(this.supportCall);
		clone.setEnableChatAndCall(this.enableChatAndCall);
		clone.setContactImageURI(this.contactImageURI);
        clone.setContactStatus(this.contactStatus);
		return clone;
	}
	
	/**
	 * No type is passed, so contactType keeps its RIDE_PARTNER default; a null gender argument
	 * replaces the "M" default with null.
	 */
	public Contact(long userId, String contactId, String contactName,String contactGender,long contactNo)
	{
		this.userId = userId;
		this.contactId = contactId;
		this.contactName = contactName;
		this.contactGender = contactGender;
		this.contactNo = contactNo;
	}
	
	/**
	 * Passing null for contactGender or contactType overwrites the field defaults with null.
	 */
	public Contact(long userId, String contactId, String contactName,String contactGender,String contactType,String contactImageURI,String supportCall,
			boolean enableChatAndCall,long contactNo) {
		this.userId = userId;
		this.contactId = contactId;
		this.contactName = contactName;
		this.contactGender = contactGender;
		this.contactType = contactType;
		this.contactImageURI = contactImageURI;
		this.supportCall = supportCall;
		this.enableChatAndCall = enableChatAndCall;
		this.contactNo = contactNo;
	}
	
	/**
	 * Takes the numbers as strings: a null userId or contactNo leaves that field at 0, while a
	 * non-numeric value such as "98x" makes Long.valueOf throw NumberFormatException before any
	 * other field is set.
	 */
	public Contact(String userId, String contactId, String contactName, String contactGender, String contactType,
			String contactImageURI, String supportCall, boolean enableChatAndCall, String contactNo,String contactStatus) {
		if(userId != null)
			this.userId = Long.valueOf(userId);
		if(contactNo != null)
			this.contactNo = Long.valueOf(contactNo);
		this.contactId = contactId;
		this.contactName = contactName;
		this.contactGender = contactGender;
		this.contactType = contactType;
		this.contactImageURI = contactImageURI;
		this.supportCall = supportCall;
		this.enableChatAndCall = enableChatAndCall;
        this.contactStatus = contactStatus;
	}

	/**
	 * Takes contactNo first and userId second, the reverse of the other long-typed constructor,
	 * and the compiler cannot catch swapped longs. It sets no contactId, which stays null, and it
	 * is the only constructor that sets companyName and lastResponseTime.
	 */
	public Contact(long contactNo, long userId, String contactName, String companyName, String contactGender, String contactType, 
			String contactImageURI, String supportCall, boolean enableChatAndCall, String contactStatus, long lastResponseTime) {
		this.userId = userId;
		this.contactName = contactName;
		this.companyName = companyName;
		this.contactGender = contactGender;
		this.contactType = contactType;
		this.contactImageURI = contactImageURI;
		this.supportCall = supportCall;
		this.enableChatAndCall = enableChatAndCall;
		this.contactNo = contactNo;
		this.contactStatus = contactStatus;
		this.lastResponseTime = lastResponseTime;
	}



	public String getAutoConfirmStatus() {
		return autoConfirmStatus;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getContactGender() {
		return contactGender;
	}

	public String getContactId() {
		return contactId;
	}
	public String getContactImageURI() {
		return contactImageURI;
	}
	
	public String getContactName() {
		return contactName;
	}
	
	public long getContactNo() {
		return contactNo;
	}
	
	public String getContactStatus() {
		return contactStatus;
	}
	
	public String getContactType() {
		return contactType;
	}
	
	public String getDefaultRole() {
		return defaultRole;
	}
	
	public boolean getEnableChatAndCall() {
		return enableChatAndCall;
	}
	
	public long getLastResponseTime() {
		return lastResponseTime;
	}
	
	public long getLastRideCompletedTimeAsRideGiver() {
		return lastRideCompletedTimeAsRideGiver;
	}
	
	public long getLastRideCompletedTimeAsRideTaker() {
		return lastRideCompletedTimeAsRideTaker;
	}
	
	public int getNoOfRidesAsPassenger() {
		return noOfRidesAsPassenger;
	}
	
	public int getNoOfRidesAsRider() {
		return noOfRidesAsRider;
	}

	public String getSupportCall() {
		return supportCall;
	}

	public Date getUpdateTime() {
		return updateTime;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public void setAutoConfirmStatus(String autoConfirmStatus) {
		this.autoConfirmStatus = autoConfirmStatus;
	}
	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	
	public void setContactGender(String contactGender) {
		this.contactGender = contactGender;
	}
	
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
	
	public void setContactImageURI(String contactImageURI) {
		this.contactImageURI = contactImageURI;
	}
	
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	
	public void setContactNo(long contactNo) {
		this.contactNo = contactNo;
	}
	
	public void setContactStatus(String contactStatus) {
		this.contactStatus = contactStatus;
	}
	
	public void setContactType(String contactType) {
		this.contactType = contactType;
	}
	
	public void setDefaultRole(String defaultRole) {
		this.defaultRole = defaultRole;
	}

	public void setEnableChatAndCall(boolean enableChatAndCall) {
		this.enableChatAndCall = enableChatAndCall;
	}
	
	public void setLastResponseTime(long lastResponseTime) {
		this.lastResponseTime = lastResponseTime;
	}

	public void setLastRideCompletedTimeAsRideGiver(long lastRideCompletedTimeAsRideGiver) {
		this.lastRideCompletedTimeAsRideGiver = lastRideCompletedTimeAsRideGiver;
	}

	public void setLastRideCompletedTimeAsRideTaker(long lastRideCompletedTimeAsRideTaker) {
		this.lastRideCompletedTimeAsRideTaker = lastRideCompletedTimeAsRideTaker;
	}

	public void setNoOfRidesAsPassenger(int noOfRidesAsPassenger) {
		this.noOfRidesAsPassenger = noOfRidesAsPassenger;
	}

	public void setNoOfRidesAsRider(int noOfRidesAsRider) {
		this.noOfRidesAsRider = noOfRidesAsRider;
	}
	
	public void setSupportCall(String supportCall) {
		this.supportCall = supportCall;
	}
	
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
