/*
 * Serializable bean holding a person's id and localized first and last names, with getters and
 * setters that Jackson can map JSON onto. Because unknown properties are ignored, JSON carrying
 * more fields than these three still deserializes, and the extra fields are dropped.
 */
package com.syvitia.quickride.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class LinkedInPerson implements Serializable{
	
	private static final long serialVersionUID = -684976064616864226L;
	
	private String id;
	private String localizedFirstName;
	private String localizedLastName;
	
	
	public String getId() {
		return id;
	}
	public String getLocalizedFirstName() {
		return localizedFirstName;
	}
	public String getLocalizedLastName() {
		return localizedLastName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLocalizedFirstName(String localizedFirstName) {
		this.localizedFirstName = localizedFirstName;
	}
	public void setLocalizedLastName(String localizedLastName) {
		this.localizedLastName = localizedLastName;
	}
	
	
}
