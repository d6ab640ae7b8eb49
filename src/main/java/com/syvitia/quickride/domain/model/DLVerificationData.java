/*
 * Holds the details read from a document of type DL, plus the stored image, a document id, a
 * creation date and a status, and turns a subset of them into a string map of parameters. Jackson
 * reads and writes every Date field as text in one fixed pattern, and it skips the map getter. The
 * full constructor fills only the document fields, so id, crnNumber and status stay at 0 or null
 * until their setters run. toString prints most fields for logs.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.MiscHelpers;

public class DLVerificationData extends QuickRideEntity {
	/**
	 * A key string that nothing in this class reads.
	 */
	public static final String DL_NUMBER = "dlNumber";

	/**
	 * Three status labels, each with a value equal to its name; status is a free String, and
	 * nothing here ties it to them.
	 */
	public static final String FACE_VERIFICATION_FAILED = "FACE_VERIFICATION_FAILED";
	public static final String FACE_VERIFICATION_PENDING= "FACE_VERIFICATION_PENDING";
	public static final String FACE_VERIFIED="FACE_VERIFIED";


	private static final long serialVersionUID = -3880406895866194332L;
	private long id;
	private String dlLicenseNumber;  // the number on the document
	private String citizen;
	private String address;
	private String gender;
	/**
	 * Jackson writes and parses this date as text such as "Mar 05, 1990 10:15:30 AM": hh is a
	 * 12-hour clock, and aaa adds the AM or PM marker.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dob;
	private String fatherName;
	private String bloodGroup;
	private String name;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dlIssuedDate;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dlValidFromDate;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dlValidToDate;
	private String documentId;
	private String documentImage;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	private String crnNumber;
	private String status;

	public DLVerificationData() {

	}

	@JsonIgnore
	public Map<String, String> getParamsMap() {
		// The put calls that follow need this returned map to accept new entries; a null field is
		// put as a null value.
		HashMap paramsMap = MiscHelpers.createSingletonMap("documentType", "DL");
		paramsMap.put("address", address);
		paramsMap.put("name", name);
		paramsMap.put("gender", gender);
		paramsMap.put("documentNumber", dlLicenseNumber);
		paramsMap.put("dob", DateUtils.getDateOrTimeStringForADateFormat(dob, "dd/MM/yyyy"));
		paramsMap.put("fatherName", fatherName);
		paramsMap.put("issuedDate", DateUtils.getDateOrTimeStringForADateFormat(dlIssuedDate, "dd/MM/yyyy"));
		paramsMap.put("documentImage", documentImage);
		return paramsMap;
	}

	public DLVerificationData(String dlLicenseNumber, String citizen, String address, String gender, Date dob,
							  String fatherName, String bloodGroup, String name, Date dlIssuedDate, Date dlValidFromDate,
							  Date dlValidToDate, String documentId, String documentImage, Date creationDate) {
		super();
		this.dlLicenseNumber = dlLicenseNumber;
		this.citizen = citizen;
		this.address = address;
		this.gender = gender;
		this.dob = dob;
		this.fatherName = fatherName;
		this.bloodGroup = bloodGroup;
		this.name = name;
		this.dlIssuedDate = dlIssuedDate;
		this.dlValidFromDate = dlValidFromDate;
		this.dlValidToDate = dlValidToDate;
		this.documentId = documentId;
		this.documentImage = documentImage;
		this.creationDate = creationDate;
	}

	public String getAddress() {
		return address;
	}

	public String getBloodGroup() {
		return bloodGroup;
	}

	public String getCitizen() {
		return citizen;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public String getCrnNumber() {
		return crnNumber;
	}

	public Date getDlIssuedDate() {
		return dlIssuedDate;
	}

	public String getDlLicenseNumber() {
		return dlLicenseNumber;
	}

	public Date getDlValidFromDate() {
		return dlValidFromDate;
	}

	public Date getDlValidToDate() {
		return dlValidToDate;
	}

	public Date getDob() {
		return dob;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getDocumentImage() {
		return documentImage;
	}

	public String getFatherName() {
		return fatherName;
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

	public String getStatus() {
		return status;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	public void setCitizen(String citizen) {
		this.citizen = citizen;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setCrnNumber(String crnNumber) {
		this.crnNumber = crnNumber;
	}

	public void setDlIssuedDate(Date dlIssuedDate) {
		this.dlIssuedDate = dlIssuedDate;
	}

	public void setDlLicenseNumber(String dlLicenseNumber) {
		this.dlLicenseNumber = dlLicenseNumber;
	}

	public void setDlValidFromDate(Date dlValidFromDate) {
		this.dlValidFromDate = dlValidFromDate;
	}

	public void setDlValidToDate(Date dlValidToDate) {
		this.dlValidToDate = dlValidToDate;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public void setDocumentImage(String documentImage) {
		this.documentImage = documentImage;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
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

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Leaves out fatherName, crnNumber and status, and prints documentImage in full. The labels
	 * cictizen, dlIssuedSate and dlValideFromDate appear as written, so log searches must use them
	 * exactly.
	 */
	@Override
	public String toString() {
		return "DLVerificationData [id=" + id + ", dlLicenseNumber=" + dlLicenseNumber + ", cictizen=" + citizen
				+ ", address=" + address + ", gender=" + gender + ", dob=" + dob + ", bloodGroup=" + bloodGroup
				+ ", name=" + name + ", dlIssuedSate=" + dlIssuedDate + ", dlValideFromDate=" + dlValidFromDate
				+ ", dlValidToDate=" + dlValidToDate + ", documentId=" + documentId + ", documentImage=" + documentImage
				+ ", creationDate=" + creationDate + "]";
	}

}
