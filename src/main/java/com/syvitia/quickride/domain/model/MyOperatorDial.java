/*
 * Maps a dial payload from JSON: an array of data strings, anon_uuid and dial_method, with unknown
 * keys ignored.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyOperatorDial
{
	/**
	 * Field names use underscores, so JSON keys with the same spelling bind through the matching
	 * underscored getters and setters.
	 */
	private String[] data;

	private String anon_uuid;

	private String dial_method;

	public String toString()
	{
		return "ClassPojo [data = " + data + ", anon_uuid = " + anon_uuid + ", dial_method = " + dial_method + "]";
	}

	public String getAnon_uuid() {
		return anon_uuid;
	}

	public String[] getData() {
		return data;
	}

	public String getDial_method() {
		return dial_method;
	}

	public void setAnon_uuid(String anon_uuid) {
		this.anon_uuid = anon_uuid;
	}

	public void setData(String[] data) {
		this.data = data;
	}

	public void setDial_method(String dial_method) {
		this.dial_method = dial_method;
	}
}
