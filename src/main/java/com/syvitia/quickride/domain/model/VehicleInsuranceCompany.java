package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleInsuranceCompany extends QuickRideEntity {

	private static final long serialVersionUID = 5031830121435595928L;
	public final static String ACKO="ACKO";
	/**
	 * This value differs only in letter case from VehicleInsurance.SOURCE_COVERFOX. equals()
	 * between the two is false, while equalsIgnoreCase matches.
	 */
	public final static String COVER_FOX="Coverfox";
	private String imageUri;
	private String offerText;
	private String insuranceType;
	private String link;
	
	public VehicleInsuranceCompany()
	{
		
	}

	@Override
	public String toString() {
		return new StringBuilder().append("VehicleInsuranceCompany [imageUri=").append(imageUri).append(", offerText=").append(offerText).append(", insuranceType=").append(insuranceType).append(", link=").append(link).append("]").toString();
	}

	/**
	 * @param offerText
	 * @param insuranceType
	 */
	public VehicleInsuranceCompany(String offerText, String insuranceType) {
		super();
		this.offerText = offerText;
		this.insuranceType = insuranceType;
	}
	/**
	 * @return the imageUri
	 */
	public String getImageUri() {
		return imageUri;
	}
	/**
	 * @return the insuranceType
	 */
	public String getInsuranceType() {
		return insuranceType;
	}
	/**
	 * @return the link
	 */
	public String getLink() {
		return link;
	}
	/**
	 * @return the offerText
	 */
	public String getOfferText() {
		return offerText;
	}
	/**
	 * @param imageUri the imageUri to set
	 */
	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}
	/**
	 * @param insuranceType the insuranceType to set
	 */
	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}
	/**
	 * @param link the link to set
	 */
	public void setLink(String link) {
		this.link = link;
	}
	/**
	 * @param offerText the offerText to set
	 */
	public void setOfferText(String offerText) {
		this.offerText = offerText;
	}
}
