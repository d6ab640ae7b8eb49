/*
 * Records a user's fuel card request: the parts of the delivery address, card ids, card status and
 * dates, along with string constants for fuel companies, card status values and parameter keys.
 * Several constructors cover different stages, and those that take an address keep the deprecated
 * deliveryAddress equal to houseNo. getParamsMap and toString also report houseNo under the
 * delivery address label. getParamsMap turns the fields into a string map keyed by the constants
 * at the top.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FuelCardRegistration extends QuickRideEntity {

	/**
	 * Keys used by getParamsMap; their text sometimes differs from the constant names
	 * (CREATION_DATE maps to createdDate), so readers of the map must use these values, not the
	 * constant names.
	 */
	public static final String AREA_NAME = "areaName";
	public static final String CARD_STATUS = "cardStatus";
	public static final String CITY = "city";
	public static final String CREATION_DATE = "createdDate";
	public static final String FUEL_CARD_ID = "fuelCardId";
	public static final String DELIVERY_ADDRESS = "deliveryAddress";
	public static final String FUEL_CARD_TRACKING_NUMBER = "fuelCardTrackingNumber";
	public static final String HOUSE_NO = "houseNo";
	public static final String PINCODE = "pincode";
	public static final String PREFERRED_FUEL_COMPANY = "preferredFuelCompany";
	public static final String STATE = "state";
	public static final String STREET_NAME = "streetName";

	/**
	 * Values for cardStatus and preferredFuelCompany; this class never checks a field against
	 * them, so any string is accepted.
	 */
	public static final String FUEL_CARD_STATUS_PENDING = "PENDING";
	public static final String FUEL_CARD_STATUS_ACTIVE = "ACTIVE";
	public static final String FUEL_CARD_IOCL = "IOCL";
	public static final String FUEL_CARD_BPCL = "BPCL";
	public static final String FUEL_CARD_HP = "HP";
	public static final String FUEL_CARD_SHELL = "Shell";

	public static final String FUEL_CARD_SODEXO = "SODEXO FUEL CARD";

	public static final String FUEL_CARD_HP_PAY = "HP PAY";

	public static final String FUEL_CARD_PLUXEE = "PLUXEE FUEL CARD";

	private static final long serialVersionUID = -5282984223979725916L;
	/**
	 * unique identifier to a user
	 */
	private long userId;
	private String preferredFuelCompany;
	/**
	 * Kept as a mirror of houseNo: each constructor that sets an address copies houseNo into it,
	 * but setHouseNo does not, so after that setter runs the two can differ.
	 */
	@Deprecated
	private String deliveryAddress;
	private String houseNo;
	private String streetName;
	private String areaName;
	private String city;
	private String state;
	/**
	 * Stored as an int, so a missing pincode is 0, and getParamsMap sends "0" rather than leaving
	 * it out.
	 */
	private int pincode;
	private String fuelCardId;
	private String fuelCardTrackingNumber;
	private String nameOnCard;
	private String cardStatus;//possible values [ "PENDING","ACTIVE"]
	private Date createdDate;
	private Date lastUpdatedDate;


	public FuelCardRegistration() {

	}

	@JsonIgnore
	public Map<String,String> getParamsMap()
	{
		// A fresh HashMap is built on each call, so callers may change it freely. Null fields
		// become null values, which HashMap accepts. userId, nameOnCard and lastUpdatedDate are
		// left out.
		Map<String,String> requestParams = new HashMap<>();

		// The delivery address key carries houseNo, not the deliveryAddress field, matching the
		// constructors that copy houseNo into it.
		requestParams.put(DELIVERY_ADDRESS, houseNo);
		requestParams.put(FUEL_CARD_ID, fuelCardId);
		requestParams.put(FUEL_CARD_TRACKING_NUMBER,fuelCardTrackingNumber);

		requestParams.put(PREFERRED_FUEL_COMPANY, preferredFuelCompany);

		requestParams.put(HOUSE_NO, houseNo);
		requestParams.put(STREET_NAME, streetName);
		requestParams.put(AREA_NAME, areaName);
		// String.valueOf on an int gives its digits, e.g. 560001 becomes "560001", and gives "0"
		// when the pincode is unset.
		requestParams.put(PINCODE, String.valueOf(pincode));
		requestParams.put(CITY, city);
		requestParams.put(STATE, state);
		requestParams.put(CARD_STATUS, cardStatus);
		// String.valueOf on a Date object gives the text "null" when createdDate is null, not a
		// null map value, and gives Date.toString text otherwise.
		requestParams.put(CREATION_DATE, String.valueOf(createdDate));



		return requestParams;
	}

	@Override
	public String toString(){
		StringBuilder builder =new StringBuilder();
		// Each field gets its own bracketed label and value; the deprecated deliveryAddress field
		// itself is never read here.
		builder.append("[userId: " + userId + "]");
		builder.append("[preferredFuelCompany: " + preferredFuelCompany + "]");
		builder.append("[houseNo: " + houseNo + "]");
		// the delivery address label reports houseNo
		builder.append("[deliveryAddress: " + houseNo + "]");
		builder.append("[fuelCardId: " + fuelCardId + "]");
		builder.append("[fuelCardTrackingNumber: " + fuelCardTrackingNumber + "]");
		builder.append("[nameOnCard: " + nameOnCard + "]");
		builder.append("[streetName: " + streetName + "]");
		builder.append("[areaName: " + areaName + "]");
		builder.append("[city: " + city + "]");
		builder.append("[state: " + state + "]");
		builder.append("[pincode: " + pincode + "]");
		builder.append("[cardStatus: " + cardStatus + "]");
		builder.append("[createdDate: " + createdDate + "]");
		return builder.append("[lastUpdatedDate: " + lastUpdatedDate + "]").toString();
	}

	/***
	 * constructor with all fields
	 * @param preferredFuelCompany
	 * @param userId
	 * @param fuelCardId
	 * @param fuelCardTrackingNumber
	 * @param nameOnCard
	 * @param houseNo
	 * @param streetName
	 * @param areaName
	 * @param city
	 * @param state
	 * @param pincode
	 * @param cardStatus
	 * @param createdDate
	 * @param lastUpdatedDate
	 */
	public FuelCardRegistration(String preferredFuelCompany, long userId, String fuelCardId, String fuelCardTrackingNumber, String nameOnCard, String houseNo, String streetName,String areaName, String city, String state, int pincode, String cardStatus, Date createdDate, Date lastUpdatedDate) {
		// houseNo fills both houseNo and deliveryAddress, so the deprecated field matches at
		// construction.
		this.preferredFuelCompany = preferredFuelCompany;
		this.houseNo = houseNo;
		this.deliveryAddress = houseNo;

		this.userId = userId;
		this.fuelCardId = fuelCardId;
		this.fuelCardTrackingNumber = fuelCardTrackingNumber;
		this.cardStatus = cardStatus;
		this.createdDate = createdDate;
		this.lastUpdatedDate = lastUpdatedDate;
		this.nameOnCard = nameOnCard;
		this.streetName = streetName;
		this.areaName = areaName;
		this.city = city;
		this.state = state;
		this.pincode = pincode;
	}


	/**
	 * constructor with fewer fields
	 * @param userId
	 * @param houseNo
	 * @param streetName
	 * @param areaName
	 * @param city
	 * @param state
	 * @param pincode
	 */
	public FuelCardRegistration(long userId, String houseNo, String streetName,String areaName, String city, String state, int pincode) {
		// Address-only constructor: card fields, preferredFuelCompany, cardStatus, nameOnCard and
		// both dates stay null until set.
		this.houseNo = houseNo;
		this.deliveryAddress = houseNo;

		this.userId = userId;
		this.streetName = streetName;
		this.areaName = areaName;
		this.city = city;
		this.state = state;
		this.pincode = pincode;

	}

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return areaName;
	}
	/**
	 * @return the cardStatus
	 */
	public String getCardStatus() {
		return cardStatus;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @return the createdDate
	 */
	public Date getCreatedDate() {
		return createdDate;
	}
	/**
	 * @return the deliveryAddress
	 */
	@Deprecated
	public String getDeliveryAddress() {
		return deliveryAddress;
	}
	/**
	 * @return the fuelCardId
	 */
	public String getFuelCardId() {
		return fuelCardId;
	}
	/**
	 * @return the fuelCardTrackingNumber
	 */
	public String getFuelCardTrackingNumber() {
		return fuelCardTrackingNumber;
	}
	/**
	 * @return the houseNo
	 */
	public String getHouseNo() {
		return houseNo;
	}
	/**
	 * @return the lastUpdatedDate
	 */
	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	/**
	 * @return the nameOnCard
	 */
	public String getNameOnCard() {
		return nameOnCard;
	}
	/**
	 * @return the pincode
	 */
	public int getPincode() {
		return pincode;
	}
	/**
	 * @return the preferredFuelCompany
	 */
	public String getPreferredFuelCompany() {
		return preferredFuelCompany;
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}
	/**
	 * @return the streetName
	 */
	public String getStreetName() {
		return streetName;
	}
	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}
	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	/**
	 * @param cardStatus the cardStatus to set
	 */
	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	/**
	 * @param deliveryAddress the deliveryAddress to set
	 */
	@Deprecated
	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}
	/**
	 * @param fuelCardId the fuelCardId to set
	 */
	public void setFuelCardId(String fuelCardId) {
		this.fuelCardId = fuelCardId;
	}
	/**
	 * @param fuelCardTrackingNumber the fuelCardTrackingNumber to set
	 */
	public void setFuelCardTrackingNumber(String fuelCardTrackingNumber) {
		this.fuelCardTrackingNumber = fuelCardTrackingNumber;
	}
	/**
	 * @param houseNo the houseNo to set
	 */
	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}
	/**
	 * @param lastUpdatedDate the lastUpdatedDate to set
	 */
	public void setLastUpdatedDate(Date lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}
	/**
	 * @param nameOnCard the nameOnCard to set
	 */
	public void setNameOnCard(String nameOnCard) {
		this.nameOnCard = nameOnCard;
	}
	/**
	 * @param pincode the pincode to set
	 */
	public void setPincode(int pincode) {
		this.pincode = pincode;
	}
	/**
	 * @param preferredFuelCompany the preferredFuelCompany to set
	 */
	public void setPreferredFuelCompany(String preferredFuelCompany) {
		this.preferredFuelCompany = preferredFuelCompany;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @param streetName the streetName to set
	 */
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}



	/**
	 * Card constructor without the rest of the address: streetName, areaName, city and state stay
	 * null, and pincode stays 0.
	 */
	public FuelCardRegistration(long userId, String preferredFuelCompany, String houseNo, String fuelCardId, String fuelCardTrackingNumber)
	{
		super();
		this.preferredFuelCompany = preferredFuelCompany;
		this.houseNo = houseNo;
		this.deliveryAddress = houseNo;

		this.userId = userId;
		this.fuelCardId = fuelCardId;
		this.fuelCardTrackingNumber = fuelCardTrackingNumber;
	}

	/**
	 * Takes state before city, while the full constructor takes city then state, so positional
	 * callers must follow this order; cardStatus stays null here.
	 */
	public FuelCardRegistration(long userId, String preferredFuelCompany, String houseNo, String streetName, String areaName, String state, String city, int pincode, String fuelCardId, String fuelCardTrackingNumber, Date createdDate, String deliveryAddress)

	{
		super();
		this.preferredFuelCompany = preferredFuelCompany;

		// houseNo is checked after deliveryAddress, so it wins when both are non-empty. For
		// example, houseNo "12A" with deliveryAddress "Block B" leaves both fields "12A", while
		// houseNo "" with deliveryAddress "Block B" leaves both "Block B". If both are null or
		// empty, both fields stay null.
		if (deliveryAddress != null && !deliveryAddress.isEmpty()){
			this.deliveryAddress = deliveryAddress;
			this.houseNo = deliveryAddress;
		}
		if (houseNo != null && !houseNo.isEmpty()){
			this.houseNo = houseNo;
			this.deliveryAddress = houseNo;
		}
		this.streetName = streetName;
		this.areaName = areaName;
		this.state = state;
		this.city = city;
		this.pincode = pincode;

		this.userId = userId;
		this.fuelCardId = fuelCardId;
		this.fuelCardTrackingNumber = fuelCardTrackingNumber;
		this.createdDate = createdDate;
	}

	/**
	 * Same as the constructor above plus cardStatus; nameOnCard and lastUpdatedDate stay null in
	 * both.
	 */
	public FuelCardRegistration(long userId, String preferredFuelCompany, String houseNo, String streetName, String areaName, String state, String city, int pincode, String fuelCardId, String fuelCardTrackingNumber, String cardStatus, Date createdDate, String deliveryAddress)
	{
		super();
		this.preferredFuelCompany = preferredFuelCompany;

		// Same precedence as above: a non-empty houseNo overrides deliveryAddress in both fields.
		if (deliveryAddress != null && !deliveryAddress.isEmpty()){
			this.deliveryAddress = deliveryAddress;
			this.houseNo = deliveryAddress;
		}
		if (houseNo != null && !houseNo.isEmpty()){
			this.houseNo = houseNo;
			this.deliveryAddress = houseNo;
		}
		this.streetName = streetName;
		this.areaName = areaName;
		this.state = state;
		this.city = city;
		this.pincode = pincode;

		this.userId = userId;
		this.fuelCardId = fuelCardId;
		this.fuelCardTrackingNumber = fuelCardTrackingNumber;
		this.cardStatus = cardStatus;
		this.createdDate = createdDate;
	}
}
