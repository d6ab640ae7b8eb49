/*
 * Carries the fields read from an identity document during verification, with plain getters and
 * setters. These are holder name, address, gender, date of birth, document number, images, request
 * id, and who verified it and how. getParamsMap turns the holder fields into a string map labelled
 * with the document type "Aadhar", and @JsonIgnore keeps that derived map out of JSON.
 * isDocumentImagePresent reports whether the Base64 image is held. Either constructor can be used,
 * depending on whether verifier and request details are known.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.Map;

import unnamed.MiscHelpers;

public class AdharVerificationData extends QuickRideEntity{
	public static final String ADHAR_VERIFICATION_REQUEST = "adharVerificationRequest";
	public static final String ADHAR_CHANNEL_ID           = "adharChannelId";
	public static final String ADHAR_KYC_USERID          = "adhaarKYCUserId";
	private static final long serialVersionUID = -3880406895866194332L;
	/**
	 * Neither constructor assigns id, so a new object has id 0 until setId is called.
	 */
	private long id;
	private String address;
	private String gender;
	private String dob;
	private String name;
	private String documentId;
	private String verifiedBy;
	private String verifiedUsing;
	private String documentImage;
	private Date creationDate;
	private String requestId;
	private String documentImageInBase64;
	
	public AdharVerificationData(){
		
	}
	
	/**
	 * Jackson skips this getter, so no "paramsMap" property is written when the object is
	 * serialized.
	 */
	@JsonIgnore
	public Map<String,String> getParamsMap(){
		// Mutable map pre-filled with the document type
		Map<String,String> paramsMap =  MiscHelpers.createSingletonMap("documentType", "Aadhar");
		// Fields go in as they are, with no null checks. The key documentNumber takes documentId's
		// value, so map keys differ from field names. Verifier details, images, dates and
		// requestId are left out of the map.
		paramsMap.put("address", address);
		paramsMap.put("name", name);
		paramsMap.put("gender", gender);
		paramsMap.put("documentNumber", documentId);
		paramsMap.put("dob", dob);
		return paramsMap;
	}
	
	/**
	 * Sets every field except id.
	 */
	public AdharVerificationData(String address, String gender, String dob, String name, String documentId,
			String verifiedBy, String verifiedUsing, String documentImage, Date creationDate,String requestId,String documentImageInBase64) {
		super();
		this.address = address;
		this.gender = gender;
		this.dob = dob;
		this.name = name;
		this.documentId = documentId;
		this.verifiedBy = verifiedBy;
		this.verifiedUsing = verifiedUsing;
		this.documentImage = documentImage;
		this.creationDate = creationDate;
		this.requestId    = requestId;
		this.documentImageInBase64 = documentImageInBase64;
	}

	/**
	 * Leaves verifiedBy, verifiedUsing, requestId and documentImageInBase64 null, so
	 * isDocumentImagePresent returns false until the Base64 image is set.
	 */
	public AdharVerificationData(String address, String gender, String dob, String name, String documentId,
			 String documentImage, Date creationDate) {
		super();
		this.address = address;
		this.gender = gender;
		this.dob = dob;
		this.name = name;
		this.documentId = documentId;
		this.documentImage = documentImage;
		this.creationDate = creationDate;
	}
	
	
	public String getAddress() {
		return address;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	public String getDob() {
		return dob;
	}
	public String getDocumentId() {
		return documentId;
	}
	public String getDocumentImage() {
		return documentImage;
	}
	/**
	 * @return the documentImageInBase64
	 */
	public String getDocumentImageInBase64() {
		return documentImageInBase64;
	}
	public String getGender() {
		return gender;
	}
	public long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	/**
	 * @return the requestId
	 */
	public String getRequestId() {
		return requestId;
	}
	public String getVerifiedBy() {
		return verifiedBy;
	}
	public String getVerifiedUsing() {
		return verifiedUsing;
	}
	/**
	 * Checks only the Base64 field, not documentImage, so an object holding only documentImage
	 * reports false. As a public boolean is-getter, Jackson also writes it out as
	 * documentImagePresent.
	 */
	public boolean isDocumentImagePresent() {
		return documentImageInBase64!=null;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public void setDocumentImage(String documentImage) {
		this.documentImage = documentImage;
	}
	/**
	 * @param documentImageInBase64 the documentImageInBase64 to set
	 */
	public void setDocumentImageInBase64(String documentImageInBase64) {
		this.documentImageInBase64 = documentImageInBase64;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param requestId the requestId to set
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public void setVerifiedBy(String verifiedBy) {
		this.verifiedBy = verifiedBy;
	}
	public void setVerifiedUsing(String verifiedUsing) {
		this.verifiedUsing = verifiedUsing;
	}

	@Override
	public String toString() {
		// Prints every field including the full Base64 image text, so the result grows with the
		// image size.
		return "AdharVerificationData(id=" + this.getId() + ", address=" + this.getAddress() + ", gender=" + this.getGender() + ", dob=" + this.getDob() + ", name=" + this.getName() + ", documentId=" + this.getDocumentId() + ", verifiedBy=" + this.getVerifiedBy() + ", verifiedUsing=" + this.getVerifiedUsing() + ", documentImage=" + this.getDocumentImage() + ", creationDate=" + this.getCreationDate() + ", requestId=" + this.getRequestId() + ", documentImageInBase64=" + this.getDocumentImageInBase64() + ")";
	}
	
	

}
