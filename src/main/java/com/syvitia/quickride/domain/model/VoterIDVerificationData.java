/*
 * Holds the fields read from one voter ID document and, through getParamsMap, flattens them into a
 * string map under fixed keys. The map also gets a constant document type, and the issue date is
 * turned into text. Fields are filled either all at once by the twelve-argument constructor or one
 * by one through setters, and nothing here checks or normalises them.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class VoterIDVerificationData extends QuickRideEntity {

	private long id;

	private String voterIdNumber;

	private String name;

	private String relationNameOfCardHolder;

	private String address;

	private String gender;

	/**
	 * Date of birth and age are kept as plain strings, so this class never parses or cross-checks
	 * them; they pass unchanged into the params map.
	 */
	private String dob;

	private String age;

	private Date issuedDate;

	private String voterIdType;
	
	private String documentImages;
	
	private Date creationDate;

	/**
	 * Builds a new HashMap on each call, so callers can change it without touching this object;
	 * Jackson skips it as a property because of JsonIgnore. A null field becomes a null value
	 * under its key rather than a missing key. id, voterIdType and creationDate are left out of
	 * the map.
	 */
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("documentType", "VOTER ID");

		paramMap.put("address", address);
		paramMap.put("age", age);
		paramMap.put("name", name);
		paramMap.put("gender", gender);
		paramMap.put("documentNumber", voterIdNumber);
		paramMap.put("dob", dob);
		// The relation name is published under the fatherName key whatever relation it records.
		paramMap.put("fatherName", relationNameOfCardHolder);
		// Only this entry is converted: issuedDate is turned into day/month/four-digit-year text
		// through DateUtils before it enters the map.
		paramMap.put("issuedDate", DateUtils.getDateOrTimeStringForADateFormat(issuedDate, "dd/MM/yyyy"));
		paramMap.put("documentImage", documentImages);
		return paramMap;
	}


	
	/**
	 * Arguments are assigned in declared order; most are Strings, so swapping two of them compiles
	 * and silently stores values in the wrong fields.
	 */
	public VoterIDVerificationData(long id, String voterIdNumber, String name, String relationNameOfCardHolder,
			String address, String gender, String dob, String age, Date issuedDate, String voterIdType,
			String documentImages, Date creationDate) {
		this.id = id;
		this.voterIdNumber = voterIdNumber;
		this.name = name;
		this.relationNameOfCardHolder = relationNameOfCardHolder;
		this.address = address;
		this.gender = gender;
		this.dob = dob;
		this.age = age;
		this.issuedDate = issuedDate;
		this.voterIdType = voterIdType;
		this.documentImages = documentImages;
		this.creationDate = creationDate;
	}

	public String getAddress() {
		return address;
	}

	public String getAge() {
		return age;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public String getDob() {
		return dob;
	}

	public String getDocumentImages() {
		return documentImages;
	}

	public String getGender() {
		return gender;
	}

	public long getId() {
		return id;
	}

	public Date getIssuedDate() {
		return issuedDate;
	}

	public String getName() {
		return name;
	}

	public String getRelationNameOfCardHolder() {
		return relationNameOfCardHolder;
	}

	public String getVoterIdNumber() {
		return voterIdNumber;
	}

	public String getVoterIdType() {
		return voterIdType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setDocumentImages(String documentImages) {
		this.documentImages = documentImages;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIssuedDate(Date issuedDate) {
		this.issuedDate = issuedDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRelationNameOfCardHolder(String relationNameOfCardHolder) {
		this.relationNameOfCardHolder = relationNameOfCardHolder;
	}

	public void setVoterIdNumber(String voterIdNumber) {
		this.voterIdNumber = voterIdNumber;
	}

	public void setVoterIdType(String voterIdType) {
		this.voterIdType = voterIdType;
	}

	/**
	 * Leaves id at 0 and every other field null until the setters fill them.
	 */
	public VoterIDVerificationData() {
		super();
	}

	/**
	 * Prints every field, with issuedDate and creationDate going through Date.toString rather than
	 * the dd/MM/yyyy pattern used by the params map.
	 */
	@Override
	public String toString() {
		return "VoterIDVerificationData(id=" + this.getId() + ", voterIdNumber=" + this.getVoterIdNumber()
				+ ", name=" + this.getName() + ", relationNameOfCardHolder=" + this.getRelationNameOfCardHolder()
				+ ", address=" + this.getAddress() + ", gender=" + this.getGender() + ", dob=" + this.getDob()
				+ ", age=" + this.getAge() + ", issuedDate=" + this.getIssuedDate() + ", voterIdType="
				+ this.getVoterIdType() + ", documentImages=" + this.getDocumentImages() + ", creationDate="
				+ this.getCreationDate() + ")";
	}
}
