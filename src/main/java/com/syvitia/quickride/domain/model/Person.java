/*
 * Describes a person: name, gender, password, phone and contact numbers, country code and device
 * id. It extends a message entity and declares Cloneable. In JSON, phone can also be read from a
 * "userId" property. toString masks the password.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class Person extends QuickRideMessageEntity implements Cloneable{
	private static final long serialVersionUID = 8692808156704062835L;

	private String name;
	private String gender;
	private String pwd;
	/**
	 * Jackson also fills phone from a "userId" property, so {"userId": 9876543210} sets phone to
	 * 9876543210.
	 */
	@JsonAlias({"userId"})
	private long phone;
	private long contactNo;
	private String countryCode;
	private String uniqueDeviceId;
	private long alternateContactNo;

	public Person(long phone, String countryCode, String name, String gender, String pwd, long contactNo,String uniqueDeviceId){
		this.phone = phone;
		this.name = name;
		this.gender = gender;
		this.pwd = pwd;
		this.contactNo = contactNo;
		// A null or empty countryCode argument leaves the field at its null default instead of
		// storing an empty string.
		if (countryCode != null && !countryCode.isEmpty()){
			this.countryCode = countryCode;
		}
		this.uniqueDeviceId = uniqueDeviceId;
	}
	
	public Person(){
		// Only the empty constructor defaults gender to "M"; the seven-argument constructor takes
		// gender from its argument, even when that is null.
		this.gender = "M";
	}

	@Override
	public String toString() {
		// Prints **** in place of pwd, so the password text is never part of this string.
		return "Person(name=" + this.getName() + ", gender=" + this.getGender() + ", pwd=****" + ", phone="
				+ this.getPhone() + ", contactNo=" + this.getContactNo() + ", countryCode=" + this.getCountryCode()
				+ ", uniqueDeviceId=" + this.getUniqueDeviceId() + ", alternateContactNo="
				+ this.getAlternateContactNo() + ")";
	}
	
	

}
