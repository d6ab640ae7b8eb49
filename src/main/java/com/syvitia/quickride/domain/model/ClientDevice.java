/*
 * Ties a user id to one client device id and its ClientDeviceType, as a serializable bean Jackson
 * can fill, skipping unknown properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientDevice implements Serializable
{
	private static final long serialVersionUID = -5332115967330033997L;

	private long userID;

	private String clientDeviceID;

	private ClientDeviceType clientDeviceType;

	public ClientDevice(){}

	public ClientDevice(long userID, String clientDeviceID, ClientDeviceType clientDeviceType)
	{
		super();
		// Goes through setUserID rather than the field, so any override of that setter also runs
		// during construction.
		setUserID(userID);
		this.clientDeviceID = clientDeviceID;
		this.clientDeviceType = clientDeviceType;
	}

	public String getClientDeviceID() {
		return clientDeviceID;
	}

	public ClientDeviceType getClientDeviceType() {
		return clientDeviceType;
	}

	public long getUserID() {
		return userID;
	}

	public void setClientDeviceID(String clientDeviceID)
	{
		this.clientDeviceID = clientDeviceID;
	}

	public void setClientDeviceType(ClientDeviceType clientDeviceType)
	{
		this.clientDeviceType = clientDeviceType;
	}

	public void setUserID(long userID)
	{
		this.userID = userID;
	}

	@Override
	public String toString()
	{
		// Prints the three fields in square brackets without the class name; a null device id or
		// type prints as null.
		return "userID ["+userID+"], clientDeviceID ["+clientDeviceID+"], clientDeviceType ["+clientDeviceType+"]";
	}
}
