package com.syvitia.quickride.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A LinkedIn member's id, names and e-mail address, as the server hands them over for filling in
 * the profile. Unknown properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class LinkedInProfile implements Serializable{

	private static final long serialVersionUID = 1L;

	private String id;
	private String firstName;
	private String lastName;
	private String emailAddress;


	public String getId() {
		return id;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
