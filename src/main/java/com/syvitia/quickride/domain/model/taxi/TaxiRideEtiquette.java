/*
 * Serializable record of one etiquette guideline tied to a vehicle type, with a feedback message,
 * severity, image URI and ratings text, read from JSON with unknown fields ignored.
 */
package com.syvitia.quickride.domain.model.taxi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiRideEtiquette implements Serializable{

	/**
	 * Declared because this class implements Serializable directly. It keeps stored forms readable
	 * after compatible changes.
	 */
	private static final long serialVersionUID = -3133767760011930114L;
	
	private long id;
	private String vehicleType;
	private String guideline;
	private String feedbackMsg;
	/**
	 * Primitive int, so it reads 0 when the JSON omits it.
	 */
	private int severity;
	private String imageUri;
	/**
	 * Kept as text; nothing here parses it into numbers.
	 */
	private String ratings;
	

	public String getFeedbackMsg() {
		return feedbackMsg;
	}
	public String getGuideline() {
		return guideline;
	}
	public long getId() {
		return id;
	}
	public String getImageUri() {
		return imageUri;
	}
	public String getRatings() {
		return ratings;
	}
	public int getSeverity() {
		return severity;
	}
	public String getVehicleType() {
		return vehicleType;
	}
	public void setFeedbackMsg(String feedbackMsg) {
		this.feedbackMsg = feedbackMsg;
	}
	public void setGuideline(String guideline) {
		this.guideline = guideline;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}
	public void setRatings(String ratings) {
		this.ratings = ratings;
	}
	public void setSeverity(int severity) {
		this.severity = severity;
	}
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
	/**
	 * Reads through the getters, so a subclass that overrides a getter changes this output too.
	 */
	@Override
	public String toString() {
		return new StringBuilder()
				.append("TaxiRideEtiquette(")
				.append("id=").append(getId())
				.append(", vehicleType=").append(getVehicleType())
				.append(", guideline=").append(getGuideline())
				.append(", feedbackMsg=").append(getFeedbackMsg())
				.append(", severity=").append(getSeverity())
				.append(", imageUri=").append(getImageUri())
				.append(", ratings=").append(getRatings())
				.append(")").toString();
		
	}
	
	
}
