package com.syvitia.quickride.domain.model;

public class RideVehicle extends QuickRideMessageEntity implements Cloneable {

	private static final long		serialVersionUID		= 77073435369034582L;

	private long                    rideId;
	private long					vehicleId;
	private String					model;
	private String					vehicleType;
	private String					regno;
	/**
	 * capacity is a short and fare a float. Callers narrowing from int or double must cast, and
	 * the setters accept any value, including negatives.
	 */
	private short					capacity;
	private float                   fare;
	private String					imageURI;
	private String					makeAndCategory;

	private String					additionalFacilities;
	

	public RideVehicle() {
		super();
	}
	
	

	/**
	 * @param rideId
	 * @param vehicleId
	 * @param model
	 * @param vehicleType
	 * @param regno
	 * @param capacity
	 * @param fare
	 * @param imageURI
	 * @param makeAndCategory
	 * @param additionalFacilities
	 */
	public RideVehicle(long rideId, long vehicleId, String model, String vehicleType, String regno, short capacity,
			float fare, String imageURI, String makeAndCategory, String additionalFacilities) {
		super();
		this.rideId = rideId;
		this.vehicleId = vehicleId;
		this.model = model;
		this.vehicleType = vehicleType;
		this.regno = regno;
		this.capacity = capacity;
		this.fare = fare;
		this.imageURI = imageURI;
		this.makeAndCategory = makeAndCategory;
		this.additionalFacilities = additionalFacilities;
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



	public float getFare() {
		return fare;
	}



	/**
	 * @return the imageURI
	 */
	public String getImageURI() {
		return imageURI;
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
	 * @return the regno
	 */
	public String getRegno() {
		return regno;
	}



	public long getRideId() {
		return rideId;
	}



	/**
	 * @return the vehicleId
	 */
	public long getVehicleId() {
		return vehicleId;
	}



	/**
	 * @return the vehicleType
	 */
	public String getVehicleType() {
		return vehicleType;
	}



	/**
	 * @param additionalFacilities
	 *            the additionalFacilities to set
	 */
	public void setAdditionalFacilities(String additionalFacilities) {
		this.additionalFacilities = additionalFacilities;
	}



	/**
	 * @param capacity
	 *            the capacity to set
	 */
	public void setCapacity(short capacity) {
		this.capacity = capacity;
	}



	public void setFare(float fare) {
		this.fare = fare;
	}



	/**
	 * @param imageURI
	 *            the imageURI to set
	 */
	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}



	/**
	 * @param makeAndCategory
	 *            the makeAndCategory to set
	 */
	public void setMakeAndCategory(String makeAndCategory) {
		this.makeAndCategory = makeAndCategory;
	}



	/**
	 * @param model
	 *            the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}



	/**
	 * @param regno
	 *            the regno to set
	 */
	public void setRegno(String regno) {
		this.regno = regno;
	}



	public void setRideId(long rideId) {
		this.rideId = rideId;
	}



	/**
	 * @param vehicleId
	 *            the vehicleId to set
	 */
	public void setVehicleId(long vehicleId) {
		this.vehicleId = vehicleId;
	}



	/**
	 * @param vehicleType
	 *            the vehicleType to set
	 */
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
	
	
	
}
