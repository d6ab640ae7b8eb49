/*
 * Represents a user's vehicle with its owner, registration number, seat capacity, fare, type,
 * status and flags, and turns it into other forms. The string constructors parse raw text and fill
 * in defaults, and they derive vehicleType from the model through getVehicleTypeBasedOnModal when
 * no type is given. The typed constructors copy their values as they are. Outgoing data comes from
 * getParamsMap as a key-value map and from prepareParameterQueryString as appended parameters,
 * both keyed by the field-name constants at the top. Jackson annotations on the fields control how
 * JSON is read and how dates are formatted.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.EncodedDecimalDeserializerForFare;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Vehicle extends QuickRideMessageEntity implements
		Cloneable {
	
	/**
	 * These key names are shared by getParamsMap, prepareParameterQueryString and toString, so
	 * changing a value changes the keys that all three produce.
	 */
	public static final String ID = "id";
	public static final String OWNER_ID = "ownerid";
	public static final String MODEL = "model";
	public static final String REG_NO = "regno";
	public static final String CAPACITY = "capacity";
	public static final String FARE = "fare";
	public static final String IMAGE_URI = "imageURI";
	public static final String STATUS = "status";
	public static final String DEFAULT_VEHICLE = "defaultVehicle";
	public static final String MAKE_AND_CATEGORY = "makeAndCategory";
	public static final String ADDITIONAL_FACILITIES = "additionalFacilities";
	public static final String VEHICLE_TYPE = "vehicleType";
	public static final String RIDER_HAS_HELMET = "riderHasHelmet";
	
	public static final String VEHICLE_MODEL = "vehicleModel";
	public static final String VEHICLE_COLOR = "vehicleColor";
	
	public static final short VEHICLE_MAX_CAPACITY = 7;
	public static final short VEHICLE_MIN_CAPACITY = 1;
	public static final String VEHICLE_STATUS_ACTIVE = "Active";
	public static final String VEHICLE_STATUS_INACTIVE = "InActive";	
	public static final int VEHICLE_MAX_REGNO_LENGTH = 15;
	
	public static final String VEHICLE_TYPE_BIKE = "Bike";
	public static final String VEHICLE_TYPE_CAR = "Car";
	public static final String VEHICLE_TYPE_TAXI = "Taxi";
	
	/**
	 * This group of model names maps to VEHICLE_TYPE_CAR in getVehicleTypeBasedOnModal, where they
	 * are compared ignoring case.
	 */
	public static final String VEHICLE_MODEL_KOMBI = "Kombi";//Mini bus
	public static final String VEHICLE_MODEL_HATCHBACK = "Hatch Back";
	public static final String VEHICLE_MODEL_SEDAN = "Sedan";
	public static final String VEHICLE_MODEL_PREMIUM = "Premium"; //premium models like AUDI, BMW etc..,
	public static final String VEHICLE_MODEL_SUV = "SUV";
	
	/**
	 * getVehicleTypeBasedOnModal does not check these names, so a model such as "Scooter" resolves
	 * to VEHICLE_TYPE_TAXI rather than VEHICLE_TYPE_BIKE.
	 */
	public static final String BIKE_MODEL_CRUISE = "Cruise Bike";
	public static final String BIKE_MODEL_REGULAR = "Regular Bike";
	public static final String BIKE_MODEL_SPORTS = "Sports Bike";
	public static final String BIKE_MODEL_SCOOTER = "Scooter";
	
	private static final long serialVersionUID = 6211985933963666868L;
	
	/**
	 * The string constructors store 0 here when no id is given.
	 */
	private long id;
	private long ownerid;	
	private String model;
	private String regno;	
	private short capacity;
	
	/**
	 * Incoming JSON for fare is read by EncodedDecimalDeserializerForFare instead of Jackson's
	 * default number handling, but the stored value is still a plain float.
	 */
	@JsonDeserialize(using = EncodedDecimalDeserializerForFare.class)
	private float fare;
	
	private String imageURI;
	private String makeAndCategory;	
	private String additionalFacilities;
	private String vehicleType;
	
	/**
	 * JsonAlias lets incoming JSON name this field either riderHasHelmet or isRiderHasHelmet; it
	 * affects reading only.
	 */
	@JsonAlias("isRiderHasHelmet")
	private boolean  riderHasHelmet;
	
	private String status;
	
	private boolean defaultVehicle;
	
	/**
	 * The date is read and written as text with an abbreviated month name, a two-digit day, a
	 * four-digit year and a 12-hour time with an AM/PM marker, so incoming values must follow this
	 * pattern.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastModifiedVehicleDate;	
	
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date vehicleAddDate;
	

	public Vehicle() {
	}
		
	/**
	 * A null or empty model returns Car. Otherwise a case-insensitive match with any of the five
	 * car models returns Car, the word "Bike" in any case returns Bike, and anything else returns
	 * Taxi. For example, "suv" gives Car, "bike" gives Bike and "Sports Bike" gives Taxi.
	 */
	public static final String getVehicleTypeBasedOnModal(String model){
		if(model != null && !model.isEmpty()){
			if(VEHICLE_MODEL_HATCHBACK.equalsIgnoreCase(model) || VEHICLE_MODEL_PREMIUM.equalsIgnoreCase(model) || 
					VEHICLE_MODEL_SEDAN.equalsIgnoreCase(model) || VEHICLE_MODEL_SUV.equalsIgnoreCase(model) || 
					VEHICLE_MODEL_KOMBI.equalsIgnoreCase(model)){
				return VEHICLE_TYPE_CAR;
			}else if(VEHICLE_TYPE_BIKE.equalsIgnoreCase(model)){
				return VEHICLE_TYPE_BIKE;
			}
			return VEHICLE_TYPE_TAXI;
		}
		return VEHICLE_TYPE_CAR;
	}
	
	/**
	 * JsonIgnore stops this getter from being written out as a paramsMap JSON property. Each call
	 * builds a new HashMap with thirteen entries. String.valueOf turns numbers and booleans into
	 * text, so capacity 4 becomes "4" and fare 0 becomes "0.0", while null string fields stay null
	 * values. The two dates are not included.
	 */
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		Map<String,String> vehicleDetailsMap = new HashMap<String,String>();
		vehicleDetailsMap.put(MODEL, model);
		vehicleDetailsMap.put(CAPACITY, String.valueOf(capacity));
		vehicleDetailsMap.put(FARE, String.valueOf(fare));
		vehicleDetailsMap.put(OWNER_ID, String.valueOf(ownerid));
		vehicleDetailsMap.put(REG_NO, regno);
		vehicleDetailsMap.put(IMAGE_URI, imageURI);
		vehicleDetailsMap.put(MAKE_AND_CATEGORY, makeAndCategory);
		vehicleDetailsMap.put(ADDITIONAL_FACILITIES, additionalFacilities);
		vehicleDetailsMap.put(VEHICLE_TYPE, vehicleType);
		vehicleDetailsMap.put(ID, String.valueOf(id));
		vehicleDetailsMap.put(STATUS, status);
		vehicleDetailsMap.put(DEFAULT_VEHICLE, String.valueOf(defaultVehicle));
		vehicleDetailsMap.put(RIDER_HAS_HELMET, String.valueOf(riderHasHelmet));
		
		return vehicleDetailsMap;
	}
	
	/**
	 * Appends seven fields in a fixed order to the caller's builder through the inherited
	 * addEncodedParameterToParameterString. The id, status, defaultVehicle, makeAndCategory,
	 * additionalFacilities and vehicleType fields are left out. An UnsupportedEncodingException
	 * from that helper passes on to the caller.
	 */
	public void prepareParameterQueryString(StringBuilder parameterStringBuilder)
			throws UnsupportedEncodingException {
		addEncodedParameterToParameterString(parameterStringBuilder, OWNER_ID, String.valueOf(ownerid));
		addEncodedParameterToParameterString(parameterStringBuilder, MODEL, model);
		addEncodedParameterToParameterString(parameterStringBuilder, REG_NO, regno);
		addEncodedParameterToParameterString(parameterStringBuilder, CAPACITY, String.valueOf(capacity));
		addEncodedParameterToParameterString(parameterStringBuilder, FARE, String.valueOf(fare));
		addEncodedParameterToParameterString(parameterStringBuilder, IMAGE_URI, imageURI);
		addEncodedParameterToParameterString(parameterStringBuilder, RIDER_HAS_HELMET, String.valueOf(riderHasHelmet));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Each field is printed as "[key: value ]" with the same key constants, so id 5 appears as
		// "[id: 5 ]". The status, defaultVehicle and both dates are not printed.
		StringBuilder retVal = new StringBuilder();
		retVal.append("[").append(ID).append(": ").append(id).append(" ]");
		retVal.append("[").append(OWNER_ID).append(": ").append(ownerid).append(" ]");
		retVal.append("[").append(MODEL).append(": ").append(model).append(" ]");
		retVal.append("[").append(REG_NO).append(": ").append(regno).append(" ]");
		retVal.append("[").append(CAPACITY).append(": ").append(capacity).append(" ]");
		retVal.append("[").append(FARE).append(": ").append(fare).append(" ]");
		retVal.append("[").append(IMAGE_URI).append(": ").append(imageURI).append(" ]");
		retVal.append("[").append(MAKE_AND_CATEGORY).append(": ").append(makeAndCategory).append(" ]");
		retVal.append("[").append(ADDITIONAL_FACILITIES).append(": ").append(additionalFacilities).append(" ]");
		retVal.append("[").append(VEHICLE_TYPE).append(": ").append(vehicleType).append(" ]");
		retVal.append("[").append(RIDER_HAS_HELMET).append(": ").append(riderHasHelmet).append(" ]");
		return retVal.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy, so the two Date fields are shared with the original.
		return super.clone();
	}

	/**
	 * @param vId
	 * @param vStatus
	 * @param ownerid
	 * @param imodel
	 * @param iregno
	 * @param icapacity
	 * @param ifare
	 * @param imageURI
	 * @param makeandcategory
	 * @param additionalfacilities
	 * @param vehicleType
	 * @param defaultVehicle
	 * @param riderhasHelmet
	 */
	public Vehicle(String vId,String vStatus,String ownerid, String imodel, String iregno,
			String icapacity, String ifare, String imageURI,String makeandcategory,String additionalfacilities,
			String vehicleType,String defaultVehicle, String riderhasHelmet) {
		// ownerid stays 0 when the text is null or empty; any other non-numeric text makes
		// Long.valueOf throw NumberFormatException.
		if(ownerid != null && !ownerid.isEmpty()){
			this.ownerid = Long.valueOf(ownerid);
		}
		// Only null defaults to 0 here, so an empty string reaches Long.valueOf and throws
		// NumberFormatException.
		if(vId == null)
			this.id = 0;
		else
			this.id = Long.valueOf(vId);
		
		// A missing status becomes Active.
		if(vStatus == null)
			status = VEHICLE_STATUS_ACTIVE;
		else
			this.status = vStatus;
		
		// A missing flag makes this the default vehicle. Otherwise Boolean.valueOf gives true only
		// for "true" in any case, so "yes" or "1" gives false.
		if(defaultVehicle == null)
			this.defaultVehicle = true;
		else
			this.defaultVehicle = Boolean.valueOf(defaultVehicle);
		
		// A missing helmet flag gives false; other text is parsed the same way as defaultVehicle.
		if(riderhasHelmet == null)
			this.riderHasHelmet = false;
		else
			this.riderHasHelmet = Boolean.valueOf(riderhasHelmet);
		
		this.imageURI = imageURI;
		this.model = imodel;
		this.regno = iregno;
		
		this.makeAndCategory = makeandcategory;
		this.additionalFacilities = additionalfacilities;
		
		
		// A null capacity gives 0. new Short parses decimal text and throws NumberFormatException
		// for non-numbers or values outside -32768 to 32767.
		if(icapacity == null){
			this.capacity =0 ;
		}else{
			capacity = new Short(icapacity);
		}
		
		// A null fare gives 0, while Float.valueOf also accepts forms such as "12.5" or "1e2".
		if(ifare == null){
			this.fare = 0;
		}else{
			fare = Float.valueOf(ifare);
		}
		
		// A non-empty vehicleType is kept as given; otherwise it is derived from the model, so
		// model "Sedan" with no type gives Car.
		if(vehicleType != null && !vehicleType.isEmpty()){
			this.vehicleType = vehicleType;
		}else{
			this.vehicleType = getVehicleTypeBasedOnModal(imodel);
		}
	}
	
	/**
	 * @param vId
	 * @param vStatus
	 * @param ownerid
	 * @param imodel
	 * @param iregno
	 * @param icapacity
	 * @param ifare
	 * @param imageURI
	 * @param makeandcategory
	 * @param additionalfacilities
	 * @param vehicleType
	 * @param defaultVehicle
	 * @param riderhasHelmet
	 * @param vehicleAddDate
	 * @param lastModifiedVehicleDate
	 */
	public Vehicle(String vId,String vStatus,String ownerid, String imodel, String iregno,
			String icapacity, String ifare, String imageURI,String makeandcategory,String additionalfacilities,
			String vehicleType,String defaultVehicle, String riderhasHelmet,Date vehicleAddDate,Date lastModifiedVehicleDate) {
		// Uses the same parsing and defaults as the thirteen-argument constructor and also stores
		// both dates as given.
		if(ownerid != null && !ownerid.isEmpty()){
			this.ownerid = Long.valueOf(ownerid);
		}
		if(vId == null)
			this.id = 0;
		else
			this.id = Long.valueOf(vId);
		
		if(vStatus == null)
			status = VEHICLE_STATUS_ACTIVE;
		else
			this.status = vStatus;
		
		if(defaultVehicle == null)
			this.defaultVehicle = true;
		else
			this.defaultVehicle = Boolean.valueOf(defaultVehicle);
		
		if(riderhasHelmet == null)
			this.riderHasHelmet = false;
		else
			this.riderHasHelmet = Boolean.valueOf(riderhasHelmet);
		
		this.vehicleAddDate = vehicleAddDate;
		this.lastModifiedVehicleDate = lastModifiedVehicleDate;
		this.imageURI = imageURI;
		this.model = imodel;
		this.regno = iregno;		
		this.makeAndCategory = makeandcategory;
		this.additionalFacilities = additionalfacilities;
		
		
		if(icapacity == null){
			this.capacity =0 ;
		}else{
			capacity = new Short(icapacity);
		}
		
		if(ifare == null){
			this.fare = 0;
		}else{
			fare = Float.valueOf(ifare);
		}
		
		if(vehicleType != null && !vehicleType.isEmpty()){
			this.vehicleType = vehicleType;
		}else{
			this.vehicleType = getVehicleTypeBasedOnModal(imodel);
		}
	}
	
	/**
	 * @param vId
	 * @param vStatus
	 * @param ownerid
	 * @param imodel
	 * @param iregno
	 * @param icapacity
	 * @param ifare
	 * @param imageURI
	 * @param makeandcategory
	 * @param additionalfacilities
	 * @param vehicleType
	 * @param defaultVehicle
	 * @param riderhasHelmet
	 * @param lastModifiedVehicleDate
	 */
	public Vehicle(String vId,String vStatus,String ownerid, String imodel, String iregno,
			String icapacity, String ifare, String imageURI,String makeandcategory,String additionalfacilities,
			String vehicleType,String defaultVehicle, String riderhasHelmet,Date lastModifiedVehicleDate) {
		// Uses the same parsing and defaults as the thirteen-argument constructor, but stores only
		// lastModifiedVehicleDate, so vehicleAddDate stays null.
		if(ownerid != null && !ownerid.isEmpty()){
			this.ownerid = Long.valueOf(ownerid);
		}
		if(vId == null)
			this.id = 0;
		else
			this.id = Long.valueOf(vId);
		
		if(vStatus == null)
			status = VEHICLE_STATUS_ACTIVE;
		else
			this.status = vStatus;
		
		if(defaultVehicle == null)
			this.defaultVehicle = true;
		else
			this.defaultVehicle = Boolean.valueOf(defaultVehicle);
		
		if(riderhasHelmet == null)
			this.riderHasHelmet = false;
		else
			this.riderHasHelmet = Boolean.valueOf(riderhasHelmet);
		
		this.lastModifiedVehicleDate = lastModifiedVehicleDate;
		this.imageURI = imageURI;
		this.model = imodel;
		this.regno = iregno;		
		this.makeAndCategory = makeandcategory;
		this.additionalFacilities = additionalfacilities;
		
		
		if(icapacity == null){
			this.capacity =0 ;
		}else{
			capacity = new Short(icapacity);
		}
		
		if(ifare == null){
			this.fare = 0;
		}else{
			fare = Float.valueOf(ifare);
		}
		
		if(vehicleType != null && !vehicleType.isEmpty()){
			this.vehicleType = vehicleType;
		}else{
			this.vehicleType = getVehicleTypeBasedOnModal(imodel);
		}
	}


	/**
	 * @param id
	 * @param ownerid
	 * @param model
	 * @param regno
	 * @param capacity
	 * @param fare
	 * @param imageURI
	 * @param makeAndCategory
	 * @param additionalFacilities
	 * @param vehicleType
	 */
	public Vehicle(long id, long ownerid, String model, String regno,
			short capacity, float fare, String imageURI,String makeAndCategory,String additionalFacilities,String vehicleType) {
		// Typed values are stored as given with no defaults, so status stays null and
		// defaultVehicle and riderHasHelmet stay false, unlike in the string constructors.
		this.id = id;
		this.ownerid = ownerid;
		this.model = model;
		this.regno = regno;
		this.capacity = capacity;
		this.fare = fare;
		this.imageURI = imageURI;
		this.makeAndCategory = makeAndCategory;
		this.additionalFacilities = additionalFacilities;
		this.vehicleType = vehicleType;
	}
	
	
	/**
	 * Works like the ten-argument constructor plus the helmet flag. A null Boolean throws
	 * NullPointerException when it is unboxed into the primitive field.
	 */
	public Vehicle(long id, long ownerid, String model, String regno,
			short capacity, float fare, String imageURI,String makeAndCategory,String additionalFacilities,String vehicleType, Boolean isRiderHasHelmet) {
		this.id = id;
		this.ownerid = ownerid;
		this.model = model;
		this.regno = regno;
		this.riderHasHelmet = isRiderHasHelmet;
		this.capacity = capacity;
		this.fare = fare;
		this.imageURI = imageURI;
		this.makeAndCategory = makeAndCategory;
		this.additionalFacilities = additionalFacilities;
		this.vehicleType = vehicleType;
	}

	/**
	 * @return the additionalFacilities
	 */
	public String getAdditionalFacilities() {
		return additionalFacilities;
	}

	/**
	 * @return the capacity
	 */
	public short getCapacity() {
		return capacity;
	}

	/**
	 * @return the defaultVehicle
	 */
	public boolean getDefaultVehicle() {
		return defaultVehicle;
	}

	/**
	 * @return the fare
	 */
	public float getFare() {
		return fare;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the imageURI
	 */
	public String getImageURI() {
		return imageURI;
	}

	/**
	 * @return the lastModifiedVehicleDate
	 */
	public Date getLastModifiedVehicleDate() {
		return lastModifiedVehicleDate;
	}

	/**
	 * @return the makeAndCategory
	 */
	public String getMakeAndCategory() {
		return makeAndCategory;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @return the ownerid
	 */
	public long getOwnerid() {
		return ownerid;
	}

	/**
	 * @return the regno
	 */
	public String getRegno() {
		return regno;
	}
	
	/**
	 * @return the riderHasHelmet
	 */
	public boolean getRiderHasHelmet() {
		return riderHasHelmet;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the vehicleAddDate
	 */
	public Date getVehicleAddDate() {
		return vehicleAddDate;
	}

	/**
	 * @return the vehicleType
	 */
	public String getVehicleType() {
		return vehicleType;
	}

	/**
	 * @param additionalFacilities the additionalFacilities to set
	 */
	public void setAdditionalFacilities(String additionalFacilities) {
		this.additionalFacilities = additionalFacilities;
	}

	/**
	 * @param capacity the capacity to set
	 */
	public void setCapacity(short capacity) {
		// Stores the value as given; nothing here compares it with VEHICLE_MIN_CAPACITY or
		// VEHICLE_MAX_CAPACITY.
		this.capacity = capacity;
	}

	/**
	 * @param defaultVehicle the defaultVehicle to set
	 */
	public void setDefaultVehicle(boolean defaultVehicle) {
		this.defaultVehicle = defaultVehicle;
	}

	/**
	 * @param fare the fare to set
	 */
	public void setFare(float fare) {
		this.fare = fare;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param imageURI the imageURI to set
	 */
	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	/**
	 * @param lastModifiedVehicleDate the lastModifiedVehicleDate to set
	 */
	public void setLastModifiedVehicleDate(Date lastModifiedVehicleDate) {
		this.lastModifiedVehicleDate = lastModifiedVehicleDate;
	}

	/**
	 * @param makeAndCategory the makeAndCategory to set
	 */
	public void setMakeAndCategory(String makeAndCategory) {
		this.makeAndCategory = makeAndCategory;
	}

	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * @param ownerid the ownerid to set
	 */
	public void setOwnerid(long ownerid) {
		this.ownerid = ownerid;
	}

	/**
	 * @param regno the regno to set
	 */
	public void setRegno(String regno) {
		this.regno = regno;
	}
	
	/**
	 * @param riderHasHelmet the riderHasHelmet to set
	 */
	public void setRiderHasHelmet(boolean riderHasHelmet) {
		this.riderHasHelmet = riderHasHelmet;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param vehicleAddDate the vehicleAddDate to set
	 */
	public void setVehicleAddDate(Date vehicleAddDate) {
		this.vehicleAddDate = vehicleAddDate;
	}

	/**
	 * @param vehicleType the vehicleType to set
	 */
	public void setVehicleType(String vehicleType) {
		// Setting the type here does not derive it again from the model, and setModel does not
		// change it, so the two fields can drift apart.
		this.vehicleType = vehicleType;
	}	
}
