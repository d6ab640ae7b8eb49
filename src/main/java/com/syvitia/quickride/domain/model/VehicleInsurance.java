package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleInsurance implements Serializable,Cloneable {
	
	private static final long serialVersionUID = -291761019653665522L;
	/**
	 * The TYPE_CAR and TYPE_BIKE values are the same strings as Vehicle.VEHICLE_TYPE_CAR and
	 * VEHICLE_TYPE_BIKE, so a vehicle type can be compared to them directly.
	 */
	public final static String STATUS_INITIATED="Initiated";
	public final static String STATUS_COMPLETED="Completed";
	public final static String SOURCE_COVERFOX="CoverFox";
	public final static String TYPE_CAR="Car";
	public final static String TYPE_BIKE="Bike";
	public final static String TYPE_TERM="LifeTerm";
	
	private long id;
	private long userId;
	private String registrationNo;
	private String insuranceType;
	private Date date;
	private String status;
	private String source;
	
	public VehicleInsurance()
	{
		
	}

	@Override
	public String toString() {
		// Prints every field, including source.
		return new StringBuilder().append("VehicleInsurance [id=").append(id).append(", userId=").append(userId).append(", source=").append(source).append(", registrationNo=").append(registrationNo).append(", insuranceType=").append(insuranceType).append(", date=").append(date).append(", status=").append(status).append("]").toString();
	}

	/**
	 * id is not a parameter and stays 0 until setId is called. status, source and insuranceType
	 * are stored without checking them against the constants above.
	 */
	public VehicleInsurance(long userId, String registrationNo,
			String insuranceType, Date date, String status, String source) {
		super();
		this.userId = userId;
		this.registrationNo = registrationNo;
		this.insuranceType = insuranceType;
		this.date = date;
		this.status = status;
		this.source = source;
	}

	/**
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the insuranceType
	 */
	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * @return the registrationNo
	 */
	public String getRegistrationNo() {
		return registrationNo;
	}

	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param insuranceType the insuranceType to set
	 */
	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	/**
	 * @param registrationNo the registrationNo to set
	 */
	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	

}
